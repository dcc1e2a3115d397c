/*
 * Binds the fragment_recommend_copy layout, a FrameLayout root with 28 required descendants, to
 * typed final fields. The inflate methods build the tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is missing, reporting it by
 * resource name in a NullPointerException. Only when every lookup succeeds does bind call the
 * private constructor, which stores the root and all 28 views. Unlike the collect and wrong-topic
 * layouts, the LoadingLayout here is a child found by id rather than the root itself.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRecommendCopyBinding implements ViewBinding {
  /**
   * The binding's root, returned by getRoot; every public field below is a descendant of it, found
   * by id in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivZxing;

  @NonNull
  public final LinearLayout lVip;

  @NonNull
  public final LinearLayout llAddic;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final FrameLayout recommendVipFr;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final SuperSwipeRefreshLayout ssrhRefresh;

  /**
   * Declared as a RecyclerView; the id lookup in bind returns whatever view carries tab_layout, so
   * the layout element must be a RecyclerView for this field's type to hold.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvUserName;

  private FragmentRecommendCopyBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull AppBarLayout homeAppbar,
      @NonNull RecyclerView homeRecyclerView, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull ImageView ivRecord,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull ImageView ivZxing,
      @NonNull LinearLayout lVip, @NonNull LinearLayout llAddic, @NonNull LinearLayout llGrade,
      @NonNull RelativeLayout llOne, @NonNull LinearLayout llOpenVip, @NonNull LinearLayout llUser,
      @NonNull RelativeLayout llVip, @NonNull LoadingLayout loading,
      @NonNull FrameLayout recommendVipFr, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvNavigation, @NonNull SuperSwipeRefreshLayout ssrhRefresh,
      @NonNull RecyclerView tabLayout, @NonNull TextView tvGrade, @NonNull TextView tvMsg,
      @NonNull TextView tvStudy, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.homeAppbar = homeAppbar;
    this.homeRecyclerView = homeRecyclerView;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivRecord = ivRecord;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivZxing = ivZxing;
    this.lVip = lVip;
    this.llAddic = llAddic;
    this.llGrade = llGrade;
    this.llOne = llOne;
    this.llOpenVip = llOpenVip;
    this.llUser = llUser;
    this.llVip = llVip;
    this.loading = loading;
    this.recommendVipFr = recommendVipFr;
    this.rlTop = rlTop;
    this.rvNavigation = rvNavigation;
    this.ssrhRefresh = ssrhRefresh;
    this.tabLayout = tabLayout;
    this.tvGrade = tvGrade;
    this.tvMsg = tvMsg;
    this.tvStudy = tvStudy;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only provides layout params; the view is added
    // explicitly when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_recommend_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendCopyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block holds every lookup. A failed check breaks out to the error path below,
    // skipping the return, while id still holds the id being tried. The order of the checks
    // decides which view is reported when several are missing, because only the first missing one
    // is named.
    missingId: {
      // id is assigned before each findViewById, so at any break it names exactly the view just
      // looked up; for example, if convenient_banner is found but home_appbar is not, the break
      // leaves id equal to R.id.home_appbar.
      id = R.id.convenient_banner;
      ConvenientBanner convenientBanner = rootView.findViewById(R.id.convenient_banner);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(R.id.home_appbar);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.home_recyclerView;
      RecyclerView homeRecyclerView = rootView.findViewById(R.id.home_recyclerView);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(R.id.iv_record);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_zxing;
      ImageView ivZxing = rootView.findViewById(R.id.iv_zxing);
      if (ivZxing == null) {
        break missingId;
      }

      id = R.id.l_vip;
      LinearLayout lVip = rootView.findViewById(R.id.l_vip);
      if (lVip == null) {
        break missingId;
      }

      id = R.id.ll_addic;
      LinearLayout llAddic = rootView.findViewById(R.id.ll_addic);
      if (llAddic == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(R.id.ll_grade);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_one;
      RelativeLayout llOne = rootView.findViewById(R.id.ll_one);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = rootView.findViewById(R.id.ll_open_vip);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      RelativeLayout llVip = rootView.findViewById(R.id.ll_vip);
      if (llVip == null) {
        break missingId;
      }

      // Here the LoadingLayout is a descendant found by id, not the root, so getRoot() and loading
      // are different views in this binding.
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recommend_vip_fr;
      FrameLayout recommendVipFr = rootView.findViewById(R.id.recommend_vip_fr);
      if (recommendVipFr == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_navigation;
      RecyclerView rvNavigation = rootView.findViewById(R.id.rv_navigation);
      if (rvNavigation == null) {
        break missingId;
      }

      // SuperSwipeRefreshLayout is a project view class, and the element with id ssrh_refresh must
      // be of that type for this field's type to hold.
      id = R.id.ssrh_refresh;
      SuperSwipeRefreshLayout ssrhRefresh = rootView.findViewById(R.id.ssrh_refresh);
      if (ssrhRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(R.id.tv_grade);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(R.id.tv_study);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // This is reached only if all 28 lookups returned non-null. The (FrameLayout) cast throws
      // ClassCastException if the layout's root element is some other type.
      return new FragmentRecommendCopyBinding((FrameLayout) rootView, convenientBanner, homeAppbar,
          homeRecyclerView, iv, iv1, ivArrow, ivIcon, ivRecord, ivScan, ivSearch, ivZxing, lVip,
          llAddic, llGrade, llOne, llOpenVip, llUser, llVip, loading, recommendVipFr, rlTop,
          rvNavigation, ssrhRefresh, tabLayout, tvGrade, tvMsg, tvStudy, tvUserName);
    }
    // This runs only after a break, with id set to the first missing view. getResourceName turns
    // the numeric id into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Each missing view fails with the same exception type; only the id in the message differs,
    // and it is always the first one missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
