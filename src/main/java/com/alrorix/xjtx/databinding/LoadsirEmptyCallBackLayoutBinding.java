/*
 * Binds the empty-state layout: the LinearLayout root, also exposed as commonEmptyLayout, plus
 * description and text views. bind checks each lookup with its own early throw, so the first
 * absent view, description before text, ends binding with a NullPointerException naming its ID.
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

public final class LoadsirEmptyCallBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonEmptyLayout;

  @NonNull
  public final TextView loadingEmptyDescTv;

  @NonNull
  public final TextView loadingEmptyText;

  private LoadsirEmptyCallBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonEmptyLayout, @NonNull TextView loadingEmptyDescTv,
      @NonNull TextView loadingEmptyText) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.loadingEmptyDescTv = loadingEmptyDescTv;
    this.loadingEmptyText = loadingEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsirEmptyCallBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirEmptyCallBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loadsir_empty_call_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirEmptyCallBackLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when both text views exist.
    LinearLayout commonEmptyLayout = (LinearLayout) rootView;

    int id = R.id.loading_empty_desc_tv;
    TextView loadingEmptyDescTv = ViewBindings.findChildViewById(rootView, id);
    if (loadingEmptyDescTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reused for the second lookup. The first branch has already thrown if its view was
    // absent, so each message names the ID tried just above it.
    id = R.id.loading_empty_text;
    TextView loadingEmptyText = ViewBindings.findChildViewById(rootView, id);
    if (loadingEmptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and commonEmptyLayout are the same object, so changing the visibility or padding of
    // one changes the other.
    return new LoadsirEmptyCallBackLayoutBinding((LinearLayout) rootView, commonEmptyLayout,
        loadingEmptyDescTv, loadingEmptyText);
  }
}
