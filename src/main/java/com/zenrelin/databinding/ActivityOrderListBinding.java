/*
 * Binds the inflated order list screen: a RelativeLayout root with a progress bar, a RecyclerView
 * and a text view, all required. inflate creates the tree and hands it to bind. bind resolves the
 * three views in order and aborts with a NullPointerException that names the first ID it cannot
 * find. Only a fully resolved tree yields an instance, and the instance's fields never change
 * afterwards.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

/**
 * A view binding class for the layout {@code activity_order_list.xml}. Provides direct references
 * to all views that have an ID (what you need to change dynamically).
 */
public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvStrip;

  private ActivityOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOrders, @NonNull TextView tvStrip) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvOrders = rvOrders;
    this.tvStrip = tvStrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; the child is attached below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress: if progressBar and rv_orders are found but
    // tv_strip is not, the break leaves id at the tv_strip ID, and the message names it.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_strip;
      TextView tvStrip = rootView.findViewById(id);
      if (tvStrip == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a non-RelativeLayout root raises
      // ClassCastException rather than the missing-ID exception.
      return new ActivityOrderListBinding((RelativeLayout) rootView, progressBar, rvOrders,
          tvStrip);
    }
    // Converts the stored ID into its resource name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
