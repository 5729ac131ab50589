/*
 * Binds the album_row_layout layout, a CardView root with an ImageView, a LinearLayout and two
 * TextViews. inflate creates the row and delegates to bind. bind resolves the four children in
 * order and throws with the name of the first missing one. Callers then use the fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class AlbumRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Uses R.id.llMain, which is a different ID from the R.id.llmain bound by
   * ActivityViewMoreBinding, because resource names are case-sensitive.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtalbumname;

  @NonNull
  public final TextView txtdatetime;

  private AlbumRowLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull LinearLayout llMain, @NonNull TextView txtalbumname, @NonNull TextView txtdatetime) {
    this.rootView = rootView;
    this.image = image;
    this.llMain = llMain;
    this.txtalbumname = txtalbumname;
    this.txtdatetime = txtdatetime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout_ attributes from the XML are not turned into layout
    // params; to keep them inside a container, use the three-argument overload with that
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here, so the CardView itself is returned and
    // bound, not the parent.
    View root = inflater.inflate(R.layout.album_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumRowLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Order is image, llMain, txtalbumname, txtdatetime. If only txtdatetime is missing, three
    // lookups succeed before the exception names it.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtalbumname;
      TextView txtalbumname = rootView.findViewById(id);
      if (txtalbumname == null) {
        break missingId;
      }

      id = R.id.txtdatetime;
      TextView txtdatetime = rootView.findViewById(id);
      if (txtdatetime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new AlbumRowLayoutBinding((CardView) rootView, image, llMain, txtalbumname,
          txtdatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
