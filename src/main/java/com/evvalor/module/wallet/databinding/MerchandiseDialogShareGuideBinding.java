/*
 * Binds the merchandise_dialog_share_guide layout, whose ConstraintLayout root holds fifteen
 * required child views, two of them Guideline helpers. Both inflate overloads inflate the layout
 * and then call bind. bind looks up every child by ID in alphabetical order of the ID names and
 * passes all of them to the private constructor. The first lookup that finds nothing stops the
 * sequence and throws a NullPointerException naming that ID, so a binding is never returned with a
 * view missing.
 */
package com.evvalor.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.wallet.R;

public final class MerchandiseDialogShareGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields such as this one and btnClose, dialogBg, icContacts, icFeed, lineLeft,
   * lineRight and topMargin expose only View methods, so callers that need a more specific type
   * must cast.
   */
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final View btnClose;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final View dialogBg;

  @NonNull
  public final ImageView dialogIc;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final View icContacts;

  @NonNull
  public final View icFeed;

  /**
   * Guideline is a ConstraintLayout helper that other children are positioned against. It is
   * looked up and null-checked like any other child, so a layout without it fails in bind.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final View topMargin;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatTextView tvFeed;

  /**
   * Private, so the only way to build an instance is through bind, after all fifteen children have
   * been found.
   */
  private MerchandiseDialogShareGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull View btnClose, @NonNull AppCompatTextView content,
      @NonNull View dialogBg, @NonNull ImageView dialogIc, @NonNull AppCompatTextView dialogTitle,
      @NonNull View icContacts, @NonNull View icFeed, @NonNull Guideline leftGuide,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull Guideline rightGuide,
      @NonNull View topMargin, @NonNull AppCompatTextView tvContacts,
      @NonNull AppCompatTextView tvFeed) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnClose = btnClose;
    this.content = content;
    this.dialogBg = dialogBg;
    this.dialogIc = dialogIc;
    this.dialogTitle = dialogTitle;
    this.icContacts = icContacts;
    this.icFeed = icFeed;
    this.leftGuide = leftGuide;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.rightGuide = rightGuide;
    this.topMargin = topMargin;
    this.tvContacts = tvContacts;
    this.tvFeed = tvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchandiseDialogShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchandiseDialogShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and the attaching is done by the addView below. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.merchandise_dialog_share_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so an attached root that lacks a child still causes an exception
    // after it has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MerchandiseDialogShareGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that failed. For
    // example, if tv_contacts is missing, the first thirteen lookups succeed, the fourteenth
    // breaks, and the error names tv_contacts even if tv_feed is missing too.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      View dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_ic;
      ImageView dialogIc = ViewBindings.findChildViewById(rootView, id);
      if (dialogIc == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ic_contacts;
      View icContacts = ViewBindings.findChildViewById(rootView, id);
      if (icContacts == null) {
        break missingId;
      }

      id = R.id.ic_feed;
      View icFeed = ViewBindings.findChildViewById(rootView, id);
      if (icFeed == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      AppCompatTextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      AppCompatTextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new MerchandiseDialogShareGuideBinding((ConstraintLayout) rootView, bottomMargin,
          btnClose, content, dialogBg, dialogIc, dialogTitle, icContacts, icFeed, leftGuide,
          lineLeft, lineRight, rightGuide, topMargin, tvContacts, tvFeed);
    }
    // getResourceName gives a package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
