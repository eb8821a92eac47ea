/*
 * Gives typed access to the five child views of the dialog_bind_invite_code layout. inflate builds
 * the tree and calls bind, which finds the views by id in the order et_invite_code, line_2,
 * tv_dialog_cancel, tv_dialog_confirm, tv_leading_bind. It throws a NullPointerException naming
 * the first one absent; when all are present they are stored in final fields next to the
 * ConstraintLayout root that getRoot returns.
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

public final class DialogBindInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries the line_2 id.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final CustomTextView tvDialogCancel;

  @NonNull
  public final CustomTextView tvDialogConfirm;

  @NonNull
  public final TextView tvLeadingBind;

  private DialogBindInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInviteCode, @NonNull View line2, @NonNull CustomTextView tvDialogCancel,
      @NonNull CustomTextView tvDialogConfirm, @NonNull TextView tvLeadingBind) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.line2 = line2;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvLeadingBind = tvLeadingBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; attaching, when
    // requested, happens on the next lines, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found;
    // no later view is searched.
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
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

      // The cast fails with ClassCastException if rootView is not the ConstraintLayout this
      // layout's root is expected to be.
      return new DialogBindInviteCodeBinding((ConstraintLayout) rootView, etInviteCode, line2,
          tvDialogCancel, tvDialogConfirm, tvLeadingBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
