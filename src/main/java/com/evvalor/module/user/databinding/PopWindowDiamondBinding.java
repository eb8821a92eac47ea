/*
 * Wraps the pop_window_diamond layout, whose whole tree is a single TextView. The binding
 * therefore exposes no child fields, and getRoot is the only way to reach the view. inflate works
 * as in the other bindings and then hands the root to bind.
 */
package com.evvalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvalor.module.user.R;

public final class PopWindowDiamondBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopWindowDiamondBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowDiamondBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull is not enforced at runtime. With no children to
    // look up, the cast below is the only other way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopWindowDiamondBinding((TextView) rootView);
  }
}
