/*
 * Gives typed access to the views of fragment_remaining_course_subject: a LoadingLayout, an
 * LRecyclerView and a TextView under a LinearLayout root. Callers inflate through either overload
 * or bind an already inflated view. Both paths check the three ids in turn and throw on the first
 * absent one, so a returned binding has no null field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The layout root is a LinearLayout holding tv_subject above the LoadingLayout, so the subject's line
 * stays in sight whatever page the LoadingLayout shows.
 */
public final class FragmentRemainingCourseSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any binding bind returns, since construction happens only after every lookup
   * succeeds.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSubject;

  private FragmentRemainingCourseSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemainingCourseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemainingCourseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is the inflated LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.fragment_remaining_course_subject, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemainingCourseSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order is loading, m_recycler_view, tv_subject. If both loading and tv_subject are missing,
    // the error names loading, because the block exits at the first null.
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      LRecyclerView mRecyclerView = rootView.findViewById(R.id.m_recycler_view);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      // A view with this id that is not a TextView fails with ClassCastException at this
      // assignment.
      TextView tvSubject = rootView.findViewById(R.id.tv_subject);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; passing a child view of the layout
      // would throw here.
      return new FragmentRemainingCourseSubjectBinding((LinearLayout) rootView, loading,
          mRecyclerView, tvSubject);
    }
    // Uses the id left by the failed step to build a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
