/*
 * Binds the activity_box_detail layout, rooted at a ConstraintLayout, to eleven public fields.
 * Three are plain Views (a bottom background and two buttons), and the rest are a RecyclerView, a
 * SwipeRefreshLayout, a LayoutStub, an included header wrapped in HeaderTitleBinding, and label
 * and price TextViews for the combo and oneshot options. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves every id in a fixed order and either returns a fully
 * populated instance or throws an exception naming the missing id. Callers read the final fields
 * directly; no lookup is repeated after bind.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.HeaderTitleBinding;
import com.evvalor.base.widget.LayoutStub;
import com.evvalor.module.merchandise.R;

public final class ActivityBoxDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomTabBg;

  /**
   * btnCombo and btnOneshot are typed as plain View, so only View members such as click listeners
   * are available on them without a cast.
   */
  @NonNull
  public final View btnCombo;

  @NonNull
  public final View btnOneshot;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final LayoutStub guideStub;

  @NonNull
  public final HeaderTitleBinding header;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvComboLabel;

  @NonNull
  public final TextView tvComboPrice;

  @NonNull
  public final TextView tvOneshotLabel;

  @NonNull
  public final TextView tvOneshotPrice;

  private ActivityBoxDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomTabBg,
      @NonNull View btnCombo, @NonNull View btnOneshot, @NonNull RecyclerView detailList,
      @NonNull LayoutStub guideStub, @NonNull HeaderTitleBinding header,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvComboLabel,
      @NonNull TextView tvComboPrice, @NonNull TextView tvOneshotLabel,
      @NonNull TextView tvOneshotPrice) {
    this.rootView = rootView;
    this.bottomTabBg = bottomTabBg;
    this.btnCombo = btnCombo;
    this.btnOneshot = btnOneshot;
    this.detailList = detailList;
    this.guideStub = guideStub;
    this.header = header;
    this.swipeRefresh = swipeRefresh;
    this.tvComboLabel = tvComboLabel;
    this.tvComboPrice = tvComboPrice;
    this.tvOneshotLabel = tvOneshotLabel;
    this.tvOneshotPrice = tvOneshotPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attachment is left to addView below; a
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If btn_oneshot were absent, the first two lookups succeed, the third sets id to
      // R.id.btn_oneshot and breaks, skipping the constructor, and the message ends with that id's
      // resource name.
      id = R.id.bottom_tab_bg;
      View bottomTabBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabBg == null) {
        break missingId;
      }

      id = R.id.btn_combo;
      View btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.btn_oneshot;
      View btnOneshot = ViewBindings.findChildViewById(rootView, id);
      if (btnOneshot == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.guide_stub;
      // findChildViewById returns a generic type, so a view with this id that is not a LayoutStub
      // fails with ClassCastException at this assignment instead of the missing-view exception.
      LayoutStub guideStub = ViewBindings.findChildViewById(rootView, id);
      if (guideStub == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is created immediately, before the remaining ids are checked.
      HeaderTitleBinding binding_header = HeaderTitleBinding.bind(header);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_combo_label;
      TextView tvComboLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComboLabel == null) {
        break missingId;
      }

      id = R.id.tv_combo_price;
      TextView tvComboPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComboPrice == null) {
        break missingId;
      }

      id = R.id.tv_oneshot_label;
      TextView tvOneshotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOneshotLabel == null) {
        break missingId;
      }

      id = R.id.tv_oneshot_price;
      TextView tvOneshotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneshotPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the four TextViews and the three
      // Views share types, so swapping two of them would still compile.
      return new ActivityBoxDetailBinding((ConstraintLayout) rootView, bottomTabBg, btnCombo,
          btnOneshot, detailList, guideStub, binding_header, swipeRefresh, tvComboLabel,
          tvComboPrice, tvOneshotLabel, tvOneshotPrice);
    }
    // Only a break reaches this point, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
