/*
 * Gives typed access to the eight child views of the dialog_login layout. inflate builds the tree,
 * and bind looks up agree, icon, iv_close, iv_login_tip, login, privacy, title and user_agreement
 * in that order. bind throws a NullPointerException for the first id not found; otherwise the
 * private constructor stores the found views with the ConstraintLayout root that getRoot returns.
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginTip;

  /**
   * Declared as the project's CustomTextView, so a plain TextView carrying the login id would make
   * binding fail with a ClassCastException.
   */
  @NonNull
  public final CustomTextView login;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAgreement;

  private DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull ImageView icon, @NonNull ImageView ivClose, @NonNull ImageView ivLoginTip,
      @NonNull CustomTextView login, @NonNull TextView privacy, @NonNull TextView title,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agree = agree;
    this.icon = icon;
    this.ivClose = ivClose;
    this.ivLoginTip = ivLoginTip;
    this.login = login;
    this.privacy = privacy;
    this.title = title;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result the layout root instead of the parent; the
    // attachToParent branch below then adds it, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break leaves id holding the view that was absent, because id is always set before its
    // search.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById returns whatever type the assignment asks for, so a view of another type
      // under this id throws ClassCastException here rather than taking the null branch.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_login_tip;
      ImageView ivLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTip == null) {
        break missingId;
      }

      id = R.id.login;
      CustomTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new DialogLoginBinding((ConstraintLayout) rootView, agree, icon, ivClose, ivLoginTip,
          login, privacy, title, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
