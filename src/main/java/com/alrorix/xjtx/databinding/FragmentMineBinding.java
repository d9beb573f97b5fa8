/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind looks up each required child by id, wraps the included shop layout in its own
 * binding, and passes everything to the private constructor in one call. A missing view stops
 * binding with a NullPointerException that names its id, so an instance exists only when every
 * field has been filled.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrorix.xjtx.R;
import com.alrorix.xjtx.widget.StickyScrollView;

/**
 * Every field is final and set once by the constructor, so the references stay fixed for the life
 * of the instance; a fresh inflation of the layout needs a fresh binding to reach its new views.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final FrameLayout flMineTopLayout;

  @NonNull
  public final ConstraintLayout mineAccountLayout;

  @NonNull
  public final TextView mineAlipayAccount;

  @NonNull
  public final ImageFilterView mineAlipayAccountIcon;

  @NonNull
  public final TextView mineAlipayAccountTv;

  @NonNull
  public final View mineAlipayAccountTvBtn;

  @NonNull
  public final ImageFilterView mineBanner;

  @NonNull
  public final LinearLayout mineEmptyLayout;

  @NonNull
  public final TextView mineEmptyTv;

  @NonNull
  public final LinearLayout mineInteractiveLayout;

  @NonNull
  public final RecyclerView mineInteractiveRv;

  @NonNull
  public final TextView mineInteractiveTitle;

  @NonNull
  public final ImageFilterView mineIvSetting;

  @NonNull
  public final ImageFilterView mineQrCode;

  @NonNull
  public final TextView mineRegisterTime;

  @NonNull
  public final View mineRewardDivider;

  /**
   * Holds the binding of the included layout rather than its View, so that layout's children are
   * reached as fields of this object instead of through this class.
   */
  @NonNull
  public final WidgetMineShopLayoutBinding mineShopLayout;

  @NonNull
  public final RecyclerView mineShortVideoRv;

  @NonNull
  public final TabLayout mineShortVideoTab;

  @NonNull
  public final TextView mineTaskBtn;

  @NonNull
  public final TextView mineTaskDesc;

  @NonNull
  public final ImageFilterView mineTaskHistoryIcon;

  @NonNull
  public final TextView mineTaskHistoryTv;

  @NonNull
  public final View mineTaskHistoryTvBtn;

  @NonNull
  public final ConstraintLayout mineTaskInfoLayout;

  @NonNull
  public final TextView mineTaskRewardNum;

  @NonNull
  public final TextView mineTaskRewardUnit;

  @NonNull
  public final ImageFilterView mineTaskTag;

  @NonNull
  public final TextView mineTaskTodayReward;

  @NonNull
  public final ImageFilterView mineUserAvatars;

  @NonNull
  public final TextView mineUserId;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final FrameLayout playletContentLayout;

  @NonNull
  public final FrameLayout playletTabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unLoginIdTv;

  /**
   * Points at the ViewStub object itself; once the stub is inflated it removes itself from the
   * hierarchy, so the inflated view has to be taken from the value that inflate() returns, not
   * looked up through this field.
   */
  @NonNull
  public final ViewStub unLoginRankViewStub;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group userIdGroup;

  @NonNull
  public final View userIdLineView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor itself checks nothing.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTopContent,
      @NonNull TextView emptyBtn, @NonNull FrameLayout flMineTopLayout,
      @NonNull ConstraintLayout mineAccountLayout, @NonNull TextView mineAlipayAccount,
      @NonNull ImageFilterView mineAlipayAccountIcon, @NonNull TextView mineAlipayAccountTv,
      @NonNull View mineAlipayAccountTvBtn, @NonNull ImageFilterView mineBanner,
      @NonNull LinearLayout mineEmptyLayout, @NonNull TextView mineEmptyTv,
      @NonNull LinearLayout mineInteractiveLayout, @NonNull RecyclerView mineInteractiveRv,
      @NonNull TextView mineInteractiveTitle, @NonNull ImageFilterView mineIvSetting,
      @NonNull ImageFilterView mineQrCode, @NonNull TextView mineRegisterTime,
      @NonNull View mineRewardDivider, @NonNull WidgetMineShopLayoutBinding mineShopLayout,
      @NonNull RecyclerView mineShortVideoRv, @NonNull TabLayout mineShortVideoTab,
      @NonNull TextView mineTaskBtn, @NonNull TextView mineTaskDesc,
      @NonNull ImageFilterView mineTaskHistoryIcon, @NonNull TextView mineTaskHistoryTv,
      @NonNull View mineTaskHistoryTvBtn, @NonNull ConstraintLayout mineTaskInfoLayout,
      @NonNull TextView mineTaskRewardNum, @NonNull TextView mineTaskRewardUnit,
      @NonNull ImageFilterView mineTaskTag, @NonNull TextView mineTaskTodayReward,
      @NonNull ImageFilterView mineUserAvatars, @NonNull TextView mineUserId,
      @NonNull TextView mineUserName, @NonNull FrameLayout playletContentLayout,
      @NonNull FrameLayout playletTabLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StickyScrollView scrollView, @NonNull View titleLine, @NonNull TextView titleTv,
      @NonNull TextView unLoginIdTv, @NonNull ViewStub unLoginRankViewStub,
      @NonNull Group userIdGroup, @NonNull View userIdLineView) {
    // Each field takes the parameter of the same name; the order of these assignments has no
    // effect.
    this.rootView = rootView;
    this.clTopContent = clTopContent;
    this.emptyBtn = emptyBtn;
    this.flMineTopLayout = flMineTopLayout;
    this.mineAccountLayout = mineAccountLayout;
    this.mineAlipayAccount = mineAlipayAccount;
    this.mineAlipayAccountIcon = mineAlipayAccountIcon;
    this.mineAlipayAccountTv = mineAlipayAccountTv;
    this.mineAlipayAccountTvBtn = mineAlipayAccountTvBtn;
    this.mineBanner = mineBanner;
    this.mineEmptyLayout = mineEmptyLayout;
    this.mineEmptyTv = mineEmptyTv;
    this.mineInteractiveLayout = mineInteractiveLayout;
    this.mineInteractiveRv = mineInteractiveRv;
    this.mineInteractiveTitle = mineInteractiveTitle;
    this.mineIvSetting = mineIvSetting;
    this.mineQrCode = mineQrCode;
    this.mineRegisterTime = mineRegisterTime;
    this.mineRewardDivider = mineRewardDivider;
    this.mineShopLayout = mineShopLayout;
    this.mineShortVideoRv = mineShortVideoRv;
    this.mineShortVideoTab = mineShortVideoTab;
    this.mineTaskBtn = mineTaskBtn;
    this.mineTaskDesc = mineTaskDesc;
    this.mineTaskHistoryIcon = mineTaskHistoryIcon;
    this.mineTaskHistoryTv = mineTaskHistoryTv;
    this.mineTaskHistoryTvBtn = mineTaskHistoryTvBtn;
    this.mineTaskInfoLayout = mineTaskInfoLayout;
    this.mineTaskRewardNum = mineTaskRewardNum;
    this.mineTaskRewardUnit = mineTaskRewardUnit;
    this.mineTaskTag = mineTaskTag;
    this.mineTaskTodayReward = mineTaskTodayReward;
    this.mineUserAvatars = mineUserAvatars;
    this.mineUserId = mineUserId;
    this.mineUserName = mineUserName;
    this.playletContentLayout = playletContentLayout;
    this.playletTabLayout = playletTabLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleLine = titleLine;
    this.titleTv = titleTv;
    this.unLoginIdTv = unLoginIdTv;
    this.unLoginRankViewStub = unLoginRankViewStub;
    this.userIdGroup = userIdGroup;
    this.userIdLineView = userIdLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams for the root, so its XML layout size
    // attributes are not applied and the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create LayoutParams of the parent's type for the root,
    // while attachToRoot false keeps the inflater from adding it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; attaching before bind does not change what bind finds, because bind only searches
    // below the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // break missingId skips the return and falls through to the throw with id still holding the id
    // that failed, so reaching the return means every lookup found its view.
    missingId: {
      id = R.id.cl_top_content;
      // Only the root's descendants are searched, not the root itself. A view with the right id
      // but a different class throws a ClassCastException at this assignment instead of breaking
      // out.
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.empty_btn;
      TextView emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.fl_mine_top_layout;
      FrameLayout flMineTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (flMineTopLayout == null) {
        break missingId;
      }

      id = R.id.mine_account_layout;
      ConstraintLayout mineAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountLayout == null) {
        break missingId;
      }

      id = R.id.mine_alipay_account;
      TextView mineAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (mineAlipayAccount == null) {
        break missingId;
      }

      id = R.id.mine_alipay_account_icon;
      ImageFilterView mineAlipayAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineAlipayAccountIcon == null) {
        break missingId;
      }

      id = R.id.mine_alipay_account_tv;
      TextView mineAlipayAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAlipayAccountTv == null) {
        break missingId;
      }

      id = R.id.mine_alipay_account_tv_btn;
      View mineAlipayAccountTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineAlipayAccountTvBtn == null) {
        break missingId;
      }

      id = R.id.mine_banner;
      ImageFilterView mineBanner = ViewBindings.findChildViewById(rootView, id);
      if (mineBanner == null) {
        break missingId;
      }

      id = R.id.mine_empty_layout;
      LinearLayout mineEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mine_empty_tv;
      TextView mineEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mineEmptyTv == null) {
        break missingId;
      }

      id = R.id.mine_interactive_layout;
      LinearLayout mineInteractiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineInteractiveLayout == null) {
        break missingId;
      }

      id = R.id.mine_interactive_rv;
      RecyclerView mineInteractiveRv = ViewBindings.findChildViewById(rootView, id);
      if (mineInteractiveRv == null) {
        break missingId;
      }

      id = R.id.mine_interactive_title;
      TextView mineInteractiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineInteractiveTitle == null) {
        break missingId;
      }

      id = R.id.mine_iv_setting;
      ImageFilterView mineIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineIvSetting == null) {
        break missingId;
      }

      id = R.id.mine_qr_code;
      ImageFilterView mineQrCode = ViewBindings.findChildViewById(rootView, id);
      if (mineQrCode == null) {
        break missingId;
      }

      id = R.id.mine_register_time;
      TextView mineRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (mineRegisterTime == null) {
        break missingId;
      }

      id = R.id.mine_reward_divider;
      View mineRewardDivider = ViewBindings.findChildViewById(rootView, id);
      if (mineRewardDivider == null) {
        break missingId;
      }

      id = R.id.mine_shop_layout;
      // Looked up as a plain View because only its presence matters here; its children are reached
      // through the binding built from it.
      View mineShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineShopLayout == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups, so anything the included binding's bind
      // throws leaves this method directly, without passing through the missing-id report below.
      WidgetMineShopLayoutBinding binding_mineShopLayout = WidgetMineShopLayoutBinding.bind(mineShopLayout);

      id = R.id.mine_short_video_rv;
      RecyclerView mineShortVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (mineShortVideoRv == null) {
        break missingId;
      }

      id = R.id.mine_short_video_tab;
      TabLayout mineShortVideoTab = ViewBindings.findChildViewById(rootView, id);
      if (mineShortVideoTab == null) {
        break missingId;
      }

      id = R.id.mine_task_btn;
      TextView mineTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskBtn == null) {
        break missingId;
      }

      id = R.id.mine_task_desc;
      TextView mineTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskDesc == null) {
        break missingId;
      }

      id = R.id.mine_task_history_icon;
      ImageFilterView mineTaskHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskHistoryIcon == null) {
        break missingId;
      }

      id = R.id.mine_task_history_tv;
      TextView mineTaskHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskHistoryTv == null) {
        break missingId;
      }

      id = R.id.mine_task_history_tv_btn;
      View mineTaskHistoryTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskHistoryTvBtn == null) {
        break missingId;
      }

      id = R.id.mine_task_info_layout;
      ConstraintLayout mineTaskInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskInfoLayout == null) {
        break missingId;
      }

      id = R.id.mine_task_reward_num;
      TextView mineTaskRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskRewardNum == null) {
        break missingId;
      }

      id = R.id.mine_task_reward_unit;
      TextView mineTaskRewardUnit = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskRewardUnit == null) {
        break missingId;
      }

      id = R.id.mine_task_tag;
      ImageFilterView mineTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskTag == null) {
        break missingId;
      }

      id = R.id.mine_task_today_reward;
      TextView mineTaskTodayReward = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskTodayReward == null) {
        break missingId;
      }

      id = R.id.mine_user_avatars;
      ImageFilterView mineUserAvatars = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAvatars == null) {
        break missingId;
      }

      id = R.id.mine_user_id;
      TextView mineUserId = ViewBindings.findChildViewById(rootView, id);
      if (mineUserId == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.playlet_content_layout;
      FrameLayout playletContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playletContentLayout == null) {
        break missingId;
      }

      id = R.id.playlet_tab_layout;
      FrameLayout playletTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (playletTabLayout == null) {
        break missingId;
      }

      // Several lookups follow the same pattern; when more than one view is absent, the one
      // checked first in this sequence is the one reported.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.un_login_id_tv;
      TextView unLoginIdTv = ViewBindings.findChildViewById(rootView, id);
      if (unLoginIdTv == null) {
        break missingId;
      }

      id = R.id.un_login_rank_view_stub;
      // The stub is found only while it is still uninflated; once inflated it is no longer in the
      // tree, so bind must run before the stub is inflated, or this lookup breaks out with this
      // id.
      ViewStub unLoginRankViewStub = ViewBindings.findChildViewById(rootView, id);
      if (unLoginRankViewStub == null) {
        break missingId;
      }

      id = R.id.user_id_group;
      // A Group is a real child view with an id, so it is found like any other view, even though
      // it draws nothing itself.
      Group userIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (userIdGroup == null) {
        break missingId;
      }

      id = R.id.user_id_line_view;
      View userIdLineView = ViewBindings.findChildViewById(rootView, id);
      if (userIdLineView == null) {
        break missingId;
      }

      // All locals are definitely assigned here because every failed check left the block; the
      // included layout goes in as its binding, not as the View found above.
      return new FragmentMineBinding((LinearLayout) rootView, clTopContent, emptyBtn,
          flMineTopLayout, mineAccountLayout, mineAlipayAccount, mineAlipayAccountIcon,
          mineAlipayAccountTv, mineAlipayAccountTvBtn, mineBanner, mineEmptyLayout, mineEmptyTv,
          mineInteractiveLayout, mineInteractiveRv, mineInteractiveTitle, mineIvSetting, mineQrCode,
          mineRegisterTime, mineRewardDivider, binding_mineShopLayout, mineShortVideoRv,
          mineShortVideoTab, mineTaskBtn, mineTaskDesc, mineTaskHistoryIcon, mineTaskHistoryTv,
          mineTaskHistoryTvBtn, mineTaskInfoLayout, mineTaskRewardNum, mineTaskRewardUnit,
          mineTaskTag, mineTaskTodayReward, mineUserAvatars, mineUserId, mineUserName,
          playletContentLayout, playletTabLayout, refreshLayout, scrollView, titleLine, titleTv,
          unLoginIdTv, unLoginRankViewStub, userIdGroup, userIdLineView);
    }
    // getResourceName gives a name of the form package:type/entry; for example, if mine_empty_tv
    // is absent, the message ends in package:id/mine_empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so after that view is restored the next run may
    // report another one further down the sequence.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
