/*
 * Binds the frag_home layout's thirty required child views and its ConstraintLayout root to final
 * typed fields. inflate loads frag_home, optionally adds it to a parent, and passes the root to
 * bind; bind searches each ID in a fixed order, stops at the first absent one and throws with its
 * resource name, and otherwise builds the binding with the root cast to ConstraintLayout. Some
 * fields use project widgets (RecyclerNestedScrollView, Banner) and SmartRefreshLayout from an
 * external refresh library, so the layout must declare views of those classes under the matching
 * IDs.
 */
package com.evvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.R;
import com.evvalor.base.widget.RecyclerNestedScrollView;
import com.evvalor.base.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and assigned once in the private constructor; the binding only holds
 * references and does not configure any view.
 */
public final class FragHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the inflated or passed-in root itself, not
   * one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so removing either one from the layout makes bind
   * throw even though they draw nothing.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView hotBox;

  @NonNull
  public final ImageView icCustomerService;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A second ConstraintLayout found among the root's descendants, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutNewUser;

  @NonNull
  public final ImageView lowBox;

  @NonNull
  public final LinearLayout navigationBox;

  @NonNull
  public final LinearLayout navigationHelp;

  @NonNull
  public final LinearLayout navigationLogistics;

  @NonNull
  public final LinearLayout navigationRecharge;

  /**
   * Typed as the project's RecyclerNestedScrollView, so its ID in frag_home must point at that
   * class or a subclass.
   */
  @NonNull
  public final RecyclerNestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout newUserTip;

  /**
   * Typed only as View; callers needing widget-specific methods must cast it themselves.
   */
  @NonNull
  public final View recentlyBgLayout;

  @NonNull
  public final RecyclerView recentlyBoxRecyclerView;

  @NonNull
  public final View recommendBgLayout;

  @NonNull
  public final RecyclerView recommendBoxRecyclerView;

  /**
   * Two separate refresh containers are bound, this SmartRefreshLayout and the androidx
   * SwipeRefreshLayout below, and both must exist for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout recommendRefreshLayout;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tip1;

  @NonNull
  public final ImageView tip2;

  @NonNull
  public final ImageView tip3;

  @NonNull
  public final Banner topBanner;

  /**
   * Declared and looked up as an ImageView, as is tvOpenBoxNow, so the layout's views with these
   * IDs must be image views.
   */
  @NonNull
  public final ImageView tvNewUserBoxBanner;

  @NonNull
  public final ImageView tvOpenBoxNow;

  @NonNull
  public final TextView tvRecentlyOpenBox;

  @NonNull
  public final TextView tvRecentlySeeMore;

  @NonNull
  public final TextView tvRecommendBox;

  @NonNull
  public final TextView tvRecommendSeeMore;

  /**
   * Private so instances come only from bind after all thirty lookups succeed; with nine
   * ImageView, five TextView and five LinearLayout parameters, the argument order at the end of
   * bind must match this list exactly, or views land in the wrong fields without any type error.
   */
  private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuideLine,
      @NonNull TextView etSearch, @NonNull ImageView hotBox, @NonNull ImageView icCustomerService,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout layoutNewUser,
      @NonNull ImageView lowBox, @NonNull LinearLayout navigationBox,
      @NonNull LinearLayout navigationHelp, @NonNull LinearLayout navigationLogistics,
      @NonNull LinearLayout navigationRecharge, @NonNull RecyclerNestedScrollView nestedScrollView,
      @NonNull LinearLayout newUserTip, @NonNull View recentlyBgLayout,
      @NonNull RecyclerView recentlyBoxRecyclerView, @NonNull View recommendBgLayout,
      @NonNull RecyclerView recommendBoxRecyclerView,
      @NonNull SmartRefreshLayout recommendRefreshLayout, @NonNull Guideline startGuideLine,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView tip1,
      @NonNull ImageView tip2, @NonNull ImageView tip3, @NonNull Banner topBanner,
      @NonNull ImageView tvNewUserBoxBanner, @NonNull ImageView tvOpenBoxNow,
      @NonNull TextView tvRecentlyOpenBox, @NonNull TextView tvRecentlySeeMore,
      @NonNull TextView tvRecommendBox, @NonNull TextView tvRecommendSeeMore) {
    this.rootView = rootView;
    this.endGuideLine = endGuideLine;
    this.etSearch = etSearch;
    this.hotBox = hotBox;
    this.icCustomerService = icCustomerService;
    this.ivSearch = ivSearch;
    this.layoutNewUser = layoutNewUser;
    this.lowBox = lowBox;
    this.navigationBox = navigationBox;
    this.navigationHelp = navigationHelp;
    this.navigationLogistics = navigationLogistics;
    this.navigationRecharge = navigationRecharge;
    this.nestedScrollView = nestedScrollView;
    this.newUserTip = newUserTip;
    this.recentlyBgLayout = recentlyBgLayout;
    this.recentlyBoxRecyclerView = recentlyBoxRecyclerView;
    this.recommendBgLayout = recommendBgLayout;
    this.recommendBoxRecyclerView = recommendBoxRecyclerView;
    this.recommendRefreshLayout = recommendRefreshLayout;
    this.startGuideLine = startGuideLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.topBanner = topBanner;
    this.tvNewUserBoxBanner = tvNewUserBoxBanner;
    this.tvOpenBoxNow = tvOpenBoxNow;
    this.tvRecentlyOpenBox = tvRecentlyOpenBox;
    this.tvRecentlySeeMore = tvRecentlySeeMore;
    this.tvRecommendBox = tvRecommendBox;
    this.tvRecommendSeeMore = tvRecommendSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets layout params built from parent
    // while adding it stays a separate step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; after a break it names the view that was missing.
    int id;
    // Every null lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the single throw after it.
    missingId: {
      id = R.id.end_guide_line;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of an incompatible class under this ID throws ClassCastException instead of taking
      // the missing-ID path.
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hot_box;
      ImageView hotBox = ViewBindings.findChildViewById(rootView, id);
      if (hotBox == null) {
        break missingId;
      }

      id = R.id.ic_customer_service;
      ImageView icCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (icCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_new_user;
      ConstraintLayout layoutNewUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewUser == null) {
        break missingId;
      }

      id = R.id.low_box;
      ImageView lowBox = ViewBindings.findChildViewById(rootView, id);
      if (lowBox == null) {
        break missingId;
      }

      id = R.id.navigation_box;
      LinearLayout navigationBox = ViewBindings.findChildViewById(rootView, id);
      if (navigationBox == null) {
        break missingId;
      }

      id = R.id.navigation_help;
      LinearLayout navigationHelp = ViewBindings.findChildViewById(rootView, id);
      if (navigationHelp == null) {
        break missingId;
      }

      id = R.id.navigation_logistics;
      LinearLayout navigationLogistics = ViewBindings.findChildViewById(rootView, id);
      if (navigationLogistics == null) {
        break missingId;
      }

      id = R.id.navigation_recharge;
      LinearLayout navigationRecharge = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecharge == null) {
        break missingId;
      }

      // This resource ID is camelCase, unlike most IDs here, and the field name matches it
      // unchanged.
      id = R.id.nestedScrollView;
      RecyclerNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.new_user_tip;
      LinearLayout newUserTip = ViewBindings.findChildViewById(rootView, id);
      if (newUserTip == null) {
        break missingId;
      }

      id = R.id.recently_bg_layout;
      View recentlyBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentlyBgLayout == null) {
        break missingId;
      }

      id = R.id.recently_box_recycler_view;
      RecyclerView recentlyBoxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyBoxRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommend_bg_layout;
      View recommendBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendBgLayout == null) {
        break missingId;
      }

      id = R.id.recommend_box_recycler_view;
      RecyclerView recommendBoxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendBoxRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommend_refresh_layout;
      SmartRefreshLayout recommendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_1;
      ImageView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      // If frag_home lacks tip_2, every lookup through tip_1 succeeds, id holds R.id.tip_2 when
      // the break fires, the message names tip_2, and tip_3 onward are never searched.
      id = R.id.tip_2;
      ImageView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip_3;
      ImageView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      // The ID is spelled top_Banner with a capital B, and the lookup must use that exact
      // spelling.
      id = R.id.top_Banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_new_user_box_banner;
      ImageView tvNewUserBoxBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserBoxBanner == null) {
        break missingId;
      }

      id = R.id.tv_open_box_now;
      ImageView tvOpenBoxNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBoxNow == null) {
        break missingId;
      }

      id = R.id.tv_recently_open_box;
      TextView tvRecentlyOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyOpenBox == null) {
        break missingId;
      }

      id = R.id.tv_recently_see_more;
      TextView tvRecentlySeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlySeeMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_box;
      TextView tvRecommendBox = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendBox == null) {
        break missingId;
      }

      id = R.id.tv_recommend_see_more;
      TextView tvRecommendSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSeeMore == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException after every child was found.
      return new FragHomeBinding((ConstraintLayout) rootView, endGuideLine, etSearch, hotBox,
          icCustomerService, ivSearch, layoutNewUser, lowBox, navigationBox, navigationHelp,
          navigationLogistics, navigationRecharge, nestedScrollView, newUserTip, recentlyBgLayout,
          recentlyBoxRecyclerView, recommendBgLayout, recommendBoxRecyclerView,
          recommendRefreshLayout, startGuideLine, swipeRefreshLayout, tip1, tip2, tip3, topBanner,
          tvNewUserBoxBanner, tvOpenBoxNow, tvRecentlyOpenBox, tvRecentlySeeMore, tvRecommendBox,
          tvRecommendSeeMore);
    }
    // Reached only through a break; getResourceName converts the numeric ID back to its resource
    // name for the message, and the String may share the label's name since Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
