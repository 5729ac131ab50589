/*
 * Holds direct references to the views of the activity_view_more layout, so callers do not have to
 * look them up again. Either inflate overload builds the view tree and passes it to bind. bind
 * finds eleven child views by ID and throws on the first one that is absent. If all are found, it
 * hands them, with the RelativeLayout root, to the private constructor. The object only stores
 * these references and does nothing to the views after binding.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The constructor is private, so the only way to get an instance is through bind, and every field
 * has been checked non-null before construction.
 */
public final class ActivityViewMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout because bind casts the view it is given to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calenderimg;

  @NonNull
  public final ImageView calenderimg1;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final RelativeLayout llEndDate;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The field is named rvView, but it is looked up under R.id.rv_view; the ID is what has to match
   * the layout.
   */
  @NonNull
  public final RecyclerView rvView;

  /**
   * The layout must place a SearchableSpinner under R.id.spnPublisher, because the result of
   * findViewById is cast to that type when it is assigned in bind.
   */
  @NonNull
  public final SearchableSpinner spnPublisher;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndDate;

  private ActivityViewMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView calenderimg,
      @NonNull ImageView calenderimg1, @NonNull FrameLayout fl, @NonNull RelativeLayout llDate,
      @NonNull RelativeLayout llEndDate, @NonNull LinearLayout llmain,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvView,
      @NonNull SearchableSpinner spnPublisher, @NonNull TextView txtDate,
      @NonNull TextView txtEndDate) {
    this.rootView = rootView;
    this.calenderimg = calenderimg;
    this.calenderimg1 = calenderimg1;
    this.fl = fl;
    this.llDate = llDate;
    this.llEndDate = llEndDate;
    this.llmain = llmain;
    this.progressbar = progressbar;
    this.rvView = rvView;
    this.spnPublisher = spnPublisher;
    this.txtDate = txtDate;
    this.txtEndDate = txtEndDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent; a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_view_more, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Reaching the return at the end of the labeled block means all eleven lookups succeeded; a
    // break skips the return with id still set.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if calenderimg is
      // present but calenderimg1 is not, id is left as R.id.calenderimg1 and only that name is
      // reported.
      id = R.id.calenderimg;
      ImageView calenderimg = rootView.findViewById(id);
      if (calenderimg == null) {
        break missingId;
      }

      id = R.id.calenderimg1;
      ImageView calenderimg1 = rootView.findViewById(id);
      if (calenderimg1 == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.llDate;
      RelativeLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      RelativeLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = rootView.findViewById(id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.spnPublisher;
      SearchableSpinner spnPublisher = rootView.findViewById(id);
      if (spnPublisher == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even after every
      // child was found.
      return new ActivityViewMoreBinding((RelativeLayout) rootView, calenderimg, calenderimg1, fl,
          llDate, llEndDate, llmain, progressbar, rvView, spnPublisher, txtDate, txtEndDate);
    }
    // getResourceName returns a name of the form package:id/entry, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
