/*
 * Gives typed access to the views of the fragment_home_page layout. inflate builds the view tree
 * without letting the inflater attach it, adds it to the parent only on request, and passes the
 * root to bind. bind looks up ten required children by id in a fixed order. Only when all ten are
 * found does it store them, with the root LinearLayout, in a new holder whose fields never change.
 * The first missing id stops the lookup and is reported by its resource name, and callers then
 * reach the views through the public final fields and getRoot.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.NoViewPager;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivZxing;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final NoViewPager viewPager;

  /**
   * Stores the references exactly as given; all null checks have already happened in bind.
   */
  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRecord, @NonNull ImageView ivSearch,
      @NonNull ImageView ivZxing, @NonNull LinearLayout llGrade, @NonNull LoadingLayout loading,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvGrade, @NonNull NoViewPager viewPager) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivArrow = ivArrow;
    this.ivRecord = ivRecord;
    this.ivSearch = ivSearch;
    this.ivZxing = ivZxing;
    this.llGrade = llGrade;
    this.loading = loading;
    this.rlTop = rlTop;
    this.tvGrade = tvGrade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached tree, and with no parent the inflater builds no
    // LayoutParams for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attaching is
    // left to addView below, so the view is added at most once. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that failed; for
    // example, if iv_ad is found but iv_arrow is not, id holds R.id.iv_arrow when control leaves
    // the block.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_zxing;
      ImageView ivZxing = rootView.findViewById(id);
      if (ivZxing == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentHomePageBinding((LinearLayout) rootView, ivAd, ivArrow, ivRecord,
          ivSearch, ivZxing, llGrade, loading, rlTop, tvGrade, viewPager);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
