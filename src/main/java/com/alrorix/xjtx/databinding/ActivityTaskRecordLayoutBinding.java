/*
 * Binds the task-record screen layout: an included empty-state layout, a RelativeLayout and an
 * ImageView, all found under a LinearLayout root. inflate loads the resource and hands its root to
 * bind. bind checks each ID in order and either builds the holder or throws for the first one
 * absent.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class ActivityTaskRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding created from the included layout's root inside bind, not a direct
   * view reference.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final ImageView taskRecordBack;

  private ActivityTaskRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull RelativeLayout rlTopLayout,
      @NonNull ImageView taskRecordBack) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rlTopLayout = rlTopLayout;
    this.taskRecordBack = taskRecordBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below, so the view
    // handed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_task_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRecordLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // A failed lookup breaks to the throw after this block, skipping construction and the
    // remaining lookups.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The empty-state layout's root is resolved by its own binding before the other two views
      // are looked up.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.task_record_back;
      // The generic lookup casts to ImageView at this assignment, so a view of another class under
      // this ID fails with ClassCastException.
      ImageView taskRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (taskRecordBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTaskRecordLayoutBinding((LinearLayout) rootView, binding_emptyLayout,
          rlTopLayout, taskRecordBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
