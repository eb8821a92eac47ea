/*
 * Binds item_notify_coupon_expire, whose RelativeLayout root contains a LinearLayout and four
 * TextViews. The inflate overloads create the tree and call bind, which finds the five children by
 * id and only then constructs the holder; its public final fields give callers direct access to
 * each view with no repeated lookups.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;

public final class ItemNotifyCouponExpireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, whereas the imv_icon field in the other item bindings is an ImageView;
   * the typed assignment in bind throws ClassCastException if the view under that id is of another
   * type.
   */
  @NonNull
  public final LinearLayout imvIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemNotifyCouponExpireBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imvIcon, @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyCouponExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the three-argument form with a
    // parent keeps the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notify_coupon_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyCouponExpireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups in order imv_icon, tv_amount, tv_amount_unit, tv_desc, tv_title; if
    // tv_amount_unit and tv_title are missing, the message names tv_amount_unit.
    missingId: {
      id = R.id.imv_icon;
      LinearLayout imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNotifyCouponExpireBinding((RelativeLayout) rootView, imvIcon, tvAmount,
          tvAmountUnit, tvDesc, tvTitle);
    }
    // Converting the int id to its resource name lets the message name the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
