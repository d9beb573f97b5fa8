/*
 * Gives typed access to the single text view of the dialog_back_cash_tip_layout layout, whose root
 * is a FrameLayout. Both inflate overloads funnel into bind, which looks up dialog_tv under the
 * root and either builds the holder or throws naming the missing id.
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

public final class DialogBackCashTipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogTv;

  private DialogBackCashTipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogTv) {
    this.rootView = rootView;
    this.dialogTv = dialogTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackCashTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackCashTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the bare root; with attachToParent true, parent
    // must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_back_cash_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackCashTipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a view whose root is another type fails
      // with ClassCastException even when dialog_tv is found.
      return new DialogBackCashTipLayoutBinding((FrameLayout) rootView, dialogTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
