/*
 * Gives typed access to the 37 child views of the fragment_main_shop layout, beneath a FrameLayout
 * root. inflate builds the tree and delegates to bind. bind looks up each child by id in the order
 * its fields are declared and stops at the first one missing, throwing with that id's resource
 * name; otherwise it passes all of them with the root to the private constructor. Because every
 * lookup must succeed, a layout that drops or renames one of these ids fails when binding, not
 * later when a field is read.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alrorix.xjtx.R;

public final class FragmentMainShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and non-null once bind returns, since bind throws before
   * constructing if any lookup fails; a view held here can be hidden but never absent.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView backCashStatusTv;

  @NonNull
  public final TextView backCashTaskBtn;

  @NonNull
  public final TextView backCashTaskDesc;

  @NonNull
  public final ImageFilterView backCashTaskIcon;

  @NonNull
  public final ConstraintLayout backCashTaskLayout;

  @NonNull
  public final TextView backCashTaskRequire;

  @NonNull
  public final TextView backCashTaskTitle;

  @NonNull
  public final TextView cashBackCount;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final FrameLayout flShopListContent;

  @NonNull
  public final FrameLayout flShopTopLayout;

  /**
   * goBuyCoinPage is typed as plain View, so the layout may use any view class for this id without
   * a cast failure in bind; only View methods are available on it.
   */
  @NonNull
  public final View goBuyCoinPage;

  @NonNull
  public final ImageFilterView ivBackCashBg;

  @NonNull
  public final ImageFilterView ivOrderBg;

  @NonNull
  public final ImageFilterView ivShopBg;

  @NonNull
  public final ImageFilterView ivShopLookBtn;

  @NonNull
  public final ImageFilterView ivShopTitle;

  @NonNull
  public final ImageFilterView ivShopView;

  @NonNull
  public final ImageFilterView mineBottomBg;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView orderListDesc;

  /**
   * Group is a ConstraintLayout helper that references other views by id; it is fetched like any
   * child and must sit under the root for the lookup to find it.
   */
  @NonNull
  public final Group orderListGroup;

  /**
   * orderListView, like goBuyCoinPage, is held as a plain View and accepts any view class.
   */
  @NonNull
  public final View orderListView;

  @NonNull
  public final Group orderOtherGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shopBuyCoinCountTv;

  @NonNull
  public final TextView shopCoinTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView totalSaveMoneyTv;

  @NonNull
  public final TextView tvDeductionCount;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView waitCashBackCountTv;

  @NonNull
  public final TextView withoutCashBackTaskTv;

  @NonNull
  public final TextView withoutOrderTv;

  /**
   * Parameters are positional and many share the TextView or ImageFilterView type, so swapping two
   * arguments in the call in bind still compiles and silently wires fields to the wrong views;
   * that call's order must match this list exactly.
   */
  private FragmentMainShopBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView backCashStatusTv,
      @NonNull TextView backCashTaskBtn, @NonNull TextView backCashTaskDesc,
      @NonNull ImageFilterView backCashTaskIcon, @NonNull ConstraintLayout backCashTaskLayout,
      @NonNull TextView backCashTaskRequire, @NonNull TextView backCashTaskTitle,
      @NonNull TextView cashBackCount, @NonNull ConstraintLayout clContent1,
      @NonNull FrameLayout flShopListContent, @NonNull FrameLayout flShopTopLayout,
      @NonNull View goBuyCoinPage, @NonNull ImageFilterView ivBackCashBg,
      @NonNull ImageFilterView ivOrderBg, @NonNull ImageFilterView ivShopBg,
      @NonNull ImageFilterView ivShopLookBtn, @NonNull ImageFilterView ivShopTitle,
      @NonNull ImageFilterView ivShopView, @NonNull ImageFilterView mineBottomBg,
      @NonNull TextView orderCount, @NonNull RecyclerView orderList,
      @NonNull TextView orderListDesc, @NonNull Group orderListGroup, @NonNull View orderListView,
      @NonNull Group orderOtherGroup, @NonNull ProgressBar progressBar,
      @NonNull TextView shopBuyCoinCountTv, @NonNull TextView shopCoinTv,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextView totalSaveMoneyTv,
      @NonNull TextView tvDeductionCount, @NonNull ViewPager2 viewPager,
      @NonNull TextView waitCashBackCountTv, @NonNull TextView withoutCashBackTaskTv,
      @NonNull TextView withoutOrderTv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backCashStatusTv = backCashStatusTv;
    this.backCashTaskBtn = backCashTaskBtn;
    this.backCashTaskDesc = backCashTaskDesc;
    this.backCashTaskIcon = backCashTaskIcon;
    this.backCashTaskLayout = backCashTaskLayout;
    this.backCashTaskRequire = backCashTaskRequire;
    this.backCashTaskTitle = backCashTaskTitle;
    this.cashBackCount = cashBackCount;
    this.clContent1 = clContent1;
    this.flShopListContent = flShopListContent;
    this.flShopTopLayout = flShopTopLayout;
    this.goBuyCoinPage = goBuyCoinPage;
    this.ivBackCashBg = ivBackCashBg;
    this.ivOrderBg = ivOrderBg;
    this.ivShopBg = ivShopBg;
    this.ivShopLookBtn = ivShopLookBtn;
    this.ivShopTitle = ivShopTitle;
    this.ivShopView = ivShopView;
    this.mineBottomBg = mineBottomBg;
    this.orderCount = orderCount;
    this.orderList = orderList;
    this.orderListDesc = orderListDesc;
    this.orderListGroup = orderListGroup;
    this.orderListView = orderListView;
    this.orderOtherGroup = orderOtherGroup;
    this.progressBar = progressBar;
    this.shopBuyCoinCountTv = shopBuyCoinCountTv;
    this.shopCoinTv = shopCoinTv;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.totalSaveMoneyTv = totalSaveMoneyTv;
    this.tvDeductionCount = tvDeductionCount;
    this.viewPager = viewPager;
    this.waitCashBackCountTv = waitCashBackCountTv;
    this.withoutCashBackTaskTv = withoutCashBackTaskTv;
    this.withoutOrderTv = withoutOrderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, not the parent given to inflate, so it is the top of
    // this layout's own tree.
    return rootView;
  }

  @NonNull
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params until it is added
    // somewhere, and the attach step is skipped because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root itself; with true it would
    // return parent, and bind would then search the wrong tree and cast the parent to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_main_shop, parent, false);
    if (attachToParent) {
      // parent is only dereferenced when attachToParent is true, so a null parent is accepted
      // together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below; because
    // id is reassigned just before each lookup, it holds the failing id at that point. For
    // example, if cl_content1 is missing, the nine lookups before it have succeeded, the later
    // ones never run, and the message names cl_content1.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the tree below rootView, not rootView itself, and casts to the
      // declared type, so a view that has this id but another class makes the assignment throw
      // ClassCastException instead of taking the missing-id path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_cash_status_tv;
      TextView backCashStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (backCashStatusTv == null) {
        break missingId;
      }

      id = R.id.back_cash_task_btn;
      TextView backCashTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (backCashTaskBtn == null) {
        break missingId;
      }

      id = R.id.back_cash_task_desc;
      TextView backCashTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (backCashTaskDesc == null) {
        break missingId;
      }

      id = R.id.back_cash_task_icon;
      ImageFilterView backCashTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (backCashTaskIcon == null) {
        break missingId;
      }

      id = R.id.back_cash_task_layout;
      // The lookup searches all descendants, not only direct children, so a view nested inside
      // another container such as this one is still found from rootView.
      ConstraintLayout backCashTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (backCashTaskLayout == null) {
        break missingId;
      }

      id = R.id.back_cash_task_require;
      TextView backCashTaskRequire = ViewBindings.findChildViewById(rootView, id);
      if (backCashTaskRequire == null) {
        break missingId;
      }

      id = R.id.back_cash_task_title;
      TextView backCashTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (backCashTaskTitle == null) {
        break missingId;
      }

      id = R.id.cash_back_count;
      TextView cashBackCount = ViewBindings.findChildViewById(rootView, id);
      if (cashBackCount == null) {
        break missingId;
      }

      id = R.id.cl_content1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.fl_shop_list_content;
      FrameLayout flShopListContent = ViewBindings.findChildViewById(rootView, id);
      if (flShopListContent == null) {
        break missingId;
      }

      id = R.id.fl_shop_top_layout;
      FrameLayout flShopTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (flShopTopLayout == null) {
        break missingId;
      }

      id = R.id.go_buy_coin_page;
      // Because the target type is View, this step can fail only when the id is absent, never
      // through a wrong class.
      View goBuyCoinPage = ViewBindings.findChildViewById(rootView, id);
      if (goBuyCoinPage == null) {
        break missingId;
      }

      id = R.id.iv_back_cash_bg;
      ImageFilterView ivBackCashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCashBg == null) {
        break missingId;
      }

      id = R.id.iv_order_bg;
      ImageFilterView ivOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBg == null) {
        break missingId;
      }

      id = R.id.iv_shop_bg;
      ImageFilterView ivShopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBg == null) {
        break missingId;
      }

      id = R.id.iv_shop_look_btn;
      ImageFilterView ivShopLookBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLookBtn == null) {
        break missingId;
      }

      id = R.id.iv_shop_title;
      ImageFilterView ivShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShopTitle == null) {
        break missingId;
      }

      id = R.id.iv_shop_view;
      ImageFilterView ivShopView = ViewBindings.findChildViewById(rootView, id);
      if (ivShopView == null) {
        break missingId;
      }

      id = R.id.mine_bottom_bg;
      ImageFilterView mineBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (mineBottomBg == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_list_desc;
      TextView orderListDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderListDesc == null) {
        break missingId;
      }

      id = R.id.order_list_group;
      // A view under this id must be androidx.constraintlayout.widget.Group for the cast to
      // succeed.
      Group orderListGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderListGroup == null) {
        break missingId;
      }

      id = R.id.order_list_view;
      // Like goBuyCoinPage, this lookup can fail only through absence.
      View orderListView = ViewBindings.findChildViewById(rootView, id);
      if (orderListView == null) {
        break missingId;
      }

      id = R.id.order_other_group;
      Group orderOtherGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderOtherGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shop_buy_coin_count_tv;
      TextView shopBuyCoinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyCoinCountTv == null) {
        break missingId;
      }

      id = R.id.shop_coin_tv;
      TextView shopCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCoinTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tabLayout and viewPager are looked up independently; nothing here links them, so any
      // connection between tabs and pages is made elsewhere.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The declared type is the androidx.appcompat Toolbar, so a layout that uses
      // android.widget.Toolbar under this id fails the cast here.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.total_save_money_tv;
      TextView totalSaveMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalSaveMoneyTv == null) {
        break missingId;
      }

      id = R.id.tv_deduction_count;
      TextView tvDeductionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wait_cash_back_count_tv;
      TextView waitCashBackCountTv = ViewBindings.findChildViewById(rootView, id);
      if (waitCashBackCountTv == null) {
        break missingId;
      }

      id = R.id.without_cash_back_task_tv;
      TextView withoutCashBackTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (withoutCashBackTaskTv == null) {
        break missingId;
      }

      id = R.id.without_order_tv;
      TextView withoutOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (withoutOrderTv == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list one for one; the root cast is
      // evaluated here, so a non-FrameLayout root fails only after all 37 lookups have succeeded.
      return new FragmentMainShopBinding((FrameLayout) rootView, appbarLayout, backCashStatusTv,
          backCashTaskBtn, backCashTaskDesc, backCashTaskIcon, backCashTaskLayout,
          backCashTaskRequire, backCashTaskTitle, cashBackCount, clContent1, flShopListContent,
          flShopTopLayout, goBuyCoinPage, ivBackCashBg, ivOrderBg, ivShopBg, ivShopLookBtn,
          ivShopTitle, ivShopView, mineBottomBg, orderCount, orderList, orderListDesc,
          orderListGroup, orderListView, orderOtherGroup, progressBar, shopBuyCoinCountTv,
          shopCoinTv, tabLayout, toolBar, totalSaveMoneyTv, tvDeductionCount, viewPager,
          waitCashBackCountTv, withoutCashBackTaskTv, withoutOrderTv);
    }
    // Only reached through a break; getResourceName converts the numeric id to its full resource
    // name, so the exception message points to the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
