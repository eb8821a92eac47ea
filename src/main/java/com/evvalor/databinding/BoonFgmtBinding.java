/*
 * Binds the boon_fgmt layout: a ConstraintLayout root holding one plain View, two ImageViews, one
 * RecyclerView and seventeen TextViews, each exposed as a public final field. inflate builds the
 * tree from the layout resource and passes its root to bind, which is also the entry point for a
 * tree inflated elsewhere. bind looks up the twenty-one children by id in a fixed sequence and
 * constructs the binding only after every lookup has succeeded, so no field of a returned object
 * is null. A missing view ends the sequence at once with a NullPointerException naming that id.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;

public final class BoonFgmtBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not looked up by id but taken directly from the argument passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class carrying the bg_signin id is accepted. Callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View bgSignin;

  @NonNull
  public final ImageView imvFiveshotTask;

  @NonNull
  public final ImageView imvOnewshotTask;

  /**
   * bind only looks this RecyclerView up and sets no adapter or layout manager, so it shows no
   * items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rcyvSiginList;

  @NonNull
  public final TextView tvBgFiveshotTask;

  @NonNull
  public final TextView tvBgOneshotTask;

  @NonNull
  public final TextView tvBtnFiveshotTask;

  @NonNull
  public final TextView tvBtnOneshotTask;

  @NonNull
  public final TextView tvBtnSignin;

  @NonNull
  public final TextView tvContiSignday;

  @NonNull
  public final TextView tvDescFiveshotTask;

  @NonNull
  public final TextView tvDescOneshotTask;

  @NonNull
  public final TextView tvEntrySignDesc;

  @NonNull
  public final TextView tvFiveshotStatus;

  @NonNull
  public final TextView tvNameFiveshotTask;

  @NonNull
  public final TextView tvNameOneshotTask;

  @NonNull
  public final TextView tvOneshotStatus;

  @NonNull
  public final TextView tvServenSign;

  @NonNull
  public final TextView tvTipDailyTask;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDailyTask;

  /**
   * Private, so instances come only from bind after all twenty-one views have been found. The
   * arguments are stored unchanged.
   */
  private BoonFgmtBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSignin,
      @NonNull ImageView imvFiveshotTask, @NonNull ImageView imvOnewshotTask,
      @NonNull RecyclerView rcyvSiginList, @NonNull TextView tvBgFiveshotTask,
      @NonNull TextView tvBgOneshotTask, @NonNull TextView tvBtnFiveshotTask,
      @NonNull TextView tvBtnOneshotTask, @NonNull TextView tvBtnSignin,
      @NonNull TextView tvContiSignday, @NonNull TextView tvDescFiveshotTask,
      @NonNull TextView tvDescOneshotTask, @NonNull TextView tvEntrySignDesc,
      @NonNull TextView tvFiveshotStatus, @NonNull TextView tvNameFiveshotTask,
      @NonNull TextView tvNameOneshotTask, @NonNull TextView tvOneshotStatus,
      @NonNull TextView tvServenSign, @NonNull TextView tvTipDailyTask, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDailyTask) {
    this.rootView = rootView;
    this.bgSignin = bgSignin;
    this.imvFiveshotTask = imvFiveshotTask;
    this.imvOnewshotTask = imvOnewshotTask;
    this.rcyvSiginList = rcyvSiginList;
    this.tvBgFiveshotTask = tvBgFiveshotTask;
    this.tvBgOneshotTask = tvBgOneshotTask;
    this.tvBtnFiveshotTask = tvBtnFiveshotTask;
    this.tvBtnOneshotTask = tvBtnOneshotTask;
    this.tvBtnSignin = tvBtnSignin;
    this.tvContiSignday = tvContiSignday;
    this.tvDescFiveshotTask = tvDescFiveshotTask;
    this.tvDescOneshotTask = tvDescOneshotTask;
    this.tvEntrySignDesc = tvEntrySignDesc;
    this.tvFiveshotStatus = tvFiveshotStatus;
    this.tvNameFiveshotTask = tvNameFiveshotTask;
    this.tvNameOneshotTask = tvNameOneshotTask;
    this.tvOneshotStatus = tvOneshotStatus;
    this.tvServenSign = tvServenSign;
    this.tvTipDailyTask = tvTipDailyTask;
    this.tvTitle = tvTitle;
    this.tvTitleDailyTask = tvTitleDailyTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoonFgmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoonFgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That root is what bind must receive, and the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.boon_fgmt, parent, false);
    // If this flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoonFgmtBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share id, which is reassigned before each one, so a break leaves it holding the
    // first id not found. For example, if tv_btn_signin is absent, the lookups after it never run
    // and the message names tv_btn_signin.
    missingId: {
      id = R.id.bg_signin;
      View bgSignin = ViewBindings.findChildViewById(rootView, id);
      if (bgSignin == null) {
        break missingId;
      }

      id = R.id.imv_fiveshot_task;
      // The result is cast to ImageView on assignment. A view of another class under this id
      // throws ClassCastException here rather than the missing-view error.
      ImageView imvFiveshotTask = ViewBindings.findChildViewById(rootView, id);
      if (imvFiveshotTask == null) {
        break missingId;
      }

      id = R.id.imv_onewshot_task;
      ImageView imvOnewshotTask = ViewBindings.findChildViewById(rootView, id);
      if (imvOnewshotTask == null) {
        break missingId;
      }

      id = R.id.rcyv_sigin_list;
      // The search covers the descendants of the root by id, so how deeply the view is nested in
      // the layout does not matter.
      RecyclerView rcyvSiginList = ViewBindings.findChildViewById(rootView, id);
      if (rcyvSiginList == null) {
        break missingId;
      }

      id = R.id.tv_bg_fiveshot_task;
      TextView tvBgFiveshotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvBgFiveshotTask == null) {
        break missingId;
      }

      id = R.id.tv_bg_oneshot_task;
      TextView tvBgOneshotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvBgOneshotTask == null) {
        break missingId;
      }

      id = R.id.tv_btn_fiveshot_task;
      TextView tvBtnFiveshotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFiveshotTask == null) {
        break missingId;
      }

      id = R.id.tv_btn_oneshot_task;
      TextView tvBtnOneshotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOneshotTask == null) {
        break missingId;
      }

      id = R.id.tv_btn_signin;
      TextView tvBtnSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSignin == null) {
        break missingId;
      }

      id = R.id.tv_conti_signday;
      TextView tvContiSignday = ViewBindings.findChildViewById(rootView, id);
      if (tvContiSignday == null) {
        break missingId;
      }

      id = R.id.tv_desc_fiveshot_task;
      TextView tvDescFiveshotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFiveshotTask == null) {
        break missingId;
      }

      id = R.id.tv_desc_oneshot_task;
      TextView tvDescOneshotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOneshotTask == null) {
        break missingId;
      }

      id = R.id.tv_entry_sign_desc;
      TextView tvEntrySignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrySignDesc == null) {
        break missingId;
      }

      id = R.id.tv_fiveshot_status;
      TextView tvFiveshotStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveshotStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_fiveshot_task;
      TextView tvNameFiveshotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFiveshotTask == null) {
        break missingId;
      }

      id = R.id.tv_name_oneshot_task;
      TextView tvNameOneshotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOneshotTask == null) {
        break missingId;
      }

      id = R.id.tv_oneshot_status;
      TextView tvOneshotStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOneshotStatus == null) {
        break missingId;
      }

      id = R.id.tv_serven_sign;
      TextView tvServenSign = ViewBindings.findChildViewById(rootView, id);
      if (tvServenSign == null) {
        break missingId;
      }

      id = R.id.tv_tip_daily_task;
      TextView tvTipDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDailyTask == null) {
        break missingId;
      }

      // The tv_title id is also bound by DialogNewUserDiscountBinding. Lookups are confined to the
      // given root, so the two bindings never pick up each other's view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_daily_task;
      TextView tvTitleDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDailyTask == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new BoonFgmtBinding((ConstraintLayout) rootView, bgSignin, imvFiveshotTask,
          imvOnewshotTask, rcyvSiginList, tvBgFiveshotTask, tvBgOneshotTask, tvBtnFiveshotTask,
          tvBtnOneshotTask, tvBtnSignin, tvContiSignday, tvDescFiveshotTask, tvDescOneshotTask,
          tvEntrySignDesc, tvFiveshotStatus, tvNameFiveshotTask, tvNameOneshotTask,
          tvOneshotStatus, tvServenSign, tvTipDailyTask, tvTitle, tvTitleDailyTask);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
