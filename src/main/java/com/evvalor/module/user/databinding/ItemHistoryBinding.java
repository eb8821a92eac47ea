/*
 * Binds the item_history layout, a ConstraintLayout root with one image child and three text
 * children, to final typed fields. Either inflate overload inflates without attaching, optionally
 * adds the root to parent, and calls bind. bind looks up the four ids in order and throws naming
 * the first one absent; otherwise it constructs the binding.
 */
package com.evvalor.module.user.databinding;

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

import com.evvalor.module.user.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodImg;

  @NonNull
  public final TextView tvBoxBrowsingTime;

  @NonNull
  public final TextView tvBoxCoin;

  @NonNull
  public final TextView tvBoxTitle;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodImg,
      @NonNull TextView tvBoxBrowsingTime, @NonNull TextView tvBoxCoin,
      @NonNull TextView tvBoxTitle) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.tvBoxBrowsingTime = tvBoxBrowsingTime;
    this.tvBoxCoin = tvBoxCoin;
    this.tvBoxTitle = tvBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so root is the item's own
    // ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If tv_box_coin is the only missing id, the first two lookups
    // succeed, the third breaks out, and the message names tv_box_coin.
    missingId: {
      id = R.id.iv_good_img;
      ImageView ivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.tv_box_browsing_time;
      TextView tvBoxBrowsingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxBrowsingTime == null) {
        break missingId;
      }

      id = R.id.tv_box_coin;
      TextView tvBoxCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCoin == null) {
        break missingId;
      }

      id = R.id.tv_box_title;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      return new ItemHistoryBinding((ConstraintLayout) rootView, ivGoodImg, tvBoxBrowsingTime,
          tvBoxCoin, tvBoxTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
