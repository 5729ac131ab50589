/*
 * Holds a typed reference to the single text view of the nav_menu_layout resource, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds tv_navmenuItem1
 * or throws naming it.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class NavMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNavmenuItem1;

  private NavMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNavmenuItem1) {
    this.rootView = rootView;
    this.tvNavmenuItem1 = tvNavmenuItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind gets this view and not parent. addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.nav_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so any break means this id is missing and the message names
      // tv_navmenuItem1.
      id = R.id.tv_navmenuItem1;
      TextView tvNavmenuItem1 = (TextView) rootView.findViewById(id);
      if (tvNavmenuItem1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NavMenuLayoutBinding((LinearLayout) rootView, tvNavmenuItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
