/*
 * Lists the product entries handed over by the calling screen, under a title taken from the launch
 * extras. onCreate reads the serialized list from the "data" extra and the title from "mTitle"
 * before calling init, because init passes the title to the action bar and the list to
 * ProductDetailsAdapter. The up arrow and the back key both close the screen with the back
 * animation.
 */
package com.zenrelin.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.ProductDetailsAdapter;
import com.zenrelin.model.SearchModel;

import java.util.ArrayList;

public class ProductDetailsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ProductDetailsAdapter productDetailsAdapter;
    /**
     * Starts as an empty list, so the adapter still gets a list when the launch has no extras.
     */
    private ArrayList<SearchModel.SearchListData.SearchItemListData> mList = new ArrayList<>();
    private String mTitle="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        if (getIntent()!=null && getIntent().getExtras()!=null){
            mList = (ArrayList<SearchModel.SearchListData.SearchItemListData>) getIntent().getSerializableExtra("data");
            mTitle = getIntent().getExtras().getString("mTitle");
        }
        init();
    }

    private void init() {
        try {
            if (getSupportActionBar() != null) {
                setTitle(mTitle);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(ProductDetailsActivity.this));
            productDetailsAdapter = new ProductDetailsAdapter(ProductDetailsActivity.this, mList);
            recyclerView.setAdapter(productDetailsAdapter);
            productDetailsAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // The up arrow reuses the back path, which finishes the screen and plays the back
            // animation before the superclass handles the item.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        onBackClickAnimation();
    }
}
