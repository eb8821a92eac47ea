/*
 * Binds the activity_fragment_container layout, whose root must be a LinearLayout holding a
 * CustomTextView with id ctv_to_cs. Both inflate forms end in bind. bind looks up that child and
 * throws a NullPointerException naming the id if the child is absent, so a binding never holds a
 * null view.
 */
package com.evvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.R;
import com.evvalor.base.widget.CustomTextView;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvToCs;

  private ActivityFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvToCs) {
    this.rootView = rootView;
    this.ctvToCs = ctvToCs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params to
    // the root. Attaching is left to addView, and passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctv_to_cs;
      CustomTextView ctvToCs = ViewBindings.findChildViewById(rootView, id);
      if (ctvToCs == null) {
        break missingId;
      }

      return new ActivityFragmentContainerBinding((LinearLayout) rootView, ctvToCs);
    }
    // id still holds the view that was not found, so getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
