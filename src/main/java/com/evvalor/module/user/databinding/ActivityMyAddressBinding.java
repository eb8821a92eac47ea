/*
 * Holds the views of the activity_my_address layout: the add-address text view, the address
 * RecyclerView and the included title, which is bound through CommonTitleBinding. The inflate
 * overloads inflate without attaching and delegate to bind, which checks the three ids in that
 * order under the LinearLayout root.
 */
package com.evvalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.module.user.R;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBinding title;

  private ActivityMyAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addNewAddress,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBinding title) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id set to the lookup that failed, and the code after the
    // block turns that id into the exception message.
    missingId: {
      id = R.id.add_new_address;
      TextView addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title's root is wrapped in its own binding instead of being stored as a View.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      return new ActivityMyAddressBinding((LinearLayout) rootView, addNewAddress, recyclerView,
          binding_title);
    }
    // For example, if recycler_view is missing, the message ends with the full resource name of
    // that id, such as package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
