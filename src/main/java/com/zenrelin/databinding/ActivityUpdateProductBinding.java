/*
 * Holds typed references to the views of the activity_update_product layout: a NestedScrollView
 * root containing a card, eleven TextInputEditText fields, two SearchableSpinner pickers, an
 * update button and a progress bar. Callers inflate through either inflate overload, or call bind
 * on a view they already have. bind resolves each required id in a fixed order and stops with an
 * exception naming the first id it cannot find. Only a complete set of lookups reaches the private
 * constructor, so the public fields of an instance are never null.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityUpdateProductBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextInputEditText edtCgst;

  @NonNull
  public final TextInputEditText edtExtra;

  @NonNull
  public final TextInputEditText edtIgst;

  @NonNull
  public final TextInputEditText edtMrp;

  @NonNull
  public final TextInputEditText edtOffer;

  @NonNull
  public final TextInputEditText edtSgst;

  @NonNull
  public final TextInputEditText edtStandarddiscount;

  @NonNull
  public final TextInputEditText edtWeight;

  @NonNull
  public final TextInputEditText isbn;

  @NonNull
  public final TextInputEditText productname;

  /**
   * Bound to R.id.progressbar in lowercase. That is a different resource from R.id.progressBar,
   * which the address and bookset layouts use, and a lookup matches only the exact id.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * The field and the id are both spelled spnPrroductType, so the layout must declare that exact
   * id or bind fails.
   */
  @NonNull
  public final SearchableSpinner spnPrroductType;

  @NonNull
  public final SearchableSpinner spnPublisher;

  @NonNull
  public final TextInputEditText type;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaching it is
   * null.
   */
  private ActivityUpdateProductBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView card,
      @NonNull TextInputEditText edtCgst, @NonNull TextInputEditText edtExtra,
      @NonNull TextInputEditText edtIgst, @NonNull TextInputEditText edtMrp,
      @NonNull TextInputEditText edtOffer, @NonNull TextInputEditText edtSgst,
      @NonNull TextInputEditText edtStandarddiscount, @NonNull TextInputEditText edtWeight,
      @NonNull TextInputEditText isbn, @NonNull TextInputEditText productname,
      @NonNull ProgressBar progressbar, @NonNull SearchableSpinner spnPrroductType,
      @NonNull SearchableSpinner spnPublisher, @NonNull TextInputEditText type) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.card = card;
    this.edtCgst = edtCgst;
    this.edtExtra = edtExtra;
    this.edtIgst = edtIgst;
    this.edtMrp = edtMrp;
    this.edtOffer = edtOffer;
    this.edtSgst = edtSgst;
    this.edtStandarddiscount = edtStandarddiscount;
    this.edtWeight = edtWeight;
    this.isbn = isbn;
    this.productname = productname;
    this.progressbar = progressbar;
    this.spnPrroductType = spnPrroductType;
    this.spnPublisher = spnPublisher;
    this.type = type;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView for callers that need the scroll
   * container directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so LayoutInflater returns the layout root
    // and not parent. parent, when present, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_update_product, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProductBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // Leaving this block through break skips the return, so only a failed lookup reaches the throw
    // below.
    missingId: {
      // id is set before each lookup so it names whichever view is absent. Example: if every view
      // up to edt_mrp exists but edt_offer does not, the break leaves id as R.id.edt_offer, and
      // the nine views after it are not looked up.
      id = R.id.btn_update;
      MaterialButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.edt_cgst;
      TextInputEditText edtCgst = rootView.findViewById(id);
      if (edtCgst == null) {
        break missingId;
      }

      id = R.id.edt_extra;
      TextInputEditText edtExtra = rootView.findViewById(id);
      if (edtExtra == null) {
        break missingId;
      }

      id = R.id.edt_igst;
      TextInputEditText edtIgst = rootView.findViewById(id);
      if (edtIgst == null) {
        break missingId;
      }

      id = R.id.edt_mrp;
      TextInputEditText edtMrp = rootView.findViewById(id);
      if (edtMrp == null) {
        break missingId;
      }

      id = R.id.edt_offer;
      TextInputEditText edtOffer = rootView.findViewById(id);
      if (edtOffer == null) {
        break missingId;
      }

      id = R.id.edt_sgst;
      TextInputEditText edtSgst = rootView.findViewById(id);
      if (edtSgst == null) {
        break missingId;
      }

      id = R.id.edt_standarddiscount;
      TextInputEditText edtStandarddiscount = rootView.findViewById(id);
      if (edtStandarddiscount == null) {
        break missingId;
      }

      id = R.id.edt_weight;
      TextInputEditText edtWeight = rootView.findViewById(id);
      if (edtWeight == null) {
        break missingId;
      }

      id = R.id.isbn;
      TextInputEditText isbn = rootView.findViewById(id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.productname;
      TextInputEditText productname = rootView.findViewById(id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.spnPrroductType;
      SearchableSpinner spnPrroductType = rootView.findViewById(id);
      if (spnPrroductType == null) {
        break missingId;
      }

      id = R.id.spnPublisher;
      SearchableSpinner spnPublisher = rootView.findViewById(id);
      if (spnPublisher == null) {
        break missingId;
      }

      id = R.id.type;
      TextInputEditText type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the view passed to bind is itself a
      // NestedScrollView.
      return new ActivityUpdateProductBinding((NestedScrollView) rootView, btnUpdate, card, edtCgst,
          edtExtra, edtIgst, edtMrp, edtOffer, edtSgst, edtStandarddiscount, edtWeight, isbn,
          productname, progressbar, spnPrroductType, spnPublisher, type);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. A
    // NullPointerException reports the missing view, so callers catching other types will not see
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
