/*
 * Gives typed access to the views of the fragment_gw_fm layout: a LinearLayout root with a
 * LoadingLayout, a plain RecyclerView, a MyRecyclerView and a SwipeRefreshLayout. The inflate
 * overloads build the tree and delegate to bind, which finds the four children by id and returns
 * an instance only when all are present.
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

public final class FragmentGwFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyTypes;

  /**
   * rvLists is declared as MyRecyclerView while recyTypes is a plain RecyclerView, so the view
   * under rv_lists must be that project class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final MyRecyclerView rvLists;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentGwFmBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout loading,
      @NonNull RecyclerView recyTypes, @NonNull MyRecyclerView rvLists,
      @NonNull SwipeRefreshLayout swipeLayout) {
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
  public static FragmentGwFmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGwFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gw_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGwFmBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The first null lookup leaves the block. For example, with swipeLayout missing, the three
    // earlier lookups succeed and the message names swipeLayout.
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recy_types;
      RecyclerView recyTypes = rootView.findViewById(id);
      if (recyTypes == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      MyRecyclerView rvLists = rootView.findViewById(id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout.
      return new FragmentGwFmBinding((LinearLayout) rootView, loading, recyTypes, rvLists,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
