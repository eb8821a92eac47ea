/*
 * Gives typed access to the four child views of the item_amount layout under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and hand the result to bind. bind looks up each
 * view by ID in a fixed order and either builds the binding with all four or throws, naming the
 * first one that is missing.
 */
package com.evvalor.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.wallet.R;

public final class ItemAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgAmount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNumAmount;

  @NonNull
  public final TextView tvRechargeTip;

  private ItemAmountBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAmount,
      @NonNull TextView tvCoin, @NonNull TextView tvNumAmount, @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.bgAmount = bgAmount;
    this.tvCoin = tvCoin;
    this.tvNumAmount = tvNumAmount;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams even when the root is not attached. Passing attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose bg_amount is present but tv_coin is missing. id holds R.id.tv_coin when the second
    // check breaks, so the exception names tv_coin and not bg_amount.
    missingId: {
      id = R.id.bg_amount;
      View bgAmount = ViewBindings.findChildViewById(rootView, id);
      if (bgAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_num_amount;
      TextView tvNumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast fails if the view
      // passed in is not a ConstraintLayout.
      return new ItemAmountBinding((ConstraintLayout) rootView, bgAmount, tvCoin, tvNumAmount,
          tvRechargeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
