/*
 * Holds typed references to the views of the fragment_my layout so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its top view to
 * bind. bind looks up every child by id, stops at the first one absent and throws; otherwise it
 * passes all of them to the private constructor. The resulting object is immutable: each field is
 * final and set once, and getRoot returns the ScrollView that bind received. Callers that already
 * hold an inflated tree can call bind directly instead of inflate.
 */
package com.evvalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.user.R;

/**
 * Implements ViewBinding so generic code can ask for getRoot. The view fields are public and
 * final, so callers read the views directly and cannot replace them.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the passed view to ScrollView, so a root
   * of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every view field below, this is non-null once construction succeeds, because bind throws
   * before calling the constructor if any of its lookups returns null.
   */
  @NonNull
  public final CustomTextView ctvAccomplishNum;

  @NonNull
  public final CustomTextView ctvDeliverNum;

  @NonNull
  public final CustomTextView ctvReceiveNum;

  @NonNull
  public final CustomTextView ctvUnpickNum;

  @NonNull
  public final LinearLayout exchangeRecordLayout;

  @NonNull
  public final CustomTextView inviteCodeCopy;

  @NonNull
  public final TextView inviteCodeTip;

  @NonNull
  public final ImageView ivCoinBig;

  @NonNull
  public final ImageView ivDiamondBig;

  /**
   * Declared as plain View rather than ImageView, so only View methods are available on it without
   * a cast. The same holds for ivMyDiamond and the three view-prefixed fields at the end.
   */
  @NonNull
  public final View ivMyCoin;

  @NonNull
  public final View ivMyDiamond;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout leadingCartLayout;

  @NonNull
  public final LinearLayout leadingLayout;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llMyBrowsingHistory;

  @NonNull
  public final LinearLayout llMyCoupon;

  @NonNull
  public final LinearLayout llMyInviteCode;

  @NonNull
  public final LinearLayout llMyRecycleCard;

  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout myLeadingCartLayout;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final TextView tvAccomplish;

  @NonNull
  public final TextView tvCoinDes;

  @NonNull
  public final TextView tvDiamondDes;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLeadingDiamond;

  @NonNull
  public final TextView tvMyDiamond;

  @NonNull
  public final TextView tvOkCoinNum;

  /**
   * Unlike the other tv-prefixed fields, this one is a CustomTextView. bind assigns the lookup
   * under R.id.tv_recharge to this type, so a different widget class under that id throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CustomTextView tvRecharge;

  @NonNull
  public final TextView tvToDeliver;

  @NonNull
  public final TextView tvToReceive;

  @NonNull
  public final TextView tvUnpicked;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDetailCoin;

  @NonNull
  public final View viewDetailDiamond;

  @NonNull
  public final View viewInviteCode;

  /**
   * Private, so the only route to an instance is bind, which ensures every argument is a non-null
   * view from the same tree. The argument order must match the call at the end of bind exactly.
   * Many neighbouring parameters share a type, so swapping two of them would compile without error
   * and bind the wrong view.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull CustomTextView ctvAccomplishNum,
      @NonNull CustomTextView ctvDeliverNum, @NonNull CustomTextView ctvReceiveNum,
      @NonNull CustomTextView ctvUnpickNum, @NonNull LinearLayout exchangeRecordLayout,
      @NonNull CustomTextView inviteCodeCopy, @NonNull TextView inviteCodeTip,
      @NonNull ImageView ivCoinBig, @NonNull ImageView ivDiamondBig, @NonNull View ivMyCoin,
      @NonNull View ivMyDiamond, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout leadingCartLayout, @NonNull LinearLayout leadingLayout,
      @NonNull LinearLayout llMyAddress, @NonNull LinearLayout llMyBrowsingHistory,
      @NonNull LinearLayout llMyCoupon, @NonNull LinearLayout llMyInviteCode,
      @NonNull LinearLayout llMyRecycleCard, @NonNull LinearLayout llMySetting,
      @NonNull LinearLayout myLeadingCartLayout, @NonNull TextView myOrder,
      @NonNull TextView tvAccomplish, @NonNull TextView tvCoinDes, @NonNull TextView tvDiamondDes,
      @NonNull TextView tvInviteCode, @NonNull TextView tvLeadingDiamond,
      @NonNull TextView tvMyDiamond, @NonNull TextView tvOkCoinNum,
      @NonNull CustomTextView tvRecharge, @NonNull TextView tvToDeliver,
      @NonNull TextView tvToReceive, @NonNull TextView tvUnpicked, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull View viewDetailCoin, @NonNull View viewDetailDiamond,
      @NonNull View viewInviteCode) {
    this.rootView = rootView;
    this.ctvAccomplishNum = ctvAccomplishNum;
    this.ctvDeliverNum = ctvDeliverNum;
    this.ctvReceiveNum = ctvReceiveNum;
    this.ctvUnpickNum = ctvUnpickNum;
    this.exchangeRecordLayout = exchangeRecordLayout;
    this.inviteCodeCopy = inviteCodeCopy;
    this.inviteCodeTip = inviteCodeTip;
    this.ivCoinBig = ivCoinBig;
    this.ivDiamondBig = ivDiamondBig;
    this.ivMyCoin = ivMyCoin;
    this.ivMyDiamond = ivMyDiamond;
    this.ivUserAvatar = ivUserAvatar;
    this.leadingCartLayout = leadingCartLayout;
    this.leadingLayout = leadingLayout;
    this.llMyAddress = llMyAddress;
    this.llMyBrowsingHistory = llMyBrowsingHistory;
    this.llMyCoupon = llMyCoupon;
    this.llMyInviteCode = llMyInviteCode;
    this.llMyRecycleCard = llMyRecycleCard;
    this.llMySetting = llMySetting;
    this.myLeadingCartLayout = myLeadingCartLayout;
    this.myOrder = myOrder;
    this.tvAccomplish = tvAccomplish;
    this.tvCoinDes = tvCoinDes;
    this.tvDiamondDes = tvDiamondDes;
    this.tvInviteCode = tvInviteCode;
    this.tvLeadingDiamond = tvLeadingDiamond;
    this.tvMyDiamond = tvMyDiamond;
    this.tvOkCoinNum = tvOkCoinNum;
    this.tvRecharge = tvRecharge;
    this.tvToDeliver = tvToDeliver;
    this.tvToReceive = tvToReceive;
    this.tvUnpicked = tvUnpicked;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewDetailCoin = viewDetailCoin;
    this.viewDetailDiamond = viewDetailDiamond;
    this.viewInviteCode = viewInviteCode;
  }

  /**
   * Returns the same ScrollView on every call, and the covariant return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params for the root.
   * This suits callers that add the view themselves.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater turn the layout's layout_ attributes into params
    // for parent while still returning the inflated top view. Passing true would make inflate
    // return parent instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching is done here, after inflation. parent must be non-null whenever attachToParent is
    // true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the child lookups, so a layout missing any expected id fails here rather than
    // on later use.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. rootView must be the ScrollView at the top of
   * fragment_my, not one of its children.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null and break leaves the block,
    // id still holds the id that failed. The lookups run in field order, so if both ll_my_coupon
    // and tv_user_id are absent, the error names ll_my_coupon.
    missingId: {
      id = R.id.ctv_accomplish_num;
      // Each result is cast to the local's declared type on assignment. A view of the wrong class
      // under this id therefore throws ClassCastException instead of being reported as missing.
      CustomTextView ctvAccomplishNum = ViewBindings.findChildViewById(rootView, id);
      if (ctvAccomplishNum == null) {
        break missingId;
      }

      id = R.id.ctv_deliver_num;
      CustomTextView ctvDeliverNum = ViewBindings.findChildViewById(rootView, id);
      if (ctvDeliverNum == null) {
        break missingId;
      }

      id = R.id.ctv_receive_num;
      CustomTextView ctvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (ctvReceiveNum == null) {
        break missingId;
      }

      id = R.id.ctv_unpick_num;
      CustomTextView ctvUnpickNum = ViewBindings.findChildViewById(rootView, id);
      if (ctvUnpickNum == null) {
        break missingId;
      }

      id = R.id.exchange_record_layout;
      LinearLayout exchangeRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordLayout == null) {
        break missingId;
      }

      id = R.id.invite_code_copy;
      CustomTextView inviteCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.invite_code_tip;
      TextView inviteCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTip == null) {
        break missingId;
      }

      id = R.id.iv_coin_big;
      ImageView ivCoinBig = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBig == null) {
        break missingId;
      }

      id = R.id.iv_diamond_big;
      ImageView ivDiamondBig = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondBig == null) {
        break missingId;
      }

      id = R.id.iv_my_coin;
      View ivMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoin == null) {
        break missingId;
      }

      id = R.id.iv_my_diamond;
      View ivMyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivMyDiamond == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.leading_cart_layout;
      LinearLayout leadingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadingCartLayout == null) {
        break missingId;
      }

      id = R.id.leading_layout;
      LinearLayout leadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadingLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_address;
      LinearLayout llMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.ll_my_browsing_history;
      LinearLayout llMyBrowsingHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMyBrowsingHistory == null) {
        break missingId;
      }

      id = R.id.ll_my_coupon;
      LinearLayout llMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMyCoupon == null) {
        break missingId;
      }

      id = R.id.ll_my_invite_code;
      LinearLayout llMyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llMyInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_my_recycle_card;
      LinearLayout llMyRecycleCard = ViewBindings.findChildViewById(rootView, id);
      if (llMyRecycleCard == null) {
        break missingId;
      }

      id = R.id.ll_my_setting;
      LinearLayout llMySetting = ViewBindings.findChildViewById(rootView, id);
      if (llMySetting == null) {
        break missingId;
      }

      id = R.id.my_leading_cart_layout;
      LinearLayout myLeadingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLeadingCartLayout == null) {
        break missingId;
      }

      id = R.id.my_order;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.tv_accomplish;
      TextView tvAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_coin_des;
      TextView tvCoinDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDes == null) {
        break missingId;
      }

      id = R.id.tv_diamond_des;
      TextView tvDiamondDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDes == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_leading_diamond;
      TextView tvLeadingDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadingDiamond == null) {
        break missingId;
      }

      id = R.id.tv_my_diamond;
      TextView tvMyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDiamond == null) {
        break missingId;
      }

      id = R.id.tv_ok_coin_num;
      TextView tvOkCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOkCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      CustomTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_to_deliver;
      TextView tvToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvToDeliver == null) {
        break missingId;
      }

      id = R.id.tv_to_receive;
      TextView tvToReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvToReceive == null) {
        break missingId;
      }

      id = R.id.tv_unpicked;
      TextView tvUnpicked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpicked == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_detail_coin;
      View viewDetailCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailCoin == null) {
        break missingId;
      }

      id = R.id.view_detail_diamond;
      View viewDetailDiamond = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailDiamond == null) {
        break missingId;
      }

      id = R.id.view_invite_code;
      View viewInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteCode == null) {
        break missingId;
      }

      // Reached only when all 38 lookups found a view. rootView is cast to ScrollView only here,
      // so a root of the wrong class with all its children present fails at this point.
      return new FragmentMyBinding((ScrollView) rootView, ctvAccomplishNum, ctvDeliverNum,
          ctvReceiveNum, ctvUnpickNum, exchangeRecordLayout, inviteCodeCopy, inviteCodeTip,
          ivCoinBig, ivDiamondBig, ivMyCoin, ivMyDiamond, ivUserAvatar, leadingCartLayout,
          leadingLayout, llMyAddress, llMyBrowsingHistory, llMyCoupon, llMyInviteCode,
          llMyRecycleCard, llMySetting, myLeadingCartLayout, myOrder, tvAccomplish, tvCoinDes,
          tvDiamondDes, tvInviteCode, tvLeadingDiamond, tvMyDiamond, tvOkCoinNum, tvRecharge,
          tvToDeliver, tvToReceive, tvUnpicked, tvUserId, tvUserName, viewDetailCoin,
          viewDetailDiamond, viewInviteCode);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
