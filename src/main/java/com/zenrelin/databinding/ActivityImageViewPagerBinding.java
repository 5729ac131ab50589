/*
 * Wraps the views of the image pager layout: two views used on either side and a ViewPager, all
 * found under a RelativeLayout root. inflate inflates the layout and passes it to bind. bind looks
 * up the three ids in order and builds the object only when all are present; otherwise it throws,
 * naming the first missing id.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.R;

public final class ActivityImageViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any widget for this id, and callers have only
   * View methods without a cast; the same holds for btnRight.
   */
  @NonNull
  public final View btnLeft;

  @NonNull
  public final View btnRight;

  @NonNull
  public final ViewPager viewPager;

  private ActivityImageViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull View btnLeft,
      @NonNull View btnRight, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; the addView below does it when asked, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewPagerBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If btnLeft is found but btnRight is not, id is R.id.btnRight at the break, so the message
      // names btnRight.
      id = R.id.btnLeft;
      View btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      View btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a RelativeLayout as the layout's root element, or the cast throws
      // ClassCastException.
      return new ActivityImageViewPagerBinding((RelativeLayout) rootView, btnLeft, btnRight,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
