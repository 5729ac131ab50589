/*
 * Binds the views of the activity_add_product layout into one object: text input fields, a
 * searchable spinner, a button, a card and a progress bar. inflate creates the tree from the
 * layout. bind then fetches each of the eleven required children by id, in the order the fields
 * are declared, before the private constructor stores them. The first missing id stops bind with a
 * NullPointerException that carries the resource name.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityAddProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnUpdate;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextInputEditText edtDiscount;

    @NonNull
    public final TextInputEditText edtExtra;

    @NonNull
    public final TextInputEditText edtMrp;

    @NonNull
    public final TextInputEditText edtOffer;

    @NonNull
    public final TextInputEditText isbn;

    @NonNull
    public final TextInputEditText productname;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * Typed as SearchableSpinner, so the layout view with id spnCatefory must be that class or a
     * subclass, or the assignment in bind fails.
     */
    @NonNull
    public final SearchableSpinner spnCatefory;

    @NonNull
    public final TextInputEditText type;

    /**
     * Only bind calls this, once all eleven views are in hand.
     */
    private ActivityAddProductBinding(@NonNull RelativeLayout rootView,
                                      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView card,
                                      @NonNull TextInputEditText edtDiscount,
                                      @NonNull TextInputEditText edtExtra, @NonNull TextInputEditText edtMrp,
                                      @NonNull TextInputEditText edtOffer, @NonNull TextInputEditText isbn,
                                      @NonNull TextInputEditText productname,
                                      @NonNull ProgressBar progressbar,
                                      @NonNull SearchableSpinner spnCatefory,
                                      @NonNull TextInputEditText type) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.card = card;
        this.edtDiscount = edtDiscount;
        this.edtExtra = edtExtra;
        this.edtMrp = edtMrp;
        this.edtOffer = edtOffer;
        this.isbn = isbn;
        this.productname = productname;
        this.progressbar = progressbar;
        this.spnCatefory = spnCatefory;
        this.type = type;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is left standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching follows separately.
        View root = inflater.inflate(R.layout.activity_add_product, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddProductBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // Layout ids with underscores, such as btn_update, become camelCase fields; id tracks
            // the current lookup for the error message.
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

            id = R.id.edt_discount;
            TextInputEditText edtDiscount = rootView.findViewById(id);
            if (edtDiscount == null) {
                break missingId;
            }

            id = R.id.edt_extra;
            TextInputEditText edtExtra = rootView.findViewById(id);
            if (edtExtra == null) {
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

            id = R.id.spnCatefory;
            SearchableSpinner spnCatefory = rootView.findViewById(id);
            if (spnCatefory == null) {
                break missingId;
            }

            id = R.id.type;
            TextInputEditText type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // Reached only if no lookup broke out of the block.
            return new ActivityAddProductBinding((RelativeLayout) rootView, btnUpdate, card,
                    edtDiscount, edtExtra, edtMrp, edtOffer, isbn, productname, progressbar,
                    spnCatefory, type);
        }
        // Turns the numeric id left by the failing lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never hold a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
