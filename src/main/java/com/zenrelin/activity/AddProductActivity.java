/*
 * Shows the add-product layout: onCreate sets the content view first and then calls the empty init
 * hook, so any view lookups added there would find the inflated views.
 */
package com.zenrelin.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.zenrelin.R;

public class AddProductActivity extends AppCompatActivity {

    private MaterialButton btnAddProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);

        init();
    }

    private void init() {
    }
}
