/*
 * Gives typed access to the eight child views of the dialog_bind_phone layout: two EditText
 * inputs, two plain Views, three CustomTextView fields and one TextView. Both inflate overloads
 * end in bind, which searches for the views one by one and stops at the first id it cannot find,
 * throwing a NullPointerException that names it. Only when every view is present does the private
 * constructor store them with the ConstraintLayout root, so a caller never receives a half-filled
 * object.
 */
package com.evvalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.user.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneName;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Declared as View, so the line_1 lookup succeeds for a widget of any type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CustomTextView tvDialogCancel;

  @NonNull
  public final CustomTextView tvDialogConfirm;

  @NonNull
  public final TextView tvLeadingBind;

  @NonNull
  public final CustomTextView tvRequestVerifyCode;

  private DialogBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhoneName, @NonNull EditText etVerifyCode, @NonNull View line1,
      @NonNull View line2, @NonNull CustomTextView tvDialogCancel,
      @NonNull CustomTextView tvDialogConfirm, @NonNull TextView tvLeadingBind,
      @NonNull CustomTextView tvRequestVerifyCode) {
    this.rootView = rootView;
    this.etPhoneName = etPhoneName;
    this.etVerifyCode = etVerifyCode;
    this.line1 = line1;
    this.line2 = line2;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvLeadingBind = tvLeadingBind;
    this.tvRequestVerifyCode = tvRequestVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View the layout's root, which bind
    // requires; addView below does the attaching instead, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Trace of the failure path: if et_phone_name and et_verify_code are found but line_1 is not,
    // id was set to R.id.line_1 just before the failed search, the break skips the constructor,
    // and the message names line_1.
    missingId: {
      id = R.id.et_phone_name;
      EditText etPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneName == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      CustomTextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      CustomTextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_leading_bind;
      TextView tvLeadingBind = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadingBind == null) {
        break missingId;
      }

      id = R.id.tv_request_verify_code;
      CustomTextView tvRequestVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestVerifyCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogBindPhoneBinding((ConstraintLayout) rootView, etPhoneName, etVerifyCode,
          line1, line2, tvDialogCancel, tvDialogConfirm, tvLeadingBind, tvRequestVerifyCode);
    }
    // getResourceName converts the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
