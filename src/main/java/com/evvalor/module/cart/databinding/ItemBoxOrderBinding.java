/*
 * Binds the box order item layout to typed fields. These are text views at ctv_apply_deliver and
 * ctv_order_id, an arrow and a box image, five reward images and five state texts numbered 0 to 4,
 * price, reward, title and open-time texts, and a plain View at view_click_look_reward. inflate
 * produces the layout and passes its root to bind, and callers that already hold an inflated root
 * call bind directly. bind checks all nineteen children in declaration order and returns a holder
 * only if every one is present. The first missing child ends the checks with a
 * NullPointerException naming its id.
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

import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.cart.R;

public final class ItemBoxOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView while the next field is CustomTextView. The view in the layout must be
   * this type or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ctvApplyDeliver;

  @NonNull
  public final CustomTextView ctvOrderId;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBoxImg;

  /**
   * The five reward images are separate fields rather than an array, so code that works by index
   * must map 0 through 4 onto ivReward0 through ivReward4 itself.
   */
  @NonNull
  public final ImageView ivReward0;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivReward3;

  @NonNull
  public final ImageView ivReward4;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvBoxReward;

  @NonNull
  public final TextView tvBoxTitle;

  @NonNull
  public final TextView tvOpenTime;

  /**
   * Like the reward images, the five state texts are five distinct fields, and each one must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvState0;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvState4;

  @NonNull
  public final View viewClickLookReward;

  /**
   * Private and reached only from bind, which supplies each of the nineteen views after its null
   * check. All fields are final, so they keep pointing at the same views.
   */
  private ItemBoxOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctvApplyDeliver, @NonNull CustomTextView ctvOrderId,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBoxImg, @NonNull ImageView ivReward0,
      @NonNull ImageView ivReward1, @NonNull ImageView ivReward2, @NonNull ImageView ivReward3,
      @NonNull ImageView ivReward4, @NonNull TextView tvBoxPrice, @NonNull TextView tvBoxReward,
      @NonNull TextView tvBoxTitle, @NonNull TextView tvOpenTime, @NonNull TextView tvState0,
      @NonNull TextView tvState1, @NonNull TextView tvState2, @NonNull TextView tvState3,
      @NonNull TextView tvState4, @NonNull View viewClickLookReward) {
    this.rootView = rootView;
    this.ctvApplyDeliver = ctvApplyDeliver;
    this.ctvOrderId = ctvOrderId;
    this.ivArrow = ivArrow;
    this.ivBoxImg = ivBoxImg;
    this.ivReward0 = ivReward0;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivReward3 = ivReward3;
    this.ivReward4 = ivReward4;
    this.tvBoxPrice = tvBoxPrice;
    this.tvBoxReward = tvBoxReward;
    this.tvBoxTitle = tvBoxTitle;
    this.tvOpenTime = tvOpenTime;
    this.tvState0 = tvState0;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvState4 = tvState4;
    this.viewClickLookReward = viewClickLookReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the item's own root, which bind casts to
    // ConstraintLayout. parent must be non-null when attachToParent is true, because it is then
    // used for addView.
    View root = inflater.inflate(R.layout.item_box_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxOrderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in "id".
    int id;
    // Suppose the layout lacks only iv_reward_3. Eight lookups succeed and the ninth leaves id as
    // R.id.iv_reward_3. The error names that id even if later ones such as tv_state_4 are also
    // absent, because their lookups never run.
    missingId: {
      id = R.id.ctv_apply_deliver;
      TextView ctvApplyDeliver = ViewBindings.findChildViewById(rootView, id);
      if (ctvApplyDeliver == null) {
        break missingId;
      }

      id = R.id.ctv_order_id;
      CustomTextView ctvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (ctvOrderId == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.iv_reward_0;
      ImageView ivReward0 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward0 == null) {
        break missingId;
      }

      id = R.id.iv_reward_1;
      ImageView ivReward1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward1 == null) {
        break missingId;
      }

      id = R.id.iv_reward_2;
      ImageView ivReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = R.id.iv_reward_3;
      ImageView ivReward3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward3 == null) {
        break missingId;
      }

      id = R.id.iv_reward_4;
      ImageView ivReward4 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward4 == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_box_reward;
      TextView tvBoxReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxReward == null) {
        break missingId;
      }

      id = R.id.tv_box_title;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_state_0;
      TextView tvState0 = ViewBindings.findChildViewById(rootView, id);
      if (tvState0 == null) {
        break missingId;
      }

      id = R.id.tv_state_1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state_2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state_3;
      TextView tvState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.tv_state_4;
      TextView tvState4 = ViewBindings.findChildViewById(rootView, id);
      if (tvState4 == null) {
        break missingId;
      }

      id = R.id.view_click_look_reward;
      View viewClickLookReward = ViewBindings.findChildViewById(rootView, id);
      if (viewClickLookReward == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a ConstraintLayout, even after all
      // nineteen lookups succeeded.
      return new ItemBoxOrderBinding((ConstraintLayout) rootView, ctvApplyDeliver, ctvOrderId,
          ivArrow, ivBoxImg, ivReward0, ivReward1, ivReward2, ivReward3, ivReward4, tvBoxPrice,
          tvBoxReward, tvBoxTitle, tvOpenTime, tvState0, tvState1, tvState2, tvState3, tvState4,
          viewClickLookReward);
    }
    // Runs only after a break out of the labeled block. The failing id is turned into its
    // package:id/entry name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
