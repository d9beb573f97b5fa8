/*
 * Binds the item_address_selected_list_layout layout, giving typed access through final fields to
 * its address text, its oval image and the two views named for its top and bottom. inflate builds
 * the tree and bind looks up each of the four children by id, then stores them with the
 * ConstraintLayout root. A missing child ends in a NullPointerException that names its id.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemAddressSelectedListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final ImageFilterView itemOval;

  @NonNull
  public final View itemViewBottom;

  @NonNull
  public final View itemViewTop;

  private ItemAddressSelectedListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAddress, @NonNull ImageFilterView itemOval,
      @NonNull View itemViewBottom, @NonNull View itemViewTop) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemOval = itemOval;
    this.itemViewBottom = itemViewBottom;
    this.itemViewTop = itemViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; the root is added to the parent
    // below only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_address_selected_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectedListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // If item_oval is absent, the block exits with id still holding R.id.item_oval, and the throw
    // reports that name even when item_view_bottom or item_view_top is also missing, because
    // checking stops at the first failure.
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_oval;
      ImageFilterView itemOval = ViewBindings.findChildViewById(rootView, id);
      if (itemOval == null) {
        break missingId;
      }

      id = R.id.item_view_bottom;
      View itemViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemViewBottom == null) {
        break missingId;
      }

      id = R.id.item_view_top;
      View itemViewTop = ViewBindings.findChildViewById(rootView, id);
      if (itemViewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another class fails here with a ClassCastException.
      return new ItemAddressSelectedListLayoutBinding((ConstraintLayout) rootView, itemAddress,
          itemOval, itemViewBottom, itemViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
