/*
 * Binds the recalculate-price dialog layout, a FrameLayout root with one ImageFilterView and one
 * TextView, to typed fields. Both inflate methods end in bind, which looks up the two children in
 * order and throws if either is missing, so a returned binding always has both fields set.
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

public final class DialogRecalculatePriceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView dialogIv;

  @NonNull
  public final TextView dialogTv;

  /**
   * Private; only bind calls it, after both children were found.
   */
  private DialogRecalculatePriceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView dialogIv, @NonNull TextView dialogTv) {
    this.rootView = rootView;
    this.dialogIv = dialogIv;
    this.dialogTv = dialogTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecalculatePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecalculatePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Parent, if given, only supplies layout params,
    // and the addView below attaches the root, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_recalculate_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecalculatePriceLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // If dialog_iv is missing, the lookup of dialog_tv never runs and the error names dialog_iv.
      id = R.id.dialog_iv;
      ImageFilterView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      // The cast to FrameLayout requires the layout's root to be a FrameLayout. It runs only after
      // both lookups succeed, so a wrong root type surfaces as ClassCastException here.
      return new DialogRecalculatePriceLayoutBinding((FrameLayout) rootView, dialogIv, dialogTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
