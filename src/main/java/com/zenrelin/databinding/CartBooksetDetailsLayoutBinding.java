/*
 * Wraps the cart bookset details card layout. Its MaterialCardView root holds price and total
 * TextViews, two CheckBoxes, a delete ImageView, a quantity EditText and name containers. The
 * inflate methods build the tree and hand it to bind, which checks each child id in turn and fails
 * on the first one absent. The schoolLayout field is not found by id: bind takes it from the root
 * itself, so schoolLayout and getRoot return the same card. All fields are final and set once, so
 * callers read them directly instead of calling findViewById.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class CartBooksetDetailsLayoutBinding implements ViewBinding {
    /**
     * The same object as schoolLayout; kept private and exposed through getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout CartLayout;

    @NonNull
    public final TextView basePrice;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox checkBoxPending;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final TextView productname;

    /**
     * An EditText, so it accepts typed input, while txtQty is a plain TextView.
     */
    @NonNull
    public final EditText qty;

    @NonNull
    public final TextView save;

    /**
     * The root card itself, not a child; bind assigns it without an id lookup.
     */
    @NonNull
    public final MaterialCardView schoolLayout;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView txtQty;

    @NonNull
    public final TextView txtSubject;

    private CartBooksetDetailsLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout CartLayout, @NonNull TextView basePrice,
            @NonNull CheckBox checkBox, @NonNull CheckBox checkBoxPending,
            @NonNull ImageView imgDelete, @NonNull TextView mrp,
            @NonNull RelativeLayout nameLayout, @NonNull TextView productname, @NonNull EditText qty,
            @NonNull TextView save, @NonNull MaterialCardView schoolLayout,
            @NonNull TextView total, @NonNull TextView txtQty, @NonNull TextView txtSubject) {
        this.rootView = rootView;
        this.CartLayout = CartLayout;
        this.basePrice = basePrice;
        this.checkBox = checkBox;
        this.checkBoxPending = checkBoxPending;
        this.imgDelete = imgDelete;
        this.mrp = mrp;
        this.nameLayout = nameLayout;
        this.productname = productname;
        this.qty = qty;
        this.save = save;
        this.schoolLayout = schoolLayout;
        this.total = total;
        this.txtQty = txtQty;
        this.txtSubject = txtSubject;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartBooksetDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartBooksetDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cart_bookset_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartBooksetDetailsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the thirteen lookups, so the error reports the first
        // missing view. For example, if only txtSubject is absent, the twelve earlier lookups pass
        // and the message names txtSubject.
        missingId: {
            id = R.id.CartLayout;
            LinearLayout CartLayout = rootView.findViewById(id);
            if (CartLayout == null) {
                break missingId;
            }

            id = R.id.basePrice;
            TextView basePrice = rootView.findViewById(id);
            if (basePrice == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkBoxPending;
            CheckBox checkBoxPending = rootView.findViewById(id);
            if (checkBoxPending == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            RelativeLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.productname;
            TextView productname = rootView.findViewById(id);
            if (productname == null) {
                break missingId;
            }

            id = R.id.qty;
            EditText qty = rootView.findViewById(id);
            if (qty == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            // No findViewById here because the card is the root, so no null check applies. This
            // cast, and the one in the return, throw ClassCastException if the root is not a
            // MaterialCardView.
            MaterialCardView schoolLayout = (MaterialCardView) rootView;

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            id = R.id.txtQty;
            TextView txtQty = rootView.findViewById(id);
            if (txtQty == null) {
                break missingId;
            }

            id = R.id.txtSubject;
            TextView txtSubject = rootView.findViewById(id);
            if (txtSubject == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. Several share the TextView type, so a
            // swap would still compile but bind the wrong views.
            return new CartBooksetDetailsLayoutBinding((MaterialCardView) rootView, CartLayout,
                    basePrice, checkBox, checkBoxPending, imgDelete, mrp, nameLayout, productname,
                    qty, save, schoolLayout, total, txtQty, txtSubject);
        }
        // Converts the failing id into its package:id/entry resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
