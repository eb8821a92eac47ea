/*
 * Binds the item_refund_layout layout: a ShapeableImageView and a text view under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass it to bind. bind looks
 * up the two children by ID and either returns a binding holding both or throws, naming the first
 * one missing.
 */
package com.evvalor.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRefundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A material ShapeableImageView, so shape and corner settings can be applied through this field
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView boxImg;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  private ItemRefundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView boxImg, @NonNull AppCompatTextView tvGoodsName) {
    this.rootView = rootView;
    this.boxImg = boxImg;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not converted to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here. The explicit addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. For example, when box_img is present and tv_goods_name is
    // not, the second check breaks with id equal to R.id.tv_goods_name, which the error then
    // names.
    missingId: {
      id = R.id.box_img;
      ShapeableImageView boxImg = ViewBindings.findChildViewById(rootView, id);
      if (boxImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemRefundLayoutBinding((ConstraintLayout) rootView, boxImg, tvGoodsName);
    }
    // The resource name, not the raw number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
