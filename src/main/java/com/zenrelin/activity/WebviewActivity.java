/*
 * Shows one web page in a WebView with JavaScript on, and a progress bar while the page loads. The
 * page is the "mUrl" intent extra, or getUserUrl() when that extra is missing or empty. init sets
 * up the client, then loads the page once. The up arrow and the back key both close the screen
 * with the back animation.
 */
package com.zenrelin.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrelin.BaseActivity;
import com.zenrelin.common.Common;
import com.zenrelin.databinding.ActivityWebViewBinding;

public class WebviewActivity extends BaseActivity {

    private ActivityWebViewBinding binding;
    private String mUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null && getIntent().getExtras() != null) {
            mUrl = getIntent().getExtras().getString("mUrl", "");
        }
        // Falls back when the extra is absent or blank; for example, an intent with mUrl set to ""
        // loads getUserUrl() instead.
        if (mUrl == null || mUrl.isEmpty()) {
            mUrl = getUserUrl();
        }
        init();
    }

    private void init() {
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            // Pages that rely on scripts only run because JavaScript is switched on here.
            binding.webview.getSettings().setJavaScriptEnabled(true);
            // Setting a WebViewClient keeps link navigation inside this WebView, and this one
            // drives the progress bar: shown at onPageStarted, hidden at onPageFinished.
            binding.webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    binding.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
            // The load comes after the client is set, so the first page's start and finish events
            // already reach the progress bar.
            binding.webview.loadUrl(mUrl);
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it closes the page the same way as the
            // back key.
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
