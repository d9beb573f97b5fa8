/*
 * Binds the dialog_shop_error_tip_layout resource, a FrameLayout root with one required TextView,
 * dialogTvTip. The inflate overloads end in bind, which throws NullPointerException naming the id
 * if that view is absent.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class DialogShopErrorTipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogTvTip;

  private DialogShopErrorTipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogTvTip) {
    this.rootView = rootView;
    this.dialogTvTip = dialogTvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopErrorTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopErrorTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout itself. Attaching is done
    // manually below so that bind receives that root.
    View root = inflater.inflate(R.layout.dialog_shop_error_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopErrorTipLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_tv_tip;
    TextView dialogTvTip = ViewBindings.findChildViewById(rootView, id);
    if (dialogTvTip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the root to be a FrameLayout. It is checked only after the single lookup
    // succeeds.
    return new DialogShopErrorTipLayoutBinding((FrameLayout) rootView, dialogTvTip);
  }
}
