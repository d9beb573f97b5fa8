/*
 * Binds the order-list screen layout. inflate loads the layout resource and passes its root to
 * bind. bind finds an included empty-state layout, a TabLayout and an included top action bar by
 * ID, and wraps them in one immutable holder. If any required view is absent, bind throws, so a
 * returned holder has no null fields.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.alrorix.xjtx.R;

public final class ActivityOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a raw view, built in bind from the included layout's
   * root.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final TabLayout orderListTab;

  @NonNull
  public final TopViewActionBarLayoutBinding topViewLayout;

  private ActivityOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull TabLayout orderListTab,
      @NonNull TopViewActionBarLayoutBinding topViewLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.orderListTab = orderListTab;
    this.topViewLayout = topViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. It is not attached here, because
    // with true inflate would return the parent itself and bind would search the wrong root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The first missing view breaks out of this block. That skips the constructor and falls
    // through to the throw, and the remaining IDs are not searched.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding, which resolves that layout's
      // children relative to it.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.order_list_tab;
      TabLayout orderListTab = ViewBindings.findChildViewById(rootView, id);
      if (orderListTab == null) {
        break missingId;
      }

      id = R.id.top_view_layout;
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      TopViewActionBarLayoutBinding binding_topViewLayout = TopViewActionBarLayoutBinding.bind(topViewLayout);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityOrderListLayoutBinding((LinearLayout) rootView, binding_emptyLayout,
          orderListTab, binding_topViewLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
