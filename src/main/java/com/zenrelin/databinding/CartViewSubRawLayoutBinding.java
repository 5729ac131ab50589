/*
 * Wraps the cart sub row card layout, with the same views and field names as
 * CartViewRawLayoutBinding but inflated from cart_view_sub_raw_layout. A MaterialCardView root
 * holds name and amount TextViews, an info ImageView, a product-list LinearLayout and a
 * RelativeLayout. inflate creates the tree, and bind finds nine children by id and reuses the root
 * as schoolLayout. The resulting final fields replace repeated findViewById calls.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class CartViewSubRawLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind passes the same card as schoolLayout.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView className;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final LinearLayout llProductList;

    @NonNull
    public final RelativeLayout nameLayout;

    /**
     * The root card itself, assigned in bind without an id lookup.
     */
    @NonNull
    public final MaterialCardView schoolLayout;

    @NonNull
    public final TextView schoolname;

    @NonNull
    public final TextView txtOfferTotalAmount;

    @NonNull
    public final TextView txtOldTotalAmount;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final TextView txtTotalIteam;

    private CartViewSubRawLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView className, @NonNull ImageView imgInfo,
            @NonNull LinearLayout llProductList, @NonNull RelativeLayout nameLayout,
            @NonNull MaterialCardView schoolLayout, @NonNull TextView schoolname,
            @NonNull TextView txtOfferTotalAmount, @NonNull TextView txtOldTotalAmount,
            @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalIteam) {
        this.rootView = rootView;
        this.className = className;
        this.imgInfo = imgInfo;
        this.llProductList = llProductList;
        this.nameLayout = nameLayout;
        this.schoolLayout = schoolLayout;
        this.schoolname = schoolname;
        this.txtOfferTotalAmount = txtOfferTotalAmount;
        this.txtOldTotalAmount = txtOldTotalAmount;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTotalIteam = txtTotalIteam;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartViewSubRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartViewSubRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs. Attaching is
        // then done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cart_view_sub_raw_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartViewSubRawLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, with id still holding that view's id. For example, with
        // className present and imgInfo absent, the thrown message names imgInfo and no later view
        // is checked.
        missingId: {
            id = R.id.className;
            TextView className = rootView.findViewById(id);
            if (className == null) {
                break missingId;
            }

            id = R.id.imgInfo;
            ImageView imgInfo = rootView.findViewById(id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.llProductList;
            LinearLayout llProductList = rootView.findViewById(id);
            if (llProductList == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            RelativeLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            // Because schoolLayout is rootView, the binding's two MaterialCardView references are
            // one object. Any root that is not a MaterialCardView fails here with
            // ClassCastException before the later lookups run.
            MaterialCardView schoolLayout = (MaterialCardView) rootView;

            id = R.id.schoolname;
            TextView schoolname = rootView.findViewById(id);
            if (schoolname == null) {
                break missingId;
            }

            id = R.id.txtOfferTotalAmount;
            TextView txtOfferTotalAmount = rootView.findViewById(id);
            if (txtOfferTotalAmount == null) {
                break missingId;
            }

            id = R.id.txtOldTotalAmount;
            TextView txtOldTotalAmount = rootView.findViewById(id);
            if (txtOldTotalAmount == null) {
                break missingId;
            }

            id = R.id.txtTotalAmount;
            TextView txtTotalAmount = rootView.findViewById(id);
            if (txtTotalAmount == null) {
                break missingId;
            }

            id = R.id.txtTotalIteam;
            TextView txtTotalIteam = rootView.findViewById(id);
            if (txtTotalIteam == null) {
                break missingId;
            }

            // Argument order must match the private constructor's parameters. Several share the
            // TextView type, so a swap would still compile.
            return new CartViewSubRawLayoutBinding((MaterialCardView) rootView, className, imgInfo,
                    llProductList, nameLayout, schoolLayout, schoolname, txtOfferTotalAmount,
                    txtOldTotalAmount, txtTotalAmount, txtTotalIteam);
        }
        // Failure path: the id's package:id/entry name goes into a NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
