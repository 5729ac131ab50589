/*
 * Gives typed, final fields for each required view of the product-detail layout, so callers do not
 * look views up themselves. Callers come in through inflate, which builds the view tree from the
 * layout resource, or through bind, which takes a tree that is already inflated. Both paths end in
 * bind. bind looks up every required view by id in a fixed order. It then either passes all of
 * them to the private constructor or throws, naming the first id it could not find. An instance
 * holds only these references and no other state, so it matches one inflated tree.
 */
package com.zenrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Final, with a private constructor, so an instance can only come from the static inflate or bind
 * methods. Those methods make sure every field is non-null.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnDecrement;

  @NonNull
  public final Button btnIncrement;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardSlider;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout fields beside it. The view bind finds for
   * this id is assigned to this type, so a layout element of another class makes that assignment
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSix;

  @NonNull
  public final RelativeLayout llThree;

  @NonNull
  public final SliderView productDetailSlider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only stores the references bind passes in and checks nothing itself. It relies on bind having
   * already rejected any lookup that returned null.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddCart,
      @NonNull Button btnBuy, @NonNull Button btnDecrement, @NonNull Button btnIncrement,
      @NonNull CardView cardBottom, @NonNull CardView cardSecond, @NonNull CardView cardSlider,
      @NonNull CardView cardThird, @NonNull EditText edtQuantity, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull RelativeLayout llSix,
      @NonNull RelativeLayout llThree, @NonNull SliderView productDetailSlider,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlSecond,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDiscountPrice, @NonNull TextView tvLabel,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvLabel4, @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvShortDescription,
      @NonNull TextView tvStockStatus, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnBuy = btnBuy;
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.cardBottom = cardBottom;
    this.cardSecond = cardSecond;
    this.cardSlider = cardSlider;
    this.cardThird = cardThird;
    this.edtQuantity = edtQuantity;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSix = llSix;
    this.llThree = llThree;
    this.productDetailSlider = productDetailSlider;
    this.progressBar = progressBar;
    this.rlSecond = rlSecond;
    this.rlTop = rlTop;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvShortDescription = tvShortDescription;
    this.tvStockStatus = tvStockStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the RelativeLayout that bind received as the root. The return type narrows
   * ViewBinding's View to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The tree is inflated without parent layout params and left detached, so
   * the caller must place getRoot() in a parent itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. With false, the
    // inflater returns the layout's own root and not the parent, while the parent, if given, still
    // supplies layout params for that root. With true, the inflater would return the parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // Attaches only after inflation. If attachToParent is true and parent is null, this line
      // throws a NullPointerException, so that case needs a parent.
      parent.addView(root);
    }
    // Both inflate forms end here, so the missing-view checks are the same whichever entry a
    // caller uses.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below, at any depth, since findViewById searches
   * the view and its descendants. The view passed in must itself be a RelativeLayout because of
   * the cast at the end.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the return inside. Leaving the block therefore always means the throw path. The
    // label and the String declared below share a name, but labels and variables live in separate
    // namespaces.
    missingId: {
      // The order of the lookups decides which id gets reported. If both btn_buy and tv_totalPrice
      // are absent, id stops at btn_buy on the second check, and tv_totalPrice is never looked up.
      id = R.id.btn_addCart;
      Button btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_decrement;
      Button btnDecrement = rootView.findViewById(id);
      if (btnDecrement == null) {
        break missingId;
      }

      id = R.id.btn_increment;
      Button btnIncrement = rootView.findViewById(id);
      if (btnIncrement == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      CardView cardBottom = rootView.findViewById(id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.card_second;
      CardView cardSecond = rootView.findViewById(id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.card_Slider;
      CardView cardSlider = rootView.findViewById(id);
      if (cardSlider == null) {
        break missingId;
      }

      id = R.id.card_third;
      CardView cardThird = rootView.findViewById(id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.edt_quantity;
      EditText edtQuantity = rootView.findViewById(id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = rootView.findViewById(id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_six;
      RelativeLayout llSix = rootView.findViewById(id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_three;
      RelativeLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.product_detail_slider;
      SliderView productDetailSlider = rootView.findViewById(id);
      if (productDetailSlider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_second;
      RelativeLayout rlSecond = rootView.findViewById(id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_discountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView tvLabel4 = rootView.findViewById(id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_newPrice;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_productTitle;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_shortDescription;
      TextView tvShortDescription = rootView.findViewById(id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tv_stockStatus;
      TextView tvStockStatus = rootView.findViewById(id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. Many arguments share a type, so they
      // must follow the constructor's parameter order exactly; swapping two TextViews would still
      // compile but fill the wrong fields. The cast throws ClassCastException if the root is not a
      // RelativeLayout, even when every child was found.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, btnAddCart, btnBuy,
          btnDecrement, btnIncrement, cardBottom, cardSecond, cardSlider, cardThird, edtQuantity,
          llFive, llFour, llOne, llSix, llThree, productDetailSlider, progressBar, rlSecond,
          rlTop, tvDiscountPrice, tvLabel, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvNewPrice,
          tvOldPrice, tvProductTitle, tvShortDescription, tvStockStatus, tvTotalPrice);
    }
    // Turns the numeric id into its full resource name through the root's Resources, so the
    // message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as soon as any required field would be null. A layout lacking one of these views gets
    // this exception and never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
