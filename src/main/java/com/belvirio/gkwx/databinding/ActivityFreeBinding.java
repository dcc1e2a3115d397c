/*
 * Binds the activity_free layout: a LinearLayout root holding a LoadingLayout and an
 * LRecyclerView. inflate goes through bind, which checks the two ids in turn and throws
 * NullPointerException naming the first one absent.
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

public final class ActivityFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  private ActivityFreeBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout loading,
      @NonNull LRecyclerView mRecyclerView) {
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
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the returned view is the
    // layout root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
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

      // Only reached once both lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFreeBinding((LinearLayout) rootView, loading, mRecyclerView);
    }
    // If loading is absent, id still equals R.id.loading and m_recycler_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
