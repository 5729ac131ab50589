/*
 * Binds the product-modification layout, rooted at a RelativeLayout, to typed fields for its card,
 * layouts, text inputs, recycler, progress bar, text views and spinners. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up all seventeen required views by id
 * in a fixed order. When every lookup succeeds, bind returns an instance holding them. The first
 * missing id ends the search and is named in a NullPointerException. An instance keeps only these
 * references, so it belongs to a single inflated tree.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Instances come only from inflate or bind, so every public field is non-null once a caller holds
 * one.
 */
public final class ActivityProductModificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView CardMain;

  @NonNull
  public final LinearLayout LLProduct;

  @NonNull
  public final TextView Productseach;

  @NonNull
  public final TextInputEditText isbn;

  @NonNull
  public final LinearLayout llOptionLayout;

  @NonNull
  public final RecyclerView modificationRecyclerView;

  @NonNull
  public final TextView nodatatxt;

  @NonNull
  public final TextInputEditText productname;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView publisherVise;

  /**
   * One of four fields typed as the searchable spinner library's SearchableSpinner. The element
   * with this id must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spnCatefory;

  @NonNull
  public final SearchableSpinner spnClass;

  @NonNull
  public final SearchableSpinner spnPublisher;

  /**
   * A plain platform Spinner, unlike the four SearchableSpinner fields. Its layout element must
   * match this type for the assignment in bind to succeed.
   */
  @NonNull
  public final Spinner spnStatus;

  @NonNull
  public final SearchableSpinner spnType;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView viewsearch;

  /**
   * Takes the views in the same order bind passes them and performs no checks of its own.
   */
  private ActivityProductModificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView CardMain, @NonNull LinearLayout LLProduct,
      @NonNull TextView Productseach, @NonNull TextInputEditText isbn,
      @NonNull LinearLayout llOptionLayout, @NonNull RecyclerView modificationRecyclerView,
      @NonNull TextView nodatatxt, @NonNull TextInputEditText productname,
      @NonNull ProgressBar progressbar, @NonNull TextView publisherVise,
      @NonNull SearchableSpinner spnCatefory, @NonNull SearchableSpinner spnClass,
      @NonNull SearchableSpinner spnPublisher, @NonNull Spinner spnStatus,
      @NonNull SearchableSpinner spnType, @NonNull TextView submit, @NonNull TextView viewsearch) {
    this.rootView = rootView;
    this.CardMain = CardMain;
    this.LLProduct = LLProduct;
    this.Productseach = Productseach;
    this.isbn = isbn;
    this.llOptionLayout = llOptionLayout;
    this.modificationRecyclerView = modificationRecyclerView;
    this.nodatatxt = nodatatxt;
    this.productname = productname;
    this.progressbar = progressbar;
    this.publisherVise = publisherVise;
    this.spnCatefory = spnCatefory;
    this.spnClass = spnClass;
    this.spnPublisher = spnPublisher;
    this.spnStatus = spnStatus;
    this.spnType = spnType;
    this.submit = submit;
    this.viewsearch = viewsearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityProductModificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's root rather than the
    // parent. bind can then cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_product_modification, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductModificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each missing view breaks out of this labeled block with id set to the id that failed,
    // skipping the return. Code after the block runs only for a failure.
    missingId: {
      // The lookup order decides the reported id. If both isbn and submit are absent, the search
      // stops at isbn and the message names it.
      id = R.id.CardMain;
      MaterialCardView CardMain = rootView.findViewById(id);
      if (CardMain == null) {
        break missingId;
      }

      id = R.id.LLProduct;
      LinearLayout LLProduct = rootView.findViewById(id);
      if (LLProduct == null) {
        break missingId;
      }

      id = R.id.Productseach;
      TextView Productseach = rootView.findViewById(id);
      if (Productseach == null) {
        break missingId;
      }

      id = R.id.isbn;
      TextInputEditText isbn = rootView.findViewById(id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.llOptionLayout;
      LinearLayout llOptionLayout = rootView.findViewById(id);
      if (llOptionLayout == null) {
        break missingId;
      }

      id = R.id.modificationRecyclerView;
      RecyclerView modificationRecyclerView = rootView.findViewById(id);
      if (modificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.nodatatxt;
      TextView nodatatxt = rootView.findViewById(id);
      if (nodatatxt == null) {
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

      id = R.id.publisherVise;
      TextView publisherVise = rootView.findViewById(id);
      if (publisherVise == null) {
        break missingId;
      }

      id = R.id.spnCatefory;
      SearchableSpinner spnCatefory = rootView.findViewById(id);
      if (spnCatefory == null) {
        break missingId;
      }

      id = R.id.spnClass;
      SearchableSpinner spnClass = rootView.findViewById(id);
      if (spnClass == null) {
        break missingId;
      }

      id = R.id.spnPublisher;
      SearchableSpinner spnPublisher = rootView.findViewById(id);
      if (spnPublisher == null) {
        break missingId;
      }

      id = R.id.spnStatus;
      Spinner spnStatus = rootView.findViewById(id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.spnType;
      SearchableSpinner spnType = rootView.findViewById(id);
      if (spnType == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.viewsearch;
      TextView viewsearch = rootView.findViewById(id);
      if (viewsearch == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. Several arguments share a type, so their
      // order must match the constructor's, or views would land in the wrong fields. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityProductModificationBinding((RelativeLayout) rootView, CardMain, LLProduct,
          Productseach, isbn, llOptionLayout, modificationRecyclerView, nodatatxt, productname,
          progressbar, publisherVise, spnCatefory, spnClass, spnPublisher, spnStatus, spnType,
          submit, viewsearch);
    }
    // Converts the failed id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order. Further missing views show up one at a
    // time as each is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
