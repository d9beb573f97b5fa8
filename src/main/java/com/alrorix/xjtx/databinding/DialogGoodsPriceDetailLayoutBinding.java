/*
 * Binds the dialog_goods_price_detail_layout layout: a LinearLayout root holding many text views,
 * an ImageFilterView, a DecimalTextViewLayout, two plain views and a nested bottom section.
 * inflate builds the view tree and hands it to bind, which resolves seventeen ids in field order.
 * It returns the holder only if every id is found and the nested bind returns. The bottom section
 * is wrapped in its own WidgetGoodsBottomLayoutBinding during the same pass, so callers reach it
 * through dialogBottomLayout rather than a raw view.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;
import com.alrorix.xjtx.widget.DecimalTextViewLayout;

public final class DialogGoodsPriceDetailLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the FrameLayout roots of the other dialog bindings; bind casts
   * to it, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backCashPrice;

  @NonNull
  public final TextView backCashTitle;

  @NonNull
  public final TextView buyCoinDeduction;

  @NonNull
  public final TextView buyCoinDeductionCount;

  /**
   * Stores a binding object, not a view, so the included section is reached through the nested
   * binding rather than through this class.
   */
  @NonNull
  public final WidgetGoodsBottomLayoutBinding dialogBottomLayout;

  @NonNull
  public final ImageFilterView dialogIvClose;

  /**
   * A project widget rather than a TextView; the lookup requires the view under dialog_real_price
   * to be this type or a subclass.
   */
  @NonNull
  public final DecimalTextViewLayout dialogRealPrice;

  @NonNull
  public final TextView dialogRealPriceDesc;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final TextView freightTitle;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView goodsTotalPriceTitle;

  /**
   * lineView and view are typed as plain View, so any view class under those ids satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payPriceTitle;

  @NonNull
  public final View view;

  private DialogGoodsPriceDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backCashPrice, @NonNull TextView backCashTitle,
      @NonNull TextView buyCoinDeduction, @NonNull TextView buyCoinDeductionCount,
      @NonNull WidgetGoodsBottomLayoutBinding dialogBottomLayout,
      @NonNull ImageFilterView dialogIvClose, @NonNull DecimalTextViewLayout dialogRealPrice,
      @NonNull TextView dialogRealPriceDesc, @NonNull TextView freightPrice,
      @NonNull TextView freightTitle, @NonNull TextView goodsTotalPrice,
      @NonNull TextView goodsTotalPriceTitle, @NonNull View lineView, @NonNull TextView moneyUnit,
      @NonNull TextView payPrice, @NonNull TextView payPriceTitle, @NonNull View view) {
    this.rootView = rootView;
    this.backCashPrice = backCashPrice;
    this.backCashTitle = backCashTitle;
    this.buyCoinDeduction = buyCoinDeduction;
    this.buyCoinDeductionCount = buyCoinDeductionCount;
    this.dialogBottomLayout = dialogBottomLayout;
    this.dialogIvClose = dialogIvClose;
    this.dialogRealPrice = dialogRealPrice;
    this.dialogRealPriceDesc = dialogRealPriceDesc;
    this.freightPrice = freightPrice;
    this.freightTitle = freightTitle;
    this.goodsTotalPrice = goodsTotalPrice;
    this.goodsTotalPriceTitle = goodsTotalPriceTitle;
    this.lineView = lineView;
    this.moneyUnit = moneyUnit;
    this.payPrice = payPrice;
    this.payPriceTitle = payPriceTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsPriceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsPriceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so a missing id still throws after the root has already been added
    // to the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goods_price_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsPriceDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is reassigned before every lookup, including dialog_bottom_layout, so a
    // break always carries the id of the lookup that just failed; if only money_unit were absent,
    // the first thirteen lookups and the nested bind pass and the message names money_unit.
    missingId: {
      id = R.id.back_cash_price;
      TextView backCashPrice = ViewBindings.findChildViewById(rootView, id);
      if (backCashPrice == null) {
        break missingId;
      }

      id = R.id.back_cash_title;
      TextView backCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (backCashTitle == null) {
        break missingId;
      }

      id = R.id.buy_coin_deduction;
      TextView buyCoinDeduction = ViewBindings.findChildViewById(rootView, id);
      if (buyCoinDeduction == null) {
        break missingId;
      }

      id = R.id.buy_coin_deduction_count;
      TextView buyCoinDeductionCount = ViewBindings.findChildViewById(rootView, id);
      if (buyCoinDeductionCount == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_layout;
      // Looked up as a plain View because only its presence is checked here; it is then handed to
      // the nested binding's bind on the next line.
      View dialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLayout == null) {
        break missingId;
      }
      // Runs before dialog_iv_close and later ids are checked, so any exception it raises surfaces
      // first and does not go through this method's missing-id message.
      WidgetGoodsBottomLayoutBinding binding_dialogBottomLayout = WidgetGoodsBottomLayoutBinding.bind(dialogBottomLayout);

      id = R.id.dialog_iv_close;
      ImageFilterView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_real_price;
      DecimalTextViewLayout dialogRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogRealPrice == null) {
        break missingId;
      }

      id = R.id.dialog_real_price_desc;
      TextView dialogRealPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogRealPriceDesc == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = ViewBindings.findChildViewById(rootView, id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.freight_title;
      TextView freightTitle = ViewBindings.findChildViewById(rootView, id);
      if (freightTitle == null) {
        break missingId;
      }

      id = R.id.goods_total_price;
      TextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.goods_total_price_title;
      TextView goodsTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.money_unit;
      TextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_price_title;
      TextView payPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (payPriceTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw bottom view and casts the root to
      // LinearLayout; a root of another type throws ClassCastException here after every lookup has
      // succeeded.
      return new DialogGoodsPriceDetailLayoutBinding((LinearLayout) rootView, backCashPrice,
          backCashTitle, buyCoinDeduction, buyCoinDeductionCount, binding_dialogBottomLayout,
          dialogIvClose, dialogRealPrice, dialogRealPriceDesc, freightPrice, freightTitle,
          goodsTotalPrice, goodsTotalPriceTitle, lineView, moneyUnit, payPrice, payPriceTitle, view);
    }
    // The message carries the resource name rather than the integer id, so the failing entry can
    // be matched to the layout file directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
