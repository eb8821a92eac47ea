/*
 * Binds the item_recycle_sku layout, which is one image and seven text views under a
 * ConstraintLayout root. Either inflate overload creates the tree from the layout and routes it
 * through bind, the only place instances are built. bind checks all eight views in a fixed order
 * and throws on the first missing one, so a returned binding never carries a null field. The
 * fields are final and public, so callers set content on them directly and reach the container
 * through getRoot. The ids iv_cart_img, tv_cart_title and tv_produce_tag also appear in the
 * item_cart binding, and each lookup searches only under its own root.
 */
package com.evvalor.module.cart.databinding;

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

import com.evvalor.module.cart.R;

public final class ItemRecycleSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCartImg;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvOpenBoxPrice;

  @NonNull
  public final TextView tvOpenCoin;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvProduceTag;

  @NonNull
  public final TextView tvRecycleBoxPrice;

  @NonNull
  public final TextView tvRecycleCoin;

  /**
   * Arguments arrive in the same order bind looked them up; the constructor only stores them.
   */
  private ItemRecycleSkuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCartImg,
      @NonNull TextView tvCartTitle, @NonNull TextView tvOpenBoxPrice, @NonNull TextView tvOpenCoin,
      @NonNull TextView tvOpenTime, @NonNull TextView tvProduceTag,
      @NonNull TextView tvRecycleBoxPrice, @NonNull TextView tvRecycleCoin) {
    this.rootView = rootView;
    this.ivCartImg = ivCartImg;
    this.tvCartTitle = tvCartTitle;
    this.tvOpenBoxPrice = tvOpenBoxPrice;
    this.tvOpenCoin = tvOpenCoin;
    this.tvOpenTime = tvOpenTime;
    this.tvProduceTag = tvProduceTag;
    this.tvRecycleBoxPrice = tvRecycleBoxPrice;
    this.tvRecycleCoin = tvRecycleCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only informs its layout params
    // until addView runs below.
    View root = inflater.inflate(R.layout.item_recycle_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Of the eight lookups, a layout missing both tv_open_coin and tv_recycle_coin reports
    // tv_open_coin, because it is checked fourth and the block is left there.
    missingId: {
      id = R.id.iv_cart_img;
      ImageView ivCartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCartImg == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_box_price;
      TextView tvOpenBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_coin;
      TextView tvOpenCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCoin == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_produce_tag;
      TextView tvProduceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProduceTag == null) {
        break missingId;
      }

      id = R.id.tv_recycle_box_price;
      TextView tvRecycleBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_recycle_coin;
      TextView tvRecycleCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleCoin == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must still be a ConstraintLayout or
      // the cast throws.
      return new ItemRecycleSkuBinding((ConstraintLayout) rootView, ivCartImg, tvCartTitle,
          tvOpenBoxPrice, tvOpenCoin, tvOpenTime, tvProduceTag, tvRecycleBoxPrice, tvRecycleCoin);
    }
    // The numeric id is converted to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
