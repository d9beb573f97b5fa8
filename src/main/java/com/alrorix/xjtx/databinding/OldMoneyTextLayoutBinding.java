/*
 * Binds the old_money_text_layout resource, a RelativeLayout holding line_iv and text_tv, to typed
 * fields. inflate builds the tree and hands it to bind. bind looks up line_iv and then text_tv
 * among the root's children, and it constructs the binding only if both are found; otherwise it
 * throws, naming the first id that is missing.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class OldMoneyTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView textTv;

  private OldMoneyTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lineIv,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.lineIv = lineIv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldMoneyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldMoneyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the RelativeLayout root is returned rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.old_money_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldMoneyTextLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.line_iv;
      // Searches only below rootView. A line_iv that is not an ImageView fails with
      // ClassCastException instead of the missing-view error.
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new OldMoneyTextLayoutBinding((RelativeLayout) rootView, lineIv, textTv);
    }
    // If line_iv is missing, text_tv is never looked up, so the message names line_iv even if both
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
