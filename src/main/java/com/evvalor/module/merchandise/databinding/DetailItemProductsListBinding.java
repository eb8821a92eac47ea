/*
 * Binds the detail_item_products_list layout, a ConstraintLayout root holding a single
 * RecyclerView. bind requires that list under the root and throws naming product_list if it is
 * absent.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class DetailItemProductsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list found under the root; this binding sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView productList;

  private DetailItemProductsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.productList = productList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gives back the layout root because attachToRoot is false, and a true attachToParent
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.detail_item_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemProductsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DetailItemProductsListBinding((ConstraintLayout) rootView, productList);
    }
    // Only one lookup exists, so on reaching this line id is R.id.product_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
