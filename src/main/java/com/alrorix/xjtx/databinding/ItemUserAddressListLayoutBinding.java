/*
 * Binds the user address list item: two ImageFilterViews and three text views, all children of a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves the five
 * children in a fixed order and builds the holder only if none is absent. Because every field is
 * final and set once, a binding stays tied to the tree it was created from.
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

public final class ItemUserAddressListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemDefault;

  @NonNull
  public final TextView itemUserAddress;

  @NonNull
  public final ImageFilterView itemUserAddressChange;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView itemUserPhone;

  private ItemUserAddressListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemDefault, @NonNull TextView itemUserAddress,
      @NonNull ImageFilterView itemUserAddressChange, @NonNull TextView itemUserName,
      @NonNull TextView itemUserPhone) {
    this.rootView = rootView;
    this.itemDefault = itemDefault;
    this.itemUserAddress = itemUserAddress;
    this.itemUserAddressChange = itemUserAddressChange;
    this.itemUserName = itemUserName;
    this.itemUserPhone = itemUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attachToRoot is false; the separate addView then
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_address_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddressListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Checks stop at the first absent view, so with both item_default and item_user_phone
      // missing, only item_default is named.
      id = R.id.item_default;
      ImageFilterView itemDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemDefault == null) {
        break missingId;
      }

      id = R.id.item_user_address;
      TextView itemUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAddress == null) {
        break missingId;
      }

      id = R.id.item_user_address_change;
      // The view found under this ID must be an ImageFilterView. A view of another class here
      // causes a ClassCastException rather than the missing-view error.
      ImageFilterView itemUserAddressChange = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAddressChange == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_user_phone;
      TextView itemUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemUserPhone == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException.
      return new ItemUserAddressListLayoutBinding((ConstraintLayout) rootView, itemDefault,
          itemUserAddress, itemUserAddressChange, itemUserName, itemUserPhone);
    }
    // id still holds the ID of the failed lookup, so the message reads like
    // com.alrorix.xjtx:id/item_user_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
