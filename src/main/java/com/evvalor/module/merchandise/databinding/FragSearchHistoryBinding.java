/*
 * Inflates the frag_search_history layout and binds seven child views by ID: two heading texts,
 * two ConstraintLayout Group helpers, two RecyclerViews and a clear image. inflate passes its view
 * to bind. bind fills the fields in a fixed order and throws with the first ID it cannot resolve,
 * so a returned binding never holds a null field. Each Group sets the visibility of the views it
 * references in the layout, which lets callers show or hide a section through a single field.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.module.merchandise.R;

public final class FragSearchHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView history;

  /**
   * A Group helper: setting its visibility applies the same visibility to every view the layout
   * lists for it, so toggling this one field hides or shows that section.
   */
  public final Group historyGroup;

  public final RecyclerView historyTags;

  public final TextView hot;

  public final Group hotSearchGroup;

  public final RecyclerView hotTags;

  public final ImageView imvClearHistory;

  private FragSearchHistoryBinding(ConstraintLayout rootView, TextView history, Group historyGroup,
      RecyclerView historyTags, TextView hot, Group hotSearchGroup, RecyclerView hotTags,
      ImageView imvClearHistory) {
    this.rootView = rootView;
    this.history = history;
    this.historyGroup = historyGroup;
    this.historyTags = historyTags;
    this.hot = hot;
    this.hotSearchGroup = hotSearchGroup;
    this.hotTags = hotTags;
    this.imvClearHistory = imvClearHistory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without being attached, so bind sees the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.frag_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break reports the first failure. If
    // hot_search_group is missing, history, history_group, history_tags and hot are found first,
    // then the block exits with id set to R.id.hot_search_group, and hot_tags and
    // imv_clear_history are never looked up.
    missingId: {
      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.history_group;
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.history_tags;
      RecyclerView historyTags = ViewBindings.findChildViewById(rootView, id);
      if (historyTags == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.hot_search_group;
      Group hotSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchGroup == null) {
        break missingId;
      }

      id = R.id.hot_tags;
      RecyclerView hotTags = ViewBindings.findChildViewById(rootView, id);
      if (hotTags == null) {
        break missingId;
      }

      id = R.id.imv_clear_history;
      ImageView imvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imvClearHistory == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragSearchHistoryBinding((ConstraintLayout) rootView, history, historyGroup,
          historyTags, hot, hotSearchGroup, hotTags, imvClearHistory);
    }
    // Gives the resource name of the failed ID, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
