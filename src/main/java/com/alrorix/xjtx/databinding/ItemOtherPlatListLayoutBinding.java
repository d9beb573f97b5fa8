/*
 * Binds the item_other_plat_list_layout row, a LinearLayout root that contains a description text
 * and an icon. The layout is inflated, then bind resolves both children by id and builds the
 * binding. If a child is absent, bind throws a NullPointerException that names the first absent
 * id.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemOtherPlatListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageFilterView itemIcon;

  private ItemOtherPlatListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageFilterView itemIcon) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPlatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPlatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params but not attached here. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_other_plat_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPlatListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the icon, so if both are absent the message names
    // item_desc.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageFilterView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemOtherPlatListLayoutBinding((LinearLayout) rootView, itemDesc, itemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
