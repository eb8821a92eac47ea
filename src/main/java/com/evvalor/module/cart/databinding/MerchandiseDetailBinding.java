/*
 * Binds the merchandise_detail layout, which is an image and three text views under a
 * ConstraintLayout root. inflate builds the tree, and bind verifies and stores the four views,
 * throwing on the first absent one. As a result, every field of a returned binding is non-null.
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

public final class MerchandiseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCartImg;

  @NonNull
  public final TextView tvCartCoin;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvSkuTag;

  private MerchandiseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCartImg, @NonNull TextView tvCartCoin, @NonNull TextView tvCartTitle,
      @NonNull TextView tvSkuTag) {
    this.rootView = rootView;
    this.ivCartImg = ivCartImg;
    this.tvCartCoin = tvCartCoin;
    this.tvCartTitle = tvCartTitle;
    this.tvSkuTag = tvSkuTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchandiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchandiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.merchandise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchandiseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order iv_cart_img, tv_cart_coin, tv_cart_title, tv_sku_tag. A layout
    // lacking only tv_sku_tag passes three checks before the block is left with id set to
    // R.id.tv_sku_tag.
    missingId: {
      id = R.id.iv_cart_img;
      ImageView ivCartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCartImg == null) {
        break missingId;
      }

      id = R.id.tv_cart_coin;
      TextView tvCartCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCoin == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku_tag;
      TextView tvSkuTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new MerchandiseDetailBinding((ConstraintLayout) rootView, ivCartImg, tvCartCoin,
          tvCartTitle, tvSkuTag);
    }
    // Converts the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
