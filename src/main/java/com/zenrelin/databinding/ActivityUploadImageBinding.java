/*
 * Collects the seven views of the activity_upload_image layout under a LinearLayout root: three
 * TextInputEditText fields, an ImageView, a submit button and two plain TextViews. inflate creates
 * the layout and passes its root to bind. bind looks up each id in order and throws at the first
 * absent one; otherwise it returns an instance whose fields are all set and final.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.R;

public final class ActivityUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText altName;

  /**
   * Typed as a plain TextView, not a button, so only TextView methods and click listeners are
   * available through this field.
   */
  @NonNull
  public final TextView btnBrowse;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextInputEditText productId;

  @NonNull
  public final TextInputEditText srno;

  @NonNull
  public final TextView tvFilename;

  /**
   * Reached only from bind, once all seven views have been found.
   */
  private ActivityUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText altName, @NonNull TextView btnBrowse,
      @NonNull MaterialButton btnSubmit, @NonNull ImageView ivImg,
      @NonNull TextInputEditText productId, @NonNull TextInputEditText srno,
      @NonNull TextView tvFilename) {
    this.rootView = rootView;
    this.altName = altName;
    this.btnBrowse = btnBrowse;
    this.btnSubmit = btnSubmit;
    this.ivImg = ivImg;
    this.productId = productId;
    this.srno = srno;
    this.tvFilename = tvFilename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching, if
    // asked for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // A break out of this block skips the return, so the throw below runs only when some id was
    // not found.
    missingId: {
      // id is updated before each lookup. Example: if altName exists but btnBrowse does not, id is
      // R.id.btnBrowse at the break, and the message names that entry.
      id = R.id.altName;
      TextInputEditText altName = rootView.findViewById(id);
      if (altName == null) {
        break missingId;
      }

      id = R.id.btnBrowse;
      TextView btnBrowse = rootView.findViewById(id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.productId;
      TextInputEditText productId = rootView.findViewById(id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.srno;
      TextInputEditText srno = rootView.findViewById(id);
      if (srno == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = rootView.findViewById(id);
      if (tvFilename == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityUploadImageBinding((LinearLayout) rootView, altName, btnBrowse, btnSubmit,
          ivImg, productId, srno, tvFilename);
    }
    // Converts the failing id to its package:type/entry name so the NullPointerException message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
