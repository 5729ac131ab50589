/*
 * Binds the activity_view_more_data layout. inflate builds the tree, and bind resolves a
 * ProgressBar, a RecyclerView and a TextView under a RelativeLayout root, throwing if any of them
 * is absent. Callers then reach the views through the public fields and the root through getRoot.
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

public final class ActivityViewMoreDataBinding implements ViewBinding {
  /**
   * getRoot returns this; it is typed RelativeLayout because bind casts the incoming view to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up under R.id.rv_data, the same ID that BooksetlistdetailRowLayoutBinding binds. Each
   * lookup searches only its own root, so the two do not conflict.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNoData;

  private ActivityViewMoreDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvData = rvData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens separately below, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_view_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMoreDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Checks progressBar, then rv_data, then tv_noData. If the first two are present and tv_noData
    // is absent, the exception names tv_noData.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityViewMoreDataBinding((RelativeLayout) rootView, progressBar, rvData,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
