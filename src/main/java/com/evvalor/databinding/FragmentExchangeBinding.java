/*
 * Binds the fragment_exchange layout's five required child views and its CoordinatorLayout root to
 * final fields. inflate loads the layout, optionally adds it to a parent, and hands the root to
 * bind, which searches the IDs in a fixed order and either builds the binding or throws naming the
 * first absent ID.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView exchangeRecyclerView;

  /**
   * From the external SmartRefreshLayout library; the layout's view under exchange_refreshLayout
   * must be of that class.
   */
  @NonNull
  public final SmartRefreshLayout exchangeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDes;

  @NonNull
  public final TextView tvDiamondTotal;

  private FragmentExchangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView exchangeRecyclerView,
      @NonNull SmartRefreshLayout exchangeRefreshLayout, @NonNull TextView title,
      @NonNull TextView titleDes, @NonNull TextView tvDiamondTotal) {
    this.rootView = rootView;
    this.exchangeRecyclerView = exchangeRecyclerView;
    this.exchangeRefreshLayout = exchangeRefreshLayout;
    this.title = title;
    this.titleDes = titleDes;
    this.tvDiamondTotal = tvDiamondTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only; attaching happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here mix underscores and camelCase, and the lookup must match the layout's spelling
      // exactly. If this one is found but exchange_refreshLayout is not, id holds that second ID
      // at the break and the message names it.
      id = R.id.exchange_recyclerView;
      RecyclerView exchangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.exchange_refreshLayout;
      SmartRefreshLayout exchangeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_des;
      TextView titleDes = ViewBindings.findChildViewById(rootView, id);
      if (titleDes == null) {
        break missingId;
      }

      id = R.id.tv_diamond_total;
      TextView tvDiamondTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTotal == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentExchangeBinding((CoordinatorLayout) rootView, exchangeRecyclerView,
          exchangeRefreshLayout, title, titleDes, tvDiamondTotal);
    }
    // Only reached by a break; the resource name makes the message readable instead of showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
