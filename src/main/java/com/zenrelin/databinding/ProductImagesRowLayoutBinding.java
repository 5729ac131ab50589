/*
 * Exposes the image, alt-name, product-ID and serial-number views of product_images_row_layout, a
 * MaterialCardView row, as typed fields. inflate builds the row, optionally under a parent, and
 * then bind finds all four children by ID. A binding is returned only when every one is present;
 * otherwise a NullPointerException names the first missing view.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class ProductImagesRowLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAltname;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvSrno;

  private ProductImagesRowLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull TextView tvAltname, @NonNull TextView tvPid,
      @NonNull TextView tvSrno) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvAltname = tvAltname;
    this.tvPid = tvPid;
    this.tvSrno = tvSrno;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImagesRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImagesRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation with addView, so the inflater always returns the
    // row itself. Passing parent still gives the row layout parameters suited to it. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_images_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImagesRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that returned null.
    // For example, it holds tv_pid when the image and alt-name views exist but the product-ID view
    // does not.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_altname;
      TextView tvAltname = rootView.findViewById(id);
      if (tvAltname == null) {
        break missingId;
      }

      id = R.id.tv_pid;
      TextView tvPid = rootView.findViewById(id);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.tv_srno;
      TextView tvSrno = rootView.findViewById(id);
      if (tvSrno == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a MaterialCardView.
      return new ProductImagesRowLayoutBinding((MaterialCardView) rootView, imageView, tvAltname,
          tvPid, tvSrno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
