/*
 * Binds the unpick fragment layout to typed fields: two CustomTextView buttons, select-all image,
 * text and view, a tips row holding a TextSwitcher, a RecyclerView, a SmartRefreshLayout, a
 * select-count text and a bottom bar view. Both inflate overloads create the layout and end in
 * bind, which also accepts a root view inflated elsewhere. bind checks eleven children in a fixed
 * order and builds the holder only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evvalor.module.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.widget.CustomTextView;
import com.evvalor.module.cart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUnpickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnPickUp;

  @NonNull
  public final CustomTextView btnRecycle;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvMerchandise;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextSwitcher tsTips;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final View viewBottomBar;

  @NonNull
  public final View viewSelectAll;

  /**
   * Private, so bind is the only way to obtain an instance. bind calls this only after each of the
   * eleven lookups returned a non-null view.
   */
  private FragmentUnpickBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnPickUp, @NonNull CustomTextView btnRecycle,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llTips,
      @NonNull RecyclerView rvMerchandise, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextSwitcher tsTips, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectNum,
      @NonNull View viewBottomBar, @NonNull View viewSelectAll) {
    this.rootView = rootView;
    this.btnPickUp = btnPickUp;
    this.btnRecycle = btnRecycle;
    this.ivSelectAll = ivSelectAll;
    this.llTips = llTips;
    this.rvMerchandise = rvMerchandise;
    this.srlRefresh = srlRefresh;
    this.tsTips = tsTips;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.viewBottomBar = viewBottomBar;
    this.viewSelectAll = viewSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpickBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the fragment's own root, which bind
    // casts. When attachToParent is true the root is added to parent on the next line, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_unpick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpickBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in "id".
    int id;
    // If btn_pick_up and btn_recycle exist but iv_select_all does not, the third lookup breaks out
    // with id equal to R.id.iv_select_all, and the eight lookups after it never run.
    missingId: {
      id = R.id.btn_pick_up;
      CustomTextView btnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUp == null) {
        break missingId;
      }

      id = R.id.btn_recycle;
      CustomTextView btnRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_merchandise;
      RecyclerView rvMerchandise = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchandise == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // findChildViewById returns whatever type the receiving variable asks for. If srl_refresh
      // names a view that is not a SmartRefreshLayout, this assignment throws ClassCastException
      // before the null check is reached; the same holds for every typed lookup here.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.ts_tips;
      TextSwitcher tsTips = ViewBindings.findChildViewById(rootView, id);
      if (tsTips == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar;
      View viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      id = R.id.view_select_all;
      View viewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAll == null) {
        break missingId;
      }

      // Requires the fragment layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException even though all children were found.
      return new FragmentUnpickBinding((ConstraintLayout) rootView, btnPickUp, btnRecycle,
          ivSelectAll, llTips, rvMerchandise, srlRefresh, tsTips, tvSelectAll, tvSelectNum,
          viewBottomBar, viewSelectAll);
    }
    // id still holds the constant of the lookup that failed. getResourceName turns it into its
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
