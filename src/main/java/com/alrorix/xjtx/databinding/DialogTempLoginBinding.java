/*
 * Binds the dialog_temp_login resource, whose root is a ConstraintLayout, to seven required child
 * views. Both inflate overloads funnel into bind, which finds each child by id in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find. The ConstraintLayout child
 * contentLayout is a separate view from the root.
 */
package com.alrorix.xjtx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorix.xjtx.R;

public final class DialogTempLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView agreementContentTv;

  /**
   * Typed as CheckBox, so its checked state can be read through this field. A view with this id
   * that is not a CheckBox fails the lookup assignment at runtime.
   */
  @NonNull
  public final CheckBox agreementSelectIv;

  /**
   * A ConstraintLayout found by id among the descendants, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final EditText testNameEt;

  @NonNull
  public final EditText testPasswordEt;

  private DialogTempLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView agreementContentTv,
      @NonNull CheckBox agreementSelectIv, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView contentTv, @NonNull EditText testNameEt, @NonNull EditText testPasswordEt) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.agreementContentTv = agreementContentTv;
    this.agreementSelectIv = agreementSelectIv;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.testNameEt = testNameEt;
    this.testPasswordEt = testPasswordEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTempLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTempLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this yields the layout root that bind expects. A
    // true attachToParent with a null parent throws NullPointerException on the next step.
    View root = inflater.inflate(R.layout.dialog_temp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTempLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from action_button to test_password_et, and the first absent id ends the search.
    // For example, if both content_tv and test_name_et are missing, only content_tv is reported.
    missingId: {
      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.agreement_content_tv;
      TextView agreementContentTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentTv == null) {
        break missingId;
      }

      id = R.id.agreement_select_iv;
      CheckBox agreementSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (agreementSelectIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.test_name_et;
      EditText testNameEt = ViewBindings.findChildViewById(rootView, id);
      if (testNameEt == null) {
        break missingId;
      }

      id = R.id.test_password_et;
      EditText testPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (testPasswordEt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all seven lookups succeed.
      // Otherwise it throws ClassCastException instead of the missing-view error.
      return new DialogTempLoginBinding((ConstraintLayout) rootView, actionButton,
          agreementContentTv, agreementSelectIv, contentLayout, contentTv, testNameEt, testPasswordEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
