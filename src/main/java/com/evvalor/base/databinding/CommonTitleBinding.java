/*
 * Binds the common_title bar layout: back and right-side ImageViews, a title TextView, a
 * right-side TextView and a divider view under a ConstraintLayout root. bind checks all five ids
 * in turn and builds the binding only once every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.evvalor.base.databinding;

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

import com.evvalor.base.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivExpandRight;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvExpandRight;

  @NonNull
  public final View viewLine;

  private CommonTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivExpandRight, @NonNull TextView tvBarTitle,
      @NonNull TextView tvExpandRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrowBack = ivArrowBack;
    this.ivExpandRight = ivExpandRight;
    this.tvBarTitle = tvBarTitle;
    this.tvExpandRight = tvExpandRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is not attached here, and addView
    // attaches it below when that is asked for.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs, since each failed lookup jumps straight past
    // the return to the throw below.
    missingId: {
      id = R.id.iv_arrow_back;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.iv_expand_right;
      ImageView ivExpandRight = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandRight == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_expand_right;
      TextView tvExpandRight = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandRight == null) {
        break missingId;
      }

      // view_line is looked up as a plain View, so a view of any type with that id satisfies it.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every argument here is non-null, because each null case left the block before reaching
      // this line.
      return new CommonTitleBinding((ConstraintLayout) rootView, ivArrowBack, ivExpandRight,
          tvBarTitle, tvExpandRight, viewLine);
    }
    // Because id was set before each lookup, it names the view that was missing; it is
    // tv_bar_title, for example, when the title is absent but both images exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
