/*
 * Gives typed access to four child views of the dialog_logout_layout layout: a close image, cancel
 * and confirm CustomTextView fields and a message TextView. bind finds each by id and throws a
 * NullPointerException naming the first one absent; otherwise it stores them with the
 * ConstraintLayout root that getRoot returns. Both inflate overloads end in bind.
 */
package com.evvalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.user.R;

public final class DialogLogoutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvDialogCancel;

  @NonNull
  public final CustomTextView tvDialogConfirm;

  @NonNull
  public final TextView tvMessage;

  private DialogLogoutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull CustomTextView tvDialogCancel, @NonNull CustomTextView tvDialogConfirm,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the layout root; when attachToParent is true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_logout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If tv_dialog_cancel is missing, id already holds R.id.tv_dialog_cancel when the break runs,
    // and tv_dialog_confirm and tv_message are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // ClassCastException here means the root was not a ConstraintLayout.
      return new DialogLogoutLayoutBinding((ConstraintLayout) rootView, ivClose, tvDialogCancel,
          tvDialogConfirm, tvMessage);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
