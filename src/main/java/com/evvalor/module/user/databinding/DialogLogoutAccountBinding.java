/*
 * Gives typed access to the five child views of the dialog_logout_account layout: one image, two
 * TextViews and two CustomTextView fields. inflate creates the tree and hands its root to bind,
 * which looks each view up by id and throws a NullPointerException naming the first id not found.
 * Otherwise the private constructor keeps every view and the ConstraintLayout root for getRoot.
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

public final class DialogLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CustomTextView tvDialogBtnLeft;

  @NonNull
  public final CustomTextView tvDialogBtnRight;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private DialogLogoutAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull CustomTextView tvDialogBtnLeft,
      @NonNull CustomTextView tvDialogBtnRight, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvDialogBtnLeft = tvDialogBtnLeft;
    this.tvDialogBtnRight = tvDialogBtnRight;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind needs; attaching is left
    // to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order matters for the error: ids are tried from iv_close to tv_message, and the first absent
    // one is the only one reported, since id was set to it just before the failed search.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_btn_left;
      CustomTextView tvDialogBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_btn_right;
      CustomTextView tvDialogBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogLogoutAccountBinding((ConstraintLayout) rootView, ivClose, tvContent,
          tvDialogBtnLeft, tvDialogBtnRight, tvMessage);
    }
    // getResourceName gives the readable name of that id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
