/*
 * Holds typed references to the views of the about-app layout, whose root is a RelativeLayout. An
 * instance comes either from inflate, which inflates R.layout.activity_about_app_layout and hands
 * the root to bind, or from bind on a view that is already inflated. bind looks up each required
 * child id in a fixed order. It then either builds the holder or throws an exception naming the
 * first id it could not find; the action bar child is wrapped in its own nested binding.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ActivityAboutAppLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the layout's outer RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivAppIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlAppraiseLayout;

  @NonNull
  public final RelativeLayout rlPrivacyLayout;

  /**
   * Nested binding built from the view with id top_view_layout instead of being kept as a raw
   * view.
   */
  @NonNull
  public final TopViewActionBarLayoutBinding topViewLayout;

  @NonNull
  public final TextView tvChannelCode;

  @NonNull
  public final TextView tvVersionCode;

  private ActivityAboutAppLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAppIcon, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlAppraiseLayout, @NonNull RelativeLayout rlPrivacyLayout,
      @NonNull TopViewActionBarLayoutBinding topViewLayout, @NonNull TextView tvChannelCode,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.llContent = llContent;
    this.rlAppraiseLayout = rlAppraiseLayout;
    this.rlPrivacyLayout = rlPrivacyLayout;
    this.topViewLayout = topViewLayout;
    this.tvChannelCode = tvChannelCode;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and attaching is done
    // by addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view; for
    // example, if iv_app_icon is found but ll_content is not, the exception names ll_content.
    missingId: {
      id = R.id.iv_app_icon;
      ImageFilterView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_appraise_layout;
      RelativeLayout rlAppraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAppraiseLayout == null) {
        break missingId;
      }

      id = R.id.rl_privacy_layout;
      RelativeLayout rlPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.top_view_layout;
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      TopViewActionBarLayoutBinding binding_topViewLayout = TopViewActionBarLayoutBinding.bind(topViewLayout);

      id = R.id.tv_channel_code;
      TextView tvChannelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCode == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutAppLayoutBinding((RelativeLayout) rootView, ivAppIcon, llContent,
          rlAppraiseLayout, rlPrivacyLayout, binding_topViewLayout, tvChannelCode, tvVersionCode);
    }
    // Reached only through a break, and turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
