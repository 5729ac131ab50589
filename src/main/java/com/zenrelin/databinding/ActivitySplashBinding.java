/*
 * Binds the splash layout: a RelativeLayout root holding an image, a progress bar and a text view
 * named test. inflate creates the tree and calls bind. bind looks up the three children in order
 * and either returns an instance with all of them set or throws naming the first one missing.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView test;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ProgressBar progressbar, @NonNull TextView test) {
    this.rootView = rootView;
    this.img = img;
    this.progressbar = progressbar;
    this.test = test;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching; the parent only supplies LayoutParams, and addView below
    // attaches, so bind receives the layout's top view.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips construction; id then holds the lookup that returned null, which the
    // exception reports.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The ID here is progressbar, all lower-case, unlike progressBar in the list layouts, so
      // each layout's lookup must use its own spelling.
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = (TextView) rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      // The root is cast unchecked, so this binding only accepts a RelativeLayout root.
      return new ActivitySplashBinding((RelativeLayout) rootView, img, progressbar, test);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
