/*
 * Wraps the loading-state layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate builds the tree, and bind null-checks and casts the root.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrorix.xjtx.R;

public final class LoadsirLoadingCallBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadsirLoadingCallBackLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsirLoadingCallBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirLoadingCallBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loadsir_loading_call_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirLoadingCallBackLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just rootView. The cast
    // below would let null through, leaving getRoot to return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadsirLoadingCallBackLayoutBinding((LinearLayout) rootView);
  }
}
