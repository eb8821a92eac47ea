/*
 * Holds typed references to the views of the activity_all_open_box_layout layout, whose root is a
 * LinearLayout. The references are a RecyclerView, a SmartRefreshLayout, and two included layouts
 * (empty state and title), each wrapped in its own binding object. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and throws if
 * one is absent, so a returned instance has every field filled. getRoot then hands the root to
 * whatever displays or attaches it.
 */
package com.evvalor.module.merchandise.databinding;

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
import com.evvalor.module.merchandise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllOpenBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boxRecyclerView;

  @NonNull
  public final SmartRefreshLayout boxRefreshLayout;

  @NonNull
  public final ViewEmptyDataBinding emptyView;

  @NonNull
  public final CommonTitleBinding titleLayout;

  private ActivityAllOpenBoxLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAllOpenBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent-specific LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOpenBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching LayoutParams; attaching happens
    // through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_open_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOpenBoxLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the last id tried, so after a break the exception below names the first
      // view missing in this lookup order.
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
      // The included view is bound as soon as it is found, before the title lookup runs.
      ViewEmptyDataBinding binding_emptyView = ViewEmptyDataBinding.bind(emptyView);

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      return new ActivityAllOpenBoxLayoutBinding((LinearLayout) rootView, boxRecyclerView,
          boxRefreshLayout, binding_emptyView, binding_titleLayout);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
