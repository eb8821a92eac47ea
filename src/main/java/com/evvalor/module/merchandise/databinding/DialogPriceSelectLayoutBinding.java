/*
 * Inflates the dialog_price_select_layout layout and binds sixteen public view references: low and
 * high price inputs, six price-select labels, two LinearLayouts, a divider view, close, reset and
 * confirm controls, a title, and the root itself under a second name. Both inflate overloads pass
 * the inflated view to bind. bind looks up each child by ID in a fixed order and either returns a
 * complete binding or throws with the name of the first ID it could not find. All fields are final
 * and set only in the private constructor, so a binding never changes which views it points at.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.merchandise.R;

public final class DialogPriceSelectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as dialogRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind takes the root view itself and casts it, so this field and getRoot give
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final EditText etHighPrice;

  @NonNull
  public final EditText etLowPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutPrice1;

  @NonNull
  public final LinearLayout layoutPrice2;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPriceSelect1;

  @NonNull
  public final TextView tvPriceSelect2;

  @NonNull
  public final TextView tvPriceSelect3;

  @NonNull
  public final TextView tvPriceSelect4;

  @NonNull
  public final TextView tvPriceSelect5;

  @NonNull
  public final TextView tvPriceSelect6;

  /**
   * The view under tv_reset must be this base-widget class or a subclass, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final TextView tvTitle;

  private DialogPriceSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRoot, @NonNull EditText etHighPrice,
      @NonNull EditText etLowPrice, @NonNull ImageView ivClose, @NonNull LinearLayout layoutPrice1,
      @NonNull LinearLayout layoutPrice2, @NonNull View middleLine, @NonNull TextView tvEnsure,
      @NonNull TextView tvPriceSelect1, @NonNull TextView tvPriceSelect2,
      @NonNull TextView tvPriceSelect3, @NonNull TextView tvPriceSelect4,
      @NonNull TextView tvPriceSelect5, @NonNull TextView tvPriceSelect6,
      @NonNull CustomTextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.etHighPrice = etHighPrice;
    this.etLowPrice = etLowPrice;
    this.ivClose = ivClose;
    this.layoutPrice1 = layoutPrice1;
    this.layoutPrice2 = layoutPrice2;
    this.middleLine = middleLine;
    this.tvEnsure = tvEnsure;
    this.tvPriceSelect1 = tvPriceSelect1;
    this.tvPriceSelect2 = tvPriceSelect2;
    this.tvPriceSelect3 = tvPriceSelect3;
    this.tvPriceSelect4 = tvPriceSelect4;
    this.tvPriceSelect5 = tvPriceSelect5;
    this.tvPriceSelect6 = tvPriceSelect6;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching is left to the next step so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_price_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before checking for null, so the break below reports the
    // first lookup that failed. For example, if tv_price_select_4 is missing, the ten lookups
    // before it succeed, the eleventh exits with id set to R.id.tv_price_select_4, and
    // tv_price_select_5, tv_price_select_6, tv_reset and tv_title are never checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.et_high_price;
      EditText etHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (etHighPrice == null) {
        break missingId;
      }

      id = R.id.et_low_price;
      EditText etLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (etLowPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_price_1;
      LinearLayout layoutPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice1 == null) {
        break missingId;
      }

      id = R.id.layout_price_2;
      LinearLayout layoutPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice2 == null) {
        break missingId;
      }

      id = R.id.middle_line;
      // Kept as a plain View, so any widget type with this ID passes the lookup.
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_price_select_1;
      TextView tvPriceSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_price_select_2;
      TextView tvPriceSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_price_select_3;
      TextView tvPriceSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSelect3 == null) {
        break missingId;
      }

      id = R.id.tv_price_select_4;
      TextView tvPriceSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSelect4 == null) {
        break missingId;
      }

      id = R.id.tv_price_select_5;
      TextView tvPriceSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSelect5 == null) {
        break missingId;
      }

      id = R.id.tv_price_select_6;
      TextView tvPriceSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSelect6 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here and is passed as both rootView and dialogRoot.
      return new DialogPriceSelectLayoutBinding((ConstraintLayout) rootView, dialogRoot, etHighPrice,
          etLowPrice, ivClose, layoutPrice1, layoutPrice2, middleLine, tvEnsure, tvPriceSelect1,
          tvPriceSelect2, tvPriceSelect3, tvPriceSelect4, tvPriceSelect5, tvPriceSelect6, tvReset,
          tvTitle);
    }
    // Reached only through a break, when id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
