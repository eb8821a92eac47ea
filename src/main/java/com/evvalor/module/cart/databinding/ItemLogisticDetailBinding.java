/*
 * Binds the item_logistic_detail layout, which holds two plain View lines, two icons and two text
 * views under a ConstraintLayout root. The inflate overloads build the tree from the layout and
 * hand it to bind. bind checks for all six views in a fixed order and either returns a binding
 * whose fields are all non-null or throws, naming the first view it could not find.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.cart.R;

public final class ItemLogisticDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final ImageView logisticsIcon;

  @NonNull
  public final ImageView logisticsIconLittle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  private ItemLogisticDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View lineDown,
      @NonNull View lineUp, @NonNull ImageView logisticsIcon,
      @NonNull ImageView logisticsIconLittle, @NonNull TextView subTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.logisticsIcon = logisticsIcon;
    this.logisticsIconLittle = logisticsIconLittle;
    this.subTitle = subTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView below, not by the inflater; true with a null
    // parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_logistic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in declared order, line_down first and time last, so with both sub_title and
    // time missing the error names sub_title.
    missingId: {
      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.logistics_icon;
      ImageView logisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIcon == null) {
        break missingId;
      }

      id = R.id.logistics_icon_little;
      ImageView logisticsIconLittle = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIconLittle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemLogisticDetailBinding((ConstraintLayout) rootView, lineDown, lineUp,
          logisticsIcon, logisticsIconLittle, subTitle, time);
    }
    // The failure is reported as a NullPointerException whose message is a fixed prefix followed
    // by this name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
