/*
 * Holds typed references to the seven child views of product_daynamic_view_raw_layout, whose root
 * is a LinearLayout: two images, a RelativeLayout and four text views. inflate creates the layout
 * and hands its root to bind, and bind can also be called on a view that is already inflated. Each
 * field is looked up once, so later access needs no tree search. A binding exists only when all
 * seven views were found.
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

import com.zenrelin.R;

public final class ProductDaynamicViewRawLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtIteam;

  @NonNull
  public final TextView txtTitle;

  private ProductDaynamicViewRawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView imgInfo,
      @NonNull RelativeLayout mainLayout, @NonNull TextView txtAmount,
      @NonNull TextView txtDiscount, @NonNull TextView txtIteam, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgInfo = imgInfo;
    this.mainLayout = mainLayout;
    this.txtAmount = txtAmount;
    this.txtDiscount = txtDiscount;
    this.txtIteam = txtIteam;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDaynamicViewRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDaynamicViewRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, so root is the layout's own top view. It is added to
    // parent afterwards only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.product_daynamic_view_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDaynamicViewRawLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: btnDelete, imgInfo, mainLayout, txtAmount, txtDiscount,
    // txtIteam, txtTitle. The first null breaks out with id still set to that view's ID. For
    // example, a layout lacking both txtAmount and txtTitle reports txtAmount.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // findViewById is generic, so a view with this ID that is not a RelativeLayout fails this
      // assignment with ClassCastException rather than returning null.
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = rootView.findViewById(id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtIteam;
      TextView txtIteam = rootView.findViewById(id);
      if (txtIteam == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a LinearLayout.
      return new ProductDaynamicViewRawLayoutBinding((LinearLayout) rootView, btnDelete, imgInfo,
          mainLayout, txtAmount, txtDiscount, txtIteam, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
