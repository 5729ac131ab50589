/*
 * Wraps the cart badge layout: a FrameLayout root holding a count TextView, an ImageView
 * background and a RelativeLayout panel. inflate creates the tree and hands it to bind, which
 * looks up the three children by id and builds the binding. A tree inflated elsewhere can also be
 * passed to bind directly.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class CartBadgeLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView counterBackground;

    @NonNull
    public final RelativeLayout counterValuePanel;

    private CartBadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
            @NonNull ImageView counterBackground, @NonNull RelativeLayout counterValuePanel) {
        this.rootView = rootView;
        this.count = count;
        this.counterBackground = counterBackground;
        this.counterValuePanel = counterValuePanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that inflates detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so bind always receives the layout's own root, not
        // the parent. The view is then added to the parent by hand, so the parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.cart_badge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartBadgeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, leaving id on the missing view.
        // For example, if only counterValuePanel is absent, the message names counterValuePanel.
        missingId: {
            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.counterBackground;
            ImageView counterBackground = rootView.findViewById(id);
            if (counterBackground == null) {
                break missingId;
            }

            id = R.id.counterValuePanel;
            RelativeLayout counterValuePanel = rootView.findViewById(id);
            if (counterValuePanel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a FrameLayout.
            return new CartBadgeLayoutBinding((FrameLayout) rootView, count, counterBackground,
                    counterValuePanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
