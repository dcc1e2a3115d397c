/*
 * Binds the fragment_year_card_list layout: a LinearLayout root holding an image, a LoadingLayout,
 * an LRecyclerView, two RelativeLayouts, a TextView and two plain Views. The inflate methods
 * create that tree and pass it to bind. Bind checks each of the eight ids in turn and only then
 * builds the instance, so every public field stays non-null for the instance's lifetime.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class FragmentYearCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlChooseGone;

  @NonNull
  public final TextView tvChoose;

  /**
   * Typed only as View, so any view class under v1 satisfies the lookup without a failing cast.
   */
  @NonNull
  public final View v1;

  /**
   * Like v1, any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, with arguments it has already null-checked.
   */
  private FragmentYearCardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlChooseGone,
      @NonNull TextView tvChoose, @NonNull View v1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.rlChoose = rlChoose;
    this.rlChooseGone = rlChooseGone;
    this.tvChoose = tvChoose;
    this.v1 = v1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards through addView
    // when requested.
    View root = inflater.inflate(R.layout.fragment_year_card_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order from iv_1 to view_line. For example, a layout missing both
    // rl_choose_gone and tv_choose reports rl_choose_gone, because that lookup fails first.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      LRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_choose_gone;
      RelativeLayout rlChooseGone = rootView.findViewById(id);
      if (rlChooseGone == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class throws ClassCastException.
      return new FragmentYearCardListBinding((LinearLayout) rootView, iv1, loading, mRecyclerView,
          rlChoose, rlChooseGone, tvChoose, v1, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure names the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
