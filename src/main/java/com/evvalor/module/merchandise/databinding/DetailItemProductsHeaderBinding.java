/*
 * Binds the detail_item_products_header layout. bind finds the all_product_label text view under
 * the root and exposes the root twice, through getRoot and as productListRoot, so both refer to
 * the same ConstraintLayout.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class DetailItemProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allProductLabel;

  /**
   * Not a separate child but the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout productListRoot;

  private DetailItemProductsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allProductLabel, @NonNull ConstraintLayout productListRoot) {
    this.rootView = rootView;
    this.allProductLabel = allProductLabel;
    this.productListRoot = productListRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind uses as both
    // rootView and productListRoot.
    View root = inflater.inflate(R.layout.detail_item_products_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemProductsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root and skips the root itself, which is
      // why productListRoot is taken straight from rootView instead of being looked up.
      id = R.id.all_product_label;
      AppCompatTextView allProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (allProductLabel == null) {
        break missingId;
      }

      // The root layout itself is the product list root.
      ConstraintLayout productListRoot = (ConstraintLayout) rootView;

      return new DetailItemProductsHeaderBinding((ConstraintLayout) rootView, allProductLabel,
          productListRoot);
    }
    // Only all_product_label can be missing, so when this runs id is always
    // R.id.all_product_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
