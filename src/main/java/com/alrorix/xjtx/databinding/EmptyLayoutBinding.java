/*
 * Gives typed access to the two TextViews of the empty_layout resource under a LinearLayout root.
 * inflate builds the tree from that layout and delegates to bind. bind finds emptyLayoutBtnTv and
 * then emptyLayoutTv1 by id and throws, naming the first one missing; otherwise it stores both
 * with the root.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLayoutBtnTv;

  @NonNull
  public final TextView emptyLayoutTv1;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyLayoutBtnTv,
      @NonNull TextView emptyLayoutTv1) {
    this.rootView = rootView;
    this.emptyLayoutBtnTv = emptyLayoutBtnTv;
    this.emptyLayoutTv1 = emptyLayoutTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout's own LinearLayout;
    // attachment, when requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; with both views absent, only
    // empty_layout_btn_tv is reported.
    missingId: {
      id = R.id.empty_layout_btn_tv;
      TextView emptyLayoutBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutBtnTv == null) {
        break missingId;
      }

      id = R.id.empty_layout_tv1;
      TextView emptyLayoutTv1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutTv1 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new EmptyLayoutBinding((LinearLayout) rootView, emptyLayoutBtnTv, emptyLayoutTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
