/*
 * Gathers the views of the forgot-password layout into final fields after confirming that each
 * exists under the given root: a card, a show-password check box, two password fields, a progress
 * bar and a title. Both inflate overloads inflate the layout and hand the tree to bind. bind runs
 * six lookups in a fixed order and either builds the object or throws for the first view it cannot
 * find. Screen code reads the public fields directly, and getRoot returns the RelativeLayout to
 * set as content.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivityForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView LoginCard;

  @NonNull
  public final CheckBox chkShowPwd;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView titletext;

  private ActivityForgotpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView LoginCard, @NonNull CheckBox chkShowPwd,
      @NonNull EditText edtConfirmPassword, @NonNull EditText edtNewPassword,
      @NonNull ProgressBar progressbar, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.LoginCard = LoginCard;
    this.chkShowPwd = chkShowPwd;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.progressbar = progressbar;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; attaching happens by hand
    // only when asked. Either way the binding wraps the layout root itself.
    View root = inflater.inflate(R.layout.activity_forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpasswordBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first break. So if both LoginCard and titletext
      // are absent, only LoginCard is reported.
      id = R.id.LoginCard;
      CardView LoginCard = rootView.findViewById(id);
      if (LoginCard == null) {
        break missingId;
      }

      id = R.id.chkShowPwd;
      CheckBox chkShowPwd = rootView.findViewById(id);
      if (chkShowPwd == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = rootView.findViewById(id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      EditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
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

      // The cast assumes the layout's root element is a RelativeLayout; any other root throws
      // ClassCastException.
      return new ActivityForgotpasswordBinding((RelativeLayout) rootView, LoginCard, chkShowPwd,
          edtConfirmPassword, edtNewPassword, progressbar, titletext);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/edtNewPassword. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
