/*
 * Binds a layout whose only view is a TextView root, exposing it both through getRoot and as
 * txtItem. inflate builds it from spinner_item_raw_layout and passes it to bind, which casts the
 * root without any ID lookup.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class SpinnerItemRawLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtItem;

  private SpinnerItemRawLayoutBinding(@NonNull TextView rootView, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemRawLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtItem and the root are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView txtItem = (TextView) rootView;

    return new SpinnerItemRawLayoutBinding((TextView) rootView, txtItem);
  }
}
