/*
 * Holds typed references to the five named views of the live-course layout, found under a
 * LinearLayout root. inflate creates the tree without attaching it, adds it to the parent only on
 * request, then delegates to bind. bind resolves the ids in order and returns a binding only if
 * none of them is missing.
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

public final class ActivityLiveCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final LinearLayout llGone;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSection;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLiveCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView bottom,
      @NonNull LinearLayout llGone, @NonNull LoadingLayout loading,
      @NonNull LRecyclerView mRecyclerView, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.llGone = llGone;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_course, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCourseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first failed lookup breaks out with id still holding that view's id, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ll_gone;
      LinearLayout llGone = rootView.findViewById(id);
      if (llGone == null) {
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

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityLiveCourseBinding((LinearLayout) rootView, bottom, llGone, loading,
          mRecyclerView, tvSection);
    }
    // For example, if only tv_section is absent, the first four lookups pass, id holds
    // R.id.tv_section, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
