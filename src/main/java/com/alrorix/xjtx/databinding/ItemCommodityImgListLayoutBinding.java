/*
 * Wraps the item_commodity_img_list_layout row, whose root is itself an ImageFilterView, with no
 * children looked up. inflate builds the view and hands it to bind, which only checks and casts
 * the root.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.alrorix.xjtx.R;

public final class ItemCommodityImgListLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView itemImg;

  private ItemCommodityImgListLayoutBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityImgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityImgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity_img_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityImgListLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException named rootView, because the NonNull
    // annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image, so itemImg and getRoot() return the same view object. A root of any
    // other type throws ClassCastException here.
    ImageFilterView itemImg = (ImageFilterView) rootView;

    return new ItemCommodityImgListLayoutBinding((ImageFilterView) rootView, itemImg);
  }
}
