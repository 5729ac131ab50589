/*
 * Lists a fixed set of utility actions in a vertical RecyclerView under a title taken from the
 * launching intent. onCreate reads the "mTitle" extra, then init fills mMenuLists and hands it to
 * UtilityActivityAdapter. The up arrow and the back key both finish the screen and play the back
 * animation.
 */
package com.zenrelin.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrelin.BaseActivity;
import com.zenrelin.adapter.UtilityActivityAdapter;
import com.zenrelin.common.Common;
import com.zenrelin.databinding.ActivityUtiliyBinding;

import java.util.ArrayList;

public class UtiliyActivity extends BaseActivity {

    private ActivityUtiliyBinding binding;
    private ArrayList<String> mMenuLists = new ArrayList<>();
    /**
     * Stays empty when the intent has no extras or no "mTitle" entry, so the action bar title is
     * then blank.
     */
    private String mTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUtiliyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null && getIntent().getExtras() != null) {
            mTitle = getIntent().getExtras().getString("mTitle", "");
        }
        init();
    }

    private void init() {
        try {
            if (getSupportActionBar() != null) {
                // The title and up arrow are set only when an action bar exists; without one,
                // neither appears.
                setTitle(mTitle);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            // the rows UtilityActivityAdapter opens
            mMenuLists.clear();
            // The list is cleared just above, so calling init a second time still gives these four
            // rows once each, not eight.
            mMenuLists.add("Product Detail By ID");
            mMenuLists.add("Product Detail By QR");
            mMenuLists.add("Product Modification");
            mMenuLists.add("Clear Cache");
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(UtiliyActivity.this));
            binding.recyclerView.setAdapter(new UtilityActivityAdapter(mMenuLists, UtiliyActivity.this));
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through onBackPressed so it leaves the screen the same way as the
        // back key, animation included.
        if (item.getItemId() == android.R.id.home) {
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
