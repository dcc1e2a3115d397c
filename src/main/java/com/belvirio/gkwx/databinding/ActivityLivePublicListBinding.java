/*
 * Binds the public live list layout, giving typed access to its loading view, its list and two
 * text views under a LinearLayout root. inflate creates the tree, attaches it only when asked, and
 * calls bind. bind finds the four ids in order and throws NullPointerException naming the first
 * one that is absent.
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

public final class ActivityLivePublicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEnd;

  /**
   * Only bind calls this, after each child has been resolved.
   */
  private ActivityLivePublicListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvAll = tvAll;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePublicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePublicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it is needed only for the addView below.
    View root = inflater.inflate(R.layout.activity_live_public_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePublicListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the step in progress, so the code after the block can
    // report the failed lookup.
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

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      // Root cast: a layout whose top element is not a LinearLayout throws ClassCastException once
      // all four lookups succeed.
      return new ActivityLivePublicListBinding((LinearLayout) rootView, loading, mRecyclerView,
          tvAll, tvEnd);
    }
    // Only reachable via break; for instance, a missing tv_end leaves id equal to R.id.tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
