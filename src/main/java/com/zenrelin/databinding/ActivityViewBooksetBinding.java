/*
 * Gives typed access to the sixteen views of the activity_view_bookset layout under a
 * RelativeLayout root: a card, layout containers, a RecyclerView, a progress bar and eleven
 * TextViews for titles, prices, amounts and stock status. Both inflate overloads end in bind. bind
 * resolves the ids in a fixed order and throws a NullPointerException naming the first missing
 * one. Instances come only from the private constructor, which bind calls after all lookups
 * succeed, so every field is non-null.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivityViewBooksetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both rlBottom and rlMain are RelativeLayouts, the same type as the root. bind tells them apart
   * only by id, so swapping the ids in the layout would swap the fields silently.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAmmont;

  @NonNull
  public final TextView tvAmmontTag;

  @NonNull
  public final TextView tvAmmonttotal;

  @NonNull
  public final TextView tvClasstitle;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotaltag;

  /**
   * Only bind calls this, with views it has already checked; the constructor just stores them.
   */
  private ActivityViewBooksetBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMain, @NonNull LinearLayout llMain, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvData, @NonNull TextView tvAmmont, @NonNull TextView tvAmmontTag,
      @NonNull TextView tvAmmonttotal, @NonNull TextView tvClasstitle,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvStockStatus, @NonNull TextView tvTitle, @NonNull TextView tvTotaltag) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.llMain = llMain;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.rvData = rvData;
    this.tvAmmont = tvAmmont;
    this.tvAmmontTag = tvAmmontTag;
    this.tvAmmonttotal = tvAmmonttotal;
    this.tvClasstitle = tvClasstitle;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvStockStatus = tvStockStatus;
    this.tvTitle = tvTitle;
    this.tvTotaltag = tvTotaltag;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBooksetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBooksetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and bound; attaching
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_view_bookset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBooksetBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // Control leaves this block early only through break, so the code after it handles just the
    // case of a missing view.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // Uses R.id.progressBar with a capital B, which the address layout shares; ids are matched
      // exactly, so it is distinct from R.id.progressbar.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // findViewById checks the view it is called on as well as its descendants. If the root
      // itself carried rl_main, rlMain would be the root view.
      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // Example: if the lookups up to rv_data succeed and tv_ammont is missing, id is
      // R.id.tv_ammont at the break, the message names it, and the ten later ids are skipped.
      id = R.id.tv_ammont;
      TextView tvAmmont = rootView.findViewById(id);
      if (tvAmmont == null) {
        break missingId;
      }

      id = R.id.tv_ammontTag;
      TextView tvAmmontTag = rootView.findViewById(id);
      if (tvAmmontTag == null) {
        break missingId;
      }

      id = R.id.tv_ammonttotal;
      TextView tvAmmonttotal = rootView.findViewById(id);
      if (tvAmmonttotal == null) {
        break missingId;
      }

      id = R.id.tv_classtitle;
      TextView tvClasstitle = rootView.findViewById(id);
      if (tvClasstitle == null) {
        break missingId;
      }

      id = R.id.tv_discountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stockStatus;
      TextView tvStockStatus = rootView.findViewById(id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totaltag;
      TextView tvTotaltag = rootView.findViewById(id);
      if (tvTotaltag == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; otherwise it throws
      // ClassCastException after all sixteen lookups succeeded.
      return new ActivityViewBooksetBinding((RelativeLayout) rootView, cardMain, llMain, progressBar,
          rlBottom, rlMain, rvData, tvAmmont, tvAmmontTag, tvAmmonttotal, tvClasstitle,
          tvDiscountPrice, tvOldPrice, tvPrice, tvStockStatus, tvTitle, tvTotaltag);
    }
    // Resolves the failing id to its package:type/entry name, so the error names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
