/*
 * Inflates the item_box_detail_banner_layout layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, and binds the single ImageView inside it. Both inflate overloads pass the view
 * to bind. bind returns a binding only if the iv_banner_img child exists, and otherwise throws
 * with that ID's name.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class ItemBoxDetailBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBannerImg;

  private ItemBoxDetailBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBannerImg) {
    this.rootView = rootView;
    this.ivBannerImg = ivBannerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxDetailBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxDetailBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without being attached; attaching happens only when the caller passes
    // attachToParent true.
    View root = inflater.inflate(R.layout.item_box_detail_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxDetailBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only way out through the break leaves id set to
    // R.id.iv_banner_img.
    missingId: {
      id = R.id.iv_banner_img;
      ImageView ivBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException on this
      // cast.
      return new ItemBoxDetailBannerLayoutBinding((FrameLayout) rootView, ivBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
