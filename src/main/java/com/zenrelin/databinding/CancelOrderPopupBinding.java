/*
 * Wraps the cancel order popup layout, whose root is a LinearLayout, and exposes its two
 * MaterialButtons, its reason text field and its SearchableSpinner as final fields. Callers either
 * use one of the inflate methods, which build the view tree and pass it to bind, or call bind
 * directly on a tree inflated elsewhere. bind finds each child by id once, so the fields stay
 * fixed for the life of the binding and need no further lookups.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class CancelOrderPopupBinding implements ViewBinding {
    /**
     * Held privately and returned only through getRoot, typed as the layout's LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancelOrder;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final TextInputEditText edtReason;

    @NonNull
    public final SearchableSpinner spnPublisher;

    private CancelOrderPopupBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnCancelOrder, @NonNull MaterialButton btnClose,
            @NonNull TextInputEditText edtReason, @NonNull SearchableSpinner spnPublisher) {
        this.rootView = rootView;
        this.btnCancelOrder = btnCancelOrder;
        this.btnClose = btnClose;
        this.edtReason = edtReason;
        this.spnPublisher = spnPublisher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelOrderPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-based layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params are built for it, and attaching is left to
        // the next step. When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.cancel_order_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelOrderPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so on a break id holds the first missing
        // view. For example, if edt_reason is absent, btnCancelOrder and btn_close pass and the
        // error names edt_reason.
        missingId: {
            id = R.id.btnCancelOrder;
            MaterialButton btnCancelOrder = rootView.findViewById(id);
            if (btnCancelOrder == null) {
                break missingId;
            }

            id = R.id.btn_close;
            MaterialButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.edt_reason;
            TextInputEditText edtReason = rootView.findViewById(id);
            if (edtReason == null) {
                break missingId;
            }

            id = R.id.spnPublisher;
            SearchableSpinner spnPublisher = rootView.findViewById(id);
            if (spnPublisher == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new CancelOrderPopupBinding((LinearLayout) rootView, btnCancelOrder, btnClose,
                    edtReason, spnPublisher);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
