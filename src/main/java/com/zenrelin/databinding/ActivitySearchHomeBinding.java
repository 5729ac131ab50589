/*
 * Binds the search home layout, exposing its search field, close, QR and search icons, top and
 * bottom bars, progress bar, list, and the cart summary and action views. inflate creates the tree
 * from that layout and passes it to bind. bind fetches the fourteen children in declaration order
 * and constructs the object only when all are present. Otherwise it throws an exception naming the
 * first absent ID, so every public field of a returned instance is non-null.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivitySearchHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSerarchBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottome;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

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
   * Typed Button although its name begins like the TextView fields; bind casts to Button to match.
   */
  @NonNull
  public final Button tvViewcart;

  /**
   * Private: only bind creates instances, after checking every view.
   */
  private ActivitySearchHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSerarchBar, @NonNull ImageView ivClose, @NonNull ImageView ivQr,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llBottome, @NonNull LinearLayout llTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDiscount, @NonNull TextView tvItems, @NonNull TextView tvPay,
      @NonNull TextView tvQty, @NonNull TextView tvTotal, @NonNull Button tvViewcart) {
    this.rootView = rootView;
    this.edtSerarchBar = edtSerarchBar;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.ivSearch = ivSearch;
    this.llBottome = llBottome;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDiscount = tvDiscount;
    this.tvItems = tvItems;
    this.tvPay = tvPay;
    this.tvQty = tvQty;
    this.tvTotal = tvTotal;
    this.tvViewcart = tvViewcart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets the parent shape LayoutParams without attaching; addView attaches
    // afterwards, so root remains the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block reaches the
    // exception with the failing ID. Lookups run top to bottom, so when several views are missing,
    // only the first one is reported.
    missingId: {
      // The ID spellings (edt_serarchBar, ll_bottome) must match the layout exactly, whatever the
      // field names suggest.
      id = R.id.edt_serarchBar;
      EditText edtSerarchBar = (EditText) rootView.findViewById(id);
      if (edtSerarchBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottome;
      LinearLayout llBottome = (LinearLayout) rootView.findViewById(id);
      if (llBottome == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = (TextView) rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = (TextView) rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_viewcart;
      // The cast requires the tv_viewcart element to be a Button or subclass; another widget type
      // throws ClassCastException.
      Button tvViewcart = (Button) rootView.findViewById(id);
      if (tvViewcart == null) {
        break missingId;
      }

      // Many arguments share a type (five TextViews, three ImageViews, two LinearLayouts), so
      // swapping two of them would compile and bind the wrong widget. Their order must match the
      // constructor's parameters.
      return new ActivitySearchHomeBinding((RelativeLayout) rootView, edtSerarchBar, ivClose, ivQr,
          ivSearch, llBottome, llTop, progressBar, recyclerView, tvDiscount, tvItems, tvPay, tvQty,
          tvTotal, tvViewcart);
    }
    // Reached only by a break, so id names the view not found. getResourceName turns it into
    // "package:type/entry", such as "com.zenrelin:id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
