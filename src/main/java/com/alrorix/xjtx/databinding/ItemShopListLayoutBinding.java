/*
 * Gives typed access to the views of the shop-list item layout. inflate builds the layout and
 * hands its root to bind, or a caller passes an already inflated root to bind directly. bind looks
 * up six child views by ID and constructs the holder only when every lookup succeeds; otherwise it
 * throws, naming the first absent ID. The root must be a ConstraintLayout, and all fields are
 * final, so one binding always reflects one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;
import com.alrorix.xjtx.widget.DecimalTextViewLayout;

public final class ItemShopListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemChildRv;

  @NonNull
  public final ImageFilterView itemCommodityIv;

  @NonNull
  public final TextView itemCommodityName;

  @NonNull
  public final LinearLayout itemLlContent;

  @NonNull
  public final TextView itemOldMoney;

  @NonNull
  public final DecimalTextViewLayout itemRealPrice;

  private ItemShopListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemChildRv, @NonNull ImageFilterView itemCommodityIv,
      @NonNull TextView itemCommodityName, @NonNull LinearLayout itemLlContent,
      @NonNull TextView itemOldMoney, @NonNull DecimalTextViewLayout itemRealPrice) {
    this.rootView = rootView;
    this.itemChildRv = itemChildRv;
    this.itemCommodityIv = itemCommodityIv;
    this.itemCommodityName = itemCommodityName;
    this.itemLlContent = itemLlContent;
    this.itemOldMoney = itemOldMoney;
    this.itemRealPrice = itemRealPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, so inside a
    // RecyclerView or other parent prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while leaving attachment to the step below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one,
      // starting with item_child_rv, is reported.
      id = R.id.item_child_rv;
      RecyclerView itemChildRv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildRv == null) {
        break missingId;
      }

      id = R.id.item_commodity_iv;
      ImageFilterView itemCommodityIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommodityIv == null) {
        break missingId;
      }

      id = R.id.item_commodity_name;
      TextView itemCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (itemCommodityName == null) {
        break missingId;
      }

      id = R.id.item_ll_content;
      LinearLayout itemLlContent = ViewBindings.findChildViewById(rootView, id);
      if (itemLlContent == null) {
        break missingId;
      }

      id = R.id.item_old_money;
      TextView itemOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemOldMoney == null) {
        break missingId;
      }

      id = R.id.item_real_price;
      DecimalTextViewLayout itemRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRealPrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when all six children were found.
      return new ItemShopListLayoutBinding((ConstraintLayout) rootView, itemChildRv,
          itemCommodityIv, itemCommodityName, itemLlContent, itemOldMoney, itemRealPrice);
    }
    // getResourceName yields the full package:type/entry form, for example
    // com.alrorix.xjtx:id/item_real_price when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
