/*
 * Gives typed access to the views of the dialog_user_out_tips_layout resource, whose root must be
 * a FrameLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up six child views by id in a fixed order and either passes them all to the
 * private constructor or throws on the first one not found. The resulting object only holds these
 * references; callers read the public fields and use getRoot as the dialog's content.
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

public final class DialogUserOutTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dialogContentLayout;

  @NonNull
  public final ImageFilterView dialogIvClose;

  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final TextView dialogTvDesc;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogUserOutTipsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View dialogContentLayout, @NonNull ImageFilterView dialogIvClose,
      @NonNull TextView dialogLeftBtn, @NonNull TextView dialogRightBtn,
      @NonNull TextView dialogTvDesc, @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogIvClose = dialogIvClose;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTvDesc = dialogTvDesc;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so it is the top of this layout's own tree
    // and not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static DialogUserOutTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserOutTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the return value as the layout's own
    // root; with true, LayoutInflater would return the parent instead. The parent, when given,
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_user_out_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserOutTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that was not found. For example, if dialog_iv_close is absent, the message names that id and
    // the four lookups after it are never run.
    missingId: {
      id = R.id.dialog_content_layout;
      View dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_iv_close;
      // findChildViewById is generic and casts to the declared type, so a view with this id but a
      // different class throws ClassCastException rather than taking the missing-view path.
      ImageFilterView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_left_btn;
      TextView dialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_right_btn;
      TextView dialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_tv_desc;
      TextView dialogTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDesc == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new DialogUserOutTipsLayoutBinding((FrameLayout) rootView, dialogContentLayout,
          dialogIvClose, dialogLeftBtn, dialogRightBtn, dialogTvDesc, dialogTvTitle);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
