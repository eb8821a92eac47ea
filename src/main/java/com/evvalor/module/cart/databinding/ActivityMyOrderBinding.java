/*
 * Maps the layout activity_my_order onto a title bar binding, a ViewPager2, three text views and
 * an indicator view, with a ConstraintLayout root. inflate creates the views and passes the root
 * to bind, so inflating and binding an existing view share the same checks. bind walks six ids in
 * order, wraps bar_title in a nested CommonTitleBinding, and constructs the object only when every
 * lookup succeeds. On the first missing id, bind throws NullPointerException naming that id's
 * resource.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.module.cart.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to ConstraintLayout, so any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for bar_title, so the title's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final CommonTitleBinding barTitle;

  @NonNull
  public final ViewPager2 flContentView;

  @NonNull
  public final TextView tvAccomplish;

  @NonNull
  public final TextView tvUndeliver;

  @NonNull
  public final TextView tvUnreceive;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so only bind, after all six lookups have succeeded, can create an instance.
   */
  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding barTitle, @NonNull ViewPager2 flContentView,
      @NonNull TextView tvAccomplish, @NonNull TextView tvUndeliver, @NonNull TextView tvUnreceive,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.flContentView = flContentView;
    this.tvAccomplish = tvAccomplish;
    this.tvUndeliver = tvUndeliver;
    this.tvUnreceive = tvUnreceive;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. The returned
    // root has no container and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps inflation separate from attaching. If
    // attachToParent is true, parent has to be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are tried in the order bar_title, fl_content_view, tv_accomplish, tv_undeliver,
    // tv_unreceive, view_indicator. If tv_undeliver and view_indicator are both absent, id is
    // R.id.tv_undeliver when the block is left, so only that one is reported.
    missingId: {
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }
      // Built right after bar_title is found and before the other five ids are checked.
      CommonTitleBinding binding_barTitle = CommonTitleBinding.bind(barTitle);

      id = R.id.fl_content_view;
      ViewPager2 flContentView = ViewBindings.findChildViewById(rootView, id);
      if (flContentView == null) {
        break missingId;
      }

      id = R.id.tv_accomplish;
      TextView tvAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_undeliver;
      TextView tvUndeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvUndeliver == null) {
        break missingId;
      }

      id = R.id.tv_unreceive;
      TextView tvUnreceive = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreceive == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // All six children were found. Only the ConstraintLayout cast remains to be satisfied.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, binding_barTitle, flContentView,
          tvAccomplish, tvUndeliver, tvUnreceive, viewIndicator);
    }
    // Maps the failed id back to its resource name, so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
