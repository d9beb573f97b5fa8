/*
 * Holds typed references to the views of the buy-coin layout, whose root is a FrameLayout. These
 * include a RecyclerView list inside a SmartRefreshLayout, two tab LinearLayouts, each with a
 * TextView label and an ImageFilterView indicator, a back image, two text views and a nested
 * empty-state binding. inflate inflates R.layout.activity_buy_coin_layout and then delegates to
 * bind. bind resolves every id in a fixed order and either returns a holder with all fields set or
 * throws naming the first missing id.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrorix.xjtx.R;

public final class ActivityBuyCoinLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyCoinCount;

  @NonNull
  public final TextView buyCoinDesc;

  @NonNull
  public final RecyclerView coinListRv;

  /**
   * Nested binding built from the empty_layout view, so the empty-state children are reached
   * through it rather than as direct fields.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyLayout;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final ImageFilterView incomeTvIndicator;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final TextView payOutTv;

  @NonNull
  public final ImageFilterView payOutTvIndicator;

  /**
   * Typed as the SmartRefreshLayout from the third-party refresh library rather than a platform
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tab1Layout;

  @NonNull
  public final LinearLayout tab2Layout;

  private ActivityBuyCoinLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buyCoinCount, @NonNull TextView buyCoinDesc,
      @NonNull RecyclerView coinListRv, @NonNull CommonEmptyLayoutBinding emptyLayout,
      @NonNull TextView incomeTv, @NonNull ImageFilterView incomeTvIndicator,
      @NonNull ImageFilterView ivBack, @NonNull TextView payOutTv,
      @NonNull ImageFilterView payOutTvIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout tab1Layout, @NonNull LinearLayout tab2Layout) {
    this.rootView = rootView;
    this.buyCoinCount = buyCoinCount;
    this.buyCoinDesc = buyCoinDesc;
    this.coinListRv = coinListRv;
    this.emptyLayout = emptyLayout;
    this.incomeTv = incomeTv;
    this.incomeTvIndicator = incomeTvIndicator;
    this.ivBack = ivBack;
    this.payOutTv = payOutTv;
    this.payOutTvIndicator = payOutTvIndicator;
    this.refreshLayout = refreshLayout;
    this.tab1Layout = tab1Layout;
    this.tab2Layout = tab2Layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that set the root as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCoinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, so when several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.buy_coin_count;
      TextView buyCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (buyCoinCount == null) {
        break missingId;
      }

      id = R.id.buy_coin_desc;
      TextView buyCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (buyCoinDesc == null) {
        break missingId;
      }

      id = R.id.coin_list_rv;
      RecyclerView coinListRv = ViewBindings.findChildViewById(rootView, id);
      if (coinListRv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Looked up as a plain View because the nested binding, not this class, knows the children's
      // types.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyLayout = CommonEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.income_tv;
      TextView incomeTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.income_tv_indicator;
      ImageFilterView incomeTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (incomeTvIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageFilterView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pay_out_tv;
      TextView payOutTv = ViewBindings.findChildViewById(rootView, id);
      if (payOutTv == null) {
        break missingId;
      }

      id = R.id.pay_out_tv_indicator;
      ImageFilterView payOutTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (payOutTvIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup's result is cast to the declared type on assignment, so a view with this id of
      // another class fails with ClassCastException rather than landing in the null branch.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab1_layout;
      LinearLayout tab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab2_layout;
      LinearLayout tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, matching the return type of getRoot.
      return new ActivityBuyCoinLayoutBinding((FrameLayout) rootView, buyCoinCount, buyCoinDesc,
          coinListRv, binding_emptyLayout, incomeTv, incomeTvIndicator, ivBack, payOutTv,
          payOutTvIndicator, refreshLayout, tab1Layout, tab2Layout);
    }
    // For example, if tab1_layout is present but tab2_layout is missing, id still holds
    // R.id.tab2_layout, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
