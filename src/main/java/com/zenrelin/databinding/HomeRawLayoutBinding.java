/*
 * Holds typed references to the linear layout, text view and image view of the home_raw_layout
 * resource, whose root is a MaterialCardView. inflate creates the tree and hands its root to bind.
 * bind finds the three children by id, or throws naming the first one it could not find.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class HomeRawLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vImg;

  private HomeRawLayoutBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout layout,
      @NonNull TextView name, @NonNull ImageView vImg) {
    this.rootView = rootView;
    this.layout = layout;
    this.name = name;
    this.vImg = vImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent lend layout params while bind still gets the card itself.
    // Attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.home_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRawLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // layout, name and v_img are tried in this order. If name is missing, the break leaves id
      // set to R.id.name and v_img is never searched.
      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.v_img;
      ImageView vImg = (ImageView) rootView.findViewById(id);
      if (vImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, even after all three
      // lookups succeed.
      return new HomeRawLayoutBinding((MaterialCardView) rootView, layout, name, vImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
