/*
 * Holds typed references to the three required children of the activity_address_list layout: a
 * floating action button, a progress bar and a RecyclerView. inflate builds the tree, and bind
 * finds each child by id, throwing a NullPointerException with the resource name of the first one
 * missing.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrelin.R;

public final class ActivityAddressListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton add;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvAddress;

    /**
     * Private, so bind is the only way in, and it passes only views it has found.
     */
    private ActivityAddressListBinding(@NonNull RelativeLayout rootView,
                                       @NonNull FloatingActionButton add, @NonNull ProgressBar progressBar,
                                       @NonNull RecyclerView rvAddress) {
        this.rootView = rootView;
        this.add = add;
        this.progressBar = progressBar;
        this.rvAddress = rvAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; any parent only shapes the root's layout params, and
        // attachToParent true requires that parent to be non-null.
        View root = inflater.inflate(R.layout.activity_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.add;
            FloatingActionButton add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The layout id rv_address maps to the field rvAddress.
            id = R.id.rv_address;
            RecyclerView rvAddress = rootView.findViewById(id);
            if (rvAddress == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so the layout's root must be one.
            return new ActivityAddressListBinding((RelativeLayout) rootView, add, progressBar,
                    rvAddress);
        }
        // id still holds the lookup that failed, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
