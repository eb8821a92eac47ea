/*
 * Binds the detail_item_header layout, exposing seventeen of its child views as typed fields
 * beside the ConstraintLayout root. inflate builds the layout and hands the root to bind. bind
 * looks up each child in the order of the fields, stops at the first one that is absent and throws
 * with that child's resource name. Once built, the fields never change, so a binding describes
 * exactly one inflated tree.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.widget.banner.Banner;
import com.evvalor.module.merchandise.R;

public final class DetailItemHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot, and every other field is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's Banner widget, so the view with id banner must be that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  /**
   * Several fields, such as this one, headerMargin and icBuff, are typed as plain View, so only
   * the View API is available on them without a cast.
   */
  @NonNull
  public final View bgBoxList;

  @NonNull
  public final View bgCoin;

  @NonNull
  public final View bgDiamond;

  @NonNull
  public final View bgRefundCard;

  /**
   * Unlike the header fields of the other bindings in this package, this one is a plain ImageView
   * and not a nested binding.
   */
  @NonNull
  public final ImageView header;

  @NonNull
  public final View headerMargin;

  @NonNull
  public final ImageView icBoxList;

  @NonNull
  public final View icBuff;

  @NonNull
  public final ImageView icCoin;

  @NonNull
  public final ImageView icDiamond;

  @NonNull
  public final ImageView icRefundCard;

  @NonNull
  public final ImageView ivActivityTip;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatToggleButton tgPlayerState;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvDiamondCount;

  private DetailItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View bgBoxList, @NonNull View bgCoin, @NonNull View bgDiamond,
      @NonNull View bgRefundCard, @NonNull ImageView header, @NonNull View headerMargin,
      @NonNull ImageView icBoxList, @NonNull View icBuff, @NonNull ImageView icCoin,
      @NonNull ImageView icDiamond, @NonNull ImageView icRefundCard,
      @NonNull ImageView ivActivityTip, @NonNull TextView productName,
      @NonNull AppCompatToggleButton tgPlayerState, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatTextView tvDiamondCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgBoxList = bgBoxList;
    this.bgCoin = bgCoin;
    this.bgDiamond = bgDiamond;
    this.bgRefundCard = bgRefundCard;
    this.header = header;
    this.headerMargin = headerMargin;
    this.icBoxList = icBoxList;
    this.icBuff = icBuff;
    this.icCoin = icCoin;
    this.icDiamond = icDiamond;
    this.icRefundCard = icRefundCard;
    this.ivActivityTip = ivActivityTip;
    this.productName = productName;
    this.tgPlayerState = tgPlayerState;
    this.tvCoinCount = tvCoinCount;
    this.tvDiamondCount = tvDiamondCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root's layout attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself. With attachToParent
    // true, a null parent fails at addView after inflation has already happened.
    View root = inflater.inflate(R.layout.detail_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing, because only
      // the earliest one reaches the message.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_box_list;
      View bgBoxList = ViewBindings.findChildViewById(rootView, id);
      if (bgBoxList == null) {
        break missingId;
      }

      id = R.id.bg_coin;
      View bgCoin = ViewBindings.findChildViewById(rootView, id);
      if (bgCoin == null) {
        break missingId;
      }

      id = R.id.bg_diamond;
      View bgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (bgDiamond == null) {
        break missingId;
      }

      id = R.id.bg_refund_card;
      View bgRefundCard = ViewBindings.findChildViewById(rootView, id);
      if (bgRefundCard == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_margin;
      View headerMargin = ViewBindings.findChildViewById(rootView, id);
      if (headerMargin == null) {
        break missingId;
      }

      id = R.id.ic_box_list;
      ImageView icBoxList = ViewBindings.findChildViewById(rootView, id);
      if (icBoxList == null) {
        break missingId;
      }

      id = R.id.ic_buff;
      View icBuff = ViewBindings.findChildViewById(rootView, id);
      if (icBuff == null) {
        break missingId;
      }

      id = R.id.ic_coin;
      ImageView icCoin = ViewBindings.findChildViewById(rootView, id);
      if (icCoin == null) {
        break missingId;
      }

      id = R.id.ic_diamond;
      ImageView icDiamond = ViewBindings.findChildViewById(rootView, id);
      if (icDiamond == null) {
        break missingId;
      }

      id = R.id.ic_refund_card;
      ImageView icRefundCard = ViewBindings.findChildViewById(rootView, id);
      if (icRefundCard == null) {
        break missingId;
      }

      id = R.id.iv_activity_tip;
      ImageView ivActivityTip = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityTip == null) {
        break missingId;
      }

      // Here product_name is looked up as a plain TextView, whereas DetailItemInfoBinding types
      // the same id as AppCompatTextView, because there it is resolved in a different layout.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tg_player_state;
      AppCompatToggleButton tgPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (tgPlayerState == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      AppCompatTextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeed. The root is cast without a check,
      // so a root that is not a ConstraintLayout fails here.
      return new DetailItemHeaderBinding((ConstraintLayout) rootView, banner, bgBoxList, bgCoin,
          bgDiamond, bgRefundCard, header, headerMargin, icBoxList, icBuff, icCoin, icDiamond,
          icRefundCard, ivActivityTip, productName, tgPlayerState, tvCoinCount, tvDiamondCount);
    }
    // Example: with only tv_diamond_count absent, all sixteen earlier lookups pass, id holds
    // R.id.tv_diamond_count, and the message ends with its package-qualified name
    // id/tv_diamond_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
