/*
 * Binds the two child views of the activity_photosearch_knowledgepoint layout, a LoadingLayout and
 * a RecyclerView, to final fields on a LinearLayout root. inflate builds the tree and calls bind,
 * which finds both by ID and builds the binding. If it cannot find a view, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityPhotosearchKnowledgepointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityPhotosearchKnowledgepointBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull RecyclerView mRecyclerView) {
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
  public static ActivityPhotosearchKnowledgepointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosearchKnowledgepointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root. The parent, if any, only
    // provides layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_photosearch_knowledgepoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosearchKnowledgepointBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // Reached only if loading was found; if both views are missing, only loading's ID appears in
      // the exception.
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not the LinearLayout at the top of this layout.
      return new ActivityPhotosearchKnowledgepointBinding((LinearLayout) rootView, loading,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
