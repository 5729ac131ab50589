/*
 * Wraps the views of the activity_update_address layout so callers reach them through typed, final
 * fields instead of repeated lookups. The root is a NestedScrollView holding six AppCompatEditText
 * inputs with matching MaterialTextView labels, an update button and a progress bar. Both inflate
 * overloads end in bind, which looks up each child id under the root and throws at the first one
 * it cannot find. Only when every lookup succeeds does bind call the private constructor, so every
 * field of a returned instance is non-null and fixed.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrelin.R;

public final class ActivityUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtCity;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPincode;

  @NonNull
  public final AppCompatEditText edtState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvCity;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPincode;

  @NonNull
  public final MaterialTextView tvState;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches it only after all
   * fourteen lookups succeed; the constructor stores the views as given and checks nothing.
   */
  private ActivityUpdateAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnUpdate, @NonNull AppCompatEditText edtAddress,
      @NonNull AppCompatEditText edtCity, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtPincode,
      @NonNull AppCompatEditText edtState, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvCity,
      @NonNull MaterialTextView tvMobile, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvPincode, @NonNull MaterialTextView tvState) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPincode = edtPincode;
    this.edtState = edtState;
    this.progressBar = progressBar;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPincode = tvPincode;
    this.tvState = tvState;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView type, so callers get the
   * scroll container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent and false, so the root is built without container layout params
   * and is left detached.
   */
  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns parent rather than the layout root, and bind would then search the wrong view. A
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_update_address, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAddressBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // The block ends in a return, so control reaches the code after it only through break
    // missingId, which means the current id was not found.
    missingId: {
      // Each step stores the id before the lookup, so id always names the lookup that failed.
      // Example: if btn_update and edt_address are found but edt_city is not, the break leaves id
      // as R.id.edt_city, the message names edt_city, and the later ids are never checked.
      id = R.id.btn_update;
      MaterialButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_address;
      AppCompatEditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_city;
      AppCompatEditText edtCity = rootView.findViewById(id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      AppCompatEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      AppCompatEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_pincode;
      AppCompatEditText edtPincode = rootView.findViewById(id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.edt_state;
      AppCompatEditText edtState = rootView.findViewById(id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      MaterialTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      MaterialTextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      MaterialTextView tvPincode = rootView.findViewById(id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MaterialTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast needs the root itself to be a NestedScrollView; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityUpdateAddressBinding((NestedScrollView) rootView, btnUpdate, edtAddress,
          edtCity, edtMobile, edtName, edtPincode, edtState, progressBar, tvAddress, tvCity,
          tvMobile, tvName, tvPincode, tvState);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
