/*
 * Binds the select-address dialog layout to typed fields: a FrameLayout root holding an
 * ImageFilterView, a TextView, two RecyclerViews and two plain Views. Both inflate paths funnel
 * into bind. bind finds the six children in declaration order, stops with a NullPointerException
 * naming the first one absent, and otherwise builds the binding through the private constructor.
 * The RecyclerViews are handed out exactly as found; nothing here sets an adapter or layout
 * manager on them, so the caller must do so before they show items.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class DialogSelectAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView dialogIvClose;

  @NonNull
  public final TextView dialogSelectTv;

  /**
   * selectRv and topSelectedRv share a type and are told apart only by their ids, select_rv and
   * top_selected_rv, so swapping them would still compile.
   */
  @NonNull
  public final RecyclerView selectRv;

  @NonNull
  public final RecyclerView topSelectedRv;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private; reachable only from bind once all six lookups have returned views.
   */
  private DialogSelectAddressLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView dialogIvClose, @NonNull TextView dialogSelectTv,
      @NonNull RecyclerView selectRv, @NonNull RecyclerView topSelectedRv, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.dialogIvClose = dialogIvClose;
    this.dialogSelectTv = dialogSelectTv;
    this.selectRv = selectRv;
    this.topSelectedRv = topSelectedRv;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Parent only shapes layout params, and attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, with both select_rv and view_line absent, the error names select_rv, because it
      // is checked first.
      id = R.id.dialog_iv_close;
      ImageFilterView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_select_tv;
      TextView dialogSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectTv == null) {
        break missingId;
      }

      id = R.id.select_rv;
      RecyclerView selectRv = ViewBindings.findChildViewById(rootView, id);
      if (selectRv == null) {
        break missingId;
      }

      id = R.id.top_selected_rv;
      RecyclerView topSelectedRv = ViewBindings.findChildViewById(rootView, id);
      if (topSelectedRv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, only after all
      // children were found.
      return new DialogSelectAddressLayoutBinding((FrameLayout) rootView, dialogIvClose,
          dialogSelectTv, selectRv, topSelectedRv, viewLine, viewLine2);
    }
    // The resource name, in package:type/entry form, is what follows the fixed prefix in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
