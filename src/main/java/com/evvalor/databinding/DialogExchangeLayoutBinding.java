/*
 * Binds the dialog_exchange_layout layout: two ImageViews, two CustomTextViews and three TextViews
 * under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the seven
 * views by id in declaration order. It stops at the first view not found and throws
 * NullPointerException with that view's resource name. Only a fully resolved set reaches the
 * private constructor, so the public fields of any instance are non-null.
 */
package com.evvalor.databinding;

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

import com.evvalor.R;
import com.evvalor.base.widget.CustomTextView;

public final class DialogExchangeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the iv_close id, which DialogDiamondNoenoughLayoutBinding also binds. Each binding
   * searches only its own root, so the shared id causes no ambiguity.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final CustomTextView tvBtnExchange;

  @NonNull
  public final CustomTextView tvBtnGoBindbox;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvExchangeCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so a swap would
   * still compile but would bind views to the wrong fields.
   */
  private DialogExchangeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoods, @NonNull CustomTextView tvBtnExchange,
      @NonNull CustomTextView tvBtnGoBindbox, @NonNull TextView tvDiamondCount,
      @NonNull TextView tvExchangeCount, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.tvBtnExchange = tvBtnExchange;
    this.tvBtnGoBindbox = tvBtnGoBindbox;
    this.tvDiamondCount = tvDiamondCount;
    this.tvExchangeCount = tvExchangeCount;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so root is the inflated layout root that bind needs. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted resource id, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_btn_exchange;
      CustomTextView tvBtnExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExchange == null) {
        break missingId;
      }

      id = R.id.tv_btn_go_bindbox;
      CustomTextView tvBtnGoBindbox = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGoBindbox == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_count;
      TextView tvExchangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogExchangeLayoutBinding((ConstraintLayout) rootView, ivClose, ivGoods,
          tvBtnExchange, tvBtnGoBindbox, tvDiamondCount, tvExchangeCount, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
