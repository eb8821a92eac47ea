/*
 * Binds the activity_ou_k_box_layout layout, rooted at a LinearLayout, to nine public fields.
 * These are a RecyclerView and a SmartRefreshLayout, an ImageView for ivPriceSort, four tvType
 * entries, and two included layouts (empty state and title), each wrapped in its own binding. Both
 * inflate overloads end in bind, which looks up each id in a fixed order. It either returns an
 * instance with every field set or throws an exception naming the first id not found.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.base.databinding.ViewEmptyDataBinding;
import com.evvalor.module.merchandise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOuKBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boxRecyclerView;

  @NonNull
  public final SmartRefreshLayout boxRefreshLayout;

  @NonNull
  public final ViewEmptyDataBinding emptyView;

  @NonNull
  public final ImageView ivPriceSort;

  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final LinearLayout tvType3;

  @NonNull
  public final TextView tvType4;

  private ActivityOuKBoxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boxRecyclerView, @NonNull SmartRefreshLayout boxRefreshLayout,
      @NonNull ViewEmptyDataBinding emptyView, @NonNull ImageView ivPriceSort,
      @NonNull CommonTitleBinding titleLayout, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull LinearLayout tvType3, @NonNull TextView tvType4) {
    this.rootView = rootView;
    this.boxRecyclerView = boxRecyclerView;
    this.boxRefreshLayout = boxRefreshLayout;
    this.emptyView = emptyView;
    this.ivPriceSort = ivPriceSort;
    this.titleLayout = titleLayout;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOuKBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOuKBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attachment is done below with addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ou_k_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOuKBoxLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup, so if tv_type_2 were missing, the exception would name
      // tv_type_2 even though tv_type_3 and tv_type_4 were never checked.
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

      id = R.id.iv_price_sort;
      ImageView ivPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSort == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the tv_type ids are looked
      // up.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.tv_type_1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // LinearLayout throws ClassCastException at this assignment rather than the missing-view
      // exception.
      LinearLayout tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type_4;
      TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; tvType1, tvType2 and tvType4 are all TextViews,
      // so swapping them would still compile.
      return new ActivityOuKBoxLayoutBinding((LinearLayout) rootView, boxRecyclerView,
          boxRefreshLayout, binding_emptyView, ivPriceSort, binding_titleLayout, tvType1, tvType2,
          tvType3, tvType4);
    }
    // Reached only through a break; the message uses the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
