/*
 * Binds the activity_my_coupon layout to typed fields so callers reach its views without repeated
 * id lookups. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * each required child by id, wraps the nested title view in CommonTitleBinding, and builds the
 * holder through the private constructor. The first id not found stops the lookups and raises a
 * NullPointerException naming it, so a binding only exists when every listed view was found. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.evvalor.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.module.wallet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCouponBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, whose return type is narrowed from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNavigationCoupon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Holds the binding returned by CommonTitleBinding.bind rather than the raw title view, so the
   * title's children are reached through it.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUsable;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final View viewIndicator;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * is null.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNavigationCoupon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCouponList, @NonNull LinearLayout shareLayout,
      @NonNull CommonTitleBinding title, @NonNull TextView tvExpired, @NonNull TextView tvShare,
      @NonNull TextView tvUsable, @NonNull TextView tvUsed, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.clNavigationCoupon = clNavigationCoupon;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
    this.shareLayout = shareLayout;
    this.title = title;
    this.tvExpired = tvExpired;
    this.tvShare = tvShare;
    this.tvUsable = tvUsable;
    this.tvUsed = tvUsed;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only supplies layout params here.
    // Attaching is done below, so the same root reaches bind in both cases. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, leaving id set to the
    // missing view. Lookups run in a fixed order, so if both tv_share and tv_used are absent the
    // message names tv_share.
    missingId: {
      id = R.id.cl_navigation_coupon;
      // findChildViewById searches only the views below rootView. The result is cast to the
      // declared type at assignment, so a view of another class under this id throws
      // ClassCastException before the null check runs.
      ConstraintLayout clNavigationCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clNavigationCoupon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_usable;
      TextView tvUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvUsable == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ActivityMyCouponBinding((LinearLayout) rootView, clNavigationCoupon,
          refreshLayout, rvCouponList, shareLayout, binding_title, tvExpired, tvShare, tvUsable,
          tvUsed, viewIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
