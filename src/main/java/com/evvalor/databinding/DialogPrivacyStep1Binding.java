/*
 * Binds the dialog_privacy_step1 layout's fourteen required child views and its CardView root to
 * final typed fields, so callers reach them without repeated lookups. Both inflate methods inflate
 * that layout and pass its root to bind, and a caller holding an already inflated view can call
 * bind directly. bind builds the binding only after all fourteen IDs are found, so every field of
 * a returned binding is non-null, while any missing ID ends binding with an exception naming it.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;

public final class DialogPrivacyStep1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView agreeTip;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deviceDesc;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView locationDesc;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView storageDesc;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind after every lookup has succeeded; eleven parameters
   * are TextView and three are ImageView, so the argument order in bind must match this list field
   * for field, or views land in the wrong fields without any type error.
   */
  private DialogPrivacyStep1Binding(@NonNull CardView rootView, @NonNull TextView accept,
      @NonNull TextView agreeTip, @NonNull TextView content, @NonNull TextView deviceDesc,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceTitle, @NonNull TextView locationDesc,
      @NonNull ImageView locationIcon, @NonNull TextView locationTitle, @NonNull TextView reject,
      @NonNull TextView storageDesc, @NonNull ImageView storageIcon,
      @NonNull TextView storageTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.agreeTip = agreeTip;
    this.content = content;
    this.deviceDesc = deviceDesc;
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.locationDesc = locationDesc;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.reject = reject;
    this.storageDesc = storageDesc;
    this.storageIcon = storageIcon;
    this.storageTitle = storageTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogPrivacyStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the next step, so both cases share one binding path.
    View root = inflater.inflate(R.layout.dialog_privacy_step1, parent, false);
    // With attachToParent true, parent must be non-null; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyStep1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup has one exit: a break skips the constructor call and falls through to
    // the throw below, where id still names the view that was not found.
    missingId: {
      id = R.id.accept;
      // findChildViewById searches the views under rootView; the lookup order only decides which
      // absent ID is reported. If reject and title were both missing, the reject check breaks
      // first and title is never searched.
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.agree_tip;
      TextView agreeTip = ViewBindings.findChildViewById(rootView, id);
      if (agreeTip == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.device_desc;
      TextView deviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceDesc == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.location_desc;
      TextView locationDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.storage_desc;
      TextView storageDesc = ViewBindings.findChildViewById(rootView, id);
      if (storageDesc == null) {
        break missingId;
      }

      id = R.id.storage_icon;
      ImageView storageIcon = ViewBindings.findChildViewById(rootView, id);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.storage_title;
      TextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view passed to bind must itself be a CardView; any other root type throws
      // ClassCastException here even though all children were found.
      return new DialogPrivacyStep1Binding((CardView) rootView, accept, agreeTip, content, deviceDesc,
          deviceIcon, deviceTitle, locationDesc, locationIcon, locationTitle, reject, storageDesc,
          storageIcon, storageTitle, title);
    }
    // Reached only by a break; getResourceName turns the numeric ID back into its resource name
    // for a readable message, and this local can share the label's name because Java keeps labels
    // and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
