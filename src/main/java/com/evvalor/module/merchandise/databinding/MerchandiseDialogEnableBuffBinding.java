/*
 * Binds five children of a ConstraintLayout-rooted layout: four plain views and one
 * AppCompatTextView. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind looks up each child by id in field order, stops at the first one absent and throws
 * NullPointerException naming it; otherwise it casts the root and returns the filled instance.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class MerchandiseDialogEnableBuffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnArrow;

  /**
   * The only field typed as a text view; the rest are plain View handles, so their specific view
   * class is not checked by bind.
   */
  @NonNull
  public final AppCompatTextView btnContent;

  @NonNull
  public final View btnEnable;

  @NonNull
  public final View content;

  @NonNull
  public final View title;

  private MerchandiseDialogEnableBuffBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnArrow, @NonNull AppCompatTextView btnContent, @NonNull View btnEnable,
      @NonNull View content, @NonNull View title) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnContent = btnContent;
    this.btnEnable = btnEnable;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchandiseDialogEnableBuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchandiseDialogEnableBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params without adding
    // it; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.merchandise_dialog_enable_buff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchandiseDialogEnableBuffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break leaves the absent view's id for the error
    // message. Example: if content is missing, the break fires with id equal to R.id.content, and
    // title is never searched.
    missingId: {
      id = R.id.btn_arrow;
      View btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_content;
      AppCompatTextView btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      View btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MerchandiseDialogEnableBuffBinding((ConstraintLayout) rootView, btnArrow,
          btnContent, btnEnable, content, title);
    }
    // Resolves the numeric id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
