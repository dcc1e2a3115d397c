/*
 * Binds the activity_complete_course layout, whose root must be a LinearLayout, to its two child
 * views, loading and mRecyclerView. The inflate overloads inflate without attaching, add the root
 * to the parent only when asked, and then call bind. bind looks up both ids in order and throws
 * NullPointerException that names the first one it cannot find, so a returned binding always holds
 * both views.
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

public final class ActivityCompleteCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  private ActivityCompleteCourseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCompleteCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by inflate, so root stays the layout's own root; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_complete_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed; if loading is present
    // but m_recycler_view is not, the message names m_recycler_view.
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

      // The cast requires the tree's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCompleteCourseBinding((LinearLayout) rootView, loading, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
