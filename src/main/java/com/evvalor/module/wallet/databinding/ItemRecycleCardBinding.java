/*
 * Binds the item_recycle_card layout: one image view and one text view under a ConstraintLayout
 * root. The inflate overloads inflate the layout and then call bind. bind returns a binding only
 * when both children are found, and otherwise throws, naming the first missing ID.
 */
package com.evvalor.module.wallet.databinding;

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

import com.evvalor.module.wallet.R;

public final class ItemRecycleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecycleCard;

  /**
   * Looked up with R.id.tv_r_c_valid_period.
   */
  @NonNull
  public final TextView tvRCValidPeriod;

  private ItemRecycleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecycleCard, @NonNull TextView tvRCValidPeriod) {
    this.rootView = rootView;
    this.ivRecycleCard = ivRecycleCard;
    this.tvRCValidPeriod = tvRCValidPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, and the addView below does the attaching.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_recycle_card is found but tv_r_c_valid_period is not, id already holds the second ID
    // when the break happens, so the error names tv_r_c_valid_period.
    missingId: {
      id = R.id.iv_recycle_card;
      ImageView ivRecycleCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRecycleCard == null) {
        break missingId;
      }

      id = R.id.tv_r_c_valid_period;
      TextView tvRCValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRCValidPeriod == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any view that is not a ConstraintLayout.
      return new ItemRecycleCardBinding((ConstraintLayout) rootView, ivRecycleCard,
          tvRCValidPeriod);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
