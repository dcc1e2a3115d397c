/*
 * Binds the fragment_album_fm layout, whose root is a LinearLayout, to final fields holding two
 * loading layouts, a tab view, a list and a swipe-to-refresh container. inflate builds the view
 * tree and hands its root to bind. bind resolves the five children by id in declaration order and
 * either constructs the holder or throws NullPointerException naming the first id it could not
 * find. bind never returns null, so callers can use each field without checks.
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

public final class FragmentAlbumFmBinding implements ViewBinding {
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

  private FragmentAlbumFmBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout dateloding,
      @NonNull ExpandTabView expandTabview, @NonNull LoadingLayout loading,
      @NonNull RecyclerView rvLists, @NonNull SwipeRefreshLayout swipeLayout) {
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
  public static FragmentAlbumFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: there is no parent to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching happens separately, only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_album_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumFmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.dateloding;
      LoadingLayout dateloding = rootView.findViewById(id);
      if (dateloding == null) {
        break missingId;
      }

      id = R.id.expand_tabview;
      ExpandTabView expandTabview = rootView.findViewById(id);
      if (expandTabview == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = rootView.findViewById(id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Runs only after all five children were found. The cast still requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentAlbumFmBinding((LinearLayout) rootView, dateloding, expandTabview, loading,
          rvLists, swipeLayout);
    }
    // id holds the last id assigned before the break. For example, if dateloding and
    // expand_tabview are present but loading is absent, the message reports the loading id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
