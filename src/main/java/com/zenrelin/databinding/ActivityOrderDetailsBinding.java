/*
 * Wraps the inflated order details card, whose root must be a MaterialCardView, together with ten
 * text views found by ID. inflate builds the tree and delegates to bind. bind fetches the ten
 * views in a fixed order and breaks out at the first missing one to throw a NullPointerException
 * that names it. Otherwise it passes all of them to the private constructor. Every field is final
 * and is assigned once, so an instance exists only after all ten lookups have succeeded.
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

/**
 * A view binding class for the layout {@code activity_order_details.xml}. Provides direct references
 * to all views that have an ID (what you need to change dynamically).
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCustomerMob;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderdate;

  @NonNull
  public final TextView tvPaymode;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuborder;

  @NonNull
  public final TextView tvTotalamount;

  private ActivityOrderDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvCustomerMob, @NonNull TextView tvCustomerName, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderdate, @NonNull TextView tvPaymode, @NonNull TextView tvQty,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvStatus, @NonNull TextView tvSuborder,
      @NonNull TextView tvTotalamount) {
    this.rootView = rootView;
    this.tvCustomerMob = tvCustomerMob;
    this.tvCustomerName = tvCustomerName;
    this.tvOrder = tvOrder;
    this.tvOrderdate = tvOrderdate;
    this.tvPaymode = tvPaymode;
    this.tvQty = tvQty;
    this.tvShippingAddress = tvShippingAddress;
    this.tvStatus = tvStatus;
    this.tvSuborder = tvSuborder;
    this.tvTotalamount = tvTotalamount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card view that bind received and cast, not one of its children.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout parameters for the root. Attaching is done
    // separately below, so attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // missing view; if tv_order is absent, id stays at the tv_order ID even when later views are
    // missing too.
    missingId: {
      id = R.id.tv_customerMob;
      TextView tvCustomerMob = rootView.findViewById(id);
      if (tvCustomerMob == null) {
        break missingId;
      }

      id = R.id.tv_customerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_orderdate;
      TextView tvOrderdate = rootView.findViewById(id);
      if (tvOrderdate == null) {
        break missingId;
      }

      id = R.id.tv_paymode;
      TextView tvPaymode = rootView.findViewById(id);
      if (tvPaymode == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_shippingAddress;
      TextView tvShippingAddress = rootView.findViewById(id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_suborder;
      TextView tvSuborder = rootView.findViewById(id);
      if (tvSuborder == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = rootView.findViewById(id);
      if (tvTotalamount == null) {
        break missingId;
      }

      // The cast runs only after all ten views have been found, so a root of another type throws
      // ClassCastException here instead of the missing-ID error.
      return new ActivityOrderDetailsBinding((MaterialCardView) rootView, tvCustomerMob,
          tvCustomerName, tvOrder, tvOrderdate, tvPaymode, tvQty, tvShippingAddress, tvStatus,
          tvSuborder, tvTotalamount);
    }
    // getResourceName converts the numeric ID into its readable resource name, so the exception
    // message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
