/*
 * Binds the address detail layout, a ConstraintLayout root with one image and two text views, to
 * typed fields. inflate creates the layout and hands its root to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first missing id; otherwise it
 * returns a holder whose getRoot is that root.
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

import com.evvalor.module.cart.R;

public final class AddressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeadingAddress;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvReceiverInfo;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private AddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeadingAddress, @NonNull TextView tvFullAddress,
      @NonNull TextView tvReceiverInfo) {
    this.rootView = rootView;
    this.ivLeadingAddress = ivLeadingAddress;
    this.tvFullAddress = tvFullAddress;
    this.tvReceiverInfo = tvReceiverInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind casts. A non-null
    // parent still sets that root's layout params.
    View root = inflater.inflate(R.layout.address_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in "id".
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. With only tv_receiver_info absent,
      // the first two succeed and id ends as R.id.tv_receiver_info.
      id = R.id.iv_leading_address;
      ImageView ivLeadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadingAddress == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_info;
      TextView tvReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new AddressDetailBinding((ConstraintLayout) rootView, ivLeadingAddress, tvFullAddress,
          tvReceiverInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
