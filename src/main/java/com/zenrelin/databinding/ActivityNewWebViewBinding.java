/*
 * Turns the inflated web view screen into one immutable object that holds its root and its two
 * child views. Both inflate overloads build the view tree and then call bind. bind looks up each
 * required child by ID and stops at the first one that is absent, throwing an exception that names
 * that ID. When both are present, it casts the root and wraps it with the children.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

/**
 * A view binding class for the layout {@code activity_new_web_view.xml}. Provides direct references
 * to all views that have an ID (what you need to change dynamically).
 */
public final class ActivityNewWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webView;

  private ActivityNewWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done by hand below. Passing attachToParent true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_new_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found; with progressbar present and webView absent, the message names the webView ID.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNewWebViewBinding((RelativeLayout) rootView, progressbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
