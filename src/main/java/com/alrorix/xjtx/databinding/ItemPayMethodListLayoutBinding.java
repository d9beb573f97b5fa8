/*
 * Binds the item_pay_method_list_layout row: a FrameLayout root with an icon, a title text and a
 * selection view typed as a plain View. The inflate overloads inflate the layout and call bind,
 * which finds the three children by id. It returns a binding only when all three are present, and
 * otherwise throws a NullPointerException that names the first absent one.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemPayMethodListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView itemPayIcon;

  @NonNull
  public final TextView itemPayTitle;

  /**
   * Because this field is typed as View, any view class under this id in the layout is accepted,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View itemViewSelect;

  private ItemPayMethodListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView itemPayIcon, @NonNull TextView itemPayTitle,
      @NonNull View itemViewSelect) {
    this.rootView = rootView;
    this.itemPayIcon = itemPayIcon;
    this.itemPayTitle = itemPayTitle;
    this.itemViewSelect = itemViewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params, but adding the root is left to the next step. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_pay_method_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon, title, then selection view. id holds the current one so a failed
    // lookup reports it; for example, an absent selection view yields item_view_select.
    missingId: {
      id = R.id.item_pay_icon;
      ImageFilterView itemPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPayIcon == null) {
        break missingId;
      }

      id = R.id.item_pay_title;
      TextView itemPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTitle == null) {
        break missingId;
      }

      id = R.id.item_view_select;
      View itemViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemViewSelect == null) {
        break missingId;
      }

      return new ItemPayMethodListLayoutBinding((FrameLayout) rootView, itemPayIcon, itemPayTitle,
          itemViewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
