/*
 * Provides typed access to the views of product_search_adapter_layout. This is a MaterialCardView
 * holding price, discount, ISBN, publisher, name and type text views, two material buttons and two
 * linear layouts. inflate creates the card and calls bind, which resolves twelve children by ID in
 * a fixed order and throws a NullPointerException naming the first one absent. cartlayout is the
 * root card itself rather than a looked-up child. CartLayout is a separate LinearLayout found by
 * ID, and the two fields differ only in letter case.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class ProductSearchAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A LinearLayout found under the root by ID; it is not the same view as cartlayout.
   */
  @NonNull
  public final LinearLayout CartLayout;

  @NonNull
  public final TextView actualprice;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnImage;

  /**
   * Always the same object as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final MaterialCardView cartlayout;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView extraDiscount;

  @NonNull
  public final TextView isbn;

  @NonNull
  public final LinearLayout llPublisher;

  @NonNull
  public final TextView offerprice;

  @NonNull
  public final TextView productname;

  @NonNull
  public final TextView publisherName;

  @NonNull
  public final TextView type;

  private ProductSearchAdapterLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout CartLayout, @NonNull TextView actualprice,
      @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnImage,
      @NonNull MaterialCardView cartlayout, @NonNull TextView discount,
      @NonNull TextView extraDiscount, @NonNull TextView isbn, @NonNull LinearLayout llPublisher,
      @NonNull TextView offerprice, @NonNull TextView productname,
      @NonNull TextView publisherName, @NonNull TextView type) {
    this.rootView = rootView;
    this.CartLayout = CartLayout;
    this.actualprice = actualprice;
    this.btnEdit = btnEdit;
    this.btnImage = btnImage;
    this.cartlayout = cartlayout;
    this.discount = discount;
    this.extraDiscount = extraDiscount;
    this.isbn = isbn;
    this.llPublisher = llPublisher;
    this.offerprice = offerprice;
    this.productname = productname;
    this.publisherName = publisherName;
    this.type = type;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the card. It is added to parent afterwards
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_search_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is CartLayout, actualprice, btn_edit, btn_image, then discount through type. A
    // layout missing both btn_edit and isbn therefore reports btn_edit, because the first null
    // ends the block.
    missingId: {
      id = R.id.CartLayout;
      LinearLayout CartLayout = rootView.findViewById(id);
      if (CartLayout == null) {
        break missingId;
      }

      id = R.id.actualprice;
      TextView actualprice = rootView.findViewById(id);
      if (actualprice == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      // Assigning to MaterialButton fails with ClassCastException if the view under this ID is a
      // plain Button or another type.
      MaterialButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_image;
      MaterialButton btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      // No lookup here: the root is reused as cartlayout, so id keeps btn_image's ID across this
      // step and the card can never be reported missing. A root that is not a MaterialCardView
      // fails this cast with ClassCastException.
      MaterialCardView cartlayout = (MaterialCardView) rootView;

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.extraDiscount;
      TextView extraDiscount = rootView.findViewById(id);
      if (extraDiscount == null) {
        break missingId;
      }

      id = R.id.isbn;
      TextView isbn = rootView.findViewById(id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.llPublisher;
      LinearLayout llPublisher = rootView.findViewById(id);
      if (llPublisher == null) {
        break missingId;
      }

      id = R.id.offerprice;
      TextView offerprice = rootView.findViewById(id);
      if (offerprice == null) {
        break missingId;
      }

      id = R.id.productname;
      TextView productname = rootView.findViewById(id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.publisherName;
      TextView publisherName = rootView.findViewById(id);
      if (publisherName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // rootView fills both the root and the cartlayout slot.
      return new ProductSearchAdapterLayoutBinding((MaterialCardView) rootView, CartLayout,
          actualprice, btnEdit, btnImage, cartlayout, discount, extraDiscount, isbn, llPublisher,
          offerprice, productname, publisherName, type);
    }
    // getResourceName turns the int ID into its full resource name. For example, it reports the
    // publisherName view's name when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
