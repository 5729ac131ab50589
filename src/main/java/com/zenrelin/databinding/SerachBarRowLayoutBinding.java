/*
 * Binds a card that holds a text heading, a RecyclerView, a relative layout and a plain view1.
 * inflate builds it from serach_bar_row_layout and passes the root to bind. bind finds the four
 * children by ID and either returns a complete binding or throws a NullPointerException naming the
 * first ID not found.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class SerachBarRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final View view1;

  private SerachBarRowLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlOne,
      @NonNull TextView tvProductCategory, @NonNull View view1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlOne = rlOne;
    this.tvProductCategory = tvProductCategory;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachBarRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachBarRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the card root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.serach_bar_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachBarRowLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // Lookups run in the order recyclerView, rl_one, tv_productCategory, view1, and the first null
    // result breaks out with id still set to that ID.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.tv_productCategory;
      TextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast, only after all four
      // children were found.
      return new SerachBarRowLayoutBinding((CardView) rootView, recyclerView, rlOne,
          tvProductCategory, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
