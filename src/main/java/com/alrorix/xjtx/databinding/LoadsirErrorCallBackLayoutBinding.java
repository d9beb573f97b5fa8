/*
 * Binds the error-state layout: a LinearLayout root holding description and text views. inflate
 * builds the tree and delegates to bind. bind resolves both text views by ID, stops with a
 * NullPointerException naming the first absent one, and otherwise returns a holder whose final
 * fields keep those views.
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

public final class LoadsirErrorCallBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingErrorDescTv;

  @NonNull
  public final TextView loadingErrorText;

  private LoadsirErrorCallBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingErrorDescTv, @NonNull TextView loadingErrorText) {
    this.rootView = rootView;
    this.loadingErrorDescTv = loadingErrorDescTv;
    this.loadingErrorText = loadingErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsirErrorCallBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirErrorCallBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only layout params come from parent; the addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loadsir_error_call_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirErrorCallBackLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The description view is checked first, so if both views are absent the message names
      // loading_error_desc_tv.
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

      // The root is cast only after both children are found, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new LoadsirErrorCallBackLayoutBinding((LinearLayout) rootView, loadingErrorDescTv,
          loadingErrorText);
    }
    // The message carries the full resource name, for example
    // com.alrorix.xjtx:id/loading_error_text when only the second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
