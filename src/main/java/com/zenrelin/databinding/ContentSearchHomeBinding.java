/*
 * Wraps the search home content layout, whose ConstraintLayout root is its only bound view; no
 * children are looked up. inflate builds the tree and bind wraps its root.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ContentSearchHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentSearchHomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.content_search_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSearchHomeBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. A null root fails here
        // with the message rootView rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContentSearchHomeBinding((ConstraintLayout) rootView);
    }
}
