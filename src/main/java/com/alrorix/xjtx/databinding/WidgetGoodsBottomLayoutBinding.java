/*
 * Binds widget_goods_bottom_layout, a ConstraintLayout holding six TextViews and one
 * DecimalTextViewLayout, to typed fields. Control runs from inflate to bind to the private
 * constructor. bind checks the seven ids in field order and throws on the first one absent, so
 * callers either get every field non-null or no object at all. goodsRealMoney uses the project's
 * own widget class, so the view under goods_real_money in the layout must be that class or a
 * subclass.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;
import com.alrorix.xjtx.widget.DecimalTextViewLayout;

public final class WidgetGoodsBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodPriceDetail;

  @NonNull
  public final TextView goodsBuyBtn;

  @NonNull
  public final TextView goodsOldMoney;

  /**
   * The one field of a project class. Its lookup in bind casts to DecimalTextViewLayout, so this
   * type and the layout's tag for goods_real_money have to change together.
   */
  @NonNull
  public final DecimalTextViewLayout goodsRealMoney;

  @NonNull
  public final TextView goodsRealMoneyDes;

  @NonNull
  public final TextView goodsRealMoneyUnit;

  @NonNull
  public final TextView goodsSaveMoneyDes;

  /**
   * Private, so instances only come from bind, after every argument has been found.
   */
  private WidgetGoodsBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodPriceDetail, @NonNull TextView goodsBuyBtn,
      @NonNull TextView goodsOldMoney, @NonNull DecimalTextViewLayout goodsRealMoney,
      @NonNull TextView goodsRealMoneyDes, @NonNull TextView goodsRealMoneyUnit,
      @NonNull TextView goodsSaveMoneyDes) {
    this.rootView = rootView;
    this.goodPriceDetail = goodPriceDetail;
    this.goodsBuyBtn = goodsBuyBtn;
    this.goodsOldMoney = goodsOldMoney;
    this.goodsRealMoney = goodsRealMoney;
    this.goodsRealMoneyDes = goodsRealMoneyDes;
    this.goodsRealMoneyUnit = goodsRealMoneyUnit;
    this.goodsSaveMoneyDes = goodsSaveMoneyDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params for that container while still returning the
    // ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.widget_goods_bottom_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup below breaks out of this block, skipping the return and falling through
    // to the throw.
    missingId: {
      id = R.id.good_price_detail;
      // findChildViewById searches only below rootView, so an id placed on the root view itself is
      // not found here.
      TextView goodPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceDetail == null) {
        break missingId;
      }

      id = R.id.goods_buy_btn;
      TextView goodsBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsBuyBtn == null) {
        break missingId;
      }

      id = R.id.goods_old_money;
      TextView goodsOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsOldMoney == null) {
        break missingId;
      }

      id = R.id.goods_real_money;
      // The generic result is cast to DecimalTextViewLayout. A plain view carrying this id fails
      // with ClassCastException, not with the missing-view error.
      DecimalTextViewLayout goodsRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsRealMoney == null) {
        break missingId;
      }

      id = R.id.goods_real_money_des;
      TextView goodsRealMoneyDes = ViewBindings.findChildViewById(rootView, id);
      if (goodsRealMoneyDes == null) {
        break missingId;
      }

      id = R.id.goods_real_money_unit;
      TextView goodsRealMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsRealMoneyUnit == null) {
        break missingId;
      }

      id = R.id.goods_save_money_des;
      TextView goodsSaveMoneyDes = ViewBindings.findChildViewById(rootView, id);
      if (goodsSaveMoneyDes == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new WidgetGoodsBottomLayoutBinding((ConstraintLayout) rootView, goodPriceDetail,
          goodsBuyBtn, goodsOldMoney, goodsRealMoney, goodsRealMoneyDes, goodsRealMoneyUnit,
          goodsSaveMoneyDes);
    }
    // id holds the first failed lookup. If goods_old_money and goods_save_money_des are both
    // absent, only goods_old_money is named, because bind stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
