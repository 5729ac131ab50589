/*
 * Wraps one item layout holding a card, an image with a progress bar, two text views and two image
 * buttons, giving a typed field for each view. Callers either call inflate, which builds the
 * hierarchy from raw_layout_two and hands it to bind, or call bind on a view that already exists.
 * bind looks up every child by ID and either returns a fully filled binding or throws, so a
 * binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class RawLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddCart;

  @NonNull
  public final ImageView btnView;

  @NonNull
  public final CardView cardHome;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private RawLayoutTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAddCart,
      @NonNull ImageView btnView, @NonNull CardView cardHome, @NonNull ImageView ivImage,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNewPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnView = btnView;
    this.cardHome = cardHome;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvNewPrice = tvNewPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, with parent only supplying layout parameters, and is added to
   * parent afterward; attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static RawLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawLayoutTwoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path below, with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_addCart;
      ImageView btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_view;
      ImageView btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.card_home;
      CardView cardHome = rootView.findViewById(id);
      if (cardHome == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_newPrice;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws
      // ClassCastException here, after all seven lookups succeed.
      return new RawLayoutTwoBinding((RelativeLayout) rootView, btnAddCart, btnView, cardHome,
          ivImage, progressBar, tvNewPrice, tvTitle);
    }
    // Example: if btn_addCart and btn_view are found but card_home is not, id is R.id.card_home
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
