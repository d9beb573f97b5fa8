/*
 * Holds typed references to the views of the commodity detail screen layout, so callers reach each
 * view without looking it up again. A caller gets an instance either from inflate, which inflates
 * the layout resource and hands the new tree to bind, or by calling bind on a tree it already has.
 * bind looks up every required child by ID in a fixed order and builds the instance only when all
 * of them are found. The first one missing ends the lookup and raises a NullPointerException that
 * names its ID. The included bottom widget is stored as its own nested binding object rather than
 * as a raw view.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrorix.xjtx.R;
import com.alrorix.xjtx.widget.DecimalTextViewLayout;
import com.alrorix.xjtx.widget.OldMoneyTextView;

public final class ActivityCommodityDetailLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind casts the view it is given to
   * FrameLayout, so the layout's root must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView activityCommodityBack;

  @NonNull
  public final ImageFilterView activityCommodityBack2;

  @NonNull
  public final TextView activityCommodityIndicator;

  @NonNull
  public final ImageFilterView activityCommodityMiddleIv;

  @NonNull
  public final DecimalTextViewLayout activityCommodityMoney;

  @NonNull
  public final TextView activityCommodityName;

  @NonNull
  public final OldMoneyTextView activityCommodityOldMoney1;

  @NonNull
  public final RecyclerView activityCommodityPriceParityRv;

  @NonNull
  public final ConstraintLayout activityCommodityRebateLayout;

  @NonNull
  public final TextView activityCommoditySaleCountTv;

  @NonNull
  public final TextView activityCommodityTv1;

  @NonNull
  public final TextView activityCommodityTv2;

  @NonNull
  public final ViewPager2 activityCommodityVp2;

  @NonNull
  public final TextView cashBackCountTv;

  @NonNull
  public final TextView commodityDetailTv;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling this one
   * shows or hides several views at once. Which views it covers is set in the layout, not here.
   */
  @NonNull
  public final Group freeShippingGroup;

  @NonNull
  public final TextView freeShippingTv;

  @NonNull
  public final View freeShippingView;

  /**
   * Unlike the other fields, this is not a view but a binding object for the included bottom
   * widget. bind builds it from the view found under goods_bottom_layout, and that widget's inner
   * views are reached through it.
   */
  @NonNull
  public final WidgetGoodsBottomLayoutBinding goodsBottomLayout;

  @NonNull
  public final WebView goodsWebView;

  @NonNull
  public final ImageFilterView ivBg1;

  @NonNull
  public final ImageFilterView ivBg2;

  @NonNull
  public final TextView lowPrice1;

  @NonNull
  public final TextView lowPrice1Des1;

  @NonNull
  public final TextView lowPrice1Des2;

  @NonNull
  public final TextView lowPrice2;

  @NonNull
  public final TextView lowPrice2Des1;

  @NonNull
  public final TextView lowPrice2Des2;

  @NonNull
  public final ImageFilterView lowPriceShopBtn;

  @NonNull
  public final ImageFilterView lowPriceShopBtn2;

  @NonNull
  public final ImageFilterView lowPriceStrategy;

  @NonNull
  public final ImageFilterView lowPriceStrategy2;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final RelativeLayout rlTopActionBarLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvShopCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has already found. It just stores the references, so every public field of an instance is
   * non-null.
   */
  private ActivityCommodityDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView activityCommodityBack,
      @NonNull ImageFilterView activityCommodityBack2,
      @NonNull TextView activityCommodityIndicator,
      @NonNull ImageFilterView activityCommodityMiddleIv,
      @NonNull DecimalTextViewLayout activityCommodityMoney,
      @NonNull TextView activityCommodityName,
      @NonNull OldMoneyTextView activityCommodityOldMoney1,
      @NonNull RecyclerView activityCommodityPriceParityRv,
      @NonNull ConstraintLayout activityCommodityRebateLayout,
      @NonNull TextView activityCommoditySaleCountTv, @NonNull TextView activityCommodityTv1,
      @NonNull TextView activityCommodityTv2, @NonNull ViewPager2 activityCommodityVp2,
      @NonNull TextView cashBackCountTv, @NonNull TextView commodityDetailTv,
      @NonNull Group freeShippingGroup, @NonNull TextView freeShippingTv,
      @NonNull View freeShippingView, @NonNull WidgetGoodsBottomLayoutBinding goodsBottomLayout,
      @NonNull WebView goodsWebView, @NonNull ImageFilterView ivBg1,
      @NonNull ImageFilterView ivBg2, @NonNull TextView lowPrice1,
      @NonNull TextView lowPrice1Des1, @NonNull TextView lowPrice1Des2, @NonNull TextView lowPrice2,
      @NonNull TextView lowPrice2Des1, @NonNull TextView lowPrice2Des2,
      @NonNull ImageFilterView lowPriceShopBtn, @NonNull ImageFilterView lowPriceShopBtn2,
      @NonNull ImageFilterView lowPriceStrategy, @NonNull ImageFilterView lowPriceStrategy2,
      @NonNull LinearLayout middleLayout, @NonNull TextView moneyUnit,
      @NonNull RelativeLayout rlTopActionBarLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvShopCoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityCommodityBack = activityCommodityBack;
    this.activityCommodityBack2 = activityCommodityBack2;
    this.activityCommodityIndicator = activityCommodityIndicator;
    this.activityCommodityMiddleIv = activityCommodityMiddleIv;
    this.activityCommodityMoney = activityCommodityMoney;
    this.activityCommodityName = activityCommodityName;
    this.activityCommodityOldMoney1 = activityCommodityOldMoney1;
    this.activityCommodityPriceParityRv = activityCommodityPriceParityRv;
    this.activityCommodityRebateLayout = activityCommodityRebateLayout;
    this.activityCommoditySaleCountTv = activityCommoditySaleCountTv;
    this.activityCommodityTv1 = activityCommodityTv1;
    this.activityCommodityTv2 = activityCommodityTv2;
    this.activityCommodityVp2 = activityCommodityVp2;
    this.cashBackCountTv = cashBackCountTv;
    this.commodityDetailTv = commodityDetailTv;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingTv = freeShippingTv;
    this.freeShippingView = freeShippingView;
    this.goodsBottomLayout = goodsBottomLayout;
    this.goodsWebView = goodsWebView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.lowPrice1 = lowPrice1;
    this.lowPrice1Des1 = lowPrice1Des1;
    this.lowPrice1Des2 = lowPrice1Des2;
    this.lowPrice2 = lowPrice2;
    this.lowPrice2Des1 = lowPrice2Des1;
    this.lowPrice2Des2 = lowPrice2Des2;
    this.lowPriceShopBtn = lowPriceShopBtn;
    this.lowPriceShopBtn2 = lowPriceShopBtn2;
    this.lowPriceStrategy = lowPriceStrategy;
    this.lowPriceStrategy2 = lowPriceStrategy2;
    this.middleLayout = middleLayout;
    this.moneyUnit = moneyUnit;
    this.rlTopActionBarLayout = rlTopActionBarLayout;
    this.scrollView = scrollView;
    this.tvShopCoin = tvShopCoin;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, which is the view to show or attach for
   * this screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_* attributes therefore get no
   * container to apply to, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCommodityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container. Passing
    // false stops the inflater from attaching, so it returns the layout root instead of parent,
    // and bind needs that root. Attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.activity_commodity_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // In both branches bind runs on the inflated root, so getRoot on the result returns that root
    // and never parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDetailLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The exception message below is built from it.
    int id;
    // Any break leaves this whole block, skipping the constructor call and going straight to the
    // throw; the return inside runs only when every lookup succeeds. Lookups run in the listed
    // order. For example, if activity_commodity_back is found but activity_commodity_back2 is not,
    // id holds R.id.activity_commodity_back2 and that name is reported, even if later views are
    // missing too.
    missingId: {
      id = R.id.activity_commodity_back;
      // findChildViewById searches under rootView by ID, and the result is cast to the variable's
      // type. A view of a different class under this ID therefore throws a ClassCastException here
      // instead of taking the null path.
      ImageFilterView activityCommodityBack = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityBack == null) {
        break missingId;
      }

      id = R.id.activity_commodity_back2;
      ImageFilterView activityCommodityBack2 = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityBack2 == null) {
        break missingId;
      }

      id = R.id.activity_commodity_indicator;
      TextView activityCommodityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityIndicator == null) {
        break missingId;
      }

      id = R.id.activity_commodity_middle_iv;
      ImageFilterView activityCommodityMiddleIv = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityMiddleIv == null) {
        break missingId;
      }

      id = R.id.activity_commodity_money;
      DecimalTextViewLayout activityCommodityMoney = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityMoney == null) {
        break missingId;
      }

      id = R.id.activity_commodity_name;
      TextView activityCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityName == null) {
        break missingId;
      }

      id = R.id.activity_commodity_old_money1;
      OldMoneyTextView activityCommodityOldMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityOldMoney1 == null) {
        break missingId;
      }

      id = R.id.activity_commodity_price_parity_rv;
      RecyclerView activityCommodityPriceParityRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityPriceParityRv == null) {
        break missingId;
      }

      id = R.id.activity_commodity_rebate_layout;
      ConstraintLayout activityCommodityRebateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityRebateLayout == null) {
        break missingId;
      }

      id = R.id.activity_commodity_sale_count_tv;
      TextView activityCommoditySaleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCommoditySaleCountTv == null) {
        break missingId;
      }

      id = R.id.activity_commodity_tv1;
      TextView activityCommodityTv1 = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityTv1 == null) {
        break missingId;
      }

      id = R.id.activity_commodity_tv2;
      TextView activityCommodityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityTv2 == null) {
        break missingId;
      }

      id = R.id.activity_commodity_vp2;
      ViewPager2 activityCommodityVp2 = ViewBindings.findChildViewById(rootView, id);
      if (activityCommodityVp2 == null) {
        break missingId;
      }

      id = R.id.cash_back_count_tv;
      TextView cashBackCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashBackCountTv == null) {
        break missingId;
      }

      id = R.id.commodity_detail_tv;
      TextView commodityDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (commodityDetailTv == null) {
        break missingId;
      }

      id = R.id.free_shipping_group;
      Group freeShippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingGroup == null) {
        break missingId;
      }

      id = R.id.free_shipping_tv;
      TextView freeShippingTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTv == null) {
        break missingId;
      }

      id = R.id.free_shipping_view;
      // Typed as plain View, so any view class under free_shipping_view is accepted.
      View freeShippingView = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingView == null) {
        break missingId;
      }

      id = R.id.goods_bottom_layout;
      // The included widget is first found as a plain View. Only after this null check is it
      // handed on, so the nested bind never receives null.
      View goodsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomLayout == null) {
        break missingId;
      }
      // The nested binding works on the subtree rooted at the included view, so its own lookups
      // are checked against that subtree and not against the whole screen.
      WidgetGoodsBottomLayoutBinding binding_goodsBottomLayout = WidgetGoodsBottomLayoutBinding.bind(goodsBottomLayout);

      id = R.id.goods_web_view;
      WebView goodsWebView = ViewBindings.findChildViewById(rootView, id);
      if (goodsWebView == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageFilterView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageFilterView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.low_price1;
      TextView lowPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice1 == null) {
        break missingId;
      }

      id = R.id.low_price1_des1;
      TextView lowPrice1Des1 = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice1Des1 == null) {
        break missingId;
      }

      id = R.id.low_price1_des2;
      TextView lowPrice1Des2 = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice1Des2 == null) {
        break missingId;
      }

      id = R.id.low_price2;
      TextView lowPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice2 == null) {
        break missingId;
      }

      id = R.id.low_price2_des1;
      TextView lowPrice2Des1 = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice2Des1 == null) {
        break missingId;
      }

      id = R.id.low_price2_des2;
      TextView lowPrice2Des2 = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice2Des2 == null) {
        break missingId;
      }

      id = R.id.low_price_shop_btn;
      ImageFilterView lowPriceShopBtn = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceShopBtn == null) {
        break missingId;
      }

      id = R.id.low_price_shop_btn2;
      ImageFilterView lowPriceShopBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceShopBtn2 == null) {
        break missingId;
      }

      id = R.id.low_price_strategy;
      ImageFilterView lowPriceStrategy = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceStrategy == null) {
        break missingId;
      }

      id = R.id.low_price_strategy2;
      ImageFilterView lowPriceStrategy2 = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceStrategy2 == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.money_unit;
      TextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.rl_top_action_bar_layout;
      RelativeLayout rlTopActionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopActionBarLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_shop_coin;
      TextView tvShopCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only here, after all child lookups. A root of
      // another type throws a ClassCastException even when every child exists.
      return new ActivityCommodityDetailLayoutBinding((FrameLayout) rootView,
          activityCommodityBack, activityCommodityBack2, activityCommodityIndicator,
          activityCommodityMiddleIv, activityCommodityMoney, activityCommodityName,
          activityCommodityOldMoney1, activityCommodityPriceParityRv, activityCommodityRebateLayout,
          activityCommoditySaleCountTv, activityCommodityTv1, activityCommodityTv2,
          activityCommodityVp2, cashBackCountTv, commodityDetailTv, freeShippingGroup,
          freeShippingTv, freeShippingView, binding_goodsBottomLayout, goodsWebView, ivBg1, ivBg2,
          lowPrice1, lowPrice1Des1, lowPrice1Des2, lowPrice2, lowPrice2Des1, lowPrice2Des2,
          lowPriceShopBtn, lowPriceShopBtn2, lowPriceStrategy, lowPriceStrategy2, middleLayout,
          moneyUnit, rlTopActionBarLayout, scrollView, tvShopCoin, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name in package:type/entry form, so
    // the error shows which view is missing in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
