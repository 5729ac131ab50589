/*
 * Shows a screen for when there is no connection and waits for the user to tap retry. Each tap
 * re-checks connectivity through isOnline. When a connection is found, it starts SplashActivity
 * again and closes this screen; otherwise it shows the connection message as a toast and stays
 * open.
 */
package com.zenrelin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.databinding.NonetworkActivityBinding;

public class NoNetworkActivity extends BaseActivity {

    private NonetworkActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before init runs, because init reads binding.retry from it.
        binding = NonetworkActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        try {
            binding.retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOnline()) {
                        startActivity(new Intent(NoNetworkActivity.this, SplashActivity.class));
                        onClickAnimation();
                        // finish takes this screen off the back stack, so pressing back on the
                        // splash screen does not return here.
                        finish();
                    } else {
                        Common.showToast(NoNetworkActivity.this, getString(R.string.msg_connection));
                    }
                }
            });
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }
}
