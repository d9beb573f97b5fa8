/*
 * Binds the item_mine_interactive row, a LinearLayout root that holds an icon and a name text.
 * inflate produces the view and passes it to bind. bind finds the two children by id and exposes
 * the root twice, as getRoot() and as rootLayout. If a child is absent, binding stops with a
 * NullPointerException that names its id.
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

public final class ItemMineInteractiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView itemIvIcon;

  @NonNull
  public final TextView itemMineInteractiveName;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemMineInteractiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView itemIvIcon, @NonNull TextView itemMineInteractiveName,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.itemIvIcon = itemIvIcon;
    this.itemMineInteractiveName = itemMineInteractiveName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Adding the root to parent is done
    // separately, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mine_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineInteractiveBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception below reports the first child that was not
    // found, checking the icon first and then the name.
    missingId: {
      id = R.id.item_iv_icon;
      ImageFilterView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_mine_interactive_name;
      TextView itemMineInteractiveName = ViewBindings.findChildViewById(rootView, id);
      if (itemMineInteractiveName == null) {
        break missingId;
      }

      // rootLayout is the root cast again, not a child lookup, so it and getRoot() refer to the
      // same view object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemMineInteractiveBinding((LinearLayout) rootView, itemIvIcon,
          itemMineInteractiveName, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
