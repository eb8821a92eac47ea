/*
 * Binds eight children of a ConstraintLayout-rooted layout: spacer views, an AppCompatTextView, an
 * image, a text view and two Guidelines. inflate creates the tree, optionally attaches it to a
 * parent, and passes it to bind. bind searches for each child by id in alphabetical field order,
 * jumps to a single error path at the first absent one, and otherwise casts the root and returns
 * an instance with every field set. The root is not stored under a public field; it is reached
 * through getRoot().
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class MerchandiseDialogEnableBuffSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ImageView buffContent;

  @NonNull
  public final TextView buffDesc;

  @NonNull
  public final View buffTitle;

  /**
   * A ConstraintLayout Guideline draws nothing; other views are constrained against it, so moving
   * it shifts those views.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final View topMargin;

  /**
   * Several parameters share the type View or Guideline, so swapping arguments in the call inside
   * bind still compiles and silently binds the wrong views; the argument order must match this
   * parameter list.
   */
  private MerchandiseDialogEnableBuffSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull AppCompatTextView btnOk,
      @NonNull ImageView buffContent, @NonNull TextView buffDesc, @NonNull View buffTitle,
      @NonNull Guideline leftGuide, @NonNull Guideline rightGuide, @NonNull View topMargin) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnOk = btnOk;
    this.buffContent = buffContent;
    this.buffDesc = buffDesc;
    this.buffTitle = buffTitle;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchandiseDialogEnableBuffSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchandiseDialogEnableBuffSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, or the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.merchandise_dialog_enable_buff_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchandiseDialogEnableBuffSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    // Example: if buff_title is absent, the first four lookups succeed, the break fires with id
    // equal to R.id.buff_title, and left_guide, right_guide and top_margin are never searched.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buff_content;
      ImageView buffContent = ViewBindings.findChildViewById(rootView, id);
      if (buffContent == null) {
        break missingId;
      }

      id = R.id.buff_desc;
      TextView buffDesc = ViewBindings.findChildViewById(rootView, id);
      if (buffDesc == null) {
        break missingId;
      }

      id = R.id.buff_title;
      View buffTitle = ViewBindings.findChildViewById(rootView, id);
      if (buffTitle == null) {
        break missingId;
      }

      id = R.id.left_guide;
      // The generic lookup casts to Guideline, so a view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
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

      // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only
      // after all eight children are found.
      return new MerchandiseDialogEnableBuffSuccessBinding((ConstraintLayout) rootView, bottomMargin,
          btnOk, buffContent, buffDesc, buffTitle, leftGuide, rightGuide, topMargin);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
