/*
 * Binds the item_recommend_box layout to typed fields: seven image views and eight text views
 * under a ConstraintLayout root. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all fifteen are present. Callers fill the box card through the public
 * fields and place the whole item through getRoot.
 */
package com.evvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.R;

public final class ItemRecommendBoxBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. getRoot returns it, and every other field is one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final ImageView ivGoods4;

  @NonNull
  public final ImageView ivGoods5;

  @NonNull
  public final ImageView ivHotTag;

  @NonNull
  public final TextView tvBoxDes;

  @NonNull
  public final TextView tvBoxTitle;

  @NonNull
  public final TextView tvGoodsCoin;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsRangePrice;

  @NonNull
  public final TextView tvGoodsTipPrice;

  @NonNull
  public final TextView tvPayCount;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemRecommendBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBox,
      @NonNull ImageView ivGoods1, @NonNull ImageView ivGoods2, @NonNull ImageView ivGoods3,
      @NonNull ImageView ivGoods4, @NonNull ImageView ivGoods5, @NonNull ImageView ivHotTag,
      @NonNull TextView tvBoxDes, @NonNull TextView tvBoxTitle, @NonNull TextView tvGoodsCoin,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsRangePrice, @NonNull TextView tvGoodsTipPrice,
      @NonNull TextView tvPayCount) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.ivGoods4 = ivGoods4;
    this.ivGoods5 = ivGoods5;
    this.ivHotTag = ivHotTag;
    this.tvBoxDes = tvBoxDes;
    this.tvBoxTitle = tvBoxTitle;
    this.tvGoodsCoin = tvGoodsCoin;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsRangePrice = tvGoodsRangePrice;
    this.tvGoodsTipPrice = tvGoodsTipPrice;
    this.tvPayCount = tvPayCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static ItemRecommendBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so the root's layout params come from the
    // parent and inflate returns the layout root itself, not the parent; the root is then added by
    // hand only when asked.
    View root = inflater.inflate(R.layout.item_recommend_box, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id. A root that is not a
   * ConstraintLayout passes every lookup and then fails at the cast with a ClassCastException.
   */
  @NonNull
  public static ItemRecommendBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of these lookups decides which id is reported: if both tv_box_des and tv_pay_count
    // are absent, the message names tv_box_des because it is checked first.
    missingId: {
      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_goods_1;
      ImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_goods_2;
      ImageView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.iv_goods_3;
      ImageView ivGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods3 == null) {
        break missingId;
      }

      id = R.id.iv_goods_4;
      ImageView ivGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods4 == null) {
        break missingId;
      }

      id = R.id.iv_goods_5;
      ImageView ivGoods5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods5 == null) {
        break missingId;
      }

      id = R.id.iv_hot_tag;
      ImageView ivHotTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTag == null) {
        break missingId;
      }

      id = R.id.tv_box_des;
      TextView tvBoxDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDes == null) {
        break missingId;
      }

      id = R.id.tv_box_title;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_coin;
      TextView tvGoodsCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCoin == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_range_price;
      TextView tvGoodsRangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRangePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_tip_price;
      TextView tvGoodsTipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTipPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so every field of the binding is
      // non-null.
      return new ItemRecommendBoxBinding((ConstraintLayout) rootView, ivBox, ivGoods1, ivGoods2,
          ivGoods3, ivGoods4, ivGoods5, ivHotTag, tvBoxDes, tvBoxTitle, tvGoodsCoin, tvGoodsCount,
          tvGoodsPrice, tvGoodsRangePrice, tvGoodsTipPrice, tvPayCount);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
