/*
 * Gives typed access to R.layout.activity_course_knowledgepoint, whose root is a LinearLayout,
 * through two required views: a LoadingLayout and an LRecyclerView. inflate builds the tree and
 * passes it to bind. bind checks loading first and then m_recycler_view, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class ActivityCourseKnowledgepointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  /**
   * The type is the library's LRecyclerView, not the androidx RecyclerView, so code that uses this
   * field depends on that library's API.
   */
  @NonNull
  public final LRecyclerView mRecyclerView;

  private ActivityCourseKnowledgepointBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseKnowledgepointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseKnowledgepointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the layout root comes back rather than the parent; attaching
    // happens below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.activity_course_knowledgepoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseKnowledgepointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      // The root must be a LinearLayout or this cast throws ClassCastException, after both lookups
      // have passed.
      return new ActivityCourseKnowledgepointBinding((LinearLayout) rootView, loading,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
