/*
 * Binds the layout activity_my_box to a title bar binding, a ViewPager2 and three plain views, two
 * of them text views. inflate builds the views and hands the root to bind. bind finds each child
 * by id in a fixed order and constructs the binding only when all of them are present. On the
 * first id it cannot find, bind throws NullPointerException naming that id's resource.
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

public final class ActivityMyBoxBinding implements ViewBinding {
  /**
   * ConstraintLayout root, returned by getRoot. It is the target of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding wrapping the child with id bar_title. It is created as soon as that child is
   * found.
   */
  @NonNull
  public final CommonTitleBinding barTitle;

  /**
   * ViewPager2 found under the id fl_content_view. It is stored with its concrete type so callers
   * can use pager methods on it directly.
   */
  @NonNull
  public final ViewPager2 flContentView;

  @NonNull
  public final TextView tvRecycled;

  @NonNull
  public final TextView tvUnpick;

  /**
   * Declared as a plain View because only the base type is needed for the lookup.
   */
  @NonNull
  public final View viewIndicator;

  private ActivityMyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding barTitle, @NonNull ViewPager2 flContentView,
      @NonNull TextView tvRecycled, @NonNull TextView tvUnpick, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.flContentView = flContentView;
    this.tvRecycled = tvRecycled;
    this.tvUnpick = tvUnpick;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches through addView below. A null parent combined with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is bar_title, fl_content_view, tv_recycled, tv_unpick, view_indicator. For
    // example, if only tv_unpick is absent, the first three lookups succeed and id is
    // R.id.tv_unpick when the block is left.
    missingId: {
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_barTitle = CommonTitleBinding.bind(barTitle);

      id = R.id.fl_content_view;
      ViewPager2 flContentView = ViewBindings.findChildViewById(rootView, id);
      if (flContentView == null) {
        break missingId;
      }

      id = R.id.tv_recycled;
      TextView tvRecycled = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycled == null) {
        break missingId;
      }

      id = R.id.tv_unpick;
      TextView tvUnpick = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpick == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached once all five children are found. The cast requires a ConstraintLayout root.
      return new ActivityMyBoxBinding((ConstraintLayout) rootView, binding_barTitle, flContentView,
          tvRecycled, tvUnpick, viewIndicator);
    }
    // Looks up the resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
