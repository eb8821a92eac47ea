/*
 * Binds the dialog_diamond_noenough_layout layout, exposing an ImageView, a CustomTextView and a
 * TextView under a ConstraintLayout root. inflate builds the tree detached from any parent and
 * passes its root to bind. bind finds the three views by id in that order and returns a binding
 * only if all are present; otherwise it throws NullPointerException naming the first missing id.
 */
package com.evvalor.databinding;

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

import com.evvalor.R;
import com.evvalor.base.widget.CustomTextView;

public final class DialogDiamondNoenoughLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as CustomTextView, so the view under tv_btn_iknow must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvBtnIknow;

  @NonNull
  public final TextView tvMessage;

  private DialogDiamondNoenoughLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull CustomTextView tvBtnIknow, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtnIknow = tvBtnIknow;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiamondNoenoughLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiamondNoenoughLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own root even when a parent is given, because attaching is
    // deferred to the check below.
    View root = inflater.inflate(R.layout.dialog_diamond_noenough_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiamondNoenoughLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_iknow;
      CustomTextView tvBtnIknow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnIknow == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogDiamondNoenoughLayoutBinding((ConstraintLayout) rootView, ivClose,
          tvBtnIknow, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
