/*
 * Holds typed references to the views of the item_buy_coin_list_layout row: a RelativeLayout root
 * with an arrow image and three text views. Callers either use an inflate overload, which always
 * ends in bind, or pass an already inflated view to bind directly. bind looks up every child by id
 * before it builds the instance. A returned binding therefore has all four fields set, and a
 * missing view fails with a NullPointerException that names the absent id.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemBuyCoinListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView itemBuyCoinArrow;

  @NonNull
  public final TextView itemBuyCoinCount;

  @NonNull
  public final TextView itemBuyCoinDate;

  @NonNull
  public final TextView itemBuyCoinTitle;

  private ItemBuyCoinListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView itemBuyCoinArrow, @NonNull TextView itemBuyCoinCount,
      @NonNull TextView itemBuyCoinDate, @NonNull TextView itemBuyCoinTitle) {
    this.rootView = rootView;
    this.itemBuyCoinArrow = itemBuyCoinArrow;
    this.itemBuyCoinCount = itemBuyCoinCount;
    this.itemBuyCoinDate = itemBuyCoinDate;
    this.itemBuyCoinTitle = itemBuyCoinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it. The add happens below, only on request. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_buy_coin_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCoinListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is left, id
    // still names that view. For example, with the date view absent, the message reports
    // item_buy_coin_date. Only the first absent id, in this lookup order, is reported.
    missingId: {
      id = R.id.item_buy_coin_arrow;
      ImageFilterView itemBuyCoinArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCoinArrow == null) {
        break missingId;
      }

      id = R.id.item_buy_coin_count;
      TextView itemBuyCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCoinCount == null) {
        break missingId;
      }

      id = R.id.item_buy_coin_date;
      TextView itemBuyCoinDate = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCoinDate == null) {
        break missingId;
      }

      id = R.id.item_buy_coin_title;
      TextView itemBuyCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCoinTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemBuyCoinListLayoutBinding((RelativeLayout) rootView, itemBuyCoinArrow,
          itemBuyCoinCount, itemBuyCoinDate, itemBuyCoinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
