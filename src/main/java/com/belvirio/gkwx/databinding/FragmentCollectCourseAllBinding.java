/*
 * Binds the fragment_collect_course_all layout, with a LinearLayout root, to final fields for a
 * clickable image and its container, a loading layout, a paging list and an empty-state label.
 * inflate builds the tree and forwards the root to bind. bind checks the five children in a fixed
 * order and either constructs the holder or throws NullPointerException naming the first absent
 * id. getRoot returns the same root bind received.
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

public final class FragmentCollectCourseAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gotoSelectCollect;

  @NonNull
  public final RelativeLayout gotoSelectCollectCourse;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvEmptyRecord;

  private FragmentCollectCourseAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gotoSelectCollect, @NonNull RelativeLayout gotoSelectCollectCourse,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView,
      @NonNull TextView tvEmptyRecord) {
    this.rootView = rootView;
    this.gotoSelectCollect = gotoSelectCollect;
    this.gotoSelectCollectCourse = gotoSelectCollectCourse;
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
  public static FragmentCollectCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is a detached root with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself, which bind then
    // searches. A non-null parent only contributes layout parameters until addView attaches the
    // root, and that attach step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect_course_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectCourseAllBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.goto_select_collect;
      ImageView gotoSelectCollect = rootView.findViewById(id);
      if (gotoSelectCollect == null) {
        break missingId;
      }

      id = R.id.goto_select_collect_course;
      RelativeLayout gotoSelectCollectCourse = rootView.findViewById(id);
      if (gotoSelectCollectCourse == null) {
        break missingId;
      }

      // Ids such as loading and m_recycler_view are reused by other layouts. The lookup only
      // searches the tree under rootView, so it resolves this layout's instance.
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

      // The root cast requires a LinearLayout. If the root has another type, this throws
      // ClassCastException even though every child was found.
      return new FragmentCollectCourseAllBinding((LinearLayout) rootView, gotoSelectCollect,
          gotoSelectCollectCourse, loading, mRecyclerView, tvEmptyRecord);
    }
    // Reports only the first missing view in check order. For example, if
    // goto_select_collect_course and tv_empty_record are both absent, the message names only
    // goto_select_collect_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
