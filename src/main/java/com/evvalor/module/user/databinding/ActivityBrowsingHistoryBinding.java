/*
 * Holds the views of the activity_browsing_history layout: an included empty-data layout, the
 * history RecyclerView and an included title, with each include wrapped in its own binding. bind
 * looks up the three views under the LinearLayout root and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.evvalor.module.user.databinding;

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
import com.evvalor.module.user.R;

public final class ActivityBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyView;

  @NonNull
  public final RecyclerView rvBrowsingHistory;

  @NonNull
  public final CommonTitleBinding title;

  private ActivityBrowsingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyDataBinding emptyView, @NonNull RecyclerView rvBrowsingHistory,
      @NonNull CommonTitleBinding title) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvBrowsingHistory = rvBrowsingHistory;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id of the missing view.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The found include root is wrapped in its own binding before the next lookup runs.
      ViewEmptyDataBinding binding_emptyView = ViewEmptyDataBinding.bind(emptyView);

      // The list is checked only after empty_view, so a layout missing both of them reports
      // empty_view.
      id = R.id.rv_browsing_history;
      RecyclerView rvBrowsingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowsingHistory == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new ActivityBrowsingHistoryBinding((LinearLayout) rootView, binding_emptyView,
          rvBrowsingHistory, binding_title);
    }
    // The message uses the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
