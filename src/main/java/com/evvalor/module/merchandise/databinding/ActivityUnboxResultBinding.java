/*
 * Wraps the views of the activity_unbox_result layout in typed fields. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up seven required children in a fixed
 * order, wraps the included header in its own binding and builds the instance. The first missing
 * child stops the process with an exception that names its resource.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvalor.base.databinding.HeaderTitleBinding;
import com.evvalor.module.merchandise.R;

public final class ActivityUnboxResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnControllerBg;

  @NonNull
  public final AppCompatTextView btnOneMoreTime;

  @NonNull
  public final AppCompatTextView btnRefund;

  /**
   * This is a nested binding rather than a view, so the header's inner views are reached through
   * header's own fields.
   */
  @NonNull
  public final HeaderTitleBinding header;

  @NonNull
  public final LottieAnimationView ltGift;

  @NonNull
  public final AppCompatTextView openedBoxEntry;

  @NonNull
  public final FrameLayout resultContainer;

  private ActivityUnboxResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnControllerBg, @NonNull AppCompatTextView btnOneMoreTime,
      @NonNull AppCompatTextView btnRefund, @NonNull HeaderTitleBinding header,
      @NonNull LottieAnimationView ltGift, @NonNull AppCompatTextView openedBoxEntry,
      @NonNull FrameLayout resultContainer) {
    this.rootView = rootView;
    this.btnControllerBg = btnControllerBg;
    this.btnOneMoreTime = btnOneMoreTime;
    this.btnRefund = btnRefund;
    this.header = header;
    this.ltGift = ltGift;
    this.openedBoxEntry = openedBoxEntry;
    this.resultContainer = resultContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnboxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnboxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // is what bind needs. Attaching is done by hand below, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_unbox_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnboxResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // naming the first view not found, and the lookups after it never run.
    missingId: {
      id = R.id.btn_controller_bg;
      View btnControllerBg = ViewBindings.findChildViewById(rootView, id);
      if (btnControllerBg == null) {
        break missingId;
      }

      id = R.id.btn_one_more_time;
      AppCompatTextView btnOneMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (btnOneMoreTime == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      AppCompatTextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The lookup above only yields a plain View, so it is wrapped here, and nothing that
      // HeaderTitleBinding.bind throws is caught by this method.
      HeaderTitleBinding binding_header = HeaderTitleBinding.bind(header);

      id = R.id.lt_gift;
      LottieAnimationView ltGift = ViewBindings.findChildViewById(rootView, id);
      if (ltGift == null) {
        break missingId;
      }

      id = R.id.opened_box_entry;
      AppCompatTextView openedBoxEntry = ViewBindings.findChildViewById(rootView, id);
      if (openedBoxEntry == null) {
        break missingId;
      }

      id = R.id.result_container;
      FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another type fails with a ClassCastException.
      return new ActivityUnboxResultBinding((ConstraintLayout) rootView, btnControllerBg,
          btnOneMoreTime, btnRefund, binding_header, ltGift, openedBoxEntry, resultContainer);
    }
    // Example: if btn_refund is absent, the two earlier lookups succeed, id still holds
    // R.id.btn_refund, and getResourceName returns the package-qualified name ending in
    // id/btn_refund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
