/*
 * Binds the subscribe-now layout: a RelativeLayout root holding a subscribe button, a card, email
 * and mobile-number fields, four image icons and a main LinearLayout. inflate builds the tree and
 * hands it to bind. bind looks up the nine children in the order declared, then constructs the
 * object. The first child not found aborts with an exception naming its resource, so every field
 * of a returned instance is set.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class ActivitySubscribeNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtMonbileNumber;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivLinedin;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Private; bind is the only way in, and it passes views only after all nine lookups succeed.
   */
  private ActivitySubscribeNowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubscribe, @NonNull CardView cardOne, @NonNull EditText edtEmailAddress,
      @NonNull EditText edtMonbileNumber, @NonNull ImageView ivFb, @NonNull ImageView ivInsta,
      @NonNull ImageView ivLinedin, @NonNull ImageView ivTwitter, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cardOne = cardOne;
    this.edtEmailAddress = edtEmailAddress;
    this.edtMonbileNumber = edtMonbileNumber;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivLinedin = ivLinedin;
    this.ivTwitter = ivTwitter;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes LayoutParams; attaching is done by addView so root is
    // the layout's own top view, which bind needs for its lookups and root cast.
    View root = inflater.inflate(R.layout.activity_subscribe_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeNowBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks past the return, leaving id on the failing ID for the exception
    // below.
    missingId: {
      id = R.id.btn_subscribe;
      Button btnSubscribe = (Button) rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.card_one;
      // CardView comes from AndroidX, so the card_one element must be that class or a subclass for
      // this cast to succeed.
      CardView cardOne = (CardView) rootView.findViewById(id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.edt_emailAddress;
      EditText edtEmailAddress = (EditText) rootView.findViewById(id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      // The ID is spelled edt_monbileNumber; lookups use the layout's spelling exactly.
      id = R.id.edt_monbileNumber;
      EditText edtMonbileNumber = (EditText) rootView.findViewById(id);
      if (edtMonbileNumber == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = (ImageView) rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_insta;
      ImageView ivInsta = (ImageView) rootView.findViewById(id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.iv_linedin;
      ImageView ivLinedin = (ImageView) rootView.findViewById(id);
      if (ivLinedin == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = (ImageView) rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      // ll_main is looked up last, so if it and an earlier view are both missing, the exception
      // names the earlier one.
      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose top view is not a RelativeLayout throws
      // ClassCastException here, after all lookups pass.
      return new ActivitySubscribeNowBinding((RelativeLayout) rootView, btnSubscribe, cardOne,
          edtEmailAddress, edtMonbileNumber, ivFb, ivInsta, ivLinedin, ivTwitter, llMain);
    }
    // For a missing iv_fb, for example, the message ends with "com.zenrelin:id/iv_fb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
