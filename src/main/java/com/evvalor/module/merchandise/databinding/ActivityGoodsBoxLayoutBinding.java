/*
 * Binds the activity_goods_box_layout layout, whose root is a CoordinatorLayout, to sixteen public
 * fields. These are an AppBarLayout, a CollapsingToolbarLayout, two Toolbars, banner and goods
 * ConstraintLayouts, a background View, two ImageViews, several TextViews, a RecyclerView, a
 * SmartRefreshLayout, and the included empty-state layout wrapped in ViewEmptyDataBinding. Either
 * inflate overload inflates the layout and hands the root to bind. bind finds each id in a fixed
 * order, then either builds the instance through the private constructor or throws an exception
 * naming the first id it could not find. After that, callers work only with the final fields.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.ViewEmptyDataBinding;
import com.evvalor.module.merchandise.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final View bgLayout;

  @NonNull
  public final RecyclerView boxRecyclerView;

  @NonNull
  public final SmartRefreshLayout boxRefreshLayout;

  @NonNull
  public final ViewEmptyDataBinding emptyView;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final Toolbar goodsToolbar;

  @NonNull
  public final TextView goodsToolbarTitle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceTip;

  private ActivityGoodsBoxLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout bannerLayout, @NonNull View bgLayout,
      @NonNull RecyclerView boxRecyclerView, @NonNull SmartRefreshLayout boxRefreshLayout,
      @NonNull ViewEmptyDataBinding emptyView, @NonNull ConstraintLayout goodsLayout,
      @NonNull Toolbar goodsToolbar, @NonNull TextView goodsToolbarTitle, @NonNull ImageView ivImg,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ImageView topBanner, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceTip) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.bgLayout = bgLayout;
    this.boxRecyclerView = boxRecyclerView;
    this.boxRefreshLayout = boxRefreshLayout;
    this.emptyView = emptyView;
    this.goodsLayout = goodsLayout;
    this.goodsToolbar = goodsToolbar;
    this.goodsToolbarTitle = goodsToolbarTitle;
    this.ivImg = ivImg;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topBanner = topBanner;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceTip = tvGoodsPriceTip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; attachment is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBoxLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one. With only top_banner
      // missing, twelve lookups succeed, the thirteenth sets id to R.id.top_banner and breaks, and
      // the exception names top_banner.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This is the only id here written in camelCase; the R.id field must match the name in the
      // layout file exactly.
      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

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
      // Binding the included layout happens here, before goods_layout and the later ids are
      // checked.
      ViewEmptyDataBinding binding_emptyView = ViewEmptyDataBinding.bind(emptyView);

      id = R.id.goods_layout;
      ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_toolbar;
      Toolbar goodsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (goodsToolbar == null) {
        break missingId;
      }

      id = R.id.goods_toolbar_title;
      TextView goodsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_banner;
      ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_tip;
      TextView tvGoodsPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (two
      // Toolbars, two ImageViews, two ConstraintLayouts, four TextViews), so a swapped pair would
      // still compile and would bind the wrong views.
      return new ActivityGoodsBoxLayoutBinding((CoordinatorLayout) rootView, appbar, bannerLayout,
          bgLayout, boxRecyclerView, boxRefreshLayout, binding_emptyView, goodsLayout, goodsToolbar,
          goodsToolbarTitle, ivImg, toolbar, toolbarLayout, topBanner, tvGoodsName, tvGoodsPrice,
          tvGoodsPriceTip);
    }
    // Only a break from the block above reaches this point; getResourceName makes the failing id
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
