/*
 * Binds the order layout to final fields: a continue button, a plus icon, two linear layouts, a
 * no-data label, a progress bar, a list and six text views for the clear-all action and the
 * discount, item, pay, quantity and total figures. Either inflate overload inflates the layout and
 * passes the tree to bind. bind checks thirteen ids one after another and only builds the object
 * once every view is found. Otherwise it throws, naming the first missing id. Screen code then
 * reads and updates these views through the public fields without any further lookups.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivityGenrateOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Bound from the resource id ll_bottome, as written in the layout.
   */
  @NonNull
  public final LinearLayout llBottome;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final TextView nodatatxt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTotal;

  /**
   * bind passes the thirteen views in this exact order. Several parameters share the type
   * TextView, so reordering the arguments would still compile but would put views in the wrong
   * fields.
   */
  private ActivityGenrateOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llBottome, @NonNull LinearLayout llNodata,
      @NonNull TextView nodatatxt, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClearAll,
      @NonNull TextView tvDiscount, @NonNull TextView tvItems, @NonNull TextView tvPay,
      @NonNull TextView tvQty, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivPlus = ivPlus;
    this.llBottome = llBottome;
    this.llNodata = llNodata;
    this.nodatatxt = nodatatxt;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvClearAll = tvClearAll;
    this.tvDiscount = tvDiscount;
    this.tvItems = tvItems;
    this.tvPay = tvPay;
    this.tvQty = tvQty;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenrateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenrateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below attaches when requested,
    // so the returned binding wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_genrate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenrateOrderBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the missing view. For
      // example, if tv_pay is absent, the first ten lookups succeed, the eleventh fails, and id is
      // R.id.tv_pay. Earlier views hide later gaps, because only the first failure is reported.
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_bottome;
      LinearLayout llBottome = rootView.findViewById(id);
      if (llBottome == null) {
        break missingId;
      }

      id = R.id.llNodata;
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.nodatatxt;
      TextView nodatatxt = rootView.findViewById(id);
      if (nodatatxt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clearAll;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityGenrateOrderBinding((RelativeLayout) rootView, btnContinue, ivPlus,
          llBottome, llNodata, nodatatxt, progressbar, recyclerView, tvClearAll, tvDiscount,
          tvItems, tvPay, tvQty, tvTotal);
    }
    // The int id is turned into a package:id/entry name for the message.
    // Resources.NotFoundException is thrown instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
