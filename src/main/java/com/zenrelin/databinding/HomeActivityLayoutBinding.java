/*
 * Holds typed references to the views of the home_activity_layout resource, whose root is a
 * DrawerLayout. inflate builds the tree and passes its root to bind. bind finds the buttons,
 * cards, navigation view, progress bar, layouts, lists and text views by id, in a fixed order. The
 * drawerLayout field is the root itself rather than a looked-up child. Callers reach every view
 * through the public fields once bind has succeeded.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.zenrelin.R;

public final class HomeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton btnGenreateorder;

  @NonNull
  public final MaterialButton btnOrderlist;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  /**
   * Refers to the same object as rootView, so getRoot() and drawerLayout are interchangeable.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RecyclerView rvHomeOne;

  @NonNull
  public final RecyclerView rvHomeSecond;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so instances only come from bind after every lookup has passed; it stores the
   * references without checks.
   */
  private HomeActivityLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialButton btnGenreateorder, @NonNull MaterialButton btnOrderlist,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardView1,
      @NonNull MaterialCardView cardView2, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlOne,
      @NonNull RecyclerView rvHomeOne, @NonNull RecyclerView rvHomeSecond,
      @NonNull TextView tvToday, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.btnGenreateorder = btnGenreateorder;
    this.btnOrderlist = btnOrderlist;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.progressbar = progressbar;
    this.rlMain = rlMain;
    this.rlOne = rlOne;
    this.rvHomeOne = rvHomeOne;
    this.rvHomeSecond = rvHomeSecond;
    this.tvToday = tvToday;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the inflated root. parent, when
    // given, only supplies layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.home_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first null lookup breaks out with id still set. For example, if the tree has both card
      // views but no cardView2, id is R.id.cardView2 at the break, and navigation_view and later
      // ids are never searched.
      id = R.id.btn_genreateorder;
      MaterialButton btnGenreateorder = (MaterialButton) rootView.findViewById(id);
      if (btnGenreateorder == null) {
        break missingId;
      }

      id = R.id.btn_orderlist;
      MaterialButton btnOrderlist = (MaterialButton) rootView.findViewById(id);
      if (btnOrderlist == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      MaterialCardView cardView1 = (MaterialCardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = (MaterialCardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the drawer. A root of another type
      // throws ClassCastException at this line, and the missing-view exception can never name it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      // findViewById covers the root and all its descendants. A view under this id that is not a
      // NavigationView fails the cast with ClassCastException.
      NavigationView navigationView = (NavigationView) rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = (RelativeLayout) rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rv_home_one;
      RecyclerView rvHomeOne = (RecyclerView) rootView.findViewById(id);
      if (rvHomeOne == null) {
        break missingId;
      }

      id = R.id.rv_home_second;
      RecyclerView rvHomeSecond = (RecyclerView) rootView.findViewById(id);
      if (rvHomeSecond == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = (TextView) rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the binding ends up holding the
      // drawer twice.
      return new HomeActivityLayoutBinding((DrawerLayout) rootView, btnGenreateorder, btnOrderlist,
          cardView, cardView1, cardView2, drawerLayout, navigationView, progressbar, rlMain, rlOne,
          rvHomeOne, rvHomeSecond, tvToday, tvView);
    }
    // id at this point is the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
