/*
 * Holds the cancel and confirm text views of the dialog_delete_address_tip_layout layout under a
 * FrameLayout root. Either inflate overload inflates without attaching, attaches separately if
 * asked, then calls bind. bind resolves both ids in order and builds the holder only if both are
 * present; otherwise it throws naming the first missing id.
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

public final class DialogDeleteAddressTipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancelTv;

  @NonNull
  public final TextView btnConfirmTv;

  private DialogDeleteAddressTipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancelTv, @NonNull TextView btnConfirmTv) {
    this.rootView = rootView;
    this.btnCancelTv = btnCancelTv;
    this.btnConfirmTv = btnConfirmTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAddressTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAddressTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_address_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAddressTipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_cancel_tv is checked before btn_confirm_tv, so when both are absent the exception
      // reports btn_cancel_tv.
      id = R.id.btn_cancel_tv;
      TextView btnCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTv == null) {
        break missingId;
      }

      id = R.id.btn_confirm_tv;
      TextView btnConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTv == null) {
        break missingId;
      }

      return new DialogDeleteAddressTipLayoutBinding((FrameLayout) rootView, btnCancelTv,
          btnConfirmTv);
    }
    // Reached only by a break, since the success path returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
