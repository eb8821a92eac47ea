/*
 * Binds item_signin_boon, a ConstraintLayout with two ImageViews and four TextViews. Both inflate
 * overloads create the tree and end in bind, which must find all six children before it builds the
 * holder; a missing one throws instead of returning a partly filled binding. Callers then reach
 * the views through the public final fields and attach getRoot() where needed.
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

public final class ItemSigninBoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBoon;

  @NonNull
  public final ImageView imvFinishStatus;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponAmountUnit;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTypeDesc;

  private ItemSigninBoonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBoon,
      @NonNull ImageView imvFinishStatus, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponAmountUnit, @NonNull TextView tvDay, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.imvBoon = imvBoon;
    this.imvFinishStatus = imvFinishStatus;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAmountUnit = tvCouponAmountUnit;
    this.tvDay = tvDay;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninBoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach: the root is detached and its layout_
    // attributes have no parent params to become.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninBoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching false keeps the inflater's return value the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_signin_boon, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninBoonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups in field order; a layout lacking imv_finish_status and tv_day reports
    // imv_finish_status, the earlier one.
    missingId: {
      id = R.id.imv_boon;
      ImageView imvBoon = ViewBindings.findChildViewById(rootView, id);
      if (imvBoon == null) {
        break missingId;
      }

      id = R.id.imv_finish_status;
      ImageView imvFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvFinishStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount_unit;
      TextView tvCouponAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type gives ClassCastException even
      // when all six ids were found.
      return new ItemSigninBoonBinding((ConstraintLayout) rootView, imvBoon, imvFinishStatus,
          tvCouponAmount, tvCouponAmountUnit, tvDay, tvTypeDesc);
    }
    // The message carries the resource name of that first missing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
