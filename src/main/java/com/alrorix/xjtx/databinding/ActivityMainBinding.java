/*
 * Gives typed access to the main layout's three tab text views and its ViewPager2. Instances come
 * from inflate or bind. bind finds each view by ID in the order tab_tv1, tab_tv2, tab_tv3, vp2 and
 * builds the binding only when all four exist; otherwise it throws naming the first one missing.
 * This class only holds the references and does not link the tabs to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alrorix.xjtx.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTv1;

  @NonNull
  public final TextView tabTv2;

  @NonNull
  public final TextView tabTv3;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTv1,
      @NonNull TextView tabTv2, @NonNull TextView tabTv3, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.tabTv3 = tabTv3;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, which bind expects; attaching
    // to parent happens only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the throw below can report which lookup failed. With
    // all three tabs present but no vp2, the message names vp2.
    int id;
    missingId: {
      id = R.id.tab_tv1;
      TextView tabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv1 == null) {
        break missingId;
      }

      id = R.id.tab_tv2;
      TextView tabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv2 == null) {
        break missingId;
      }

      id = R.id.tab_tv3;
      TextView tabTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv3 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after every child was found.
      return new ActivityMainBinding((LinearLayout) rootView, tabTv1, tabTv2, tabTv3, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
