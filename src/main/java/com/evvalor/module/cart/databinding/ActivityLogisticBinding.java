/*
 * Connects the logistics layout, activity_logistic, to typed fields for its title bar, copy
 * control, header container, two text views and a RecyclerView. The root here is a
 * ConstraintLayout rather than a LinearLayout, and getRoot returns that type. inflate produces the
 * view tree and always finishes in bind. bind resolves each id in order, builds a nested
 * CommonTitleBinding for bar_title, and throws with the resource name of the first id it cannot
 * resolve.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.cart.R;

public final class ActivityLogisticBinding implements ViewBinding {
  /**
   * ConstraintLayout root. bind casts the supplied view to this type, so a layout with another
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the child with id bar_title. It is built before any other lookup, so it
   * exists even when a later id turns out to be missing and the bind fails.
   */
  @NonNull
  public final CommonTitleBinding barTitle;

  @NonNull
  public final CustomTextView copy;

  /**
   * A ConstraintLayout inside the root, found by id like the other children. It is separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView logisticsCompany;

  @NonNull
  public final TextView logisticsNum;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, because bind is the only place that guarantees all six children were found before
   * construction.
   */
  private ActivityLogisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding barTitle, @NonNull CustomTextView copy,
      @NonNull ConstraintLayout header, @NonNull TextView logisticsCompany,
      @NonNull TextView logisticsNum, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.copy = copy;
    this.header = header;
    this.logisticsCompany = logisticsCompany;
    this.logisticsNum = logisticsNum;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching. The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. When attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order bar_title, copy, header, logistics_company, logistics_num,
    // recycler_view. If header is absent, id stays R.id.header and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_barTitle = CommonTitleBinding.bind(barTitle);

      id = R.id.copy;
      CustomTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logistics_company;
      TextView logisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompany == null) {
        break missingId;
      }

      id = R.id.logistics_num;
      TextView logisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNum == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All six lookups succeeded. Only the root cast can fail from here on.
      return new ActivityLogisticBinding((ConstraintLayout) rootView, binding_barTitle, copy,
          header, logisticsCompany, logisticsNum, recyclerView);
    }
    // Converts the id of the first failed lookup into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
