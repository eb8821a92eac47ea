/*
 * Binds the pick-up screen layout to typed view references. inflate creates the layout and passes
 * its root to bind, and a caller that already holds a root can call bind directly. bind looks up
 * thirteen children by id in a fixed order, and it wraps the title view in CommonTitleBinding.
 * Only when every lookup succeeds does it build the immutable holder, whose getRoot returns the
 * ConstraintLayout root. A missing child stops the lookups and raises a NullPointerException
 * naming that id, so the layout and this class must keep the same ids and view types.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.cart.R;

public final class ActivityPickUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewAddress;

  @NonNull
  public final CustomTextView ctvPay4Logistic;

  @NonNull
  public final RecyclerView rvCartDetail;

  @NonNull
  public final RecyclerView rvUnpickMerchandise;

  /**
   * Holds the binding returned by CommonTitleBinding.bind rather than a View, so the included
   * title's own fields are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvLogisticsCharge;

  @NonNull
  public final TextView tvLogisticsChargeNum;

  @NonNull
  public final TextView tvUnpickListTip;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final LinearLayout viewAddressDetail;

  @NonNull
  public final View viewBottomBar;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check. The fields are final, so a binding keeps the same views for its whole life.
   */
  private ActivityPickUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addNewAddress,
      @NonNull CustomTextView ctvPay4Logistic, @NonNull RecyclerView rvCartDetail,
      @NonNull RecyclerView rvUnpickMerchandise, @NonNull CommonTitleBinding title,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvFullAddress,
      @NonNull TextView tvLogisticsCharge, @NonNull TextView tvLogisticsChargeNum,
      @NonNull TextView tvUnpickListTip, @NonNull TextView tvUserInfo,
      @NonNull LinearLayout viewAddressDetail, @NonNull View viewBottomBar) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.ctvPay4Logistic = ctvPay4Logistic;
    this.rvCartDetail = rvCartDetail;
    this.rvUnpickMerchandise = rvUnpickMerchandise;
    this.title = title;
    this.tvAddressDetail = tvAddressDetail;
    this.tvFullAddress = tvFullAddress;
    this.tvLogisticsCharge = tvLogisticsCharge;
    this.tvLogisticsChargeNum = tvLogisticsChargeNum;
    this.tvUnpickListTip = tvUnpickListTip;
    this.tvUserInfo = tvUserInfo;
    this.viewAddressDetail = viewAddressDetail;
    this.viewBottomBar = viewBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way the returned View is the layout's own root and
    // not the parent, which bind needs for its ConstraintLayout cast. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_pick_up, parent, false);
    if (attachToParent) {
      // Adds the root after inflation as the parent's last child, and the binding still wraps the
      // root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in "id".
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the first four views
    // exist but rv_unpick_merchandise is absent, the fifth lookup breaks out with id equal to
    // R.id.rv_unpick_merchandise, and no later lookup runs.
    missingId: {
      id = R.id.add_new_address;
      TextView addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.ctv_pay_4_logistic;
      CustomTextView ctvPay4Logistic = ViewBindings.findChildViewById(rootView, id);
      if (ctvPay4Logistic == null) {
        break missingId;
      }

      id = R.id.rv_cart_detail;
      RecyclerView rvCartDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCartDetail == null) {
        break missingId;
      }

      id = R.id.rv_unpick_merchandise;
      RecyclerView rvUnpickMerchandise = ViewBindings.findChildViewById(rootView, id);
      if (rvUnpickMerchandise == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to CommonTitleBinding.bind. The
      // returned binding, not the View, is what the constructor stores.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_logistics_charge;
      TextView tvLogisticsCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCharge == null) {
        break missingId;
      }

      id = R.id.tv_logistics_charge_num;
      TextView tvLogisticsChargeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsChargeNum == null) {
        break missingId;
      }

      id = R.id.tv_unpick_list_tip;
      TextView tvUnpickListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpickListTip == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.view_address_detail;
      LinearLayout viewAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetail == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar;
      View viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type makes
      // this line throw ClassCastException even after every child was found.
      return new ActivityPickUpBinding((ConstraintLayout) rootView, addNewAddress, ctvPay4Logistic,
          rvCartDetail, rvUnpickMerchandise, binding_title, tvAddressDetail, tvFullAddress,
          tvLogisticsCharge, tvLogisticsChargeNum, tvUnpickListTip, tvUserInfo, viewAddressDetail,
          viewBottomBar);
    }
    // Reached only through a break. getResourceName turns the saved int into a name of the form
    // package:id/entry, so the message shows the id's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout without one of these views must catch
    // NullPointerException, since that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
