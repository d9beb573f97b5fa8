/*
 * Binds the timeout-state layout: a LinearLayout root with description and message text views.
 * inflate creates the tree and hands it to bind. bind resolves both views by ID and returns a
 * holder with final references to them, or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class LoadsirTimeoutCallBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingTimeOutDescTv;

  @NonNull
  public final TextView loadingTimeOutTv;

  private LoadsirTimeoutCallBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingTimeOutDescTv, @NonNull TextView loadingTimeOutTv) {
    this.rootView = rootView;
    this.loadingTimeOutDescTv = loadingTimeOutDescTv;
    this.loadingTimeOutTv = loadingTimeOutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsirTimeoutCallBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirTimeoutCallBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to the
    // parent; attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loadsir_timeout_call_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirTimeoutCallBackLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The description view is looked up first, so it is the one reported when both views are
      // absent.
      id = R.id.loading_time_out_desc_tv;
      TextView loadingTimeOutDescTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTimeOutDescTv == null) {
        break missingId;
      }

      id = R.id.loading_time_out_tv;
      TextView loadingTimeOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTimeOutTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so another root type
      // shows up here as ClassCastException.
      return new LoadsirTimeoutCallBackLayoutBinding((LinearLayout) rootView, loadingTimeOutDescTv,
          loadingTimeOutTv);
    }
    // id holds the ID of the failed lookup, so the message reads like
    // com.alrorix.xjtx:id/loading_time_out_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
