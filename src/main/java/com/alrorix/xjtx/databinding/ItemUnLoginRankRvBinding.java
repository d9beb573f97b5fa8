/*
 * Holds typed references to the views of the un-login rank list item: a helper view, three text
 * views and the ConstraintLayout root. inflate creates the view tree and passes it to bind. bind
 * resolves each child by ID and constructs the binding only after all four lookups succeed.
 * itemLayout and the private root point to the same ConstraintLayout instance.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ItemUnLoginRankRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View helpView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemMoneyTv;

  @NonNull
  public final TextView itemNickNameTv;

  @NonNull
  public final TextView itemRankTv;

  private ItemUnLoginRankRvBinding(@NonNull ConstraintLayout rootView, @NonNull View helpView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView itemMoneyTv,
      @NonNull TextView itemNickNameTv, @NonNull TextView itemRankTv) {
    this.rootView = rootView;
    this.helpView = helpView;
    this.itemLayout = itemLayout;
    this.itemMoneyTv = itemMoneyTv;
    this.itemNickNameTv = itemNickNameTv;
    this.itemRankTv = itemRankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnLoginRankRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnLoginRankRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_un_login_rank_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnLoginRankRvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // help_view is typed as plain View, so a widget of any class carrying that ID satisfies the
      // lookup.
      id = R.id.help_view;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      // itemLayout is the root itself, not a child, since the ID search covers only descendants. A
      // root of another type throws ClassCastException here, before the text views are checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_money_tv;
      TextView itemMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_nick_name_tv;
      TextView itemNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNickNameTv == null) {
        break missingId;
      }

      id = R.id.item_rank_tv;
      TextView itemRankTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRankTv == null) {
        break missingId;
      }

      return new ItemUnLoginRankRvBinding((ConstraintLayout) rootView, helpView, itemLayout,
          itemMoneyTv, itemNickNameTv, itemRankTv);
    }
    // This is reached only through a break, so id holds the ID whose lookup returned null; a
    // missing item_rank_tv, for example, gives com.alrorix.xjtx:id/item_rank_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
