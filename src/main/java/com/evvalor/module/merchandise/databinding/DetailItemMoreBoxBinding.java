/*
 * Binds the detail_item_more_box layout, whose root is itself a RecyclerView and which exposes no
 * child views.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.module.merchandise.R;

public final class DetailItemMoreBoxBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private DetailItemMoreBoxBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemMoreBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemMoreBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated RecyclerView itself because attachToRoot is false, and
    // attaching to the parent is a separate step below.
    View root = inflater.inflate(R.layout.detail_item_more_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemMoreBoxBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailItemMoreBoxBinding((RecyclerView) rootView);
  }
}
