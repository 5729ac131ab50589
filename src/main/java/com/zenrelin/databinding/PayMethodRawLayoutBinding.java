/*
 * Wraps pay_method_raw_layout, a MaterialCardView holding an icon ImageView and a text view, in an
 * object with typed fields. inflate builds the tree and delegates to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class PayMethodRawLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCards;

  private PayMethodRawLayoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCards) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCards = tvCards;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_method_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodRawLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the text view, so if both are missing the error names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cards;
      TextView tvCards = rootView.findViewById(id);
      if (tvCards == null) {
        break missingId;
      }

      // Requires the passed view itself to be a MaterialCardView; any other root fails the cast.
      return new PayMethodRawLayoutBinding((MaterialCardView) rootView, ivIcon, tvCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
