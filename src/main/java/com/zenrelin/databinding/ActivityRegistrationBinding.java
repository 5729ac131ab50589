/*
 * Wraps the registration screen's inflated view tree in an object whose public fields point at its
 * named child views, so callers reach the widgets without their own lookups. Both inflate methods
 * build the tree from the registration layout and hand it to bind. bind can also be called
 * directly on a tree inflated elsewhere. It finds each required child by ID in a fixed order, and
 * either passes them all to the private constructor or throws an exception naming the first one
 * that is absent. A returned instance therefore never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox chkShowPwd;

  @NonNull
  public final CheckBox chkWhatsapp;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtPassword;

  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the root for both
   * parameters.
   */
  @NonNull
  public final RelativeLayout loginactivity;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessage1;

  @NonNull
  public final TextView txtMessage2;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull CheckBox chkShowPwd, @NonNull CheckBox chkWhatsapp, @NonNull EditText edtEmail,
      @NonNull EditText edtName, @NonNull EditText edtNumber, @NonNull EditText edtPassword,
      @NonNull RelativeLayout loginactivity, @NonNull ProgressBar progressbar,
      @NonNull TextView titletext, @NonNull TextView txtMessage, @NonNull TextView txtMessage1,
      @NonNull TextView txtMessage2) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.chkShowPwd = chkShowPwd;
    this.chkWhatsapp = chkWhatsapp;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtNumber = edtNumber;
    this.edtPassword = edtPassword;
    this.loginactivity = loginactivity;
    this.progressbar = progressbar;
    this.titletext = titletext;
    this.txtMessage = txtMessage;
    this.txtMessage1 = txtMessage1;
    this.txtMessage2 = txtMessage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build matching
    // LayoutParams, and addView below does the attaching. This keeps root as the layout's own top
    // view rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block past the return, straight to the
    // exception. At that point id still holds the ID just searched. Labels have their own
    // namespace in Java, so the String of the same name below does not clash.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chkShowPwd;
      CheckBox chkShowPwd = (CheckBox) rootView.findViewById(id);
      if (chkShowPwd == null) {
        break missingId;
      }

      id = R.id.chkWhatsapp;
      CheckBox chkWhatsapp = (CheckBox) rootView.findViewById(id);
      if (chkWhatsapp == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = (EditText) rootView.findViewById(id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = (EditText) rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so bind needs a RelativeLayout root and
      // throws ClassCastException for any other type.
      RelativeLayout loginactivity = (RelativeLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = (TextView) rootView.findViewById(id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage1;
      TextView txtMessage1 = (TextView) rootView.findViewById(id);
      if (txtMessage1 == null) {
        break missingId;
      }

      id = R.id.txtMessage2;
      TextView txtMessage2 = (TextView) rootView.findViewById(id);
      if (txtMessage2 == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as loginactivity, so getRoot() and
      // the loginactivity field return one object.
      return new ActivityRegistrationBinding(loginactivity, btnSave, chkShowPwd,
          chkWhatsapp, edtEmail, edtName, edtNumber, edtPassword, loginactivity, progressbar,
          titletext, txtMessage, txtMessage1, txtMessage2);
    }
    // getResourceName returns the full "package:type/entry" form. If btnSave were missing, the
    // message would end in "com.zenrelin:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
