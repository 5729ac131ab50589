/*
 * Turns the activity_pay_method layout into an object of typed view references. inflate builds the
 * view tree from the layout and hands its root to bind. bind finds each of 35 child views by id
 * and passes them, with the root, to the private constructor. bind is the only way to get an
 * instance: it either returns one with every field filled or throws, naming the first id it could
 * not find. The instance keeps no other state; callers read the public final fields, and getRoot
 * returns the NestedScrollView root.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrelin.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was bound to and does not notice views later removed from or added to the tree.
 */
public final class ActivityPayMethodBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; bind casts the view it receives to this type, and
   * getRoot exposes it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout TILpatytm;

  @NonNull
  public final TextInputEditText aprlCode;

  @NonNull
  public final MaterialButton btnApplyCoupoun;

  @NonNull
  public final MaterialButton btnCancelCoupoun;

  @NonNull
  public final MaterialButton btnGenrateInvoice;

  @NonNull
  public final RadioButton card;

  @NonNull
  public final LinearLayout cardPmtlayout;

  @NonNull
  public final RadioButton cash;

  @NonNull
  public final CheckBox cbCoupen;

  @NonNull
  public final TextInputLayout classLayout;

  @NonNull
  public final TextInputLayout coupencode;

  @NonNull
  public final TextInputEditText editcoupencode;

  @NonNull
  public final TextInputEditText editreciveAmount;

  @NonNull
  public final TextInputEditText inputNumber;

  @NonNull
  public final TextInputEditText inputclass;

  @NonNull
  public final TextInputEditText inputname;

  @NonNull
  public final TextInputEditText lastdigit;

  @NonNull
  public final LinearLayout llAfterCoupoun;

  @NonNull
  public final LinearLayout llApplyCoupoun;

  @NonNull
  public final LinearLayout llCoupoun;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final LinearLayout paymentDetailslaout;

  @NonNull
  public final RadioButton paytm;

  @NonNull
  public final TextView pendingamt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextInputLayout reciveAmount;

  @NonNull
  public final RadioGroup rgPayment;

  @NonNull
  public final TextInputEditText tranactionid;

  @NonNull
  public final TextView ttlamount;

  @NonNull
  public final TextView ttldiscount;

  @NonNull
  public final TextView ttlpay;

  @NonNull
  public final TextView ttlqty;

  @NonNull
  public final TextView tvCoupen;

  @NonNull
  public final TextView tvNewpricecoupoun;

  /**
   * Private, so bind is the only caller. Several parameters share a type, such as the eight
   * TextInputEditText views, so swapping two of them in the call from bind would compile and
   * silently attach the wrong view to a field.
   */
  private ActivityPayMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout TILpatytm, @NonNull TextInputEditText aprlCode,
      @NonNull MaterialButton btnApplyCoupoun, @NonNull MaterialButton btnCancelCoupoun,
      @NonNull MaterialButton btnGenrateInvoice, @NonNull RadioButton card,
      @NonNull LinearLayout cardPmtlayout, @NonNull RadioButton cash, @NonNull CheckBox cbCoupen,
      @NonNull TextInputLayout classLayout, @NonNull TextInputLayout coupencode,
      @NonNull TextInputEditText editcoupencode, @NonNull TextInputEditText editreciveAmount,
      @NonNull TextInputEditText inputNumber, @NonNull TextInputEditText inputclass,
      @NonNull TextInputEditText inputname, @NonNull TextInputEditText lastdigit,
      @NonNull LinearLayout llAfterCoupoun, @NonNull LinearLayout llApplyCoupoun,
      @NonNull LinearLayout llCoupoun, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout numberLayout, @NonNull LinearLayout paymentDetailslaout,
      @NonNull RadioButton paytm, @NonNull TextView pendingamt, @NonNull ProgressBar progressbar,
      @NonNull TextInputLayout reciveAmount, @NonNull RadioGroup rgPayment,
      @NonNull TextInputEditText tranactionid, @NonNull TextView ttlamount,
      @NonNull TextView ttldiscount, @NonNull TextView ttlpay, @NonNull TextView ttlqty,
      @NonNull TextView tvCoupen, @NonNull TextView tvNewpricecoupoun) {
    this.rootView = rootView;
    this.TILpatytm = TILpatytm;
    this.aprlCode = aprlCode;
    this.btnApplyCoupoun = btnApplyCoupoun;
    this.btnCancelCoupoun = btnCancelCoupoun;
    this.btnGenrateInvoice = btnGenrateInvoice;
    this.card = card;
    this.cardPmtlayout = cardPmtlayout;
    this.cash = cash;
    this.cbCoupen = cbCoupen;
    this.classLayout = classLayout;
    this.coupencode = coupencode;
    this.editcoupencode = editcoupencode;
    this.editreciveAmount = editreciveAmount;
    this.inputNumber = inputNumber;
    this.inputclass = inputclass;
    this.inputname = inputname;
    this.lastdigit = lastdigit;
    this.llAfterCoupoun = llAfterCoupoun;
    this.llApplyCoupoun = llApplyCoupoun;
    this.llCoupoun = llCoupoun;
    this.nameLayout = nameLayout;
    this.numberLayout = numberLayout;
    this.paymentDetailslaout = paymentDetailslaout;
    this.paytm = paytm;
    this.pendingamt = pendingamt;
    this.progressbar = progressbar;
    this.reciveAmount = reciveAmount;
    this.rgPayment = rgPayment;
    this.tranactionid = tranactionid;
    this.ttlamount = ttlamount;
    this.ttldiscount = ttldiscount;
    this.ttlpay = ttlpay;
    this.ttlqty = ttlqty;
    this.tvCoupen = tvCoupen;
    this.tvNewpricecoupoun = tvNewpricecoupoun;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers get
   * the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; without a parent the inflater has no
   * container from which to build layout params for the root.
   */
  @NonNull
  public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root; the
    // parent, when given, is used only to create layout params that match its type.
    View root = inflater.inflate(R.layout.activity_pay_method, parent, false);
    // Attaching is done here instead of by the inflater; when attachToParent is true the caller
    // must pass a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a missing id or a root of the
    // wrong type fails here.
    return bind(root);
  }

  /**
   * Looks up each child id under rootView in a fixed order and stops at the first absent one; a
   * view whose id is present but whose class differs fails with ClassCastException at the
   * assignment instead.
   */
  @NonNull
  public static ActivityPayMethodBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // findViewById checks rootView itself and all its descendants and returns the first match,
      // so a duplicated id binds whichever view the search reaches first.
      id = R.id.TILpatytm;
      TextInputLayout TILpatytm = rootView.findViewById(id);
      if (TILpatytm == null) {
        break missingId;
      }

      id = R.id.aprlCode;
      TextInputEditText aprlCode = rootView.findViewById(id);
      if (aprlCode == null) {
        break missingId;
      }

      id = R.id.btn_applyCoupoun;
      MaterialButton btnApplyCoupoun = rootView.findViewById(id);
      if (btnApplyCoupoun == null) {
        break missingId;
      }

      // For example, if the layout lacked btn_cancelCoupoun, the first four lookups would succeed,
      // id would hold R.id.btn_cancelCoupoun at the break, and the later lookups would not run.
      id = R.id.btn_cancelCoupoun;
      MaterialButton btnCancelCoupoun = rootView.findViewById(id);
      if (btnCancelCoupoun == null) {
        break missingId;
      }

      id = R.id.btn_genrateInvoice;
      MaterialButton btnGenrateInvoice = rootView.findViewById(id);
      if (btnGenrateInvoice == null) {
        break missingId;
      }

      id = R.id.card;
      RadioButton card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardPmtlayout;
      LinearLayout cardPmtlayout = rootView.findViewById(id);
      if (cardPmtlayout == null) {
        break missingId;
      }

      id = R.id.cash;
      RadioButton cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cb_coupen;
      CheckBox cbCoupen = rootView.findViewById(id);
      if (cbCoupen == null) {
        break missingId;
      }

      id = R.id.classLayout;
      TextInputLayout classLayout = rootView.findViewById(id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.coupencode;
      TextInputLayout coupencode = rootView.findViewById(id);
      if (coupencode == null) {
        break missingId;
      }

      id = R.id.editcoupencode;
      TextInputEditText editcoupencode = rootView.findViewById(id);
      if (editcoupencode == null) {
        break missingId;
      }

      id = R.id.editreciveAmount;
      TextInputEditText editreciveAmount = rootView.findViewById(id);
      if (editreciveAmount == null) {
        break missingId;
      }

      id = R.id.inputNumber;
      TextInputEditText inputNumber = rootView.findViewById(id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.inputclass;
      TextInputEditText inputclass = rootView.findViewById(id);
      if (inputclass == null) {
        break missingId;
      }

      id = R.id.inputname;
      TextInputEditText inputname = rootView.findViewById(id);
      if (inputname == null) {
        break missingId;
      }

      id = R.id.lastdigit;
      TextInputEditText lastdigit = rootView.findViewById(id);
      if (lastdigit == null) {
        break missingId;
      }

      id = R.id.ll_afterCoupoun;
      LinearLayout llAfterCoupoun = rootView.findViewById(id);
      if (llAfterCoupoun == null) {
        break missingId;
      }

      id = R.id.ll_apply_coupoun;
      LinearLayout llApplyCoupoun = rootView.findViewById(id);
      if (llApplyCoupoun == null) {
        break missingId;
      }

      id = R.id.ll_coupoun;
      LinearLayout llCoupoun = rootView.findViewById(id);
      if (llCoupoun == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      TextInputLayout numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.paymentDetailslaout;
      LinearLayout paymentDetailslaout = rootView.findViewById(id);
      if (paymentDetailslaout == null) {
        break missingId;
      }

      id = R.id.paytm;
      RadioButton paytm = rootView.findViewById(id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.pendingamt;
      TextView pendingamt = rootView.findViewById(id);
      if (pendingamt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reciveAmount;
      TextInputLayout reciveAmount = rootView.findViewById(id);
      if (reciveAmount == null) {
        break missingId;
      }

      id = R.id.rg_payment;
      RadioGroup rgPayment = rootView.findViewById(id);
      if (rgPayment == null) {
        break missingId;
      }

      id = R.id.tranactionid;
      TextInputEditText tranactionid = rootView.findViewById(id);
      if (tranactionid == null) {
        break missingId;
      }

      id = R.id.ttlamount;
      TextView ttlamount = rootView.findViewById(id);
      if (ttlamount == null) {
        break missingId;
      }

      id = R.id.ttldiscount;
      TextView ttldiscount = rootView.findViewById(id);
      if (ttldiscount == null) {
        break missingId;
      }

      id = R.id.ttlpay;
      TextView ttlpay = rootView.findViewById(id);
      if (ttlpay == null) {
        break missingId;
      }

      id = R.id.ttlqty;
      TextView ttlqty = rootView.findViewById(id);
      if (ttlqty == null) {
        break missingId;
      }

      id = R.id.tv_coupen;
      TextView tvCoupen = rootView.findViewById(id);
      if (tvCoupen == null) {
        break missingId;
      }

      id = R.id.tv_newpricecoupoun;
      TextView tvNewpricecoupoun = rootView.findViewById(id);
      if (tvNewpricecoupoun == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found a view. The cast throws ClassCastException when the
      // root is another type, and that is checked only after every lookup has succeeded.
      return new ActivityPayMethodBinding((NestedScrollView) rootView, TILpatytm, aprlCode,
          btnApplyCoupoun, btnCancelCoupoun, btnGenrateInvoice, card, cardPmtlayout, cash, cbCoupen,
          classLayout, coupencode, editcoupencode, editreciveAmount, inputNumber, inputclass,
          inputname, lastdigit, llAfterCoupoun, llApplyCoupoun, llCoupoun, nameLayout, numberLayout,
          paymentDetailslaout, paytm, pendingamt, progressbar, reciveAmount, rgPayment,
          tranactionid, ttlamount, ttldiscount, ttlpay, ttlqty, tvCoupen, tvNewpricecoupoun);
    }
    // Reached only through a break, with id still holding the id that was just looked up;
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
