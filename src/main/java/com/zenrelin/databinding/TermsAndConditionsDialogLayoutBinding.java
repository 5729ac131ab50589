/*
 * Binds a dialog layout holding a WebView, a ProgressBar and an image button inside a relative
 * layout, all under a RelativeLayout root. inflate builds it from
 * terms_and_conditions_dialog_layout and forwards it to bind. bind finds the four children by ID
 * in a fixed order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class TermsAndConditionsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar dialogProgressbar;

  @NonNull
  public final RelativeLayout rlBtnclose;

  /**
   * bind only finds this WebView; it loads no content and changes no settings.
   */
  @NonNull
  public final WebView webDetail;

  private TermsAndConditionsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ProgressBar dialogProgressbar,
      @NonNull RelativeLayout rlBtnclose, @NonNull WebView webDetail) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogProgressbar = dialogProgressbar;
    this.rlBtnclose = rlBtnclose;
    this.webDetail = webDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.terms_and_conditions_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // The checks run in the order btnClose, dialogProgressbar, rl_btnclose, webDetail, which
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogProgressbar;
      ProgressBar dialogProgressbar = rootView.findViewById(id);
      if (dialogProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_btnclose;
      RelativeLayout rlBtnclose = rootView.findViewById(id);
      if (rlBtnclose == null) {
        break missingId;
      }

      id = R.id.webDetail;
      WebView webDetail = rootView.findViewById(id);
      if (webDetail == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new TermsAndConditionsDialogLayoutBinding((RelativeLayout) rootView, btnClose,
          dialogProgressbar, rlBtnclose, webDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
