/*
 * Connects the layout activity_box_open_order to typed references for its root and two required
 * children. inflate builds the view tree from that layout and passes it to bind. bind finds
 * refresh_layout and title by id, wraps each one in its own nested binding, and stores both
 * alongside the root. Callers can either inflate new views or bind a root that is already
 * inflated, and both routes end in bind, so a layout that lacks either child fails in the same
 * way.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.base.databinding.RefreshLayoutBinding;
import com.evvalor.module.cart.R;

public final class ActivityBoxOpenOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given root to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayoutBinding refreshLayout;

  @NonNull
  public final CommonTitleBinding title;

  private ActivityBoxOpenOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayoutBinding refreshLayout, @NonNull CommonTitleBinding title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, so parent only
    // supplies layout params here. When attachToParent is true, parent must be non-null, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_box_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxOpenOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, refresh_layout then title. If refresh_layout is found but
    // title is not, id ends as R.id.title and the exception names title.
    missingId: {
      id = R.id.refresh_layout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      RefreshLayoutBinding binding_refreshLayout = RefreshLayoutBinding.bind(refreshLayout);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      return new ActivityBoxOpenOrderBinding((LinearLayout) rootView, binding_refreshLayout,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
