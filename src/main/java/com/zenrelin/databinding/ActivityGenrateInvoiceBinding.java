/*
 * Wraps the views of the invoice layout in final fields: a send button, an email field and a
 * mobile field each with its surrounding input layout, and a progress bar. The layout is inflated
 * by either inflate overload or supplied by the caller. bind then finds all six views in a fixed
 * order and throws for the first one absent. The finished object exposes these views and the
 * RelativeLayout root, with no further lookups.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrelin.R;

public final class ActivityGenrateInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the resource id btn_send. The field name is that id in camel case, while the other
   * fields here match their ids exactly.
   */
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityGenrateInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText mobile,
      @NonNull TextInputLayout mobileLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.email = email;
    this.emailLayout = emailLayout;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenrateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the inflated root has no parent layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenrateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the explicit addView below does it when asked, so
    // the returned binding wraps the inflated layout root.
    View root = inflater.inflate(R.layout.activity_genrate_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenrateInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is set before every lookup so that a break leaves it holding the failed view's id.
      // With mobileLayout missing, the first four lookups succeed and id ends as
      // R.id.mobileLayout.
      id = R.id.btn_send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      TextInputLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout; another root type fails with
      // ClassCastException.
      return new ActivityGenrateInvoiceBinding((RelativeLayout) rootView, btnSend, email,
          emailLayout, mobile, mobileLayout, progressBar);
    }
    // The numeric id becomes a readable package:id/entry name for the message. An id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
