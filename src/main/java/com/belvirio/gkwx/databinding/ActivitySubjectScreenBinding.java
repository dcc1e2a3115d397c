/*
 * Binds the activity_subject_screen layout: a LoadingLayout, a RecyclerView and a selection
 * TextView under a LinearLayout root. Both inflate overloads inflate without attaching and pass
 * the root to bind. bind either returns a fully populated holder or throws, naming the first
 * missing ID.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivitySubjectScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  /**
   * Resolved from ID m_recycler_view and must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSelect;

  private ActivitySubjectScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_subject_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // If loading exists but m_recycler_view does not, lookup stops here and the exception names
      // m_recycler_view.
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException only after all
      // three children are found.
      return new ActivitySubjectScreenBinding((LinearLayout) rootView, loading, mRecyclerView,
          tvSelect);
    }
    // id holds the last ID looked up, which is the missing one, since the block exits right after
    // its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
