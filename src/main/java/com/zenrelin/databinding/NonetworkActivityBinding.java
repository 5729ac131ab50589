/*
 * Gives typed handles to the views of the nonetwork_activity layout: an image, a retry button and
 * two text views under a LinearLayout root. Both inflate overloads lead to bind, which looks each
 * view up by ID. A binding is built only when all four views are found; otherwise bind throws with
 * the first missing ID. Every field is set once in the private constructor and never reassigned.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class NonetworkActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtcheckconnection;

  private NonetworkActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull Button retry, @NonNull TextView txtNoInternet,
      @NonNull TextView txtcheckconnection) {
    this.rootView = rootView;
    this.image = image;
    this.retry = retry;
    this.txtNoInternet = txtNoInternet;
    this.txtcheckconnection = txtcheckconnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonetworkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonetworkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout parameters suited to it. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.nonetwork_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonetworkActivityBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it still names the view that
    // came back null.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.txtNoInternet;
      TextView txtNoInternet = rootView.findViewById(id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txtcheckconnection;
      TextView txtcheckconnection = rootView.findViewById(id);
      if (txtcheckconnection == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout; any other root type throws
      // ClassCastException.
      return new NonetworkActivityBinding((LinearLayout) rootView, image, retry, txtNoInternet,
          txtcheckconnection);
    }
    // Turns the numeric ID into its full resource name for the message, e.g. the retry ID's name
    // when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
