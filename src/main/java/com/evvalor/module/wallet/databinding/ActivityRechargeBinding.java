/*
 * Binds the activity_recharge layout to typed fields for the recharge screen's views. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up each required child by id in a
 * fixed order, converts the title view into a CommonTitleBinding, and passes everything to the
 * private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException that names it. The root is cast to LinearLayout, so binding a layout whose
 * root is another class fails with ClassCastException.
 */
package com.evvalor.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.module.wallet.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAmountList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvCoinBalance;

  /**
   * Declared as a LinearLayout, so any lookup under tv_confirm_recharge must return that class or
   * the cast in bind fails.
   */
  @NonNull
  public final LinearLayout tvConfirmRecharge;

  @NonNull
  public final TextView tvLeadingBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final TextView tvRechargeTip4;

  /**
   * Reached only from bind, after all nine child lookups have returned non-null views.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAmountList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull CommonTitleBinding title, @NonNull TextView tvCoinBalance,
      @NonNull LinearLayout tvConfirmRecharge, @NonNull TextView tvLeadingBalance,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeNum,
      @NonNull TextView tvRechargeTip4) {
    this.rootView = rootView;
    this.rvAmountList = rvAmountList;
    this.srlRefresh = srlRefresh;
    this.title = title;
    this.tvCoinBalance = tvCoinBalance;
    this.tvConfirmRecharge = tvConfirmRecharge;
    this.tvLeadingBalance = tvLeadingBalance;
    this.tvRecharge = tvRecharge;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRechargeTip4 = tvRechargeTip4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching happens after inflation, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A null result breaks out of this block and skips the return, so the code after the block
    // only runs on failure, with id naming the view that was missing.
    missingId: {
      id = R.id.rv_amount_list;
      RecyclerView rvAmountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to CommonTitleBinding.bind, which works
      // from the title view itself.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.tv_coin_balance;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_confirm_recharge;
      LinearLayout tvConfirmRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRecharge == null) {
        break missingId;
      }

      id = R.id.tv_leading_balance;
      TextView tvLeadingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadingBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_num;
      TextView tvRechargeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip_4;
      TextView tvRechargeTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip4 == null) {
        break missingId;
      }

      // The field order in this call must match the constructor's parameter order, because several
      // adjacent parameters share the TextView type and would be swapped without any compile
      // error.
      return new ActivityRechargeBinding((LinearLayout) rootView, rvAmountList, srlRefresh,
          binding_title, tvCoinBalance, tvConfirmRecharge, tvLeadingBalance, tvRecharge,
          tvRechargeNum, tvRechargeTip4);
    }
    // Gives the message a readable resource name, such as package:id/entry, instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
