/*
 * Binds the login layout to final fields: two cards, a show-password check box, mobile and
 * password fields with their input layouts, a progress bar and six text views for the title,
 * forgot-password link, three messages and registration. The inflate overloads inflate the layout
 * and forward the tree to bind. Callers may also pass an existing tree to bind directly. bind
 * looks up fourteen ids in a fixed order and creates the object only when every one is present;
 * otherwise it throws, naming the first absent id. Screen code then works through these fields and
 * getRoot, with no further lookups.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrelin.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView LoginCard;

  @NonNull
  public final CardView LoginViaOTPCard;

  @NonNull
  public final CheckBox chkShowPwd;

  @NonNull
  public final TextInputEditText edtMobileNumber;

  @NonNull
  public final TextInputEditText edtPassword;

  /**
   * Bound from the resource id input_edt_number; inputEdtPin likewise comes from input_edt_pin.
   */
  @NonNull
  public final TextInputLayout inputEdtNumber;

  @NonNull
  public final TextInputLayout inputEdtPin;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessage1;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtRegistration;

  /**
   * bind supplies the fourteen views in this order. Many parameters share a type, such as the five
   * TextViews, so swapping arguments would still compile but would put views in the wrong fields.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CardView LoginCard,
      @NonNull CardView LoginViaOTPCard, @NonNull CheckBox chkShowPwd,
      @NonNull TextInputEditText edtMobileNumber, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout inputEdtNumber, @NonNull TextInputLayout inputEdtPin,
      @NonNull ProgressBar progressbar, @NonNull TextView titletext,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtMessage,
      @NonNull TextView txtMessage1, @NonNull TextView txtMessage2,
      @NonNull TextView txtRegistration) {
    this.rootView = rootView;
    this.LoginCard = LoginCard;
    this.LoginViaOTPCard = LoginViaOTPCard;
    this.chkShowPwd = chkShowPwd;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPassword = edtPassword;
    this.inputEdtNumber = inputEdtNumber;
    this.inputEdtPin = inputEdtPin;
    this.progressbar = progressbar;
    this.titletext = titletext;
    this.txtForgotPassword = txtForgotPassword;
    this.txtMessage = txtMessage;
    this.txtMessage1 = txtMessage1;
    this.txtMessage2 = txtMessage2;
    this.txtRegistration = txtRegistration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, even when attachToParent is true.
    // The parent still shapes the layout params, the addView below does the attaching, and the
    // returned binding wraps the login layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null jumps past the constructor. For example,
      // with txtMessage1 absent, the first eleven lookups succeed and id is R.id.txtMessage1 at
      // the break. txtMessage2 and txtRegistration are not checked, so a second missing view stays
      // unreported until the first is present.
      id = R.id.LoginCard;
      CardView LoginCard = rootView.findViewById(id);
      if (LoginCard == null) {
        break missingId;
      }

      id = R.id.LoginViaOTPCard;
      CardView LoginViaOTPCard = rootView.findViewById(id);
      if (LoginViaOTPCard == null) {
        break missingId;
      }

      id = R.id.chkShowPwd;
      CheckBox chkShowPwd = rootView.findViewById(id);
      if (chkShowPwd == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TextInputEditText edtMobileNumber = rootView.findViewById(id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      // This id is written in snake case, unlike most ids here, so the field name differs from it.
      id = R.id.input_edt_number;
      TextInputLayout inputEdtNumber = rootView.findViewById(id);
      if (inputEdtNumber == null) {
        break missingId;
      }

      id = R.id.input_edt_pin;
      TextInputLayout inputEdtPin = rootView.findViewById(id);
      if (inputEdtPin == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = rootView.findViewById(id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage1;
      TextView txtMessage1 = rootView.findViewById(id);
      if (txtMessage1 == null) {
        break missingId;
      }

      id = R.id.txtMessage2;
      TextView txtMessage2 = rootView.findViewById(id);
      if (txtMessage2 == null) {
        break missingId;
      }

      id = R.id.txtRegistration;
      TextView txtRegistration = rootView.findViewById(id);
      if (txtRegistration == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout; any other root makes this cast throw
      // ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, LoginCard, LoginViaOTPCard,
          chkShowPwd, edtMobileNumber, edtPassword, inputEdtNumber, inputEdtPin, progressbar,
          titletext, txtForgotPassword, txtMessage, txtMessage1, txtMessage2, txtRegistration);
    }
    // The numeric id becomes a package:id/entry name for the message, for example one ending in
    // id/txtMessage1. An id these resources do not know makes this call throw
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
