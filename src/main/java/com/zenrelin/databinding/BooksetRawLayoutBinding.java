/*
 * Binds the bookset_raw_layout layout, a CardView holding one EditText and nine TextViews. inflate
 * creates the card and delegates to bind. bind resolves the ten children in declaration order and
 * throws with the resource name of the first absent one. The binding sets no text and attaches no
 * listeners; callers fill and read the views through the public fields.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;

public final class BooksetRawLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only editable view in this layout. It is declared as EditText, so the view under
   * R.id.edt_quantity must be an EditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * tvPrice and tvPriceTag are distinct views under R.id.tv_price and R.id.tv_priceTag; the same
   * pairing holds for title, quantity and total.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvQuantityTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Uses R.id.tv_total, the same ID that AddressListLayoutBinding binds. Lookups are limited to
   * each layout's own root, so the two layouts can share it.
   */
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTag;

  private BooksetRawLayoutBinding(@NonNull CardView rootView, @NonNull EditText edtQuantity,
      @NonNull TextView tvMainTitle, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTag, @NonNull TextView tvQuantityTag, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTag, @NonNull TextView tvTotal, @NonNull TextView tvTotalTag) {
    this.rootView = rootView;
    this.edtQuantity = edtQuantity;
    this.tvMainTitle = tvMainTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvQuantityTag = tvQuantityTag;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.tvTotal = tvTotal;
    this.tvTotalTag = tvTotalTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksetRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksetRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; addView below attaches the card only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bookset_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksetRawLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Ten lookups run in field order. For example, if tv_priceTag is missing, the first four
    // succeed, the fifth breaks out, and the message names tv_priceTag.
    missingId: {
      id = R.id.edt_quantity;
      EditText edtQuantity = rootView.findViewById(id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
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

      id = R.id.tv_priceTag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_quantityTag;
      TextView tvQuantityTag = rootView.findViewById(id);
      if (tvQuantityTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleTag;
      TextView tvTitleTag = rootView.findViewById(id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalTag;
      TextView tvTotalTag = rootView.findViewById(id);
      if (tvTotalTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView, even after all ten
      // children were found.
      return new BooksetRawLayoutBinding((CardView) rootView, edtQuantity, tvMainTitle, tvOldPrice,
          tvPrice, tvPriceTag, tvQuantityTag, tvTitle, tvTitleTag, tvTotal, tvTotalTag);
    }
    // Reached only through a break, so id is always the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
