/*
 * Gives typed access to the fragment_mall_shop_layout resource, whose root is a SmartRefreshLayout
 * holding a RecyclerView. inflate builds the tree and delegates to bind. bind casts the root to
 * serve as refreshLayout, then finds shop_list_rv by id and throws with its resource name if it is
 * absent.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrorix.xjtx.R;

public final class FragmentMallShopLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopListRv;

  private FragmentMallShopLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shopListRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.shopListRv = shopListRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the SmartRefreshLayout root; a
    // true attachToParent adds it through addView instead.
    View root = inflater.inflate(R.layout.fragment_mall_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallShopLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before shop_list_rv is checked; refreshLayout and getRoot are therefore the same object.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.shop_list_rv;
      // findChildViewById searches below the root only, so the list must be a descendant of the
      // SmartRefreshLayout and cannot be the root itself.
      RecyclerView shopListRv = ViewBindings.findChildViewById(rootView, id);
      if (shopListRv == null) {
        break missingId;
      }

      return new FragmentMallShopLayoutBinding((SmartRefreshLayout) rootView, refreshLayout,
          shopListRv);
    }
    // Only reached when shop_list_rv is missing, the single id this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
