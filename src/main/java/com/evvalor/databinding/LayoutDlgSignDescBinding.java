/*
 * Binds layout_dlg_sign_desc, a ConstraintLayout whose six required children are all TextViews,
 * including tv_btn_ok. Creation runs through inflate or straight through bind; either way bind
 * checks every id before constructing, so the fields are non-null for the binding's lifetime.
 * Nothing here sets text or listeners; that is left to whoever holds the binding.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;

public final class LayoutDlgSignDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAOne;

  @NonNull
  public final TextView tvATwo;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvQOne;

  @NonNull
  public final TextView tvQTwo;

  @NonNull
  public final TextView tvTitle;

  private LayoutDlgSignDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAOne,
      @NonNull TextView tvATwo, @NonNull TextView tvBtnOk, @NonNull TextView tvQOne,
      @NonNull TextView tvQTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAOne = tvAOne;
    this.tvATwo = tvATwo;
    this.tvBtnOk = tvBtnOk;
    this.tvQOne = tvQOne;
    this.tvQTwo = tvQTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDlgSignDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDlgSignDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the return value is the inflated root even when a
    // parent is supplied; the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_dlg_sign_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDlgSignDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, tv_a_one first and tv_title last; if only tv_q_two and tv_title
    // are absent, id still holds tv_q_two's value on exit.
    missingId: {
      id = R.id.tv_a_one;
      TextView tvAOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAOne == null) {
        break missingId;
      }

      id = R.id.tv_a_two;
      TextView tvATwo = ViewBindings.findChildViewById(rootView, id);
      if (tvATwo == null) {
        break missingId;
      }

      id = R.id.tv_btn_ok;
      TextView tvBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOk == null) {
        break missingId;
      }

      id = R.id.tv_q_one;
      TextView tvQOne = ViewBindings.findChildViewById(rootView, id);
      if (tvQOne == null) {
        break missingId;
      }

      id = R.id.tv_q_two;
      TextView tvQTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvQTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutDlgSignDescBinding((ConstraintLayout) rootView, tvAOne, tvATwo, tvBtnOk,
          tvQOne, tvQTwo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
