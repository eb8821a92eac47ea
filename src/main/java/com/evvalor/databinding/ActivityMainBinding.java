/*
 * Holds typed references to the views of the activity_main layout: one FrameLayout and six
 * LinearLayouts under a ConstraintLayout root. Both inflate overloads build the view tree and pass
 * its root to bind, which can also be called on a tree inflated elsewhere. bind looks up each
 * child by resource id in a fixed order and either returns a complete binding or throws, so every
 * public field of a returned instance is non-null.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final LinearLayout tabBoon;

  @NonNull
  public final LinearLayout tabClassify;

  @NonNull
  public final LinearLayout tabExchange;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabMy;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull LinearLayout tabBoon,
      @NonNull LinearLayout tabClassify, @NonNull LinearLayout tabExchange,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLayout, @NonNull LinearLayout tabMy) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.tabBoon = tabBoon;
    this.tabClassify = tabClassify;
    this.tabExchange = tabExchange;
    this.tabHome = tabHome;
    this.tabLayout = tabLayout;
    this.tabMy = tabMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, because attachToRoot is always false
    // here. Attaching is done below, so bind receives the layout's own root and not the parent. If
    // attachToParent is true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that was not found. As a result, only the first missing view in this order is reported.
    missingId: {
      id = R.id.frag_container;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.tab_boon;
      LinearLayout tabBoon = ViewBindings.findChildViewById(rootView, id);
      if (tabBoon == null) {
        break missingId;
      }

      id = R.id.tab_classify;
      LinearLayout tabClassify = ViewBindings.findChildViewById(rootView, id);
      if (tabClassify == null) {
        break missingId;
      }

      id = R.id.tab_exchange;
      LinearLayout tabExchange = ViewBindings.findChildViewById(rootView, id);
      if (tabExchange == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_my;
      LinearLayout tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // for any other root type.
      return new ActivityMainBinding((ConstraintLayout) rootView, fragContainer, tabBoon,
          tabClassify, tabExchange, tabHome, tabLayout, tabMy);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // tab_home view gives a name ending in id/tab_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
