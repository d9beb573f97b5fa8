/*
 * Binds the dialog_change_address_status_layout layout, exposing an ImageFilterView and a
 * description text view as final fields on a FrameLayout root. Instances come from inflate or
 * bind; bind looks up dialog_img first and dialog_tv_desc second and throws naming whichever fails
 * first, so a layout missing both reports dialog_img.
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

public final class DialogChangeAddressStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView dialogImg;

  @NonNull
  public final TextView dialogTvDesc;

  private DialogChangeAddressStatusLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView dialogImg, @NonNull TextView dialogTvDesc) {
    this.rootView = rootView;
    this.dialogImg = dialogImg;
    this.dialogTvDesc = dialogTvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAddressStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAddressStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_address_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAddressStatusLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_img;
      // The generic lookup returns the type of the assigned variable, so a view under dialog_img
      // that is not an ImageFilterView causes a ClassCastException here rather than a null result.
      ImageFilterView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_tv_desc;
      TextView dialogTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDesc == null) {
        break missingId;
      }

      return new DialogChangeAddressStatusLayoutBinding((FrameLayout) rootView, dialogImg,
          dialogTvDesc);
    }
    // getResourceName converts the numeric id left by the break into its full package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
