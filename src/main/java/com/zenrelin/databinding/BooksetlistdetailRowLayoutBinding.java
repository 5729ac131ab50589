/*
 * Binds the booksetlistdetail_row_layout layout, a LinearLayout root holding a RecyclerView and a
 * TextView. inflate builds the row and passes it to bind. bind finds both views by ID and throws
 * with the name of the first one it cannot find.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class BooksetlistdetailRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses R.id.rv_data, the same ID that ActivityViewMoreDataBinding binds; each search starts at
   * its own root, so they do not clash.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * Uses R.id.tv_title, which BooksetRawLayoutBinding also binds; only views under this row's root
   * are searched.
   */
  @NonNull
  public final TextView tvTitle;

  private BooksetlistdetailRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksetlistdetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksetlistdetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params, so bind receives the LinearLayout itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.booksetlistdetail_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksetlistdetailRowLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // rv_data is checked before tv_title, so if both are missing, only rv_data is named.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BooksetlistdetailRowLayoutBinding((LinearLayout) rootView, rvData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
