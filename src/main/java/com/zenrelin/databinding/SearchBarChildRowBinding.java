/*
 * Binds a row layout with five text views and a plain view1 under a LinearLayout root. inflate
 * builds it from search_bar_child_row and hands the root to bind. bind resolves the children by ID
 * and returns a binding only when every one is present. The llMain field and getRoot both refer to
 * the root LinearLayout.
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

import com.zenrelin.R;

public final class SearchBarChildRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvProductID;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStock;

  /**
   * Typed only as View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private SearchBarChildRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvMrp, @NonNull TextView tvOffer, @NonNull TextView tvProductID,
      @NonNull TextView tvProductName, @NonNull TextView tvStock, @NonNull View view1) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvMrp = tvMrp;
    this.tvOffer = tvOffer;
    this.tvProductID = tvProductID;
    this.tvProductName = tvProductName;
    this.tvStock = tvStock;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; adding it to parent afterwards
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_bar_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarChildRowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // llMain is the root itself, cast before any lookup, so a root that is not a LinearLayout
      // throws ClassCastException before any missing child is reported.
      LinearLayout llMain = (LinearLayout) rootView;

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

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The search bar row binding also looks up the view1 ID; each binding searches only within
      // its own root and that root's descendants.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new SearchBarChildRowBinding((LinearLayout) rootView, llMain, tvMrp, tvOffer,
          tvProductID, tvProductName, tvStock, view1);
    }
    // id holds the last ID assigned before the break; for example, a row lacking only tv_stock
    // reports R.id.tv_stock, since the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
