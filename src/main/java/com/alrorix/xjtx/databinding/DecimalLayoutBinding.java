/*
 * Binds a small ConstraintLayout that holds two TextViews, found by ID in bind and kept in one
 * holder. inflate creates the view tree from the layout resource and passes its root to bind. bind
 * throws for the first missing TextView.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class DecimalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two TextViews are separate views, and this class sets no text on either.
   */
  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvInteger;

  private DecimalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFloat,
      @NonNull TextView tvInteger) {
    this.rootView = rootView;
    this.tvFloat = tvFloat;
    this.tvInteger = tvInteger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecimalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecimalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching here would make inflate return the parent,
    // so attachment is done below instead.
    View root = inflater.inflate(R.layout.decimal_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecimalLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The first missing ID breaks to the throw below, so tv_float is reported if both are missing.
    missingId: {
      id = R.id.tv_float;
      TextView tvFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_integer;
      TextView tvInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvInteger == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new DecimalLayoutBinding((ConstraintLayout) rootView, tvFloat, tvInteger);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
