/*
 * Binds the detail_item_recomment_type layout, exposing only its ConstraintLayout root and no
 * child views.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.module.merchandise.R;

public final class DetailItemRecommentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DetailItemRecommentTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemRecommentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemRecommentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root itself since attachToRoot is false, and addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_item_recomment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemRecommentTypeBinding bind(@NonNull View rootView) {
    // No child lookups exist, so this null test and the cast below are the only checks, and a root
    // of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailItemRecommentTypeBinding((ConstraintLayout) rootView);
  }
}
