/*
 * Gives typed access to the views of the fragment_growing_camp layout: a LinearLayout root and
 * eighteen children. The children are one LinearLayout, six RelativeLayouts, five indicator Views,
 * five TextViews and a NoViewPager. The inflate overloads create the tree and pass it to bind,
 * which can also wrap a tree inflated elsewhere. bind resolves each child by id in one pass and
 * builds an instance only once every lookup has succeeded, so a caller never receives a partly
 * filled binding.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.NoViewPager;

/**
 * All fields are public final and assigned once in the private constructor, so a binding keeps
 * pointing at the same view objects for its whole life.
 */
public final class FragmentGrowingCampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFm;

  @NonNull
  public final RelativeLayout rlFamily;

  @NonNull
  public final RelativeLayout rlFm;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RelativeLayout rlYoung;

  @NonNull
  public final RelativeLayout tabBar;

  /**
   * The five indicators are typed as plain View, so bind accepts any view class under
   * tab_indicator_0 to tab_indicator_4. Callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View tabIndicator0;

  @NonNull
  public final View tabIndicator1;

  @NonNull
  public final View tabIndicator2;

  @NonNull
  public final View tabIndicator3;

  @NonNull
  public final View tabIndicator4;

  @NonNull
  public final TextView tvFm;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYoung;

  @NonNull
  public final NoViewPager viewPager;

  /**
   * Arguments are matched by position in the single call from bind. Several neighbours share a
   * type, such as the six RelativeLayouts in a row, so swapping two arguments would still compile
   * and silently wire a field to the wrong view.
   */
  private FragmentGrowingCampBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFm,
      @NonNull RelativeLayout rlFamily, @NonNull RelativeLayout rlFm, @NonNull RelativeLayout rlSafe,
      @NonNull RelativeLayout rlUp, @NonNull RelativeLayout rlYoung,
      @NonNull RelativeLayout tabBar, @NonNull View tabIndicator0, @NonNull View tabIndicator1,
      @NonNull View tabIndicator2, @NonNull View tabIndicator3, @NonNull View tabIndicator4,
      @NonNull TextView tvFm, @NonNull TextView tvHome, @NonNull TextView tvSafe,
      @NonNull TextView tvTitle, @NonNull TextView tvYoung, @NonNull NoViewPager viewPager) {
    this.rootView = rootView;
    this.llFm = llFm;
    this.rlFamily = rlFamily;
    this.rlFm = rlFm;
    this.rlSafe = rlSafe;
    this.rlUp = rlUp;
    this.rlYoung = rlYoung;
    this.tabBar = tabBar;
    this.tabIndicator0 = tabIndicator0;
    this.tabIndicator1 = tabIndicator1;
    this.tabIndicator2 = tabIndicator2;
    this.tabIndicator3 = tabIndicator3;
    this.tabIndicator4 = tabIndicator4;
    this.tvFm = tvFm;
    this.tvHome = tvHome;
    this.tvSafe = tvSafe;
    this.tvTitle = tvTitle;
    this.tvYoung = tvYoung;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowingCampBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowingCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent for layout params. A true
    // attachToParent then adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_growing_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowingCampBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are
    // missing only the earliest is named. For example, if both rl_safe and tv_title were absent,
    // id would still hold R.id.rl_safe when the block is left.
    missingId: {
      id = R.id.ll_fm;
      LinearLayout llFm = rootView.findViewById(id);
      if (llFm == null) {
        break missingId;
      }

      id = R.id.rl_family;
      RelativeLayout rlFamily = rootView.findViewById(id);
      if (rlFamily == null) {
        break missingId;
      }

      id = R.id.rl_fm;
      RelativeLayout rlFm = rootView.findViewById(id);
      if (rlFm == null) {
        break missingId;
      }

      id = R.id.rl_safe;
      RelativeLayout rlSafe = rootView.findViewById(id);
      if (rlSafe == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = rootView.findViewById(id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rl_young;
      RelativeLayout rlYoung = rootView.findViewById(id);
      if (rlYoung == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      RelativeLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_indicator_0;
      View tabIndicator0 = rootView.findViewById(id);
      if (tabIndicator0 == null) {
        break missingId;
      }

      id = R.id.tab_indicator_1;
      View tabIndicator1 = rootView.findViewById(id);
      if (tabIndicator1 == null) {
        break missingId;
      }

      id = R.id.tab_indicator_2;
      View tabIndicator2 = rootView.findViewById(id);
      if (tabIndicator2 == null) {
        break missingId;
      }

      id = R.id.tab_indicator_3;
      View tabIndicator3 = rootView.findViewById(id);
      if (tabIndicator3 == null) {
        break missingId;
      }

      id = R.id.tab_indicator_4;
      View tabIndicator4 = rootView.findViewById(id);
      if (tabIndicator4 == null) {
        break missingId;
      }

      id = R.id.tv_fm;
      TextView tvFm = rootView.findViewById(id);
      if (tvFm == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = rootView.findViewById(id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_young;
      TextView tvYoung = rootView.findViewById(id);
      if (tvYoung == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findViewById's result is cast to NoViewPager at this assignment, so a view of another
      // class under view_pager fails with a ClassCastException here rather than with the
      // missing-view error below.
      NoViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast requires the root passed in to
      // be a LinearLayout itself.
      return new FragmentGrowingCampBinding((LinearLayout) rootView, llFm, rlFamily, rlFm, rlSafe,
          rlUp, rlYoung, tabBar, tabIndicator0, tabIndicator1, tabIndicator2, tabIndicator3,
          tabIndicator4, tvFm, tvHome, tvSafe, tvTitle, tvYoung, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
