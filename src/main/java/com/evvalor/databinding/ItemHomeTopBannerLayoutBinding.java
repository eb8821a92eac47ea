/*
 * Binds the single required child of item_home_top_banner_layout, an ImageView, together with its
 * RelativeLayout root. The inflate overloads create the tree and defer to bind, which checks that
 * iv_banner_img exists before building the holder; bind alone serves views already inflated
 * elsewhere.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;

public final class ItemHomeTopBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerImg;

  private ItemHomeTopBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerImg) {
    this.rootView = rootView;
    this.ivBannerImg = ivBannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_banner_img;
      ImageView ivBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a RelativeLayout.
      return new ItemHomeTopBannerLayoutBinding((RelativeLayout) rootView, ivBannerImg);
    }
    // The resource name, in package:type/entry form, makes the message name the missing view
    // instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
