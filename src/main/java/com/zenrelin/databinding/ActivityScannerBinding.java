/*
 * Binds the scanner layout, whose root is a LinearLayout with one required child, llMain. inflate
 * builds the tree and passes it to bind, which looks up llMain and throws with its resource name
 * if it is absent.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  private ActivityScannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply LayoutParams; addView then attaches, so root
    // stays the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    LinearLayout llMain = (LinearLayout) rootView.findViewById(R.id.llMain);
    if (llMain == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llMain);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check, so bind needs a LinearLayout root.
    return new ActivityScannerBinding((LinearLayout) rootView, llMain);
  }
}
