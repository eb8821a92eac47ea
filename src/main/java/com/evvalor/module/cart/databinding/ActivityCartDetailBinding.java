/*
 * Maps the cart detail layout, activity_cart_detail, onto twenty public fields plus the root, so
 * callers reach its views without calling findViewById. inflate turns the layout into views and
 * delegates to bind. bind looks up every required id in a fixed order and constructs the binding
 * only after all of them are found. The child with id title is the only one wrapped in a nested
 * CommonTitleBinding; every other entry is stored as the found view cast to its field type. All
 * references are final and set once in the private constructor, so the bound views cannot change
 * after binding.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.base.widget.CustomTextView;
import com.evvalor.base.widget.LayoutStub;
import com.evvalor.module.cart.R;

public final class ActivityCartDetailBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of activity_cart_detail, exposed through getRoot. bind requires the
   * supplied root to be of this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvCheckLogistics;

  @NonNull
  public final CustomTextView ctvConfirmReceipt;

  @NonNull
  public final CustomTextView ctvCopyLogistic;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final View point1;

  /**
   * Holds a nested binding rather than a raw view, so the title's inner views are reached through
   * this object.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvCartDetail;

  @NonNull
  public final TextView tvCartId;

  @NonNull
  public final TextView tvCartStatus;

  @NonNull
  public final TextView tvLeadingCartId;

  @NonNull
  public final TextView tvLeadingLogisticNum;

  @NonNull
  public final TextView tvLeadingOpenTime;

  @NonNull
  public final TextView tvLeadingPickTime;

  @NonNull
  public final TextView tvLogisticNum;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final LayoutStub viewAddress;

  @NonNull
  public final LayoutStub viewCartDetail;

  @NonNull
  public final View viewCartStatus;

  @NonNull
  public final ImageView viewLeading;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityCartDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvCheckLogistics, @NonNull CustomTextView ctvConfirmReceipt,
      @NonNull CustomTextView ctvCopyLogistic, @NonNull LinearLayout llBottomBar,
      @NonNull View point1, @NonNull CommonTitleBinding title, @NonNull TextView tvCartDetail,
      @NonNull TextView tvCartId, @NonNull TextView tvCartStatus,
      @NonNull TextView tvLeadingCartId, @NonNull TextView tvLeadingLogisticNum,
      @NonNull TextView tvLeadingOpenTime, @NonNull TextView tvLeadingPickTime,
      @NonNull TextView tvLogisticNum, @NonNull TextView tvOpenTime, @NonNull TextView tvPickTime,
      @NonNull LayoutStub viewAddress, @NonNull LayoutStub viewCartDetail,
      @NonNull View viewCartStatus, @NonNull ImageView viewLeading) {
    this.rootView = rootView;
    this.ctvCheckLogistics = ctvCheckLogistics;
    this.ctvConfirmReceipt = ctvConfirmReceipt;
    this.ctvCopyLogistic = ctvCopyLogistic;
    this.llBottomBar = llBottomBar;
    this.point1 = point1;
    this.title = title;
    this.tvCartDetail = tvCartDetail;
    this.tvCartId = tvCartId;
    this.tvCartStatus = tvCartStatus;
    this.tvLeadingCartId = tvLeadingCartId;
    this.tvLeadingLogisticNum = tvLeadingLogisticNum;
    this.tvLeadingOpenTime = tvLeadingOpenTime;
    this.tvLeadingPickTime = tvLeadingPickTime;
    this.tvLogisticNum = tvLogisticNum;
    this.tvOpenTime = tvOpenTime;
    this.tvPickTime = tvPickTime;
    this.viewAddress = viewAddress;
    this.viewCartDetail = viewCartDetail;
    this.viewCartStatus = viewCartStatus;
    this.viewLeading = viewLeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single path into bind whether or not
    // the view is attached. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before looking it up, so a break carries that id out of the block.
    // For example, if ctv_check_logistics through point_1 are present but title is absent, id is
    // R.id.title and the tv_ and view_ ids are never checked.
    missingId: {
      id = R.id.ctv_check_logistics;
      // findChildViewById returns the match already typed as the local's declared type, so a view
      // of a different class under this id fails with ClassCastException instead of returning
      // null.
      CustomTextView ctvCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (ctvCheckLogistics == null) {
        break missingId;
      }

      id = R.id.ctv_confirm_receipt;
      CustomTextView ctvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ctvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.ctv_copy_logistic;
      CustomTextView ctvCopyLogistic = ViewBindings.findChildViewById(rootView, id);
      if (ctvCopyLogistic == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.point_1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title view is found, before the remaining ids
      // are checked.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.tv_cart_detail;
      TextView tvCartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDetail == null) {
        break missingId;
      }

      id = R.id.tv_cart_id;
      TextView tvCartId = ViewBindings.findChildViewById(rootView, id);
      if (tvCartId == null) {
        break missingId;
      }

      id = R.id.tv_cart_status;
      TextView tvCartStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStatus == null) {
        break missingId;
      }

      id = R.id.tv_leading_cart_id;
      TextView tvLeadingCartId = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadingCartId == null) {
        break missingId;
      }

      id = R.id.tv_leading_logistic_num;
      TextView tvLeadingLogisticNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadingLogisticNum == null) {
        break missingId;
      }

      id = R.id.tv_leading_open_time;
      TextView tvLeadingOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadingOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_leading_pick_time;
      TextView tvLeadingPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadingPickTime == null) {
        break missingId;
      }

      id = R.id.tv_logistic_num;
      TextView tvLogisticNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticNum == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.view_address;
      LayoutStub viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_cart_detail;
      LayoutStub viewCartDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewCartDetail == null) {
        break missingId;
      }

      id = R.id.view_cart_status;
      View viewCartStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewCartStatus == null) {
        break missingId;
      }

      id = R.id.view_leading;
      ImageView viewLeading = ViewBindings.findChildViewById(rootView, id);
      if (viewLeading == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. The cast requires the layout root to
      // be a LinearLayout.
      return new ActivityCartDetailBinding((LinearLayout) rootView, ctvCheckLogistics,
          ctvConfirmReceipt, ctvCopyLogistic, llBottomBar, point1, binding_title, tvCartDetail,
          tvCartId, tvCartStatus, tvLeadingCartId, tvLeadingLogisticNum, tvLeadingOpenTime,
          tvLeadingPickTime, tvLogisticNum, tvOpenTime, tvPickTime, viewAddress, viewCartDetail,
          viewCartStatus, viewLeading);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view. The failure is reported as a NullPointerException, so code that handles it
    // has to catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
