/*
 * Binds the dialog_privacy_step2 layout's four required text views and its CardView root to final
 * fields. The inflate methods inflate that layout and hand its root to bind, which searches the
 * IDs in a fixed order and throws, naming the first absent one, before any binding is built.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;

public final class DialogPrivacyStep2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView title;

  private DialogPrivacyStep2Binding(@NonNull CardView rootView, @NonNull TextView accept,
      @NonNull TextView content, @NonNull TextView reject, @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.content = content;
    this.reject = reject;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params here; the root is attached below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyStep2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If accept is found but content is not, id already holds R.id.content at the break, so the
      // message names content.
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView, or this cast throws ClassCastException.
      return new DialogPrivacyStep2Binding((CardView) rootView, accept, content, reject, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
