/*
 * Binds the order search screen: a RelativeLayout root plus twenty-two required views, which
 * include text inputs, date rows with calendar images, a results RecyclerView, count labels and a
 * progress bar. The inflate overloads build the tree and delegate to bind. bind resolves each view
 * by ID in one fixed sequence, leaves the labeled block at the first miss and throws a
 * NullPointerException carrying that ID's resource name. When every lookup succeeds, the private
 * constructor stores all the views in final public fields, so callers reach the views without any
 * lookups of their own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.R;

/**
 * A view binding class for the layout {@code activity_order_search.xml}. Provides direct references
 * to all views that have an ID (what you need to change dynamically).
 */
public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView CardSearchView;

  @NonNull
  public final LinearLayout LLDetail;

  @NonNull
  public final LinearLayout LLorderdetail;

  @NonNull
  public final TextInputEditText OrderId;

  @NonNull
  public final ImageView calenderimg;

  @NonNull
  public final ImageView calenderimg1;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final RelativeLayout llEndDate;

  /**
   * Filled from the ID ll_mainFilter, so the field name and the ID differ here.
   */
  @NonNull
  public final LinearLayout llMainFilter;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView nodatatxt;

  @NonNull
  public final TextInputEditText number;

  @NonNull
  public final RecyclerView orderDetailsview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextInputEditText suborderid;

  /**
   * Filled from the ID tv_count, not from an ID spelled tvCount.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView viewsearch;

  /**
   * The parameter order matches the lookup order in bind; the constructor receives all twenty-two
   * views plus the root, each already checked for null.
   */
  private ActivityOrderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView CardSearchView, @NonNull LinearLayout LLDetail,
      @NonNull LinearLayout LLorderdetail, @NonNull TextInputEditText OrderId,
      @NonNull ImageView calenderimg, @NonNull ImageView calenderimg1, @NonNull RelativeLayout llDate,
      @NonNull RelativeLayout llEndDate, @NonNull LinearLayout llMainFilter,
      @NonNull LinearLayout llmain, @NonNull TextInputEditText name, @NonNull TextView nodatatxt,
      @NonNull TextInputEditText number, @NonNull RecyclerView orderDetailsview,
      @NonNull ProgressBar progressbar, @NonNull TextView submit,
      @NonNull TextInputEditText suborderid, @NonNull TextView tvCount, @NonNull TextView txtDate,
      @NonNull TextView txtEndDate, @NonNull TextView txtTotalCount, @NonNull TextView viewsearch) {
    this.rootView = rootView;
    this.CardSearchView = CardSearchView;
    this.LLDetail = LLDetail;
    this.LLorderdetail = LLorderdetail;
    this.OrderId = OrderId;
    this.calenderimg = calenderimg;
    this.calenderimg1 = calenderimg1;
    this.llDate = llDate;
    this.llEndDate = llEndDate;
    this.llMainFilter = llMainFilter;
    this.llmain = llmain;
    this.name = name;
    this.nodatatxt = nodatatxt;
    this.number = number;
    this.orderDetailsview = orderDetailsview;
    this.progressbar = progressbar;
    this.submit = submit;
    this.suborderid = suborderid;
    this.tvCount = tvCount;
    this.txtDate = txtDate;
    this.txtEndDate = txtEndDate;
    this.txtTotalCount = txtTotalCount;
    this.viewsearch = viewsearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast, which is the object that was inflated or passed
    // to bind.
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. Attaching happens in the next
    // step, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID to id before calling findViewById, so breaking out leaves id naming
    // the view that failed; the code after the block relies on this to build its message.
    missingId: {
      // The lookups run in this fixed order, so when several IDs are absent only the first missing
      // one, counting from CardSearchView, is reported.
      id = R.id.CardSearchView;
      MaterialCardView CardSearchView = rootView.findViewById(id);
      if (CardSearchView == null) {
        break missingId;
      }

      id = R.id.LLDetail;
      LinearLayout LLDetail = rootView.findViewById(id);
      if (LLDetail == null) {
        break missingId;
      }

      id = R.id.LLorderdetail;
      LinearLayout LLorderdetail = rootView.findViewById(id);
      if (LLorderdetail == null) {
        break missingId;
      }

      id = R.id.OrderId;
      TextInputEditText OrderId = rootView.findViewById(id);
      if (OrderId == null) {
        break missingId;
      }

      id = R.id.calenderimg;
      ImageView calenderimg = rootView.findViewById(id);
      if (calenderimg == null) {
        break missingId;
      }

      id = R.id.calenderimg1;
      ImageView calenderimg1 = rootView.findViewById(id);
      if (calenderimg1 == null) {
        break missingId;
      }

      id = R.id.llDate;
      RelativeLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      RelativeLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match, so a
      // repeated ID in the layout binds only one of those views.
      id = R.id.ll_mainFilter;
      LinearLayout llMainFilter = rootView.findViewById(id);
      if (llMainFilter == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = rootView.findViewById(id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nodatatxt;
      TextView nodatatxt = rootView.findViewById(id);
      if (nodatatxt == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputEditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.orderDetailsview;
      RecyclerView orderDetailsview = rootView.findViewById(id);
      if (orderDetailsview == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.suborderid;
      TextInputEditText suborderid = rootView.findViewById(id);
      if (suborderid == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtTotalCount;
      TextView txtTotalCount = rootView.findViewById(id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.viewsearch;
      TextView viewsearch = rootView.findViewById(id);
      if (viewsearch == null) {
        break missingId;
      }

      // The cast comes after all twenty-two lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException rather than with the missing-ID message.
      return new ActivityOrderSearchBinding((RelativeLayout) rootView, CardSearchView, LLDetail,
          LLorderdetail, OrderId, calenderimg, calenderimg1, llDate, llEndDate, llMainFilter,
          llmain, name, nodatatxt, number, orderDetailsview, progressbar, submit, suborderid,
          tvCount, txtDate, txtEndDate, txtTotalCount, viewsearch);
    }
    // getResourceName turns the numeric ID left in id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
