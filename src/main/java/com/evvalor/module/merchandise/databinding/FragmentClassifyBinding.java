/*
 * Inflates the fragment_classify layout and binds its root ConstraintLayout, a SmartRefreshLayout,
 * two RecyclerViews and two TextViews. Both inflate overloads end in bind. bind resolves the five
 * children by ID in a fixed order and returns a binding only when all of them are present, so
 * callers can use every field without null checks. If any child is missing, bind throws instead,
 * with that view's resource name.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the SmartRefreshLayout class from the scwang refresh library, so the view under
   * box_refreshLayout must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout boxRefreshLayout;

  @NonNull
  public final RecyclerView rclistClassify;

  @NonNull
  public final RecyclerView rclistGoods;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvEmpty;

  private FragmentClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout boxRefreshLayout, @NonNull RecyclerView rclistClassify,
      @NonNull RecyclerView rclistGoods, @NonNull TextView tvBarTitle, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.boxRefreshLayout = boxRefreshLayout;
    this.rclistClassify = rclistClassify;
    this.rclistGoods = rclistGoods;
    this.tvBarTitle = tvBarTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is always the layout's own top view and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before its null check, so the exception reports the first gap. If
    // tv_empty is the only missing view, the four lookups before it succeed and the block exits
    // with id set to R.id.tv_empty.
    missingId: {
      // The lookup uses the resource ID box_refreshLayout exactly as written, mixed case included.
      id = R.id.box_refreshLayout;
      SmartRefreshLayout boxRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rclist_classify;
      RecyclerView rclistClassify = ViewBindings.findChildViewById(rootView, id);
      if (rclistClassify == null) {
        break missingId;
      }

      id = R.id.rclist_goods;
      RecyclerView rclistGoods = ViewBindings.findChildViewById(rootView, id);
      if (rclistGoods == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root of another type throws
      // ClassCastException here.
      return new FragmentClassifyBinding((ConstraintLayout) rootView, boxRefreshLayout,
          rclistClassify, rclistGoods, tvBarTitle, tvEmpty);
    }
    // Reached only through a break; this line gives the name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
