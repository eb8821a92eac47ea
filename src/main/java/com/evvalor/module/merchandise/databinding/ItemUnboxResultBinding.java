/*
 * Gives typed handles to five children of a ConstraintLayout-rooted layout: a background view, an
 * image, an image frame, and two AppCompatTextView text views. inflate builds the tree, optionally
 * adds it to a parent, and delegates to bind. bind finds each child by id in field order and
 * throws NullPointerException naming the first absent one; otherwise it builds the instance,
 * casting the root last.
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

public final class ItemUnboxResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgProductInfo;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final View productImgFrame;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productTag;

  private ItemUnboxResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgProductInfo, @NonNull ImageView productImg,
      @NonNull View productImgFrame, @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView productTag) {
    this.rootView = rootView;
    this.bgProductInfo = bgProductInfo;
    this.productImg = productImg;
    this.productImgFrame = productImgFrame;
    this.productName = productName;
    this.productTag = productTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnboxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnboxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false yields parent-derived layout params; the explicit
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_unbox_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnboxResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names exactly the view not found.
    // Example: if product_img_frame is missing, bg_product_info and product_img were found, id
    // equals R.id.product_img_frame, and product_name is never searched.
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
      // The lookup is generic, so a view with this id that is not an AppCompatTextView throws
      // ClassCastException here instead of being reported as missing.
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_tag;
      AppCompatTextView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ItemUnboxResultBinding((ConstraintLayout) rootView, bgProductInfo, productImg,
          productImgFrame, productName, productTag);
    }
    // Converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
