/*
 * Holds the views of the image list layout: a progress bar, a RecyclerView of images, a label for
 * adding an image and a no-data label. Callers get an instance either from inflate, which inflates
 * the layout, or from bind on an existing tree. In both cases bind checks the four ids in order
 * and throws, naming the first missing one. The object keeps the RelativeLayout root for getRoot
 * and exposes the four views as public final fields.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the resource id rv_images, as are tvAddImage from tv_addImage and tvNoData from
   * tv_noData.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvNoData;

  private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAddImage, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvImages = rvImages;
    this.tvAddImage = tvAddImage;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params.
    // Attaching happens below when requested, and the binding wraps the layout root.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the failed view. If
      // rv_images is absent, id stays R.id.rv_images, and tv_addImage and tv_noData are never
      // checked.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_addImage;
      TextView tvAddImage = rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root element throws
      // ClassCastException.
      return new ActivityImageBinding((RelativeLayout) rootView, progressBar, rvImages, tvAddImage,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
