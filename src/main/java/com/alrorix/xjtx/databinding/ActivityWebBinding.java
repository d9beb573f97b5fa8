/*
 * Binds the web screen layout: an included top action bar and a WebView under a LinearLayout root.
 * inflate loads the layout and then calls bind, which either returns a fully populated holder or
 * throws for the first missing ID.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopViewActionBarLayoutBinding topViewLayout;

  /**
   * The WebView is only referenced here; no settings, client or URL are applied by this class.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull TopViewActionBarLayoutBinding topViewLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topViewLayout = topViewLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done separately, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The top bar is checked first, so if both views are missing the error names top_view_layout.
    missingId: {
      id = R.id.top_view_layout;
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding.
      TopViewActionBarLayoutBinding binding_topViewLayout = TopViewActionBarLayoutBinding.bind(topViewLayout);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, binding_topViewLayout, webView);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
