/*
 * Binds an image layout that pairs an ImageView with a ProgressBar inside a RelativeLayout root.
 * inflate builds it from slider_image_layout and hands it to bind. bind finds both children by ID
 * and throws a NullPointerException naming the first missing ID.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class SliderImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myimage;

  @NonNull
  public final ProgressBar progressBar;

  private SliderImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView myimage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.myimage = myimage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means bind gets the RelativeLayout root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.slider_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderImageLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.myimage;
      ImageView myimage = rootView.findViewById(id);
      if (myimage == null) {
        break missingId;
      }

      // Checked only after myimage is found, so a layout missing both views reports myimage.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new SliderImageLayoutBinding((RelativeLayout) rootView, myimage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
