/*
 * Binds the activity_search layout, rooted at a LinearLayout. Its fields are a LayoutStub header,
 * a search-history panel wrapped in FragSearchHistoryBinding, a RecyclerView for results, a
 * SmartRefreshLayout, and an empty-state TextView. Both inflate paths end in bind, which resolves
 * each id in turn and either returns a complete instance or throws an exception naming the first
 * id it could not find.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.widget.LayoutStub;
import com.evvalor.module.merchandise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutStub header;

  @NonNull
  public final FragSearchHistoryBinding historyPanel;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final SmartRefreshLayout swipeFresh;

  @NonNull
  public final TextView tvEmpty;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LayoutStub header,
      @NonNull FragSearchHistoryBinding historyPanel, @NonNull RecyclerView searchResults,
      @NonNull SmartRefreshLayout swipeFresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.header = header;
    this.historyPanel = historyPanel;
    this.searchResults = searchResults;
    this.swipeFresh = swipeFresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching needs a non-null parent, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      // A view with this id that is not a LayoutStub throws ClassCastException at this assignment,
      // not the missing-view exception.
      LayoutStub header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.history_panel;
      View historyPanel = ViewBindings.findChildViewById(rootView, id);
      if (historyPanel == null) {
        break missingId;
      }
      FragSearchHistoryBinding binding_historyPanel = FragSearchHistoryBinding.bind(historyPanel);

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.swipe_fresh;
      SmartRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, header, binding_historyPanel,
          searchResults, swipeFresh, tvEmpty);
    }
    // Only a break reaches this point, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
