/*
 * Binds the item_area_list_select_layout layout, whose FrameLayout root holds one TextView that
 * callers reach as itemAddress. inflate builds the tree and hands it to bind, which stores both
 * views or throws a NullPointerException that names the id when that TextView is absent.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemAreaListSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemAddress;

  private ItemAreaListSelectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemAddress) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; it is added below only when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_area_list_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaListSelectLayoutBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing its id is reported below.
    int id;
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class throws a
      // ClassCastException here after the lookup has passed.
      return new ItemAreaListSelectLayoutBinding((FrameLayout) rootView, itemAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
