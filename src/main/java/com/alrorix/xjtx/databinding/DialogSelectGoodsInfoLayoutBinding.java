/*
 * Gives typed access to every view in the dialog_select_goods_info_layout resource, whose root
 * must be a LinearLayout. Both inflate overloads end in bind, and bind can also be called on a
 * view that was inflated elsewhere. bind looks up 27 children by id in a fixed order and stops at
 * the first one that is absent. It reports that one by its resource name in a
 * NullPointerException. Only when all 27 are found does it call the private constructor, which
 * stores them in public final fields. The child with id dialog_bottom_layout is not stored as a
 * raw view: it is passed to WidgetGoodsBottomLayoutBinding.bind and kept as that binding.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;
import com.alrorix.xjtx.widget.DecimalTextViewLayout;
import com.alrorix.xjtx.widget.OldMoneyTextView;

/**
 * Instances exist only through bind, so a caller that holds one can read every field without a
 * null check.
 */
public final class DialogSelectGoodsInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to LinearLayout, so a layout whose root is
   * another type fails here even when every child id is present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashBackCountTv;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Holds the nested binding built from the dialog_bottom_layout child, not the view itself, so
   * its children are reached through this object.
   */
  @NonNull
  public final WidgetGoodsBottomLayoutBinding dialogBottomLayout;

  @NonNull
  public final OldMoneyTextView dialogGoodsOldMoney;

  @NonNull
  public final ImageFilterView dialogIvArrowRight;

  @NonNull
  public final ImageFilterView dialogIvClose;

  @NonNull
  public final ImageFilterView dialogIvGoods;

  @NonNull
  public final ImageFilterView dialogIvLocation;

  @NonNull
  public final ImageFilterView dialogIvLocation2;

  @NonNull
  public final ImageFilterView dialogIvMinus;

  @NonNull
  public final ImageFilterView dialogIvPlus;

  @NonNull
  public final RecyclerView dialogPayMethodRv;

  @NonNull
  public final DecimalTextViewLayout dialogRealMoney;

  @NonNull
  public final LinearLayout dialogSpecsLayout;

  @NonNull
  public final TextView dialogUserAddressTv;

  @NonNull
  public final TextView dialogUserName;

  @NonNull
  public final TextView dialogUserPhone;

  @NonNull
  public final TextView dialogUserSelectedTv;

  @NonNull
  public final AppCompatEditText etGoodsCount;

  @NonNull
  public final FrameLayout flGoodsCountMinus;

  @NonNull
  public final FrameLayout flGoodsCountPlus;

  @NonNull
  public final TextView goodsPopTv1;

  @NonNull
  public final TextView goodsRealMoneyUnit;

  @NonNull
  public final RecyclerView specsRv;

  @NonNull
  public final TextView tvShopCoin;

  @NonNull
  public final ConstraintLayout userAddressLayout;

  @NonNull
  public final ConstraintLayout withoutAddressLayout;

  /**
   * Private, so each instance comes from bind after all required lookups have succeeded.
   */
  private DialogSelectGoodsInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashBackCountTv, @NonNull ConstraintLayout clTop,
      @NonNull WidgetGoodsBottomLayoutBinding dialogBottomLayout,
      @NonNull OldMoneyTextView dialogGoodsOldMoney, @NonNull ImageFilterView dialogIvArrowRight,
      @NonNull ImageFilterView dialogIvClose, @NonNull ImageFilterView dialogIvGoods,
      @NonNull ImageFilterView dialogIvLocation, @NonNull ImageFilterView dialogIvLocation2,
      @NonNull ImageFilterView dialogIvMinus, @NonNull ImageFilterView dialogIvPlus,
      @NonNull RecyclerView dialogPayMethodRv, @NonNull DecimalTextViewLayout dialogRealMoney,
      @NonNull LinearLayout dialogSpecsLayout, @NonNull TextView dialogUserAddressTv,
      @NonNull TextView dialogUserName, @NonNull TextView dialogUserPhone,
      @NonNull TextView dialogUserSelectedTv, @NonNull AppCompatEditText etGoodsCount,
      @NonNull FrameLayout flGoodsCountMinus, @NonNull FrameLayout flGoodsCountPlus,
      @NonNull TextView goodsPopTv1, @NonNull TextView goodsRealMoneyUnit,
      @NonNull RecyclerView specsRv, @NonNull TextView tvShopCoin,
      @NonNull ConstraintLayout userAddressLayout, @NonNull ConstraintLayout withoutAddressLayout) {
    this.rootView = rootView;
    this.cashBackCountTv = cashBackCountTv;
    this.clTop = clTop;
    this.dialogBottomLayout = dialogBottomLayout;
    this.dialogGoodsOldMoney = dialogGoodsOldMoney;
    this.dialogIvArrowRight = dialogIvArrowRight;
    this.dialogIvClose = dialogIvClose;
    this.dialogIvGoods = dialogIvGoods;
    this.dialogIvLocation = dialogIvLocation;
    this.dialogIvLocation2 = dialogIvLocation2;
    this.dialogIvMinus = dialogIvMinus;
    this.dialogIvPlus = dialogIvPlus;
    this.dialogPayMethodRv = dialogPayMethodRv;
    this.dialogRealMoney = dialogRealMoney;
    this.dialogSpecsLayout = dialogSpecsLayout;
    this.dialogUserAddressTv = dialogUserAddressTv;
    this.dialogUserName = dialogUserName;
    this.dialogUserPhone = dialogUserPhone;
    this.dialogUserSelectedTv = dialogUserSelectedTv;
    this.etGoodsCount = etGoodsCount;
    this.flGoodsCountMinus = flGoodsCountMinus;
    this.flGoodsCountPlus = flGoodsCountPlus;
    this.goodsPopTv1 = goodsPopTv1;
    this.goodsRealMoneyUnit = goodsRealMoneyUnit;
    this.specsRv = specsRv;
    this.tvShopCoin = tvShopCoin;
    this.userAddressLayout = userAddressLayout;
    this.withoutAddressLayout = withoutAddressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the inflated root rather
    // than the parent. bind needs that root, and would fail its cast if given the parent.
    View root = inflater.inflate(R.layout.dialog_select_goods_info_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and only the first gap is reported. For example, if both cl_top
    // and specs_rv are absent, the exception names cl_top, because the break happens before
    // specs_rv is searched.
    missingId: {
      id = R.id.cash_back_count_tv;
      // ViewBindings.findChildViewById searches the descendants of rootView, not only its direct
      // children, and returns null when no view has the id.
      TextView cashBackCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashBackCountTv == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_layout;
      View dialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining ids are
      // checked. Any exception it throws leaves this method ahead of those checks.
      WidgetGoodsBottomLayoutBinding binding_dialogBottomLayout = WidgetGoodsBottomLayoutBinding.bind(dialogBottomLayout);

      id = R.id.dialog_goods_old_money;
      OldMoneyTextView dialogGoodsOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsOldMoney == null) {
        break missingId;
      }

      id = R.id.dialog_iv_arrow_right;
      ImageFilterView dialogIvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvArrowRight == null) {
        break missingId;
      }

      id = R.id.dialog_iv_close;
      ImageFilterView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_iv_goods;
      ImageFilterView dialogIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvGoods == null) {
        break missingId;
      }

      id = R.id.dialog_iv_location;
      ImageFilterView dialogIvLocation = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvLocation == null) {
        break missingId;
      }

      id = R.id.dialog_iv_location2;
      ImageFilterView dialogIvLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvLocation2 == null) {
        break missingId;
      }

      id = R.id.dialog_iv_minus;
      ImageFilterView dialogIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvMinus == null) {
        break missingId;
      }

      id = R.id.dialog_iv_plus;
      ImageFilterView dialogIvPlus = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvPlus == null) {
        break missingId;
      }

      id = R.id.dialog_pay_method_rv;
      RecyclerView dialogPayMethodRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayMethodRv == null) {
        break missingId;
      }

      id = R.id.dialog_real_money;
      DecimalTextViewLayout dialogRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogRealMoney == null) {
        break missingId;
      }

      id = R.id.dialog_specs_layout;
      LinearLayout dialogSpecsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpecsLayout == null) {
        break missingId;
      }

      id = R.id.dialog_user_address_tv;
      TextView dialogUserAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserAddressTv == null) {
        break missingId;
      }

      id = R.id.dialog_user_name;
      TextView dialogUserName = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserName == null) {
        break missingId;
      }

      id = R.id.dialog_user_phone;
      TextView dialogUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserPhone == null) {
        break missingId;
      }

      id = R.id.dialog_user_selected_tv;
      TextView dialogUserSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserSelectedTv == null) {
        break missingId;
      }

      id = R.id.et_goods_count;
      AppCompatEditText etGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsCount == null) {
        break missingId;
      }

      id = R.id.fl_goods_count_minus;
      FrameLayout flGoodsCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsCountMinus == null) {
        break missingId;
      }

      id = R.id.fl_goods_count_plus;
      FrameLayout flGoodsCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsCountPlus == null) {
        break missingId;
      }

      id = R.id.goods_pop_tv1;
      TextView goodsPopTv1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsPopTv1 == null) {
        break missingId;
      }

      id = R.id.goods_real_money_unit;
      TextView goodsRealMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsRealMoneyUnit == null) {
        break missingId;
      }

      id = R.id.specs_rv;
      RecyclerView specsRv = ViewBindings.findChildViewById(rootView, id);
      if (specsRv == null) {
        break missingId;
      }

      id = R.id.tv_shop_coin;
      TextView tvShopCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCoin == null) {
        break missingId;
      }

      id = R.id.user_address_layout;
      ConstraintLayout userAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAddressLayout == null) {
        break missingId;
      }

      id = R.id.without_address_layout;
      ConstraintLayout withoutAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (withoutAddressLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 27 lookups succeed. A root of another type
      // passes every id check and then throws ClassCastException here.
      return new DialogSelectGoodsInfoLayoutBinding((LinearLayout) rootView, cashBackCountTv, clTop,
          binding_dialogBottomLayout, dialogGoodsOldMoney, dialogIvArrowRight, dialogIvClose,
          dialogIvGoods, dialogIvLocation, dialogIvLocation2, dialogIvMinus, dialogIvPlus,
          dialogPayMethodRv, dialogRealMoney, dialogSpecsLayout, dialogUserAddressTv, dialogUserName,
          dialogUserPhone, dialogUserSelectedTv, etGoodsCount, flGoodsCountMinus, flGoodsCountPlus,
          goodsPopTv1, goodsRealMoneyUnit, specsRv, tvShopCoin, userAddressLayout,
          withoutAddressLayout);
    }
    // Reached only through a break, when id still holds the id that was being looked up when the
    // search failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a name of the form package:id/entry, so the message points at the
    // exact id that was missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
