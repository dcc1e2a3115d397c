/*
 * Binds the views of one layout to typed final fields: a root LinearLayout, a loading view, two
 * lists and a SwipeRefreshLayout. Callers inflate through either overload or pass an existing tree
 * to bind, and each path finishes in bind, which returns an instance only when all four children
 * are found.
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
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;

public final class ActivityAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyTypes;

  @NonNull
  public final MyRecyclerView rvLists;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ActivityAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyTypes,
      @NonNull MyRecyclerView rvLists, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyTypes = recyTypes;
    this.rvLists = rvLists;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException; with a
    // parent and false, the root is sized for the parent but not added.
    View root = inflater.inflate(R.layout.activity_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recy_types;
      RecyclerView recyTypes = rootView.findViewById(R.id.recy_types);
      if (recyTypes == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      MyRecyclerView rvLists = rootView.findViewById(R.id.rv_lists);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActivityAlbumListBinding((LinearLayout) rootView, loading, recyTypes, rvLists,
          swipeLayout);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
