/*
 * Inflates the detail_product_list_dialog_item layout and keeps typed references to its root
 * ConstraintLayout and five child views: an image, a name, a tag and two price texts. Callers use
 * either inflate overload, and both end in bind, or they call bind directly on a view they
 * inflated themselves. bind looks up each child once by ID, so later code reads the public final
 * fields instead of searching the view tree again.
 */
package com.evvalor.module.merchandise.databinding;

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

import com.evvalor.module.merchandise.R;

public final class DetailProductListDialogItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView productImg;

  public final TextView productName;

  public final TextView tag;

  public final TextView tvPrice;

  public final TextView tvReferencePrice;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private DetailProductListDialogItemBinding(ConstraintLayout rootView, ImageView productImg,
      TextView productName, TextView tag, TextView tvPrice, TextView tvReferencePrice) {
    this.rootView = rootView;
    this.productImg = productImg;
    this.productName = productName;
    this.tag = tag;
    this.tvPrice = tvPrice;
    this.tvReferencePrice = tvReferencePrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailProductListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailProductListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root gets layout params from the parent without
    // being added to it; it is added in the next step only if the caller asked for that.
    View root = inflater.inflate(R.layout.detail_product_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailProductListDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its ID in id before the null check, so a break carries
    // the ID of the first missing view to the code after the block. For example, if product_name
    // is absent, product_img is found, the block exits with id set to R.id.product_name, and tag
    // and both price views are never looked up.
    missingId: {
      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reference_price;
      TextView tvReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      return new DetailProductListDialogItemBinding((ConstraintLayout) rootView, productImg,
          productName, tag, tvPrice, tvReferencePrice);
    }
    // Converts the numeric ID into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
