/*
 * Binds the dialog_new_user_discount layout: an ImageView, a plain View and seven TextViews under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks the nine ids
 * in turn, from iv_discount_bg to tv_use, and throws NullPointerException naming the first absent
 * one; otherwise it wraps all nine in a new binding. Views are looked up only once, so the final
 * fields keep referring to the views found when bind ran, even if the tree later changes.
 */
package com.evvalor.databinding;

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

import com.evvalor.R;

public final class DialogNewUserDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscountBg;

  /**
   * Typed as plain View, so any widget with the layout_discount_bg id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View layoutDiscountBg;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountCompany;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Shares the tv_title id with BoonFgmtBinding. Lookups stay within the given root, so each
   * binding gets its own view.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Only bind calls this, after all nine lookups succeed, and it stores the references as they
   * are.
   */
  private DialogNewUserDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscountBg, @NonNull View layoutDiscountBg,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountCompany,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountTime, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivDiscountBg = ivDiscountBg;
    this.layoutDiscountBg = layoutDiscountBg;
    this.tvDiscount = tvDiscount;
    this.tvDiscountCompany = tvDiscountCompany;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountTime = tvDiscountTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_new_user_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. For example, if tv_tip is absent, tv_title and
    // tv_use are never searched and the message names tv_tip.
    missingId: {
      id = R.id.iv_discount_bg;
      ImageView ivDiscountBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountBg == null) {
        break missingId;
      }

      id = R.id.layout_discount_bg;
      View layoutDiscountBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountBg == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_company;
      TextView tvDiscountCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCompany == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_time;
      TextView tvDiscountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new DialogNewUserDiscountBinding((ConstraintLayout) rootView, ivDiscountBg,
          layoutDiscountBg, tvDiscount, tvDiscountCompany, tvDiscountName, tvDiscountTime, tvTip,
          tvTitle, tvUse);
    }
    // Converts the stored id to its package:id/name string, so the message identifies the missing
    // child by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
