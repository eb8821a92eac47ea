/*
 * Binds the item_pick_cart layout, which needs just two image views under a ConstraintLayout root.
 * inflate produces the view tree and passes it to bind, which confirms both images exist before
 * building the immutable binding.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.cart.R;

public final class ItemPickCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMerchandiseImg;

  @NonNull
  public final ImageView ivSelect;

  private ItemPickCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMerchandiseImg, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivMerchandiseImg = ivMerchandiseImg;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the explicit addView below does it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pick_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // ivMerchandiseImg is checked before ivSelect, so if both are missing the message names
    // iv_merchandise_img.
    missingId: {
      id = R.id.iv_merchandise_img;
      ImageView ivMerchandiseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchandiseImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when both
      // images were found.
      return new ItemPickCartBinding((ConstraintLayout) rootView, ivMerchandiseImg, ivSelect);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
