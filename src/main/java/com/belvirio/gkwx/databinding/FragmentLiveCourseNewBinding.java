/*
 * Binds the fragment_live_course_new layout to a holder of five required child views under a
 * LinearLayout root. Both inflate overloads end in bind, which is also the entry point for a tree
 * inflated elsewhere. bind checks each id in turn, stopping at the first one the tree lacks and
 * throwing a NullPointerException that names it. On success every child reference is fixed for the
 * life of the holder.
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

/**
 * The fields are set once, in the private constructor that only bind calls, so a holder never has
 * a null view.
 */
public final class FragmentLiveCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gotoSelectLive;

  @NonNull
  public final RelativeLayout gotoSelectLiveCourse;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvEmptyRecord;

  private FragmentLiveCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gotoSelectLive, @NonNull RelativeLayout gotoSelectLiveCourse,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView,
      @NonNull TextView tvEmptyRecord) {
    this.rootView = rootView;
    this.gotoSelectLive = gotoSelectLive;
    this.gotoSelectLiveCourse = gotoSelectLiveCourse;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvEmptyRecord = tvEmptyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, and with no parent the inflater creates no
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the addView below does that only on request, and
    // it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_live_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCourseNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // The lookups run in the order listed, so when several views are missing only the first,
    // goto_select_live, is named.
    missingId: {
      id = R.id.goto_select_live;
      ImageView gotoSelectLive = rootView.findViewById(id);
      if (gotoSelectLive == null) {
        break missingId;
      }

      id = R.id.goto_select_live_course;
      RelativeLayout gotoSelectLiveCourse = rootView.findViewById(id);
      if (gotoSelectLiveCourse == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so the loading id is resolved
      // within this layout's own tree.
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

      id = R.id.tv_empty_record;
      TextView tvEmptyRecord = rootView.findViewById(id);
      if (tvEmptyRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentLiveCourseNewBinding((LinearLayout) rootView, gotoSelectLive,
          gotoSelectLiveCourse, loading, mRecyclerView, tvEmptyRecord);
    }
    // id still holds the value set just before the failed lookup, which is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
