/*
 * Binds the item_address_detail layout, whose root is a ConstraintLayout, to seven final typed
 * child fields. inflate creates the tree without attaching it and passes its top view to bind.
 * bind looks up each child by id in turn and either throws naming the first id missing or builds
 * the binding.
 */
package com.evvalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.user.R;

public final class ItemAddressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CustomTextView copy;

  @NonNull
  public final CustomTextView delete;

  /**
   * The only RadioButton in this binding. bind assigns the lookup under R.id.is_default to this
   * type, so a different widget class there fails with ClassCastException.
   */
  @NonNull
  public final RadioButton isDefault;

  @NonNull
  public final CustomTextView modify;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * Argument order must match the call in bind. Six parameters share the two text types, so a swap
   * would compile without error and bind the wrong view.
   */
  private ItemAddressDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull CustomTextView copy, @NonNull CustomTextView delete, @NonNull RadioButton isDefault,
      @NonNull CustomTextView modify, @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.address = address;
    this.copy = copy;
    this.delete = delete;
    this.isDefault = isDefault;
    this.modify = modify;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Inflation itself never attaches, so root is always the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was null. If both modify and name are absent, modify is reported because it is checked
    // first.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.copy;
      CustomTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      CustomTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.is_default;
      RadioButton isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.modify;
      CustomTextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // rootView is cast only here, after all seven children are found.
      return new ItemAddressDetailBinding((ConstraintLayout) rootView, address, copy, delete,
          isDefault, modify, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
