/*
 * Binds the refresh_layout layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * inflate creates the view and optionally attaches it. bind then casts the root and looks up the
 * list by id, throwing if the list is absent. The root is exposed twice, through getRoot and
 * through the refreshLayout field.
 */
package com.evvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecordList;

  private RefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecordList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecordList = rvRecordList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the lookup, so a root of the wrong type fails with a
   * ClassCastException even when rv_record_list exists.
   */
  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    // Only one child is required. If rv_record_list is not found, control leaves the block and its
    // resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      return new RefreshLayoutBinding((SmartRefreshLayout) rootView, refreshLayout, rvRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
