/*
 * Wraps the class list row: a CardView root holding a button, an HtmlTextView from the
 * htmltextview library, a LinearLayout, and four TextViews for the class name and prices. The
 * inflate methods create the tree and pass it to bind, which resolves all seven children by id and
 * fails on the first missing one. The binding then serves those views through final fields.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ClassListRowLayoutBinding implements ViewBinding {
    /**
     * Private CardView root, returned by getRoot and never looked up by id.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Field names drop the underscores of their ids; for example, btn_viewBookset becomes
     * btnViewBookset.
     */
    @NonNull
    public final Button btnViewBookset;

    /**
     * Typed as org.sufficientlysecure.htmltextview.HtmlTextView, so the view with this id in the
     * layout must be of that class.
     */
    @NonNull
    public final HtmlTextView htmlTextView;

    @NonNull
    public final LinearLayout linearLayut;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    private ClassListRowLayoutBinding(@NonNull CardView rootView, @NonNull Button btnViewBookset,
            @NonNull HtmlTextView htmlTextView, @NonNull LinearLayout linearLayut,
            @NonNull TextView tvClassName, @NonNull TextView tvDiscountPrice,
            @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.btnViewBookset = btnViewBookset;
        this.htmlTextView = htmlTextView;
        this.linearLayut = linearLayut;
        this.tvClassName = tvClassName;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens next and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.class_list_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassListRowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so on a break it names the first absent view. For
        // example, if btn_viewBookset is present but htmlTextView is missing, the error reports
        // htmlTextView.
        missingId: {
            id = R.id.btn_viewBookset;
            Button btnViewBookset = rootView.findViewById(id);
            if (btnViewBookset == null) {
                break missingId;
            }

            id = R.id.htmlTextView;
            HtmlTextView htmlTextView = rootView.findViewById(id);
            if (htmlTextView == null) {
                break missingId;
            }

            id = R.id.linearLayut;
            LinearLayout linearLayut = rootView.findViewById(id);
            if (linearLayut == null) {
                break missingId;
            }

            id = R.id.tv_className;
            TextView tvClassName = rootView.findViewById(id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_discountPrice;
            TextView tvDiscountPrice = rootView.findViewById(id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_oldPrice;
            TextView tvOldPrice = rootView.findViewById(id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView; the seven views are passed
            // in constructor order.
            return new ClassListRowLayoutBinding((CardView) rootView, btnViewBookset, htmlTextView,
                    linearLayut, tvClassName, tvDiscountPrice, tvOldPrice, tvPrice);
        }
        // Converts the id to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
