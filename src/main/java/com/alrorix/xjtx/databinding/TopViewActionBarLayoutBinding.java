/*
 * Binds the top_view_action_bar_layout resource, a RelativeLayout root with two ImageFilterViews
 * and two TextViews, to typed fields. Both inflate overloads funnel into bind. bind resolves the
 * four ids in a fixed order and either returns a fully populated binding or throws. No partly
 * filled instance exists, because the private constructor runs only after all four lookups
 * succeed.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class TopViewActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageFilterView rather than plain ImageView, so that class's own properties are
   * reachable without a cast; the layout must declare these two ids with that class or a subclass.
   */
  @NonNull
  public final ImageFilterView topViewIvBack;

  @NonNull
  public final TextView topViewRightTitle;

  @NonNull
  public final ImageFilterView topViewService;

  @NonNull
  public final TextView topViewTvTitle;

  private TopViewActionBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView topViewIvBack, @NonNull TextView topViewRightTitle,
      @NonNull ImageFilterView topViewService, @NonNull TextView topViewTvTitle) {
    this.rootView = rootView;
    this.topViewIvBack = topViewIvBack;
    this.topViewRightTitle = topViewRightTitle;
    this.topViewService = topViewService;
    this.topViewTvTitle = topViewTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopViewActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopViewActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root while parent still supplies layout params; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.top_view_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopViewActionBarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out here, skipping the return and reaching the throw below with id
    // naming the failed lookup.
    missingId: {
      id = R.id.top_view_iv_back;
      // The view is looked up among rootView's descendants only, and its class must match the
      // declared type or the assignment throws ClassCastException.
      ImageFilterView topViewIvBack = ViewBindings.findChildViewById(rootView, id);
      if (topViewIvBack == null) {
        break missingId;
      }

      id = R.id.top_view_right_title;
      TextView topViewRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (topViewRightTitle == null) {
        break missingId;
      }

      id = R.id.top_view_service;
      ImageFilterView topViewService = ViewBindings.findChildViewById(rootView, id);
      if (topViewService == null) {
        break missingId;
      }

      id = R.id.top_view_tv_title;
      TextView topViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (topViewTvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout root to be a
      // RelativeLayout.
      return new TopViewActionBarLayoutBinding((RelativeLayout) rootView, topViewIvBack,
          topViewRightTitle, topViewService, topViewTvTitle);
    }
    // Lookups stop at the first miss. A layout lacking top_view_service passes the first two
    // lookups and reports top_view_service, even if top_view_tv_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
