/*
 * Binds the analytics_raw_layout layout, a MaterialCardView root with a LinearLayout and two
 * TextViews. inflate creates the card and passes it to bind. bind finds the three children by ID,
 * throws with the first missing name, and otherwise returns an object holding only these
 * references.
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

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class AnalyticsRawLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found under R.id.layout1 and exposed as a LinearLayout, so a different container type there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layout1;

  /**
   * name and value come from R.id.name and R.id.value; this class never sets their text, so
   * callers must fill them.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private AnalyticsRawLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layout1, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card itself; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.analytics_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsRawLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Checks layout1, name, then value. If name is absent, value is never looked up, and the
    // message names name.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a MaterialCardView.
      return new AnalyticsRawLayoutBinding((MaterialCardView) rootView, layout1, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
