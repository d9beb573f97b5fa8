/*
 * Holds typed references to the views of the widget_mine_shop_layout resource, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that resource and pass its root to bind. bind
 * looks up each required child by id and passes them all, in a fixed order, to the private
 * constructor. bind stops at the first id it cannot find and throws, so a binding object only
 * exists when every listed child is present. Callers place the inflated tree through getRoot and
 * read or update the child views through the public final fields, which are never reassigned.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class WidgetMineShopLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same cast root object it stores in mineShopLayout,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backCashTaskBtn;

  @NonNull
  public final ConstraintLayout clBackTaskLayout;

  @NonNull
  public final TextView mineShopDesc;

  @NonNull
  public final ImageFilterView mineShopIv;

  /**
   * Not found by id: bind casts the root itself into this field, so it is identical to rootView
   * rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout mineShopLayout;

  @NonNull
  public final TextView mineShopRequire;

  @NonNull
  public final TextView mineShopTitle;

  @NonNull
  public final TextView mineTaskBackTotalMoney;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageFilterView shopBackCashIv;

  @NonNull
  public final TextView shopBackCashTv;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the other fields
   * ending in TvView are typed the same way.
   */
  @NonNull
  public final View shopBackCashTvView;

  @NonNull
  public final ImageFilterView shopWaitDelivery;

  @NonNull
  public final TextView shopWaitDeliveryCount;

  @NonNull
  public final TextView shopWaitDeliveryTv;

  @NonNull
  public final View shopWaitDeliveryTvView;

  @NonNull
  public final TextView shopWaitPayCount;

  @NonNull
  public final ImageFilterView shopWaitPayIv;

  @NonNull
  public final TextView shopWaitPayTv;

  @NonNull
  public final View shopWaitPayTvView;

  @NonNull
  public final ImageFilterView shopWaitService;

  @NonNull
  public final TextView shopWaitServiceCount;

  @NonNull
  public final TextView shopWaitServiceTv;

  @NonNull
  public final View shopWaitServiceTvView;

  @NonNull
  public final ImageFilterView shopWaitTakeOver;

  @NonNull
  public final TextView shopWaitTakeOverCount;

  @NonNull
  public final TextView shopWaitTakeOverTv;

  @NonNull
  public final View shopWaitTakeOverTvView;

  @NonNull
  public final TextView taskBackStatusTv;

  private WidgetMineShopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backCashTaskBtn, @NonNull ConstraintLayout clBackTaskLayout,
      @NonNull TextView mineShopDesc, @NonNull ImageFilterView mineShopIv,
      @NonNull ConstraintLayout mineShopLayout, @NonNull TextView mineShopRequire,
      @NonNull TextView mineShopTitle, @NonNull TextView mineTaskBackTotalMoney,
      @NonNull ProgressBar progressBar, @NonNull ImageFilterView shopBackCashIv,
      @NonNull TextView shopBackCashTv, @NonNull View shopBackCashTvView,
      @NonNull ImageFilterView shopWaitDelivery, @NonNull TextView shopWaitDeliveryCount,
      @NonNull TextView shopWaitDeliveryTv, @NonNull View shopWaitDeliveryTvView,
      @NonNull TextView shopWaitPayCount, @NonNull ImageFilterView shopWaitPayIv,
      @NonNull TextView shopWaitPayTv, @NonNull View shopWaitPayTvView,
      @NonNull ImageFilterView shopWaitService, @NonNull TextView shopWaitServiceCount,
      @NonNull TextView shopWaitServiceTv, @NonNull View shopWaitServiceTvView,
      @NonNull ImageFilterView shopWaitTakeOver, @NonNull TextView shopWaitTakeOverCount,
      @NonNull TextView shopWaitTakeOverTv, @NonNull View shopWaitTakeOverTvView,
      @NonNull TextView taskBackStatusTv) {
    this.rootView = rootView;
    this.backCashTaskBtn = backCashTaskBtn;
    this.clBackTaskLayout = clBackTaskLayout;
    this.mineShopDesc = mineShopDesc;
    this.mineShopIv = mineShopIv;
    this.mineShopLayout = mineShopLayout;
    this.mineShopRequire = mineShopRequire;
    this.mineShopTitle = mineShopTitle;
    this.mineTaskBackTotalMoney = mineTaskBackTotalMoney;
    this.progressBar = progressBar;
    this.shopBackCashIv = shopBackCashIv;
    this.shopBackCashTv = shopBackCashTv;
    this.shopBackCashTvView = shopBackCashTvView;
    this.shopWaitDelivery = shopWaitDelivery;
    this.shopWaitDeliveryCount = shopWaitDeliveryCount;
    this.shopWaitDeliveryTv = shopWaitDeliveryTv;
    this.shopWaitDeliveryTvView = shopWaitDeliveryTvView;
    this.shopWaitPayCount = shopWaitPayCount;
    this.shopWaitPayIv = shopWaitPayIv;
    this.shopWaitPayTv = shopWaitPayTv;
    this.shopWaitPayTvView = shopWaitPayTvView;
    this.shopWaitService = shopWaitService;
    this.shopWaitServiceCount = shopWaitServiceCount;
    this.shopWaitServiceTv = shopWaitServiceTv;
    this.shopWaitServiceTvView = shopWaitServiceTvView;
    this.shopWaitTakeOver = shopWaitTakeOver;
    this.shopWaitTakeOverCount = shopWaitTakeOverCount;
    this.shopWaitTakeOverTv = shopWaitTakeOverTv;
    this.shopWaitTakeOverTvView = shopWaitTakeOverTvView;
    this.taskBackStatusTv = taskBackStatusTv;
  }

  /**
   * Gives the caller the inflated root to add to a window or container; the child fields stay
   * valid for as long as that tree is kept.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater cannot resolve the root's layout
   * attributes against a container, and the caller must attach the view itself.
   */
  @NonNull
  public static WidgetMineShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMineShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. The parent
    // here only supplies layout parameters, so the returned root is the layout's own
    // ConstraintLayout and not the parent; bind relies on that when it casts.
    View root = inflater.inflate(R.layout.widget_mine_shop_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout missing a required id throws here even though
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id somewhere below it. If the first
   * four lookups succeed on a root of another type, the cast to ConstraintLayout further down
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static WidgetMineShopLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, which the error
    // message then names.
    int id;
    // Any break leaves this labeled block, skips the return, and falls through to the exception at
    // the end. Reaching the return therefore means all lookups succeeded.
    missingId: {
      id = R.id.back_cash_task_btn;
      // The result type is inferred from the variable. If the view under this id exists but is not
      // a TextView, the assignment throws ClassCastException rather than breaking to the
      // missing-id path.
      TextView backCashTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (backCashTaskBtn == null) {
        break missingId;
      }

      id = R.id.cl_back_task_layout;
      ConstraintLayout clBackTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBackTaskLayout == null) {
        break missingId;
      }

      id = R.id.mine_shop_desc;
      TextView mineShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineShopDesc == null) {
        break missingId;
      }

      id = R.id.mine_shop_iv;
      ImageFilterView mineShopIv = ViewBindings.findChildViewById(rootView, id);
      if (mineShopIv == null) {
        break missingId;
      }

      // Needs no lookup and no null check because rootView is annotated non-null. This is the one
      // constructor argument that is not a child of the root.
      ConstraintLayout mineShopLayout = (ConstraintLayout) rootView;

      id = R.id.mine_shop_require;
      TextView mineShopRequire = ViewBindings.findChildViewById(rootView, id);
      if (mineShopRequire == null) {
        break missingId;
      }

      id = R.id.mine_shop_title;
      TextView mineShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineShopTitle == null) {
        break missingId;
      }

      id = R.id.mine_task_back_total_money;
      TextView mineTaskBackTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskBackTotalMoney == null) {
        break missingId;
      }

      // A view under this id that is not a ProgressBar fails at this assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shop_back_cash_iv;
      ImageFilterView shopBackCashIv = ViewBindings.findChildViewById(rootView, id);
      if (shopBackCashIv == null) {
        break missingId;
      }

      id = R.id.shop_back_cash_tv;
      TextView shopBackCashTv = ViewBindings.findChildViewById(rootView, id);
      if (shopBackCashTv == null) {
        break missingId;
      }

      id = R.id.shop_back_cash_tv_view;
      View shopBackCashTvView = ViewBindings.findChildViewById(rootView, id);
      if (shopBackCashTvView == null) {
        break missingId;
      }

      id = R.id.shop_wait_delivery;
      ImageFilterView shopWaitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitDelivery == null) {
        break missingId;
      }

      id = R.id.shop_wait_delivery_count;
      TextView shopWaitDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitDeliveryCount == null) {
        break missingId;
      }

      id = R.id.shop_wait_delivery_tv;
      TextView shopWaitDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitDeliveryTv == null) {
        break missingId;
      }

      id = R.id.shop_wait_delivery_tv_view;
      View shopWaitDeliveryTvView = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitDeliveryTvView == null) {
        break missingId;
      }

      id = R.id.shop_wait_pay_count;
      TextView shopWaitPayCount = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitPayCount == null) {
        break missingId;
      }

      id = R.id.shop_wait_pay_iv;
      ImageFilterView shopWaitPayIv = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitPayIv == null) {
        break missingId;
      }

      id = R.id.shop_wait_pay_tv;
      TextView shopWaitPayTv = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitPayTv == null) {
        break missingId;
      }

      id = R.id.shop_wait_pay_tv_view;
      View shopWaitPayTvView = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitPayTvView == null) {
        break missingId;
      }

      id = R.id.shop_wait_service;
      ImageFilterView shopWaitService = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitService == null) {
        break missingId;
      }

      id = R.id.shop_wait_service_count;
      TextView shopWaitServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitServiceCount == null) {
        break missingId;
      }

      id = R.id.shop_wait_service_tv;
      TextView shopWaitServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitServiceTv == null) {
        break missingId;
      }

      id = R.id.shop_wait_service_tv_view;
      View shopWaitServiceTvView = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitServiceTvView == null) {
        break missingId;
      }

      id = R.id.shop_wait_take_over;
      ImageFilterView shopWaitTakeOver = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitTakeOver == null) {
        break missingId;
      }

      id = R.id.shop_wait_take_over_count;
      TextView shopWaitTakeOverCount = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitTakeOverCount == null) {
        break missingId;
      }

      id = R.id.shop_wait_take_over_tv;
      TextView shopWaitTakeOverTv = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitTakeOverTv == null) {
        break missingId;
      }

      id = R.id.shop_wait_take_over_tv_view;
      View shopWaitTakeOverTvView = ViewBindings.findChildViewById(rootView, id);
      if (shopWaitTakeOverTvView == null) {
        break missingId;
      }

      // This is the last required id, so the message can only name it when every earlier lookup
      // has already succeeded.
      id = R.id.task_back_status_tv;
      TextView taskBackStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (taskBackStatusTv == null) {
        break missingId;
      }

      // Casts rootView again for the private rootView field. The argument order must match the
      // constructor's parameter list exactly.
      return new WidgetMineShopLayoutBinding((ConstraintLayout) rootView, backCashTaskBtn,
          clBackTaskLayout, mineShopDesc, mineShopIv, mineShopLayout, mineShopRequire, mineShopTitle,
          mineTaskBackTotalMoney, progressBar, shopBackCashIv, shopBackCashTv, shopBackCashTvView,
          shopWaitDelivery, shopWaitDeliveryCount, shopWaitDeliveryTv, shopWaitDeliveryTvView,
          shopWaitPayCount, shopWaitPayIv, shopWaitPayTv, shopWaitPayTvView, shopWaitService,
          shopWaitServiceCount, shopWaitServiceTv, shopWaitServiceTvView, shopWaitTakeOver,
          shopWaitTakeOverCount, shopWaitTakeOverTv, shopWaitTakeOverTvView, taskBackStatusTv);
    }
    // Reached only by a break, with id holding the first id not found. getResourceName turns that
    // integer into its package:type/name form. For example, if the fourth lookup fails, id is
    // R.id.mine_shop_iv and the name ends in id/mine_shop_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. It names only
    // the first missing view; later missing views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
