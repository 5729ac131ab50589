/*
 * Gives typed access to the seven child views of the activity_payment_response layout under a
 * RelativeLayout root. inflate builds the tree without letting the inflater attach it, adds it to
 * the parent only on request, and passes the root to bind. bind looks up each id in turn and
 * either builds the binding through the private constructor or throws, naming the first missing
 * id.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrelin.R;

public final class ActivityPaymentResponseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSendInvoicce;

  @NonNull
  public final MaterialButton btnViewInvoicce;

  @NonNull
  public final ShapeableImageView ivPaymentImg;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final MaterialTextView tvPaymentMessage;

  @NonNull
  public final MaterialTextView tvPaymentStatus;

  /**
   * Private, so bind is the only caller. The three MaterialButton parameters share a type, as do
   * the two MaterialTextView parameters, so their order in the call from bind must match this
   * list.
   */
  private ActivityPaymentResponseBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnSendInvoicce,
      @NonNull MaterialButton btnViewInvoicce, @NonNull ShapeableImageView ivPaymentImg,
      @NonNull LinearLayout llMessage, @NonNull MaterialTextView tvPaymentMessage,
      @NonNull MaterialTextView tvPaymentStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendInvoicce = btnSendInvoicce;
    this.btnViewInvoicce = btnViewInvoicce;
    this.ivPaymentImg = ivPaymentImg;
    this.llMessage = llMessage;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityPaymentResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_response, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown and stop at the first null; an id present on a view of another
   * class fails with ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityPaymentResponseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // For example, if only btn_sendInvoicce were missing, btn_back would be found, the break
      // would leave id as R.id.btn_sendInvoicce, and the message would name that id.
      id = R.id.btn_sendInvoicce;
      MaterialButton btnSendInvoicce = rootView.findViewById(id);
      if (btnSendInvoicce == null) {
        break missingId;
      }

      id = R.id.btn_viewInvoicce;
      MaterialButton btnViewInvoicce = rootView.findViewById(id);
      if (btnViewInvoicce == null) {
        break missingId;
      }

      id = R.id.iv_payment_img;
      ShapeableImageView ivPaymentImg = rootView.findViewById(id);
      if (ivPaymentImg == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_message;
      MaterialTextView tvPaymentMessage = rootView.findViewById(id);
      if (tvPaymentMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      MaterialTextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPaymentResponseBinding((RelativeLayout) rootView, btnBack, btnSendInvoicce,
          btnViewInvoicce, ivPaymentImg, llMessage, tvPaymentMessage, tvPaymentStatus);
    }
    // Only reached through a break; id names the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
