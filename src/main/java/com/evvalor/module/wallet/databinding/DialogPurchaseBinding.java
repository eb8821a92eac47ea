/*
 * Binds the dialog_purchase layout, whose root is a ConstraintLayout, to twenty-four typed child
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind looks up every
 * child id in a fixed order and only calls the private constructor after all of them are found. If
 * any lookup returns null, control leaves the labeled block, and the id of that view is turned
 * into a resource name and thrown in a NullPointerException. The holder's fields are final and
 * public, so after binding, callers read the views directly and never look them up again.
 */
package com.evvalor.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPurchaseBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the root to that class, so a layout
   * with a different root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image field; declared as ShapeableImageView, so the view under box_img must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView boxImg;

  @NonNull
  public final AppCompatTextView boxName;

  @NonNull
  public final AppCompatTextView boxPrice;

  @NonNull
  public final AppCompatTextView boxPriceCurrency;

  /**
   * btnClose and btnPurchase are typed as AppCompatTextView, not as buttons, so only text-view
   * APIs are available on them without a cast.
   */
  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * btnMustReadConfirm, cbCoinDeductionConfirm and cbDiamondDeductionConfirm are the three
   * AppCompatCheckBox fields, so checked state can be read from these three without a cast.
   */
  @NonNull
  public final AppCompatCheckBox btnMustReadConfirm;

  @NonNull
  public final AppCompatTextView btnPurchase;

  @NonNull
  public final AppCompatCheckBox cbCoinDeductionConfirm;

  @NonNull
  public final AppCompatCheckBox cbDiamondDeductionConfirm;

  @NonNull
  public final AppCompatTextView couponConflictTip;

  /**
   * Declared as a plain View, so whatever class the layout places under coupon_layout is accepted;
   * callers must cast it for anything beyond View methods.
   */
  @NonNull
  public final View couponLayout;

  @NonNull
  public final AppCompatTextView noRefundHint;

  @NonNull
  public final AppCompatTextView tvBoxType;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinCurrency;

  @NonNull
  public final AppCompatTextView tvCoinRemain;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponDeduction;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvDiamondDeduction;

  @NonNull
  public final AppCompatTextView tvDiamondDeductionCount;

  @NonNull
  public final AppCompatTextView tvDiamondDeductionCurrency;

  @NonNull
  public final AppCompatTextView tvDiamondTip;

  @NonNull
  public final AppCompatTextView tvMustReadBeforeBuying;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * arguments in bind, because twenty of them are AppCompatTextView and a swap would still
   * compile.
   */
  private DialogPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView boxImg, @NonNull AppCompatTextView boxName,
      @NonNull AppCompatTextView boxPrice, @NonNull AppCompatTextView boxPriceCurrency,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatCheckBox btnMustReadConfirm,
      @NonNull AppCompatTextView btnPurchase, @NonNull AppCompatCheckBox cbCoinDeductionConfirm,
      @NonNull AppCompatCheckBox cbDiamondDeductionConfirm,
      @NonNull AppCompatTextView couponConflictTip, @NonNull View couponLayout,
      @NonNull AppCompatTextView noRefundHint, @NonNull AppCompatTextView tvBoxType,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvCoinCurrency,
      @NonNull AppCompatTextView tvCoinRemain, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvCouponDeduction, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvDiamondDeduction,
      @NonNull AppCompatTextView tvDiamondDeductionCount,
      @NonNull AppCompatTextView tvDiamondDeductionCurrency,
      @NonNull AppCompatTextView tvDiamondTip,
      @NonNull AppCompatTextView tvMustReadBeforeBuying) {
    this.rootView = rootView;
    this.boxImg = boxImg;
    this.boxName = boxName;
    this.boxPrice = boxPrice;
    this.boxPriceCurrency = boxPriceCurrency;
    this.btnClose = btnClose;
    this.btnMustReadConfirm = btnMustReadConfirm;
    this.btnPurchase = btnPurchase;
    this.cbCoinDeductionConfirm = cbCoinDeductionConfirm;
    this.cbDiamondDeductionConfirm = cbDiamondDeductionConfirm;
    this.couponConflictTip = couponConflictTip;
    this.couponLayout = couponLayout;
    this.noRefundHint = noRefundHint;
    this.tvBoxType = tvBoxType;
    this.tvCoin = tvCoin;
    this.tvCoinCurrency = tvCoinCurrency;
    this.tvCoinRemain = tvCoinRemain;
    this.tvCoupon = tvCoupon;
    this.tvCouponDeduction = tvCouponDeduction;
    this.tvCouponName = tvCouponName;
    this.tvDiamondDeduction = tvDiamondDeduction;
    this.tvDiamondDeductionCount = tvDiamondDeductionCount;
    this.tvDiamondDeductionCurrency = tvDiamondDeductionCurrency;
    this.tvDiamondTip = tvDiamondTip;
    this.tvMustReadBeforeBuying = tvMustReadBeforeBuying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done below instead, so the same root
    // goes to bind in both cases. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A failed lookup breaks out past the return; the statement after this block only runs on
    // failure. Lookups run in declaration order, so if tv_must_read_before_buying is the only
    // absent view, all other twenty-three lookups succeed first and then the message names it.
    missingId: {
      id = R.id.box_img;
      // findChildViewById searches only under rootView. The result is cast to ShapeableImageView
      // at assignment, so a view of another class under box_img throws ClassCastException rather
      // than reaching the null check.
      ShapeableImageView boxImg = ViewBindings.findChildViewById(rootView, id);
      if (boxImg == null) {
        break missingId;
      }

      id = R.id.box_name;
      AppCompatTextView boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.box_price;
      AppCompatTextView boxPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.box_price_currency;
      AppCompatTextView boxPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (boxPriceCurrency == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This id is bound to a checkbox field even though its name begins with btn, so the view
      // under it must be an AppCompatCheckBox.
      id = R.id.btn_must_read_confirm;
      AppCompatCheckBox btnMustReadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnMustReadConfirm == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      AppCompatTextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.cb_coin_deduction_confirm;
      AppCompatCheckBox cbCoinDeductionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbCoinDeductionConfirm == null) {
        break missingId;
      }

      id = R.id.cb_diamond_deduction_confirm;
      AppCompatCheckBox cbDiamondDeductionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbDiamondDeductionConfirm == null) {
        break missingId;
      }

      id = R.id.coupon_conflict_tip;
      AppCompatTextView couponConflictTip = ViewBindings.findChildViewById(rootView, id);
      if (couponConflictTip == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      // Any view class matches here because the local is a plain View.
      View couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.no_refund_hint;
      AppCompatTextView noRefundHint = ViewBindings.findChildViewById(rootView, id);
      if (noRefundHint == null) {
        break missingId;
      }

      id = R.id.tv_box_type;
      AppCompatTextView tvBoxType = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxType == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_currency;
      AppCompatTextView tvCoinCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCurrency == null) {
        break missingId;
      }

      id = R.id.tv_coin_remain;
      AppCompatTextView tvCoinRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRemain == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_deduction;
      AppCompatTextView tvCouponDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDeduction == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_diamond_deduction;
      AppCompatTextView tvDiamondDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDeduction == null) {
        break missingId;
      }

      id = R.id.tv_diamond_deduction_count;
      AppCompatTextView tvDiamondDeductionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDeductionCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_deduction_currency;
      AppCompatTextView tvDiamondDeductionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDeductionCurrency == null) {
        break missingId;
      }

      id = R.id.tv_diamond_tip;
      AppCompatTextView tvDiamondTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTip == null) {
        break missingId;
      }

      id = R.id.tv_must_read_before_buying;
      AppCompatTextView tvMustReadBeforeBuying = ViewBindings.findChildViewById(rootView, id);
      if (tvMustReadBeforeBuying == null) {
        break missingId;
      }

      // Builds the holder once all twenty-four views exist; rootView is cast here, after the
      // lookups, so a missing child is reported before a wrong root class.
      return new DialogPurchaseBinding((ConstraintLayout) rootView, boxImg, boxName, boxPrice,
          boxPriceCurrency, btnClose, btnMustReadConfirm, btnPurchase, cbCoinDeductionConfirm,
          cbDiamondDeductionConfirm, couponConflictTip, couponLayout, noRefundHint, tvBoxType,
          tvCoin, tvCoinCurrency, tvCoinRemain, tvCoupon, tvCouponDeduction, tvCouponName,
          tvDiamondDeduction, tvDiamondDeductionCount, tvDiamondDeductionCurrency, tvDiamondTip,
          tvMustReadBeforeBuying);
    }
    // getResourceName turns the numeric id left by the failed lookup into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
