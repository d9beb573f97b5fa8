/*
 * Binds the spec value list item, whose FrameLayout root doubles as itemRootLayout and whose one
 * child TextView is found by ID. bind throws a NullPointerException naming the ID if that text
 * view is absent.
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

public final class ItemSpecVauleListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemRootLayout;

  @NonNull
  public final TextView itemValue;

  private ItemSpecVauleListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRootLayout, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecVauleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecVauleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spec_vaule_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecVauleListLayoutBinding bind(@NonNull View rootView) {
    // The root is reused as itemRootLayout rather than looked up, because findChildViewById
    // searches only descendants. rootView and itemRootLayout are therefore the same object.
    FrameLayout itemRootLayout = (FrameLayout) rootView;

    int id = R.id.item_value;
    TextView itemValue = ViewBindings.findChildViewById(rootView, id);
    if (itemValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSpecVauleListLayoutBinding((FrameLayout) rootView, itemRootLayout, itemValue);
  }
}
