/*
 * Wraps normal_footer_view_layout, whose root is itself a TextView, so getRoot and footerTv return
 * the same object. bind does no child lookup: it only checks for null and casts.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrorix.xjtx.R;

public final class NormalFooterViewLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView footerTv;

  private NormalFooterViewLayoutBinding(@NonNull TextView rootView, @NonNull TextView footerTv) {
    this.rootView = rootView;
    this.footerTv = footerTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalFooterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalFooterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the TextView itself is returned rather than parent. It is then added
    // to parent if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_footer_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalFooterViewLayoutBinding bind(@NonNull View rootView) {
    // Turns a null argument into an immediate NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException; the binding stores this
    // same view twice.
    TextView footerTv = (TextView) rootView;

    return new NormalFooterViewLayoutBinding((TextView) rootView, footerTv);
  }
}
