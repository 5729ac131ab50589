/*
 * Holds the views of the bookset details layout in final fields, after checking that a list, a
 * no-data label and a progress bar are all present. Both inflate overloads build the tree from the
 * layout and end in bind. Callers can also pass an already inflated tree straight to bind. Lookups
 * happen once, in bind, so the fields keep pointing at the same views for as long as that tree
 * lives.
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

public final class ActivityCartBooksetDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView booksetwiseRecyclerView;

  @NonNull
  public final TextView nodatatxt;

  @NonNull
  public final ProgressBar progressbar;

  private ActivityCartBooksetDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView booksetwiseRecyclerView, @NonNull TextView nodatatxt,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.booksetwiseRecyclerView = booksetwiseRecyclerView;
    this.nodatatxt = nodatatxt;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBooksetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBooksetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, even when attachment is wanted.
    // The parent still supplies layout params, attaching is done by hand below, and bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cart_bookset_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBooksetDetailsBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it naming the view that
      // failed. For example, if nodatatxt is absent, id holds R.id.nodatatxt when the block exits.
      id = R.id.booksetwiseRecyclerView;
      RecyclerView booksetwiseRecyclerView = rootView.findViewById(id);
      if (booksetwiseRecyclerView == null) {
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

      // The root element must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityCartBooksetDetailsBinding((RelativeLayout) rootView,
          booksetwiseRecyclerView, nodatatxt, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
