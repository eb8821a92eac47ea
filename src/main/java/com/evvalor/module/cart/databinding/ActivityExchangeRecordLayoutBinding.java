/*
 * Binds the exchange record layout to four typed children: a RecyclerView, the SmartRefreshLayout
 * around it, and two nested bindings for the empty-data view and the title. inflate creates the
 * views and passes the root to bind. bind checks the four ids in order and throws on the first one
 * it cannot find. Two of the children are stored as nested bindings and the other two as the views
 * themselves, so callers reach the empty view's and title's inner widgets through emptyView and
 * titleLayout.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.base.databinding.ViewEmptyDataBinding;
import com.evvalor.module.cart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExchangeRecordLayoutBinding implements ViewBinding {
  /**
   * LinearLayout root of activity_exchange_record_layout. bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boxRecyclerView;

  @NonNull
  public final SmartRefreshLayout boxRefreshLayout;

  /**
   * A binding over the child with id empty_view, built by ViewEmptyDataBinding.bind as soon as
   * that child is found.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyView;

  @NonNull
  public final CommonTitleBinding titleLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityExchangeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boxRecyclerView, @NonNull SmartRefreshLayout boxRefreshLayout,
      @NonNull ViewEmptyDataBinding emptyView, @NonNull CommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.boxRecyclerView = boxRecyclerView;
    this.boxRefreshLayout = boxRefreshLayout;
    this.emptyView = emptyView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is box_recyclerView, box_refreshLayout, empty_view, title_layout. If, say, both
    // empty_view and title_layout are missing, only empty_view is reported, because the block is
    // left at the first miss.
    missingId: {
      id = R.id.box_recyclerView;
      RecyclerView boxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (boxRecyclerView == null) {
        break missingId;
      }

      id = R.id.box_refreshLayout;
      SmartRefreshLayout boxRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxRefreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyView = ViewEmptyDataBinding.bind(emptyView);

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      // Reaching this line means all four ids were found. The root cast fails with
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityExchangeRecordLayoutBinding((LinearLayout) rootView, boxRecyclerView,
          boxRefreshLayout, binding_emptyView, binding_titleLayout);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
