/*
 * Holds typed references to the views of the add-address layout, whose root is a RelativeLayout.
 * These are three editable AppCompatEditText fields, their TextView titles, a save TextView, an
 * image view, two ConstraintLayout containers and a nested action bar binding. inflate inflates
 * R.layout.activity_add_address_layout and passes the root to bind, which can also be called
 * directly on an inflated view. bind checks every required id in declaration order and stops at
 * the first one that is absent by throwing, so a returned instance always has every field
 * non-null.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ActivityAddAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView btnSaveChange;

  @NonNull
  public final ImageFilterView changeDefaultAddressIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView detailAddressTitle;

  /**
   * detailAddressTv is an editable AppCompatEditText, while userAddressTv below is a plain
   * TextView, so only the former takes typed input despite the shared suffix.
   */
  @NonNull
  public final AppCompatEditText detailAddressTv;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etUserName;

  /**
   * Wrapped in its own binding, so callers reach the action bar's children through this field
   * rather than through findViewById.
   */
  @NonNull
  public final TopViewActionBarLayoutBinding topViewLayout;

  @NonNull
  public final TextView userAddressTitle;

  @NonNull
  public final TextView userAddressTv;

  @NonNull
  public final TextView userNameTitle;

  @NonNull
  public final TextView userPhoneTitle;

  private ActivityAddAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView btnSaveChange,
      @NonNull ImageFilterView changeDefaultAddressIv, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView detailAddressTitle, @NonNull AppCompatEditText detailAddressTv,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etUserName,
      @NonNull TopViewActionBarLayoutBinding topViewLayout, @NonNull TextView userAddressTitle,
      @NonNull TextView userAddressTv, @NonNull TextView userNameTitle,
      @NonNull TextView userPhoneTitle) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnSaveChange = btnSaveChange;
    this.changeDefaultAddressIv = changeDefaultAddressIv;
    this.contentLayout = contentLayout;
    this.detailAddressTitle = detailAddressTitle;
    this.detailAddressTv = detailAddressTv;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.topViewLayout = topViewLayout;
    this.userAddressTitle = userAddressTitle;
    this.userAddressTv = userAddressTv;
    this.userNameTitle = userNameTitle;
    this.userPhoneTitle = userPhoneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done separately; with attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
    // the id is absent. Each null breaks out of this block with id still set to the failing
    // lookup, which the code after the block uses for the error.
    missingId: {
      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.btn_save_change;
      TextView btnSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChange == null) {
        break missingId;
      }

      id = R.id.change_default_address_iv;
      ImageFilterView changeDefaultAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (changeDefaultAddressIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_address_title;
      TextView detailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressTitle == null) {
        break missingId;
      }

      id = R.id.detail_address_tv;
      AppCompatEditText detailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressTv == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.top_view_layout;
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      // The nested view is checked for null first, so the nested bind is only called on a view
      // that exists under rootView.
      TopViewActionBarLayoutBinding binding_topViewLayout = TopViewActionBarLayoutBinding.bind(topViewLayout);

      id = R.id.user_address_title;
      TextView userAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAddressTitle == null) {
        break missingId;
      }

      id = R.id.user_address_tv;
      TextView userAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddressTv == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      id = R.id.user_phone_title;
      TextView userPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires rootView to be a
      // RelativeLayout.
      return new ActivityAddAddressLayoutBinding((RelativeLayout) rootView, addressLayout,
          btnSaveChange, changeDefaultAddressIv, contentLayout, detailAddressTitle, detailAddressTv,
          etPhone, etUserName, binding_topViewLayout, userAddressTitle, userAddressTv, userNameTitle,
          userPhoneTitle);
    }
    // For example, if every view up to et_phone is present but et_user_name is missing, id still
    // holds R.id.et_user_name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
