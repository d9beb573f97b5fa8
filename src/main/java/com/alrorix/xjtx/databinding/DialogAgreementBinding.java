/*
 * Wraps the dialog_agreement layout in a typed holder for its seven text views, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads end in bind, and bind
 * is where every instance is built. It checks each required id in a fixed order and throws with
 * the resource name of the first one that is absent. The holder keeps no state beyond the final
 * view references taken at bind time.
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

public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout; bind casts the given root to this type before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogContentTv1;

  @NonNull
  public final TextView dialogContentTv2;

  @NonNull
  public final TextView dialogContentTv3;

  @NonNull
  public final TextView dialogContentTv4;

  @NonNull
  public final TextView dialogSubTitleTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogContentTv1, @NonNull TextView dialogContentTv2,
      @NonNull TextView dialogContentTv3, @NonNull TextView dialogContentTv4,
      @NonNull TextView dialogSubTitleTv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogContentTv1 = dialogContentTv1;
    this.dialogContentTv2 = dialogContentTv2;
    this.dialogContentTv3 = dialogContentTv3;
    this.dialogContentTv4 = dialogContentTv4;
    this.dialogSubTitleTv = dialogSubTitleTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no parent layout params
    // and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, so the parent only supplies layout
    // params here and attachment happens below through addView.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so breaking out leaves id holding
    // exactly the failed one; with tv1 present but tv2 absent, id is R.id.dialog_content_tv2 and
    // the message names that resource.
    missingId: {
      id = R.id.dialog_content_tv1;
      TextView dialogContentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv2;
      TextView dialogContentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv2 == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv3;
      TextView dialogContentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv3 == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv4;
      TextView dialogContentTv4 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv4 == null) {
        break missingId;
      }

      id = R.id.dialog_sub_title_tv;
      TextView dialogSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogAgreementBinding((FrameLayout) rootView, dialogContentTv1, dialogContentTv2,
          dialogContentTv3, dialogContentTv4, dialogSubTitleTv, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
