/*
 * Binds the item_cart layout by turning it into a view tree and finding its seven required child
 * views by id, then exposing them as final fields beside the ConstraintLayout root. Both inflate
 * overloads end in bind, so every instance passes the same presence checks. A caller that already
 * holds an inflated view can call bind directly.
 */
package com.evvalor.module.cart.databinding;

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

import com.evvalor.module.cart.R;

public final class ItemCartBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCartImg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCartCoin;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvProduceTag;

  @NonNull
  public final TextView tvRecycleTime;

  /**
   * Private, so instances are created only by bind, after every view has been found non-null.
   */
  private ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCartImg,
      @NonNull ImageView ivSelected, @NonNull TextView tvCartCoin, @NonNull TextView tvCartTitle,
      @NonNull TextView tvMoneySymbol, @NonNull TextView tvProduceTag,
      @NonNull TextView tvRecycleTime) {
    this.rootView = rootView;
    this.ivCartImg = ivCartImg;
    this.ivSelected = ivSelected;
    this.tvCartCoin = tvCartCoin;
    this.tvCartTitle = tvCartTitle;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvProduceTag = tvProduceTag;
    this.tvRecycleTime = tvRecycleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so when a break occurs id still names the view that
    // failed. For example, if iv_cart_img is found but iv_selected is not, id equals
    // R.id.iv_selected.
    missingId: {
      id = R.id.iv_cart_img;
      ImageView ivCartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCartImg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_cart_coin;
      TextView tvCartCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCoin == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_produce_tag;
      TextView tvProduceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProduceTag == null) {
        break missingId;
      }

      id = R.id.tv_recycle_time;
      TextView tvRecycleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemCartBinding((ConstraintLayout) rootView, ivCartImg, ivSelected, tvCartCoin,
          tvCartTitle, tvMoneySymbol, tvProduceTag, tvRecycleTime);
    }
    // getResourceName turns the numeric id into its full resource name, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
