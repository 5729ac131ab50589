/*
 * Binds a list row card that holds a button, an arrow image, a linear layout and three text views.
 * inflate creates the hierarchy from school_list_raw_layoout and forwards it to bind. bind
 * resolves each child by ID and fails fast with a NullPointerException naming the first ID not
 * found. The root card is exposed twice, through getRoot and through the schoolLayout field.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class SchoolListRawLayooutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnViewBookset;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Refers to the same MaterialCardView object that getRoot returns; no separate lookup is made
   * for it.
   */
  @NonNull
  public final MaterialCardView schoolLayout;

  @NonNull
  public final TextView schoolname;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvStateName;

  private SchoolListRawLayooutBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnViewBookset, @NonNull ImageView ivArrow,
      @NonNull LinearLayout nameLayout, @NonNull MaterialCardView schoolLayout,
      @NonNull TextView schoolname, @NonNull TextView tvCityName, @NonNull TextView tvStateName) {
    this.rootView = rootView;
    this.btnViewBookset = btnViewBookset;
    this.ivArrow = ivArrow;
    this.nameLayout = nameLayout;
    this.schoolLayout = schoolLayout;
    this.schoolname = schoolname;
    this.tvCityName = tvCityName;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolListRawLayooutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolListRawLayooutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root rather than the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.school_list_raw_layoout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolListRawLayooutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // Each found view is held in a local declared inside this block; breaking out skips the
    // constructor and leaves id at the failed lookup.
    missingId: {
      id = R.id.btn_viewBookset;
      Button btnViewBookset = rootView.findViewById(id);
      if (btnViewBookset == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      // The schoolLayout child is the root itself, so it is cast rather than searched for; a root
      // that is not a MaterialCardView throws ClassCastException here, after the first three
      // lookups have already succeeded.
      MaterialCardView schoolLayout = (MaterialCardView) rootView;

      id = R.id.schoolname;
      TextView schoolname = rootView.findViewById(id);
      if (schoolname == null) {
        break missingId;
      }

      id = R.id.tv_cityName;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_stateName;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      return new SchoolListRawLayooutBinding((MaterialCardView) rootView, btnViewBookset, ivArrow,
          nameLayout, schoolLayout, schoolname, tvCityName, tvStateName);
    }
    // Example: with btn_viewBookset, iv_arrow, nameLayout and schoolname present but tv_cityName
    // absent, id is R.id.tv_cityName and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
