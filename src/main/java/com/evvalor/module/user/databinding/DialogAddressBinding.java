/*
 * Gives typed access to the views of the dialog_address layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up fifteen child views by id in a fixed order.
 * It throws a NullPointerException naming the first one that is absent, or else hands all fifteen
 * to the private constructor. The fields and getRoot all refer to views inside that one tree, so
 * the caller displays getRoot and reads or wires the EditText, label and button fields through
 * this object.
 */
package com.evvalor.module.user.databinding;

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

import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.user.R;

public final class DialogAddressBinding implements ViewBinding {
  /**
   * Holds the exact View passed to bind, cast to ConstraintLayout, which getRoot returns
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final View areaUnderLine;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText detailedAddress;

  @NonNull
  public final TextView detailedAddressLabel;

  /**
   * Filled from R.id.layout, not from an id named after the field, so searching the layout for the
   * field's name will not find it.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View nameUnderLine;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final View numberUnderLine;

  @NonNull
  public final CustomTextView save;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, and each argument has already passed its null check
   * there.
   */
  private DialogAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView area,
      @NonNull TextView areaLabel, @NonNull View areaUnderLine, @NonNull ImageView close,
      @NonNull EditText detailedAddress, @NonNull TextView detailedAddressLabel,
      @NonNull ConstraintLayout layout_2, @NonNull EditText name, @NonNull TextView nameLabel,
      @NonNull View nameUnderLine, @NonNull EditText number, @NonNull TextView numberLabel,
      @NonNull View numberUnderLine, @NonNull CustomTextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.area = area;
    this.areaLabel = areaLabel;
    this.areaUnderLine = areaUnderLine;
    this.close = close;
    this.detailedAddress = detailedAddress;
    this.detailedAddressLabel = detailedAddressLabel;
    this.layout_2 = layout_2;
    this.name = name;
    this.nameLabel = nameLabel;
    this.nameUnderLine = nameUnderLine;
    this.number = number;
    this.numberLabel = numberLabel;
    this.numberUnderLine = numberUnderLine;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must add it somewhere, such as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent rather than the layout's root, and bind needs the root; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup assigns id before searching, so a break leaves id set to the view that failed.
    // Example: if area is found but area_label is not, the block ends with id equal to
    // R.id.area_label and the later views are never searched.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_label;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_under_line;
      View areaUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (areaUnderLine == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detailed_address;
      EditText detailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddress == null) {
        break missingId;
      }

      id = R.id.detailed_address_label;
      TextView detailedAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddressLabel == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_under_line;
      View nameUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (nameUnderLine == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_label;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.number_under_line;
      View numberUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (numberUnderLine == null) {
        break missingId;
      }

      id = R.id.save;
      CustomTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // ConstraintLayout, for example when bind is handed the root of another layout.
      return new DialogAddressBinding((ConstraintLayout) rootView, area, areaLabel, areaUnderLine,
          close, detailedAddress, detailedAddressLabel, layout_2, name, nameLabel, nameUnderLine,
          number, numberLabel, numberUnderLine, save, title);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, such as one ending in id/area_label, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
