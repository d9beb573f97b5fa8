/*
 * Binds the user-address screen layout. bind looks up, in order, a RecyclerView, a TextView, an
 * included top action bar and a FrameLayout under a LinearLayout root, and stores them in one
 * holder. A missing ID makes bind throw, naming the first absent view. inflate creates the view
 * tree from the layout resource and then defers to bind, so both entry points share the same
 * checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ActivityUserAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView addressRvList;

  @NonNull
  public final TextView btnAddAddress;

  /**
   * This is a nested binding whose own views are resolved when bind wraps the included layout's
   * root.
   */
  @NonNull
  public final TopViewActionBarLayoutBinding topViewLayout;

  @NonNull
  public final FrameLayout viewIdLoadsirRoot;

  private ActivityUserAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRvList, @NonNull TextView btnAddAddress,
      @NonNull TopViewActionBarLayoutBinding topViewLayout, @NonNull FrameLayout viewIdLoadsirRoot) {
    this.rootView = rootView;
    this.addressRvList = addressRvList;
    this.btnAddAddress = btnAddAddress;
    this.topViewLayout = topViewLayout;
    this.viewIdLoadsirRoot = viewIdLoadsirRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params, and attachment is done by hand below.
    // Passing true would make inflate return the parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.activity_user_address_layout, parent, false);
    if (attachToParent) {
      // Reaching here with a null parent would throw, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in a fixed order, and the first failure exits this block to the throw. For
    // example, if both the list and the button were missing, only address_rv_list would be
    // reported.
    missingId: {
      id = R.id.address_rv_list;
      RecyclerView addressRvList = ViewBindings.findChildViewById(rootView, id);
      if (addressRvList == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.top_view_layout;
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      // The top bar's own binding is built before the last lookup runs.
      TopViewActionBarLayoutBinding binding_topViewLayout = TopViewActionBarLayoutBinding.bind(topViewLayout);

      id = R.id.view_id_loadsir_root;
      FrameLayout viewIdLoadsirRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewIdLoadsirRoot == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter order. The cast requires the layout
      // root to be a LinearLayout.
      return new ActivityUserAddressLayoutBinding((LinearLayout) rootView, addressRvList,
          btnAddAddress, binding_topViewLayout, viewIdLoadsirRoot);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
