/*
 * Binds the item_order_img_list_layout row, a FrameLayout root that holds a single image view.
 * inflate creates the view and passes it to bind. bind finds the image by id, or else throws a
 * NullPointerException that names it.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemOrderImgListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView itemImgList;

  private ItemOrderImgListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView itemImgList) {
    this.rootView = rootView;
    this.itemImgList = itemImgList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderImgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderImgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next lines, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_img_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderImgListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the exception after the block can only report item_img_list. id
    // is kept so the message can be built from the resource name.
    missingId: {
      id = R.id.item_img_list;
      ImageFilterView itemImgList = ViewBindings.findChildViewById(rootView, id);
      if (itemImgList == null) {
        break missingId;
      }

      return new ItemOrderImgListLayoutBinding((FrameLayout) rootView, itemImgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
