/*
 * Holds typed references to the views of the low-price-strategy dialog layout: a RelativeLayout
 * root with twenty-six required children of types FrameLayout, ImageFilterView, TextView and plain
 * View. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated root to bind. Both paths end in bind, which looks up every child by id in a
 * fixed order and only then calls the private constructor. A binding is therefore either complete,
 * with every field non-null, or not created at all, because a missing child raises an exception.
 * Fields are final and are set once, at construction.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class DialogLowPriceStrategyLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, and bind casts
   * the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionButtonLayout;

  @NonNull
  public final ImageFilterView dialogEquation;

  @NonNull
  public final ImageFilterView dialogIvClose;

  @NonNull
  public final TextView dialogLowPrice1;

  @NonNull
  public final TextView dialogLowPrice1Tip;

  @NonNull
  public final TextView dialogLowPrice2;

  @NonNull
  public final TextView dialogLowPrice2Tip;

  @NonNull
  public final ImageFilterView dialogLowPriceBtn;

  @NonNull
  public final ImageFilterView dialogMinus1;

  @NonNull
  public final ImageFilterView dialogMinus2;

  @NonNull
  public final TextView dialogOldMoney;

  @NonNull
  public final TextView dialogOldMoneyTip;

  @NonNull
  public final TextView dialogRealPrice;

  @NonNull
  public final TextView dialogRealPriceTip;

  @NonNull
  public final ImageFilterView dialogTip1;

  @NonNull
  public final TextView dialogTip1Tv1;

  @NonNull
  public final TextView dialogTip1Tv2;

  @NonNull
  public final ImageFilterView dialogTip2;

  @NonNull
  public final TextView dialogTip2Tv1;

  @NonNull
  public final TextView dialogTip2Tv2;

  @NonNull
  public final TextView dialogTip3Tv1;

  @NonNull
  public final TextView dialogTvLowPriceDes;

  @NonNull
  public final TextView dialogTvTitle;

  /**
   * The three background views are typed as plain View, so callers get only View methods from them
   * without a cast.
   */
  @NonNull
  public final View dialogViewBg1;

  @NonNull
  public final View dialogViewBg2;

  @NonNull
  public final View dialogViewBg3;

  /**
   * Private, so that instances come only from bind after every lookup has succeeded. Arguments
   * arrive in the same order as the fields are declared, which keeps the long parameter list easy
   * to match against the assignments.
   */
  private DialogLowPriceStrategyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionButtonLayout, @NonNull ImageFilterView dialogEquation,
      @NonNull ImageFilterView dialogIvClose, @NonNull TextView dialogLowPrice1,
      @NonNull TextView dialogLowPrice1Tip, @NonNull TextView dialogLowPrice2,
      @NonNull TextView dialogLowPrice2Tip, @NonNull ImageFilterView dialogLowPriceBtn,
      @NonNull ImageFilterView dialogMinus1, @NonNull ImageFilterView dialogMinus2,
      @NonNull TextView dialogOldMoney, @NonNull TextView dialogOldMoneyTip,
      @NonNull TextView dialogRealPrice, @NonNull TextView dialogRealPriceTip,
      @NonNull ImageFilterView dialogTip1, @NonNull TextView dialogTip1Tv1,
      @NonNull TextView dialogTip1Tv2, @NonNull ImageFilterView dialogTip2,
      @NonNull TextView dialogTip2Tv1, @NonNull TextView dialogTip2Tv2,
      @NonNull TextView dialogTip3Tv1, @NonNull TextView dialogTvLowPriceDes,
      @NonNull TextView dialogTvTitle, @NonNull View dialogViewBg1, @NonNull View dialogViewBg2,
      @NonNull View dialogViewBg3) {
    this.rootView = rootView;
    this.actionButtonLayout = actionButtonLayout;
    this.dialogEquation = dialogEquation;
    this.dialogIvClose = dialogIvClose;
    this.dialogLowPrice1 = dialogLowPrice1;
    this.dialogLowPrice1Tip = dialogLowPrice1Tip;
    this.dialogLowPrice2 = dialogLowPrice2;
    this.dialogLowPrice2Tip = dialogLowPrice2Tip;
    this.dialogLowPriceBtn = dialogLowPriceBtn;
    this.dialogMinus1 = dialogMinus1;
    this.dialogMinus2 = dialogMinus2;
    this.dialogOldMoney = dialogOldMoney;
    this.dialogOldMoneyTip = dialogOldMoneyTip;
    this.dialogRealPrice = dialogRealPrice;
    this.dialogRealPriceTip = dialogRealPriceTip;
    this.dialogTip1 = dialogTip1;
    this.dialogTip1Tv1 = dialogTip1Tv1;
    this.dialogTip1Tv2 = dialogTip1Tv2;
    this.dialogTip2 = dialogTip2;
    this.dialogTip2Tv1 = dialogTip2Tv1;
    this.dialogTip2Tv2 = dialogTip2Tv2;
    this.dialogTip3Tv1 = dialogTip3Tv1;
    this.dialogTvLowPriceDes = dialogTvLowPriceDes;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogViewBg1 = dialogViewBg1;
    this.dialogViewBg2 = dialogViewBg2;
    this.dialogViewBg3 = dialogViewBg3;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the interface's
   * View so that callers can use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * width and height attributes are not turned into LayoutParams by this call.
   */
  @NonNull
  public static DialogLowPriceStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLowPriceStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params here. Attaching is done by the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_low_price_strategy_layout, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so if a required child turns out to be
      // missing, the exception is thrown after the root has already been attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the fixed order below and stops at the first one not found. For
   * example, if action_button_layout is present but dialog_equation is not, id holds
   * R.id.dialog_equation at the break, the thrown message names that id, and the later children
   * are never looked up. The cast of rootView happens only after all twenty-six lookups succeed,
   * so a root of another type fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public static DialogLowPriceStrategyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_button_layout;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Each id is assigned before its lookup so that a break leaves the failing id behind
      // for the message.
      FrameLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_equation;
      ImageFilterView dialogEquation = ViewBindings.findChildViewById(rootView, id);
      if (dialogEquation == null) {
        break missingId;
      }

      id = R.id.dialog_iv_close;
      ImageFilterView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_low_price1;
      TextView dialogLowPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLowPrice1 == null) {
        break missingId;
      }

      id = R.id.dialog_low_price1_tip;
      TextView dialogLowPrice1Tip = ViewBindings.findChildViewById(rootView, id);
      if (dialogLowPrice1Tip == null) {
        break missingId;
      }

      // This id and the next spell Price with a capital P, unlike the other low price ids and the
      // field names, so a search by the lowercase spelling will not find them among the resources.
      id = R.id.dialog_low_Price2;
      TextView dialogLowPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLowPrice2 == null) {
        break missingId;
      }

      id = R.id.dialog_low_Price2_tip;
      TextView dialogLowPrice2Tip = ViewBindings.findChildViewById(rootView, id);
      if (dialogLowPrice2Tip == null) {
        break missingId;
      }

      id = R.id.dialog_low_price_btn;
      ImageFilterView dialogLowPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLowPriceBtn == null) {
        break missingId;
      }

      id = R.id.dialog_minus1;
      ImageFilterView dialogMinus1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinus1 == null) {
        break missingId;
      }

      id = R.id.dialog_minus2;
      ImageFilterView dialogMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinus2 == null) {
        break missingId;
      }

      id = R.id.dialog_old_money;
      TextView dialogOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogOldMoney == null) {
        break missingId;
      }

      id = R.id.dialog_old_money_tip;
      TextView dialogOldMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogOldMoneyTip == null) {
        break missingId;
      }

      id = R.id.dialog_real_price;
      TextView dialogRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogRealPrice == null) {
        break missingId;
      }

      id = R.id.dialog_real_price_tip;
      TextView dialogRealPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogRealPriceTip == null) {
        break missingId;
      }

      id = R.id.dialog_tip1;
      ImageFilterView dialogTip1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip1 == null) {
        break missingId;
      }

      id = R.id.dialog_tip1_tv1;
      TextView dialogTip1Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip1Tv1 == null) {
        break missingId;
      }

      id = R.id.dialog_tip1_tv2;
      TextView dialogTip1Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip1Tv2 == null) {
        break missingId;
      }

      id = R.id.dialog_tip2;
      ImageFilterView dialogTip2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip2 == null) {
        break missingId;
      }

      id = R.id.dialog_tip2_tv1;
      TextView dialogTip2Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip2Tv1 == null) {
        break missingId;
      }

      id = R.id.dialog_tip2_tv2;
      TextView dialogTip2Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip2Tv2 == null) {
        break missingId;
      }

      id = R.id.dialog_tip3_tv1;
      TextView dialogTip3Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip3Tv1 == null) {
        break missingId;
      }

      id = R.id.dialog_tv_low_price_des;
      TextView dialogTvLowPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvLowPriceDes == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_view_bg1;
      View dialogViewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewBg1 == null) {
        break missingId;
      }

      id = R.id.dialog_view_bg2;
      View dialogViewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewBg2 == null) {
        break missingId;
      }

      id = R.id.dialog_view_bg3;
      View dialogViewBg3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewBg3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the constructor never receives
      // null for any child.
      return new DialogLowPriceStrategyLayoutBinding((RelativeLayout) rootView, actionButtonLayout,
          dialogEquation, dialogIvClose, dialogLowPrice1, dialogLowPrice1Tip, dialogLowPrice2,
          dialogLowPrice2Tip, dialogLowPriceBtn, dialogMinus1, dialogMinus2, dialogOldMoney,
          dialogOldMoneyTip, dialogRealPrice, dialogRealPriceTip, dialogTip1, dialogTip1Tv1,
          dialogTip1Tv2, dialogTip2, dialogTip2Tv1, dialogTip2Tv2, dialogTip3Tv1, dialogTvLowPriceDes,
          dialogTvTitle, dialogViewBg1, dialogViewBg2, dialogViewBg3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name, such as one ending in id/dialog_tip2, rather than a number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
