/*
 * Binds a popup layout with a text input field and two Material buttons. inflate builds the
 * hierarchy from share_invoice_popup and forwards it to bind. bind finds the three children by ID
 * and returns a binding only when all exist; otherwise it throws a NullPointerException carrying
 * the resource name of the first missing one.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.R;

public final class ShareInvoicePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * Because the field type is TextInputEditText, the lookup throws ClassCastException rather than
   * returning null if the edt_mobile ID belongs to a view of another type.
   */
  @NonNull
  public final TextInputEditText edtMobile;

  private ShareInvoicePopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText edtMobile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.edtMobile = edtMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInvoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInvoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the popup root instead of the parent.
    View root = inflater.inflate(R.layout.share_invoice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInvoicePopupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // This ID is btn_Send with a capital S; the layout's ID must match it exactly.
      id = R.id.btn_Send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      return new ShareInvoicePopupBinding((LinearLayout) rootView, btnCancel, btnSend, edtMobile);
    }
    // Example: when btn_cancel is found but btn_Send is not, id equals R.id.btn_Send and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
