/*
 * Binds the settings screen layout. inflate loads the layout resource and passes its root to bind.
 * bind resolves 23 child views by ID in a fixed order, one of which is an included top action bar
 * wrapped in its own binding, and stores them in final fields of a single holder. The first ID not
 * found stops the search and becomes the subject of a NullPointerException, so callers either get
 * every field filled or no object at all. getRoot returns the RelativeLayout that was passed to
 * bind.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ActivitySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn11;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatEditText et2;

  @NonNull
  public final ImageFilterView ivArrow1;

  @NonNull
  public final ImageFilterView ivAutoPlay;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView loginOutBtn;

  @NonNull
  public final RelativeLayout rlAboutAppLayout;

  @NonNull
  public final RelativeLayout rlAddressLayout;

  @NonNull
  public final RelativeLayout rlLogoutLayout;

  @NonNull
  public final RelativeLayout rlOtherInfoLayout;

  @NonNull
  public final RelativeLayout rlPrivacyLayout;

  @NonNull
  public final RelativeLayout rlUserInfoLayout;

  @NonNull
  public final LinearLayout testLayout;

  /**
   * Unlike the other fields this is a binding, not a view; the action bar's own views are reached
   * through it.
   */
  @NonNull
  public final TopViewActionBarLayoutBinding topViewLayout;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null before calling it.
   */
  private ActivitySettingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btn11,
      @NonNull AppCompatEditText et, @NonNull AppCompatEditText et2,
      @NonNull ImageFilterView ivArrow1, @NonNull ImageFilterView ivAutoPlay,
      @NonNull ImageFilterView ivAvatar, @NonNull TextView loginOutBtn,
      @NonNull RelativeLayout rlAboutAppLayout, @NonNull RelativeLayout rlAddressLayout,
      @NonNull RelativeLayout rlLogoutLayout, @NonNull RelativeLayout rlOtherInfoLayout,
      @NonNull RelativeLayout rlPrivacyLayout, @NonNull RelativeLayout rlUserInfoLayout,
      @NonNull LinearLayout testLayout, @NonNull TopViewActionBarLayoutBinding topViewLayout,
      @NonNull TextView tvAppPrivacy, @NonNull TextView tvCopy, @NonNull TextView tvOtherInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvUserId, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.et = et;
    this.et2 = et2;
    this.ivArrow1 = ivArrow1;
    this.ivAutoPlay = ivAutoPlay;
    this.ivAvatar = ivAvatar;
    this.loginOutBtn = loginOutBtn;
    this.rlAboutAppLayout = rlAboutAppLayout;
    this.rlAddressLayout = rlAddressLayout;
    this.rlLogoutLayout = rlLogoutLayout;
    this.rlOtherInfoLayout = rlOtherInfoLayout;
    this.rlPrivacyLayout = rlPrivacyLayout;
    this.rlUserInfoLayout = rlUserInfoLayout;
    this.testLayout = testLayout;
    this.topViewLayout = topViewLayout;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvCopy = tvCopy;
    this.tvOtherInfo = tvOtherInfo;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is never attached by inflate. With true,
    // inflate would return the parent, and bind would then search the parent's children instead of
    // the layout root.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each break jumps to the throw after this block, past the constructor call. Because lookups
    // run top to bottom, the reported ID is the earliest missing one in this order, even if
    // several are missing.
    missingId: {
      id = R.id.btn11;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this ID but a different class fails here with ClassCastException rather than with the
      // missing-view message.
      Button btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.et;
      // et and et2 are looked up separately by their own IDs. Swapping the IDs in the layout would
      // swap which field each EditText lands in, with no error.
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et2;
      AppCompatEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      // The three ImageFilterView lookups depend on each view's class in the layout. Changing any
      // of them to a plain ImageView would make the matching assignment fail.
      id = R.id.iv_arrow1;
      ImageFilterView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_auto_play;
      ImageFilterView ivAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPlay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.login_out_btn;
      TextView loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.rl_about_app_layout;
      RelativeLayout rlAboutAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutAppLayout == null) {
        break missingId;
      }

      id = R.id.rl_address_layout;
      RelativeLayout rlAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLayout == null) {
        break missingId;
      }

      id = R.id.rl_logout_layout;
      RelativeLayout rlLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoutLayout == null) {
        break missingId;
      }

      id = R.id.rl_other_info_layout;
      RelativeLayout rlOtherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_privacy_layout;
      RelativeLayout rlPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_info_layout;
      RelativeLayout rlUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.test_layout;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, since only its root's ID is known
      // here, and is then wrapped.
      id = R.id.top_view_layout;
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, the later IDs in this
      // method are never checked.
      TopViewActionBarLayoutBinding binding_topViewLayout = TopViewActionBarLayoutBinding.bind(topViewLayout);

      id = R.id.tv_app_privacy;
      TextView tvAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all 23 views are known to be non-null.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbours share a type, such as the six RelativeLayouts and the seven TextViews, so a
      // swap would still compile and would silently misassign fields. The cast requires the layout
      // root to be a RelativeLayout.
      return new ActivitySettingLayoutBinding((RelativeLayout) rootView, btn11, et, et2, ivArrow1,
          ivAutoPlay, ivAvatar, loginOutBtn, rlAboutAppLayout, rlAddressLayout, rlLogoutLayout,
          rlOtherInfoLayout, rlPrivacyLayout, rlUserInfoLayout, testLayout, binding_topViewLayout,
          tvAppPrivacy, tvCopy, tvOtherInfo, tvTitle, tvUserId, tvUserInfo, tvUserName, viewLine);
    }
    // The numeric ID is converted to its resource name, so the error names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
