/*
 * Binds item_notify_invite, which has the same shape as item_notify_common: a LinearLayout root
 * with an ImageView and two TextViews. inflate produces the tree and delegates to bind; bind
 * verifies imv_icon, tv_desc and tv_title in that order, returning a fully populated holder or
 * throwing for the first id it cannot find.
 */
package com.evvalor.databinding;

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

import com.evvalor.R;

public final class ItemNotifyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemNotifyInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the caller must attach getRoot()
    // itself and the root's layout_ attributes get no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notify_invite, parent, false);
    // attachToParent set to true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the lookups succeed for any ViewGroup holding these
      // ids, so a wrong root type is only caught here.
      return new ItemNotifyInviteBinding((LinearLayout) rootView, imvIcon, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
