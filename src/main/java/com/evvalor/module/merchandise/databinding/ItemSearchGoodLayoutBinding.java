/*
 * Holds typed handles to a picture, a name, a price and a price-unit view under a ConstraintLayout
 * root, with the same field set and lookup order as ItemGoodLayoutBinding but built from
 * item_search_good_layout. inflate creates the tree and passes it to bind; bind finds each child
 * by id, stops at the first that is absent, and otherwise returns an instance whose layoutRoot is
 * the root itself.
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

public final class ItemSearchGoodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemSearchGoodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPic, @NonNull TextView itemName, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.itemName = itemName;
    this.layoutRoot = layoutRoot;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView on the next lines throws
    // NullPointerException; with it false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_search_good_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return with id still set to that view's id. Lookups after
    // the first missing view never run, so with two views missing only the earlier one is
    // reported.
    missingId: {
      id = R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Same object as the root; the cast throws ClassCastException for any other root type,
      // before the price views are searched.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      return new ItemSearchGoodLayoutBinding((ConstraintLayout) rootView, imvPic, itemName,
          layoutRoot, tvPrice, tvPriceUnit);
    }
    // Resolves the id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
