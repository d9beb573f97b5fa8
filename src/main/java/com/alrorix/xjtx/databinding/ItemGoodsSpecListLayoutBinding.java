/*
 * Binds the item_goods_spec_list_layout row: a LinearLayout root that contains a RecyclerView and
 * a name TextView. Both inflate overloads inflate the layout and defer to bind. bind resolves each
 * child by id and throws a NullPointerException naming the first id it does not find.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemGoodsSpecListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemSpecListRv;

  @NonNull
  public final TextView itemSpecName;

  private ItemGoodsSpecListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemSpecListRv, @NonNull TextView itemSpecName) {
    this.rootView = rootView;
    this.itemSpecListRv = itemSpecListRv;
    this.itemSpecName = itemSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSpecListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSpecListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The root is added to parent below, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_spec_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSpecListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after the block names the view that could not
    // be found. If the RecyclerView is absent, the name view is never looked up.
    missingId: {
      id = R.id.item_spec_list_rv;
      RecyclerView itemSpecListRv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecListRv == null) {
        break missingId;
      }

      id = R.id.item_spec_name;
      TextView itemSpecName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecName == null) {
        break missingId;
      }

      return new ItemGoodsSpecListLayoutBinding((LinearLayout) rootView, itemSpecListRv,
          itemSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
