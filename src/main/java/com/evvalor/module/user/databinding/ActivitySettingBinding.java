/*
 * Holds the views of the activity_setting layout under a LinearLayout root: a push-switch image,
 * three row containers, an included title and three text views. The two inflate overloads inflate
 * without attaching and pass the view to bind. bind finds each id in turn below the root and
 * throws a NullPointerException naming the first absent id, so every looked-up view in a returned
 * binding is present.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPushSwitch;

  /**
   * The name is used as it stands and matches the ll_acount id looked up in bind.
   */
  @NonNull
  public final LinearLayout llAcount;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * Wrapper binding for the included title layout rather than a plain view.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvBindNumber;

  @NonNull
  public final TextView tvCacheSpace;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPushSwitch,
      @NonNull LinearLayout llAcount, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llClearCache, @NonNull CommonTitleBinding title,
      @NonNull TextView tvBindNumber, @NonNull TextView tvCacheSpace, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivPushSwitch = ivPushSwitch;
    this.llAcount = llAcount;
    this.llBindPhone = llBindPhone;
    this.llClearCache = llClearCache;
    this.title = title;
    this.tvBindNumber = tvBindNumber;
    this.tvCacheSpace = tvCacheSpace;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout parameters without adding it; the addView call
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, breaking out leaves it on the missing view, which
    // the code after the block reports.
    missingId: {
      id = R.id.iv_push_switch;
      // findChildViewById searches the children of rootView and returns null when nothing matches,
      // which triggers the break.
      ImageView ivPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPushSwitch == null) {
        break missingId;
      }

      id = R.id.ll_acount;
      LinearLayout llAcount = ViewBindings.findChildViewById(rootView, id);
      if (llAcount == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title must be found before tv_bind_number is checked, so a layout without both title
      // and tv_logout reports title.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.tv_bind_number;
      TextView tvBindNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNumber == null) {
        break missingId;
      }

      id = R.id.tv_cache_space;
      TextView tvCacheSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSpace == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once all eight lookups have succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, ivPushSwitch, llAcount,
          llBindPhone, llClearCache, binding_title, tvBindNumber, tvCacheSpace, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
