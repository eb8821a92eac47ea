/*
 * Inflates the frag_unbox_result_five_combo layout and exposes its root ConstraintLayout and a
 * single RecyclerView called list. Both inflate overloads hand the view to bind, which requires
 * that one child and otherwise throws using the resource name of its ID.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class FragUnboxResultFiveComboBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView list;

  private FragUnboxResultFiveComboBinding(ConstraintLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUnboxResultFiveComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUnboxResultFiveComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_unbox_result_five_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUnboxResultFiveComboBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup this block has one exit: if list is missing, id is R.id.list and the
    // code after the block reports that name.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Cast of the root happens only after the lookup succeeds, so a wrong root type and a
      // missing list fail with different exceptions.
      return new FragUnboxResultFiveComboBinding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
