/*
 * Binds the four required views of the activity_album_detail layout to typed fields: a progress
 * bar, an image, a RecyclerView and a text view. inflate creates the tree, and bind finds each
 * view by id, stopping with a NullPointerException that names the first absent one. getRoot gives
 * back the root as a RelativeLayout.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivityAlbumDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final ImageView fullImg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtDisable;

    /**
     * Only bind constructs the binding, with views it has already checked for null.
     */
    private ActivityAlbumDetailBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ProgressBar ProgressBar, @NonNull ImageView fullImg,
                                       @NonNull RecyclerView recyclerView, @NonNull TextView txtDisable) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.fullImg = fullImg;
        this.recyclerView = recyclerView;
        this.txtDisable = txtDisable;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ProgressBar;
            // From here to the end of the block, the simple name ProgressBar means this local
            // variable rather than the type; the later lookups never use the type name.
            ProgressBar ProgressBar = rootView.findViewById(id);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.fullImg;
            ImageView fullImg = rootView.findViewById(id);
            if (fullImg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtDisable;
            TextView txtDisable = rootView.findViewById(id);
            if (txtDisable == null) {
                break missingId;
            }

            return new ActivityAlbumDetailBinding((RelativeLayout) rootView, ProgressBar, fullImg,
                    recyclerView, txtDisable);
        }
        // Reached only after a break; id holds the failing lookup, and getResourceName turns it
        // into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
