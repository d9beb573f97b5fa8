/*
 * Binds the dialog_task_empty_layout resource, whose root is a FrameLayout, to eight required
 * child views. Calling either inflate overload inflates the layout and hands the root to bind.
 * bind looks the children up in a fixed order and throws a NullPointerException for the first one
 * that is missing. When all are found, it builds an instance whose public final fields are
 * guaranteed non-null.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class DialogTaskEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogBtn;

  @NonNull
  public final TextView dialogRewardTv;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTv2;

  @NonNull
  public final TextView dialogTv3;

  @NonNull
  public final TextView dialogTv4;

  @NonNull
  public final TextView dialogTvDes1;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup. Only View methods
   * are available through this field.
   */
  @NonNull
  public final View dialogViewLine;

  private DialogTaskEmptyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogBtn, @NonNull TextView dialogRewardTv,
      @NonNull TextView dialogSubtitle, @NonNull TextView dialogTv2, @NonNull TextView dialogTv3,
      @NonNull TextView dialogTv4, @NonNull TextView dialogTvDes1, @NonNull View dialogViewLine) {
    this.rootView = rootView;
    this.dialogBtn = dialogBtn;
    this.dialogRewardTv = dialogRewardTv;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTv2 = dialogTv2;
    this.dialogTv3 = dialogTv3;
    this.dialogTv4 = dialogTv4;
    this.dialogTvDes1 = dialogTvDes1;
    this.dialogViewLine = dialogViewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so this returns the layout root
    // and not the parent. Attaching is done after inflation, and a true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_task_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing id is reported. For example, with dialog_tv3 and dialog_view_line
    // both absent, the message names dialog_tv3.
    missingId: {
      id = R.id.dialog_btn;
      ImageView dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_reward_tv;
      TextView dialogRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardTv == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_tv2;
      TextView dialogTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv2 == null) {
        break missingId;
      }

      id = R.id.dialog_tv3;
      TextView dialogTv3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv3 == null) {
        break missingId;
      }

      id = R.id.dialog_tv4;
      TextView dialogTv4 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv4 == null) {
        break missingId;
      }

      id = R.id.dialog_tv_des1;
      TextView dialogTvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDes1 == null) {
        break missingId;
      }

      id = R.id.dialog_view_line;
      View dialogViewLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewLine == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. A root that is not a FrameLayout then fails
      // with ClassCastException, not with the missing-view message.
      return new DialogTaskEmptyLayoutBinding((FrameLayout) rootView, dialogBtn, dialogRewardTv,
          dialogSubtitle, dialogTv2, dialogTv3, dialogTv4, dialogTvDes1, dialogViewLine);
    }
    // id still holds the value assigned just before the failed lookup, which is what names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
