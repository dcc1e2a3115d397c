/*
 * Gives typed access to the views of one inflated layout: a root LinearLayout and five children
 * looked up by ID. Both inflate overloads end in bind, which checks each required child in a fixed
 * order and builds the object only when all are found, so every public field is non-null once an
 * instance exists.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ExpandTabView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityAlbumFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout dateloding;

  @NonNull
  public final ExpandTabView expandTabview;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityAlbumFmBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout dateloding, @NonNull ExpandTabView expandTabview,
      @NonNull LoadingLayout loading, @NonNull RecyclerView rvLists,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.dateloding = dateloding;
    this.expandTabview = expandTabview;
    this.loading = loading;
    this.rvLists = rvLists;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is inflated without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching by hand lets the inflater size the root for that parent;
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_album_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumFmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that came back null; for
    // example, if dateloding is found but expand_tabview is not, the exception names
    // expand_tabview.
    missingId: {
      id = R.id.dateloding;
      LoadingLayout dateloding = rootView.findViewById(R.id.dateloding);
      if (dateloding == null) {
        break missingId;
      }

      id = R.id.expand_tabview;
      ExpandTabView expandTabview = rootView.findViewById(R.id.expand_tabview);
      if (expandTabview == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = rootView.findViewById(R.id.rv_lists);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAlbumFmBinding((LinearLayout) rootView, dateloding, expandTabview,
          loading, rvLists, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
