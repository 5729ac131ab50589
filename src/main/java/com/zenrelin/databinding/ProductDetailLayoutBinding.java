/*
 * Binds the product_detail_layout card so that its nine text views can be filled through fields:
 * product ID, name, publisher, ISBN, MRP, selling price, discount, offer and stock. inflate
 * inflates the card and passes it to bind. bind looks up each text view by ID and builds the
 * binding only if none is missing. llMain is not searched for but taken from the root card itself,
 * so llMain and getRoot() return the same object.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class ProductDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of finding
   * it by ID.
   */
  @NonNull
  public final MaterialCardView llMain;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvISBN;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvProductID;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvSelling;

  @NonNull
  public final TextView tvStock;

  private ProductDetailLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView llMain, @NonNull TextView tvDiscount, @NonNull TextView tvISBN,
      @NonNull TextView tvMrp, @NonNull TextView tvOffer, @NonNull TextView tvProductID,
      @NonNull TextView tvProductName, @NonNull TextView tvPublisher, @NonNull TextView tvSelling,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDiscount = tvDiscount;
    this.tvISBN = tvISBN;
    this.tvMrp = tvMrp;
    this.tvOffer = tvOffer;
    this.tvProductID = tvProductID;
    this.tvProductName = tvProductName;
    this.tvPublisher = tvPublisher;
    this.tvSelling = tvSelling;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the card itself. addView runs only when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never cause the missing-ID error. The cast
      // throws ClassCastException before any child lookup if the root is not a MaterialCardView.
      MaterialCardView llMain = (MaterialCardView) rootView;

      // From here, each lookup sets id first so the failure message names the absent view. For
      // example, if tv_mrp is missing, tv_discount and tv_ISBN are found and the message reports
      // tv_mrp.
      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_ISBN;
      TextView tvISBN = rootView.findViewById(id);
      if (tvISBN == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextView tvMrp = rootView.findViewById(id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_productID;
      TextView tvProductID = rootView.findViewById(id);
      if (tvProductID == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = rootView.findViewById(id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_selling;
      TextView tvSelling = rootView.findViewById(id);
      if (tvSelling == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // rootView fills two slots, as the root and as llMain.
      return new ProductDetailLayoutBinding((MaterialCardView) rootView, llMain, tvDiscount, tvISBN,
          tvMrp, tvOffer, tvProductID, tvProductName, tvPublisher, tvSelling, tvStock);
    }
    // getResourceName converts the int ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
