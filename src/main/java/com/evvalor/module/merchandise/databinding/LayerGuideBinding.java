/*
 * Binds a layout of sixteen children under a ConstraintLayout root, mixing plain views, text views
 * and a ConstraintLayout Group, and also exposes the root as guideRoot. inflate creates the tree,
 * optionally attaches it to a parent, then passes it to bind. bind searches for each child by id
 * in alphabetical field order, casting the root partway through, and throws NullPointerException
 * naming the first id it cannot find. A successful bind fills every public field, so callers can
 * use them without null checks.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class LayerGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allProductLabelGuide;

  @NonNull
  public final View bottomTabBg;

  @NonNull
  public final View btnCombo;

  @NonNull
  public final View btnOneshot;

  @NonNull
  public final AppCompatTextView comboTip;

  @NonNull
  public final View guideArrow;

  @NonNull
  public final View guideBg;

  /**
   * Refers to the same object as rootView and getRoot(); it is filled from the root cast, not from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout guideRoot;

  @NonNull
  public final View leftCoverLayer;

  @NonNull
  public final AppCompatTextView oneshotTip;

  /**
   * A ConstraintLayout Group sets visibility for all of the views it references together, so
   * hiding it changes each of those views, not the Group alone.
   */
  @NonNull
  public final Group productGuideGroup;

  @NonNull
  public final AppCompatTextView productHeaderTip;

  @NonNull
  public final View rightCoverLayer;

  @NonNull
  public final TextView tvComboLabel;

  @NonNull
  public final TextView tvComboPrice;

  @NonNull
  public final TextView tvOneshotLabel;

  @NonNull
  public final TextView tvOneshotPrice;

  /**
   * Most parameters share the type View or AppCompatTextView, so swapping two arguments in the
   * call inside bind compiles without error and binds the wrong views; the argument order there
   * must match this list.
   */
  private LayerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allProductLabelGuide, @NonNull View bottomTabBg,
      @NonNull View btnCombo, @NonNull View btnOneshot, @NonNull AppCompatTextView comboTip,
      @NonNull View guideArrow, @NonNull View guideBg, @NonNull ConstraintLayout guideRoot,
      @NonNull View leftCoverLayer, @NonNull AppCompatTextView oneshotTip,
      @NonNull Group productGuideGroup, @NonNull AppCompatTextView productHeaderTip,
      @NonNull View rightCoverLayer, @NonNull TextView tvComboLabel,
      @NonNull TextView tvComboPrice, @NonNull TextView tvOneshotLabel,
      @NonNull TextView tvOneshotPrice) {
    this.rootView = rootView;
    this.allProductLabelGuide = allProductLabelGuide;
    this.bottomTabBg = bottomTabBg;
    this.btnCombo = btnCombo;
    this.btnOneshot = btnOneshot;
    this.comboTip = comboTip;
    this.guideArrow = guideArrow;
    this.guideBg = guideBg;
    this.guideRoot = guideRoot;
    this.leftCoverLayer = leftCoverLayer;
    this.oneshotTip = oneshotTip;
    this.productGuideGroup = productGuideGroup;
    this.productHeaderTip = productHeaderTip;
    this.rightCoverLayer = rightCoverLayer;
    this.tvComboLabel = tvComboLabel;
    this.tvComboPrice = tvComboPrice;
    this.tvOneshotLabel = tvOneshotLabel;
    this.tvOneshotPrice = tvOneshotPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the view
    // that was not found. Example: if btn_oneshot is absent, the first three lookups succeed, the
    // break fires with id equal to R.id.btn_oneshot, and the twelve later lookups never run, so
    // only that one id is reported even if others are missing too.
    missingId: {
      id = R.id.all_product_label_guide;
      AppCompatTextView allProductLabelGuide = ViewBindings.findChildViewById(rootView, id);
      if (allProductLabelGuide == null) {
        break missingId;
      }

      id = R.id.bottom_tab_bg;
      View bottomTabBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabBg == null) {
        break missingId;
      }

      id = R.id.btn_combo;
      View btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.btn_oneshot;
      View btnOneshot = ViewBindings.findChildViewById(rootView, id);
      if (btnOneshot == null) {
        break missingId;
      }

      id = R.id.combo_tip;
      AppCompatTextView comboTip = ViewBindings.findChildViewById(rootView, id);
      if (comboTip == null) {
        break missingId;
      }

      id = R.id.guide_arrow;
      View guideArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideArrow == null) {
        break missingId;
      }

      id = R.id.guide_bg;
      View guideBg = ViewBindings.findChildViewById(rootView, id);
      if (guideBg == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // before left_cover_layer and the later views are searched.
      ConstraintLayout guideRoot = (ConstraintLayout) rootView;

      id = R.id.left_cover_layer;
      View leftCoverLayer = ViewBindings.findChildViewById(rootView, id);
      if (leftCoverLayer == null) {
        break missingId;
      }

      id = R.id.oneshot_tip;
      AppCompatTextView oneshotTip = ViewBindings.findChildViewById(rootView, id);
      if (oneshotTip == null) {
        break missingId;
      }

      id = R.id.product_guide_group;
      // The generic lookup casts to Group; a view with this id of another type throws
      // ClassCastException rather than reaching the missing-id path.
      Group productGuideGroup = ViewBindings.findChildViewById(rootView, id);
      if (productGuideGroup == null) {
        break missingId;
      }

      id = R.id.product_header_tip;
      AppCompatTextView productHeaderTip = ViewBindings.findChildViewById(rootView, id);
      if (productHeaderTip == null) {
        break missingId;
      }

      id = R.id.right_cover_layer;
      View rightCoverLayer = ViewBindings.findChildViewById(rootView, id);
      if (rightCoverLayer == null) {
        break missingId;
      }

      id = R.id.tv_combo_label;
      TextView tvComboLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComboLabel == null) {
        break missingId;
      }

      id = R.id.tv_combo_price;
      TextView tvComboPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComboPrice == null) {
        break missingId;
      }

      id = R.id.tv_oneshot_label;
      TextView tvOneshotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOneshotLabel == null) {
        break missingId;
      }

      id = R.id.tv_oneshot_price;
      TextView tvOneshotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneshotPrice == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as guideRoot.
      return new LayerGuideBinding((ConstraintLayout) rootView, allProductLabelGuide, bottomTabBg,
          btnCombo, btnOneshot, comboTip, guideArrow, guideBg, guideRoot, leftCoverLayer,
          oneshotTip, productGuideGroup, productHeaderTip, rightCoverLayer, tvComboLabel,
          tvComboPrice, tvOneshotLabel, tvOneshotPrice);
    }
    // getResourceName maps the id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
