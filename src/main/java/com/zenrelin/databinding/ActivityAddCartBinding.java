/*
 * Gives typed access to the views of the activity_add_cart layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and hands them all to the private constructor. If any lookup finds nothing, bind throws a
 * NullPointerException naming that resource instead of returning a partial binding. getRoot
 * returns the layout's root, which bind treats as a RelativeLayout.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.R;

public final class ActivityAddCartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnClearCart;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView cartrecyclerView;

    @NonNull
    public final RecyclerView cartrecyclerViewReferance;

    @NonNull
    public final LinearLayout llBottomview;

    @NonNull
    public final LinearLayout llDiscountView;

    @NonNull
    public final TextView nodatatxt;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView txtGrandTotalAmount;

    @NonNull
    public final TextView txtPayableAmount;

    @NonNull
    public final TextView txtShippingAmount;

    @NonNull
    public final TextView txtTotalDiscountAmount;

    /**
     * Private, so that instances come only from bind after every view has been found; each
     * argument is then non-null.
     */
    private ActivityAddCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClearCart,
                                   @NonNull TextView btnContinue, @NonNull MaterialCardView cardView,
                                   @NonNull RecyclerView cartrecyclerView,
                                   @NonNull RecyclerView cartrecyclerViewReferance,
                                   @NonNull LinearLayout llBottomview, @NonNull LinearLayout llDiscountView,
                                   @NonNull TextView nodatatxt, @NonNull ProgressBar progressbar,
                                   @NonNull RelativeLayout rlMain, @NonNull TextView txtGrandTotalAmount,
                                   @NonNull TextView txtPayableAmount, @NonNull TextView txtShippingAmount,
                                   @NonNull TextView txtTotalDiscountAmount) {
        this.rootView = rootView;
        this.btnClearCart = btnClearCart;
        this.btnContinue = btnContinue;
        this.cardView = cardView;
        this.cartrecyclerView = cartrecyclerView;
        this.cartrecyclerViewReferance = cartrecyclerViewReferance;
        this.llBottomview = llBottomview;
        this.llDiscountView = llDiscountView;
        this.nodatatxt = nodatatxt;
        this.progressbar = progressbar;
        this.rlMain = rlMain;
        this.txtGrandTotalAmount = txtGrandTotalAmount;
        this.txtPayableAmount = txtPayableAmount;
        this.txtShippingAmount = txtShippingAmount;
        this.txtTotalDiscountAmount = txtTotalDiscountAmount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and not attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCartBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching; passing the parent lets the root get layout params
        // suited to it.
        View root = inflater.inflate(R.layout.activity_add_cart, parent, false);
        // Attaching is done by hand after inflation, and attachToParent true with a null parent
        // ends in a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCartBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing.
            id = R.id.btnClearCart;
            TextView btnClearCart = rootView.findViewById(id);
            if (btnClearCart == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            TextView btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cartrecyclerView;
            RecyclerView cartrecyclerView = rootView.findViewById(id);
            if (cartrecyclerView == null) {
                break missingId;
            }

            id = R.id.cartrecyclerViewReferance;
            RecyclerView cartrecyclerViewReferance = rootView.findViewById(id);
            if (cartrecyclerViewReferance == null) {
                break missingId;
            }

            id = R.id.llBottomview;
            LinearLayout llBottomview = rootView.findViewById(id);
            if (llBottomview == null) {
                break missingId;
            }

            id = R.id.llDiscountView;
            LinearLayout llDiscountView = rootView.findViewById(id);
            if (llDiscountView == null) {
                break missingId;
            }

            id = R.id.nodatatxt;
            TextView nodatatxt = rootView.findViewById(id);
            if (nodatatxt == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            // The layout id rl_main maps to the camelCase field rlMain.
            id = R.id.rl_main;
            RelativeLayout rlMain = rootView.findViewById(id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.txtGrandTotalAmount;
            TextView txtGrandTotalAmount = rootView.findViewById(id);
            if (txtGrandTotalAmount == null) {
                break missingId;
            }

            id = R.id.txtPayableAmount;
            TextView txtPayableAmount = rootView.findViewById(id);
            if (txtPayableAmount == null) {
                break missingId;
            }

            id = R.id.txtShippingAmount;
            TextView txtShippingAmount = rootView.findViewById(id);
            if (txtShippingAmount == null) {
                break missingId;
            }

            id = R.id.txtTotalDiscountAmount;
            TextView txtTotalDiscountAmount = rootView.findViewById(id);
            if (txtTotalDiscountAmount == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups have succeeded.
            return new ActivityAddCartBinding((RelativeLayout) rootView, btnClearCart, btnContinue,
                    cardView, cartrecyclerView, cartrecyclerViewReferance, llBottomview, llDiscountView,
                    nodatatxt, progressbar, rlMain, txtGrandTotalAmount, txtPayableAmount,
                    txtShippingAmount, txtTotalDiscountAmount);
        }
        // getResourceName gives the full package:type/entry name, so the message points to the
        // exact id; this line is reached only through a break above.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is treated as a layout error and thrown, never returned as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
