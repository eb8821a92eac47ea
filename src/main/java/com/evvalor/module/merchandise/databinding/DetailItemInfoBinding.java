/*
 * Binds the detail_item_info layout, a ConstraintLayout root with three text views for a product's
 * name, price and price tag. inflate creates the layout, and bind resolves the three children in
 * order and throws for the first absent one. The result holds final references and no other state.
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

public final class DetailItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productPriceTag;

  private DetailItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView productName, @NonNull AppCompatTextView productPrice,
      @NonNull AppCompatTextView productPriceTag) {
    this.rootView = rootView;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceTag = productPriceTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets inflate return the layout root, while the parent, if given, is still
    // used for the root's layout parameters.
    View root = inflater.inflate(R.layout.detail_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view.
    missingId: {
      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_tag;
      AppCompatTextView productPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTag == null) {
        break missingId;
      }

      return new DetailItemInfoBinding((ConstraintLayout) rootView, productName, productPrice,
          productPriceTag);
    }
    // Example: if only product_price_tag is missing, productName and productPrice are found, the
    // third check breaks out with id set to R.id.product_price_tag, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
