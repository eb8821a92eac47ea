/*
 * Binds the common_search_header layout: a ConstraintLayout root with a bottom line, an EditText,
 * a back ImageView and a right-hand TextView. inflate builds the view tree, and bind resolves the
 * four children by id in the order bottom_line, editor, iv_arrow_back, tv_right. When several are
 * absent, the exception names the first missing one in that order.
 */
package com.evvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.R;

public final class CommonSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText editor;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final TextView tvRight;

  private CommonSearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull EditText editor, @NonNull ImageView ivArrowBack, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.editor = editor;
    this.ivArrowBack = ivArrowBack;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attachToParent is true. bind
    // therefore runs on the new root and not on the parent, which the three-argument inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.common_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, and a null result breaks out of the labelled
    // block with id still naming that view; a missing editor, for example, leaves R.id.editor for
    // the message.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.editor;
      EditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.iv_arrow_back;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommonSearchHeaderBinding((ConstraintLayout) rootView, bottomLine, editor,
          ivArrowBack, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
