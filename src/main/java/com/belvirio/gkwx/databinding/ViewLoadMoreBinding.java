/*
 * Binds the load-more layout: a FrameLayout root holding three state views, two FrameLayouts and
 * one LinearLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each of the three children by id and throws a NullPointerException naming the first one
 * absent, so any instance has all three set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreEnd;

  @NonNull
  public final FrameLayout loadMoreLoadFail;

  @NonNull
  public final LinearLayout loadMoreLoading;

  /**
   * Private; only bind creates instances, after its checks.
   */
  private ViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadMoreEnd,
      @NonNull FrameLayout loadMoreLoadFail, @NonNull LinearLayout loadMoreLoading) {
    this.rootView = rootView;
    this.loadMoreEnd = loadMoreEnd;
    this.loadMoreLoadFail = loadMoreLoadFail;
    this.loadMoreLoading = loadMoreLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; the root is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order end, load fail, loading; the first missing id is the one reported.
      id = R.id.load_more_end;
      FrameLayout loadMoreEnd = rootView.findViewById(id);
      if (loadMoreEnd == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail;
      FrameLayout loadMoreLoadFail = rootView.findViewById(id);
      if (loadMoreLoadFail == null) {
        break missingId;
      }

      id = R.id.load_more_loading;
      LinearLayout loadMoreLoading = rootView.findViewById(id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      // Reached only when all three views are found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new ViewLoadMoreBinding((FrameLayout) rootView, loadMoreEnd, loadMoreLoadFail,
          loadMoreLoading);
    }
    // Turns the failing id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
