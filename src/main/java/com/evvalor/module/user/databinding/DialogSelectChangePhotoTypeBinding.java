/*
 * Gives typed access to the two TextViews of the dialog_select_change_photo_type layout, whose
 * root, unlike the ConstraintLayout roots of the other dialog layouts here, is a LinearLayout.
 * bind looks up choose_album and then take_photo and throws a NullPointerException naming the
 * first one missing. Otherwise it builds the object whose getRoot returns that LinearLayout.
 */
package com.evvalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.user.R;

public final class DialogSelectChangePhotoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseAlbum;

  @NonNull
  public final TextView takePhoto;

  private DialogSelectChangePhotoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseAlbum, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.chooseAlbum = chooseAlbum;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectChangePhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChangePhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; addView attaches it afterwards when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_change_photo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChangePhotoTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each search, so after a break it is either R.id.choose_album or
    // R.id.take_photo.
    missingId: {
      id = R.id.choose_album;
      TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbum == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSelectChangePhotoTypeBinding((LinearLayout) rootView, chooseAlbum, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
