/*
 * Binds the common empty-state layout, whose root LinearLayout is also exposed as the field
 * commonEmptyLayout alongside two TextViews. bind casts the root first, then looks up the two text
 * views by ID under it, throwing if either is missing. inflate loads the layout resource and hands
 * its root to the same bind.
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

public final class CommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout commonEmptyLayout;

  @NonNull
  public final TextView loadingErrorDescTv;

  @NonNull
  public final TextView loadingErrorText;

  private CommonEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonEmptyLayout, @NonNull TextView loadingErrorDescTv,
      @NonNull TextView loadingErrorText) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.loadingErrorDescTv = loadingErrorDescTv;
    this.loadingErrorText = loadingErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching with true would make inflate return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.common_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the commonEmptyLayout view.
    LinearLayout commonEmptyLayout = (LinearLayout) rootView;

    // Holds the ID under lookup so the throw below can name it.
    int id;
    missingId: {
      // The description text is checked before the error text, so it is the one reported if both
      // are missing.
      id = R.id.loading_error_desc_tv;
      TextView loadingErrorDescTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorDescTv == null) {
        break missingId;
      }

      id = R.id.loading_error_text;
      TextView loadingErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorText == null) {
        break missingId;
      }

      return new CommonEmptyLayoutBinding((LinearLayout) rootView, commonEmptyLayout,
          loadingErrorDescTv, loadingErrorText);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
