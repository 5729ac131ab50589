/*
 * Binds a popup layout that shows three text views beside a label and an editable quantity field.
 * inflate builds the hierarchy from raw_popup_layout and passes it to bind. bind finds the five
 * child views by ID and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class RawPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText qty;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtQty;

  private RawPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText qty,
      @NonNull TextView tvId, @NonNull TextView tvMrp, @NonNull TextView tvTitle,
      @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.qty = qty;
    this.tvId = tvId;
    this.tvMrp = tvMrp;
    this.tvTitle = tvTitle;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters and returns the
    // new root rather than the parent, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.raw_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPopupLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.qty;
      EditText qty = rootView.findViewById(id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextView tvMrp = rootView.findViewById(id);
      if (tvMrp == null) {
        break missingId;
      }

      // The title ID here is tv_Title with a capital T, a separate resource from tv_title.
      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = rootView.findViewById(id);
      if (txtQty == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RawPopupLayoutBinding((LinearLayout) rootView, qty, tvId, tvMrp, tvTitle, txtQty);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null, checked in
    // the order qty, tv_id, tv_mrp, tv_Title, txtQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
