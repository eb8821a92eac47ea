/*
 * Gives typed access to the views of the dialog_refund layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate the layout and then call bind, which can also be given a view
 * tree that already exists. bind looks up eleven child views by ID in alphabetical order of their
 * ID names and passes them to the private constructor. It either returns a binding that holds
 * every view, or it throws at the first ID that has no matching view beneath the root.
 */
package com.evvalor.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.wallet.R;

public final class DialogRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnRefund;

  @NonNull
  public final ImageView checkboxRefundCardCheck;

  @NonNull
  public final AppCompatTextView refundCardCount;

  @NonNull
  public final AppCompatTextView refundPercentageTip;

  @NonNull
  public final AppCompatTextView refundPrice;

  @NonNull
  public final AppCompatTextView refundPriceCurrency;

  /**
   * This is the only list view in the layout, and nothing here sets its adapter or layout manager,
   * so callers must set both before it shows any rows.
   */
  @NonNull
  public final RecyclerView refundRecyclerView;

  @NonNull
  public final AppCompatTextView tvRefundCardCount;

  @NonNull
  public final AppCompatTextView tvRefundCoin;

  @NonNull
  public final AppCompatTextView tvRefundTip;

  /**
   * Only bind calls this, and only after every argument has been checked as non-null, so none of
   * the final fields ever holds null.
   */
  private DialogRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnRefund,
      @NonNull ImageView checkboxRefundCardCheck, @NonNull AppCompatTextView refundCardCount,
      @NonNull AppCompatTextView refundPercentageTip, @NonNull AppCompatTextView refundPrice,
      @NonNull AppCompatTextView refundPriceCurrency, @NonNull RecyclerView refundRecyclerView,
      @NonNull AppCompatTextView tvRefundCardCount, @NonNull AppCompatTextView tvRefundCoin,
      @NonNull AppCompatTextView tvRefundTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRefund = btnRefund;
    this.checkboxRefundCardCheck = checkboxRefundCardCheck;
    this.refundCardCount = refundCardCount;
    this.refundPercentageTip = refundPercentageTip;
    this.refundPrice = refundPrice;
    this.refundPriceCurrency = refundPriceCurrency;
    this.refundRecyclerView = refundRecyclerView;
    this.tvRefundCardCount = tvRefundCardCount;
    this.tvRefundCoin = tvRefundCoin;
    this.tvRefundTip = tvRefundTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not turn the root's layout attributes into LayoutParams,
    // so any container that adds the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so parent is used only to build
    // fitting LayoutParams. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both the attached and the unattached path, so the same missing-view checks
    // guard every way in.
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so when a break leaves the block, id still
    // names the view that was not found. For example, if refund_price is absent, the first five
    // lookups succeed, the sixth breaks, and the message built below names refund_price.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      AppCompatTextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.checkbox_refund_card_check;
      ImageView checkboxRefundCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRefundCardCheck == null) {
        break missingId;
      }

      id = R.id.refund_card_count;
      AppCompatTextView refundCardCount = ViewBindings.findChildViewById(rootView, id);
      if (refundCardCount == null) {
        break missingId;
      }

      id = R.id.refund_percentage_tip;
      AppCompatTextView refundPercentageTip = ViewBindings.findChildViewById(rootView, id);
      if (refundPercentageTip == null) {
        break missingId;
      }

      id = R.id.refund_price;
      AppCompatTextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.refund_price_currency;
      AppCompatTextView refundPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceCurrency == null) {
        break missingId;
      }

      id = R.id.refund_recyclerView;
      RecyclerView refundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refundRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_refund_card_count;
      AppCompatTextView tvRefundCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCardCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_coin;
      AppCompatTextView tvRefundCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCoin == null) {
        break missingId;
      }

      id = R.id.tv_refund_tip;
      AppCompatTextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast throws ClassCastException
      // if bind is handed a root that is not a ConstraintLayout.
      return new DialogRefundBinding((ConstraintLayout) rootView, btnCancel, btnRefund,
          checkboxRefundCardCheck, refundCardCount, refundPercentageTip, refundPrice,
          refundPriceCurrency, refundRecyclerView, tvRefundCardCount, tvRefundCoin, tvRefundTip);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
