/*
 * Binds the address_list_layout layout, whose MaterialCardView root holds six TextViews, an
 * EditText, an ImageView and two nested containers. bind looks up ten children by ID. schoolLayout
 * is the exception: it is taken straight from the root rather than found. Callers inflate or bind
 * once and then read the public fields; the object holds nothing beyond these references.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class AddressListLayoutBinding implements ViewBinding {
  /**
   * This is the same object as schoolLayout, so getRoot() and schoolLayout are interchangeable.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout CartLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView productname;

  /**
   * qty is an EditText and txtQty is a TextView; they are separate views, found under R.id.qty and
   * R.id.txtQty.
   */
  @NonNull
  public final EditText qty;

  @NonNull
  public final ImageView removeItem;

  /**
   * Assigned from the root itself, not found by ID, so no missing-view error can arise for this
   * field.
   */
  @NonNull
  public final MaterialCardView schoolLayout;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvSelling;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtQty;

  private AddressListLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout CartLayout, @NonNull TextView mrp, @NonNull RelativeLayout nameLayout,
      @NonNull TextView productname, @NonNull EditText qty, @NonNull ImageView removeItem,
      @NonNull MaterialCardView schoolLayout, @NonNull TextView tvOffer,
      @NonNull TextView tvSelling, @NonNull TextView tvTotal, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.CartLayout = CartLayout;
    this.mrp = mrp;
    this.nameLayout = nameLayout;
    this.productname = productname;
    this.qty = qty;
    this.removeItem = removeItem;
    this.schoolLayout = schoolLayout;
    this.tvOffer = tvOffer;
    this.tvSelling = tvSelling;
    this.tvTotal = tvTotal;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is left to the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.address_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // If the first six lookups succeed but the root is not a MaterialCardView, the cast for
    // schoolLayout throws ClassCastException before the last four IDs are checked.
    missingId: {
      id = R.id.CartLayout;
      LinearLayout CartLayout = rootView.findViewById(id);
      if (CartLayout == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = rootView.findViewById(id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.productname;
      TextView productname = rootView.findViewById(id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.qty;
      EditText qty = rootView.findViewById(id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.removeItem;
      ImageView removeItem = rootView.findViewById(id);
      if (removeItem == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out of the block; id keeps
      // R.id.removeItem until the next assignment.
      MaterialCardView schoolLayout = (MaterialCardView) rootView;

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_selling;
      TextView tvSelling = rootView.findViewById(id);
      if (tvSelling == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = rootView.findViewById(id);
      if (txtQty == null) {
        break missingId;
      }

      // rootView is cast again here; both casts refer to the same object, so the binding's root
      // and schoolLayout are identical.
      return new AddressListLayoutBinding((MaterialCardView) rootView, CartLayout, mrp, nameLayout,
          productname, qty, removeItem, schoolLayout, tvOffer, tvSelling, tvTotal, txtQty);
    }
    // Only the ten looked-up IDs can reach this line, never schoolLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
