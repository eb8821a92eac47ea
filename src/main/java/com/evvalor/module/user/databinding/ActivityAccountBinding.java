/*
 * Holds typed references to the views of the activity_account layout: a LinearLayout root with two
 * images, three row containers, an included title and six text views. Both inflate overloads
 * inflate without attaching and hand the view to bind. bind looks up every required view by id and
 * throws if any is absent, so every looked-up view in a returned binding is present.
 */
package com.evvalor.module.user.databinding;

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
import com.evvalor.module.user.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llMyAvatar;

  @NonNull
  public final LinearLayout llMyId;

  @NonNull
  public final LinearLayout llMyNickname;

  /**
   * Binding of the included title layout, not a plain view.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserTip;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llMyAvatar,
      @NonNull LinearLayout llMyId, @NonNull LinearLayout llMyNickname,
      @NonNull CommonTitleBinding title, @NonNull TextView tvAppVersion, @NonNull TextView tvLogout,
      @NonNull TextView tvPrivacyTip, @NonNull TextView tvUserId, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserTip) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.llMyAvatar = llMyAvatar;
    this.llMyId = llMyId;
    this.llMyNickname = llMyNickname;
    this.title = title;
    this.tvAppVersion = tvAppVersion;
    this.tvLogout = tvLogout;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvUserId = tvUserId;
    this.tvUserNickname = tvUserNickname;
    this.tvUserTip = tvUserTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before the lookup, so when a break leaves
    // this block, id still names the first missing view in this order.
    missingId: {
      id = R.id.iv_app_icon;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null for a root that is not a ViewGroup.
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar;
      LinearLayout llMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_my_id;
      LinearLayout llMyId = ViewBindings.findChildViewById(rootView, id);
      if (llMyId == null) {
        break missingId;
      }

      id = R.id.ll_my_nickname;
      LinearLayout llMyNickname = ViewBindings.findChildViewById(rootView, id);
      if (llMyNickname == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the remaining lookups run.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      // The lookups run in field order, so if both tv_app_version and tv_logout are absent, the
      // exception names tv_app_version.
      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip;
      TextView tvPrivacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_tip;
      TextView tvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, only after all lookups have succeeded.
      return new ActivityAccountBinding((LinearLayout) rootView, ivAppIcon, ivUserAvatar,
          llMyAvatar, llMyId, llMyNickname, binding_title, tvAppVersion, tvLogout, tvPrivacyTip,
          tvUserId, tvUserNickname, tvUserTip);
    }
    // getResourceName turns the saved id into its full resource name, of the form package:id/name,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
