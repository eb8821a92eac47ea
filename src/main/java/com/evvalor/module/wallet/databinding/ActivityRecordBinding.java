/*
 * Binds the activity_record layout so its title bar, back arrow, two labels, indicator and
 * ViewPager2 container can be used as fields. inflate inflates the layout and calls bind. bind
 * resolves six ids in order and only builds the holder once all of them are found. The first
 * missing id is turned into its resource name and thrown in a NullPointerException. Unlike the
 * other wallet bindings in this package, this one has no nested CommonTitleBinding; the title bar
 * is a ConstraintLayout field.
 */
package com.evvalor.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvalor.module.wallet.R;

public final class ActivityRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 fragContainer;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCoinRecord;

  @NonNull
  public final TextView tvDiamondRecord;

  @NonNull
  public final View viewIndicator;

  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 fragContainer,
      @NonNull ImageView ivArrowBack, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvCoinRecord, @NonNull TextView tvDiamondRecord,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.ivArrowBack = ivArrowBack;
    this.titleBar = titleBar;
    this.tvCoinRecord = tvCoinRecord;
    this.tvDiamondRecord = tvDiamondRecord;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent is only used for layout params and bind receives
    // the same detached root either way.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each null check breaks here. For example, if frag_container is missing, the other five
    // lookups never run and the message names frag_container.
    missingId: {
      id = R.id.frag_container;
      ViewPager2 fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_back;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_coin_record;
      TextView tvCoinRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRecord == null) {
        break missingId;
      }

      id = R.id.tv_diamond_record;
      TextView tvDiamondRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondRecord == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // Typed as a plain View, so any view class under view_indicator satisfies this lookup.
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Only reached when all six lookups have succeeded, so the new holder never has a null
      // field.
      return new ActivityRecordBinding((LinearLayout) rootView, fragContainer, ivArrowBack,
          titleBar, tvCoinRecord, tvDiamondRecord, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
