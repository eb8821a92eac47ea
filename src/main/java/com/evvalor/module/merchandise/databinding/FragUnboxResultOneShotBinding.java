/*
 * Inflates the frag_unbox_result_one_shot layout and binds its root ConstraintLayout and five
 * children: two plain Views, an ImageView and two AppCompatTextViews. Both inflate overloads pass
 * the new view to bind. bind finds each child by ID in a fixed order, throws with the first
 * missing ID's resource name, and otherwise builds the binding through the private constructor.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class FragUnboxResultOneShotBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID passes; productImgFrame follows the same rule.
   */
  public final View bgProductInfo;

  public final ImageView productImg;

  public final View productImgFrame;

  /**
   * The view found under this ID must be an AppCompatTextView or a subclass, otherwise the
   * assignment in bind throws ClassCastException; productTag follows the same rule.
   */
  public final AppCompatTextView productName;

  public final AppCompatTextView productTag;

  private FragUnboxResultOneShotBinding(ConstraintLayout rootView, View bgProductInfo,
      ImageView productImg, View productImgFrame, AppCompatTextView productName,
      AppCompatTextView productTag) {
    this.rootView = rootView;
    this.bgProductInfo = bgProductInfo;
    this.productImg = productImg;
    this.productImgFrame = productImgFrame;
    this.productName = productName;
    this.productTag = productTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUnboxResultOneShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUnboxResultOneShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.frag_unbox_result_one_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUnboxResultOneShotBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every null check, so a break names the first failed lookup. If
    // product_img_frame is missing, bg_product_info and product_img are found, the block exits
    // with id set to R.id.product_img_frame, and product_name and product_tag are skipped.
    missingId: {
      id = R.id.bg_product_info;
      View bgProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgProductInfo == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_img_frame;
      View productImgFrame = ViewBindings.findChildViewById(rootView, id);
      if (productImgFrame == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_tag;
      AppCompatTextView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      return new FragUnboxResultOneShotBinding((ConstraintLayout) rootView, bgProductInfo, productImg,
          productImgFrame, productName, productTag);
    }
    // Only reached through a break; this line converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
