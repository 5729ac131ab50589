/*
 * Binds raw_layout_one to typed fields. It is a RelativeLayout tile with a card, a product image,
 * a title, three price text views, add-to-cart and view image buttons, a LinearLayout and a
 * progress bar. inflate creates the tile and delegates to bind, which resolves eleven children by
 * ID in field order. A binding is returned only when all of them are found. rlHome is not a child:
 * bind assigns it the root itself, so rlHome and getRoot() are one object. llMain is a separate
 * RelativeLayout found by ID.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class RawLayoutOneBinding implements ViewBinding {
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

  /**
   * A RelativeLayout child found by the ll_main ID, distinct from the root.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Always the same object as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  private RawLayoutOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAddCart,
      @NonNull ImageView btnView, @NonNull CardView cardHome, @NonNull ImageView ivImage,
      @NonNull RelativeLayout llMain, @NonNull LinearLayout llOne, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlHome, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnView = btnView;
    this.cardHome = cardHome;
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.llOne = llOne;
    this.progressBar = progressBar;
    this.rlHome = rlHome;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so it returns the tile. addView adds it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.raw_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawLayoutOneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the first null leaves it naming that view. For example, if
    // progressBar and tv_title are both missing, the message reports progressBar, which comes
    // first.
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
      // A view under card_home that is not an androidx CardView or a subclass of it fails this
      // assignment with ClassCastException rather than reaching the null check.
      CardView cardHome = rootView.findViewById(id);
      if (cardHome == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so id still holds progressBar's ID and this step
      // can never be reported missing. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlHome = (RelativeLayout) rootView;

      id = R.id.tv_discountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_newPrice;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView fills both the root and the rlHome slot; the eleven other arguments are the
      // children found above.
      return new RawLayoutOneBinding((RelativeLayout) rootView, btnAddCart, btnView, cardHome,
          ivImage, llMain, llOne, progressBar, rlHome, tvDiscountPrice, tvNewPrice, tvOldPrice,
          tvTitle);
    }
    // Converts the failing int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
