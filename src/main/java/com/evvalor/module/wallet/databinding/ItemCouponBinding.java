/*
 * Binds the item_coupon layout: two image views and four text views under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and then call bind. bind either returns a binding that
 * holds all six children, or throws a NullPointerException whose message names the first ID, in
 * lookup order, that has no matching view beneath the root.
 */
package com.evvalor.module.wallet.databinding;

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

import com.evvalor.module.wallet.R;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can use layout-specific methods on it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgCoupon;

  @NonNull
  public final ImageView ivCheckCoupon;

  @NonNull
  public final TextView tvCouponCharge;

  @NonNull
  public final TextView tvCouponRestriction;

  @NonNull
  public final TextView tvCouponSource;

  @NonNull
  public final TextView tvValidPeriod;

  /**
   * Private, so instances come only from bind, after each argument has been checked as non-null.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgCoupon,
      @NonNull ImageView ivCheckCoupon, @NonNull TextView tvCouponCharge,
      @NonNull TextView tvCouponRestriction, @NonNull TextView tvCouponSource,
      @NonNull TextView tvValidPeriod) {
    this.rootView = rootView;
    this.ivBgCoupon = ivBgCoupon;
    this.ivCheckCoupon = ivCheckCoupon;
    this.tvCouponCharge = tvCouponCharge;
    this.tvCouponRestriction = tvCouponRestriction;
    this.tvCouponSource = tvCouponSource;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not converted to LayoutParams, so a
    // container that adds the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, and the explicit addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // For example, with iv_bg_coupon and iv_check_coupon present but tv_coupon_charge absent, the
    // third check breaks and the error names tv_coupon_charge.
    missingId: {
      id = R.id.iv_bg_coupon;
      ImageView ivBgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCoupon == null) {
        break missingId;
      }

      id = R.id.iv_check_coupon;
      ImageView ivCheckCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_charge;
      TextView tvCouponCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCharge == null) {
        break missingId;
      }

      id = R.id.tv_coupon_restriction;
      TextView tvCouponRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRestriction == null) {
        break missingId;
      }

      id = R.id.tv_coupon_source;
      TextView tvCouponSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSource == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      TextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemCouponBinding((ConstraintLayout) rootView, ivBgCoupon, ivCheckCoupon,
          tvCouponCharge, tvCouponRestriction, tvCouponSource, tvValidPeriod);
    }
    // The numeric ID is turned into its resource name so that the exception text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
