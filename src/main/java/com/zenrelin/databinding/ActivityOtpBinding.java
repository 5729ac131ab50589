/*
 * Binds the OTP screen: a RelativeLayout root, two buttons, a separate OTP field, six single OTP
 * fields, a progress bar, a scroll view and four text views. inflate builds the tree and calls
 * bind, which resolves each child by ID in a fixed order. bind stops at the first missing view
 * with a NullPointerException that names it. One field, otpid, is not looked up at all: bind takes
 * it from the root itself, so it and the root are the same object.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

/**
 * A view binding class for the layout {@code activity_otp.xml}. Provides direct references to all
 * views that have an ID (what you need to change dynamically).
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final EditText otp5;

  @NonNull
  public final EditText otp6;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout otpid;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textmobile;

  @NonNull
  public final TextView titletext;

  /**
   * Every argument has already passed a null check in bind, except rootView and otpid, which are
   * the same non-null root.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnResend,
      @NonNull Button btnVerify, @NonNull EditText editOtp, @NonNull EditText otp1,
      @NonNull EditText otp2, @NonNull EditText otp3, @NonNull EditText otp4, @NonNull EditText otp5,
      @NonNull EditText otp6, @NonNull RelativeLayout otpid, @NonNull ProgressBar progressbar,
      @NonNull ScrollView scrollView1, @NonNull TextView textView, @NonNull TextView textView4,
      @NonNull TextView textmobile, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.editOtp = editOtp;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.otpid = otpid;
    this.progressbar = progressbar;
    this.scrollView1 = scrollView1;
    this.textView = textView;
    this.textView4 = textView4;
    this.textmobile = textmobile;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, the same instance that the otpid field holds.
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only informs the root's layout parameters. Attaching is done afterwards,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break carries the ID of the first missing view
    // to the message code below the block.
    missingId: {
      id = R.id.btnResend;
      Button btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.editOtp;
      EditText editOtp = rootView.findViewById(id);
      if (editOtp == null) {
        break missingId;
      }

      // The six OTP fields are looked up one at a time in index order, and each is required. A
      // missing otp4 ends bind with the ID of otp4, even if otp5 and otp6 are missing too.
      id = R.id.otp1;
      EditText otp1 = rootView.findViewById(id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      EditText otp2 = rootView.findViewById(id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      EditText otp3 = rootView.findViewById(id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      EditText otp4 = rootView.findViewById(id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.otp5;
      EditText otp5 = rootView.findViewById(id);
      if (otp5 == null) {
        break missingId;
      }

      id = R.id.otp6;
      EditText otp6 = rootView.findViewById(id);
      if (otp6 == null) {
        break missingId;
      }

      // No lookup or null check is made here; the root itself is cast. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before the remaining views are
      // checked.
      RelativeLayout otpid = (RelativeLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textmobile;
      TextView textmobile = rootView.findViewById(id);
      if (textmobile == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = rootView.findViewById(id);
      if (titletext == null) {
        break missingId;
      }

      // rootView and otpid are passed as the same object, so getRoot() and otpid refer to one
      // view.
      return new ActivityOtpBinding((RelativeLayout) rootView, btnResend, btnVerify, editOtp, otp1,
          otp2, otp3, otp4, otp5, otp6, otpid, progressbar, scrollView1, textView, textView4,
          textmobile, titletext);
    }
    // The stored ID is turned into its resource name, so the exception shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
