/*
 * Holds typed references to the views of the ecomdata_raw_layout resource, whose root is a
 * MaterialCardView. Both inflate methods build the view tree and pass its root to bind. bind finds
 * each child by id, casts it, and hands them all to the private constructor. bind can also be
 * called on a tree that was inflated elsewhere. Callers then reach the views through the public
 * fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class EcomdataRawLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancelorder;

  @NonNull
  public final MaterialButton btnSendinvoice;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final MaterialButton btnViewInvoice1;

  @NonNull
  public final LinearLayout llStrip;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextView tvCustomerMob;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderdate;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSuborder;

  @NonNull
  public final TextView tvTotalamount;

  /**
   * Private, so an instance only comes from bind, which has already checked that every view
   * exists; the constructor only stores the references.
   */
  private EcomdataRawLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancelorder, @NonNull MaterialButton btnSendinvoice,
      @NonNull TextView btnStatus, @NonNull MaterialButton btnViewInvoice1,
      @NonNull LinearLayout llStrip, @NonNull LinearLayout llmain,
      @NonNull TextView tvCustomerMob, @NonNull TextView tvCustomerName, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderdate, @NonNull TextView tvQty, @NonNull TextView tvSuborder,
      @NonNull TextView tvTotalamount) {
    this.rootView = rootView;
    this.btnCancelorder = btnCancelorder;
    this.btnSendinvoice = btnSendinvoice;
    this.btnStatus = btnStatus;
    this.btnViewInvoice1 = btnViewInvoice1;
    this.llStrip = llStrip;
    this.llmain = llmain;
    this.tvCustomerMob = tvCustomerMob;
    this.tvCustomerName = tvCustomerName;
    this.tvOrder = tvOrder;
    this.tvOrderdate = tvOrderdate;
    this.tvQty = tvQty;
    this.tvSuborder = tvSuborder;
    this.tvTotalamount = tvTotalamount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcomdataRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcomdataRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately means parent, when given, still supplies
    // layout params. bind then always receives the inflated root rather than the parent, which the
    // inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.ecomdata_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcomdataRawLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Any failed lookup breaks out of the labeled block past the return, and id still holds the
      // failing id. For example, if tv_qty is absent, the lookups up to tv_orderdate succeed and
      // tv_qty gives null. The later ids are never tried.
      id = R.id.btn_cancelorder;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type makes the cast throw ClassCastException before the null check is reached.
      MaterialButton btnCancelorder = (MaterialButton) rootView.findViewById(id);
      if (btnCancelorder == null) {
        break missingId;
      }

      id = R.id.btn_sendinvoice;
      MaterialButton btnSendinvoice = (MaterialButton) rootView.findViewById(id);
      if (btnSendinvoice == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = (TextView) rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_viewInvoice1;
      MaterialButton btnViewInvoice1 = (MaterialButton) rootView.findViewById(id);
      if (btnViewInvoice1 == null) {
        break missingId;
      }

      id = R.id.ll_strip;
      LinearLayout llStrip = (LinearLayout) rootView.findViewById(id);
      if (llStrip == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = (LinearLayout) rootView.findViewById(id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.tv_customerMob;
      TextView tvCustomerMob = (TextView) rootView.findViewById(id);
      if (tvCustomerMob == null) {
        break missingId;
      }

      id = R.id.tv_customerName;
      TextView tvCustomerName = (TextView) rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_orderdate;
      TextView tvOrderdate = (TextView) rootView.findViewById(id);
      if (tvOrderdate == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = (TextView) rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_suborder;
      TextView tvSuborder = (TextView) rootView.findViewById(id);
      if (tvSuborder == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = (TextView) rootView.findViewById(id);
      if (tvTotalamount == null) {
        break missingId;
      }

      // The root is cast without any id lookup. A tree whose root is not a MaterialCardView
      // therefore fails here with ClassCastException, even when every child was found.
      return new EcomdataRawLayoutBinding((MaterialCardView) rootView, btnCancelorder,
          btnSendinvoice, btnStatus, btnViewInvoice1, llStrip, llmain, tvCustomerMob,
          tvCustomerName, tvOrder, tvOrderdate, tvQty, tvSuborder, tvTotalamount);
    }
    // getResourceName gives the failing id's full package:type/name form, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
