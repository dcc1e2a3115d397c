/*
 * Gives typed access to the views of the fragment_home_education layout: a LinearLayout root
 * holding two LoadingLayouts, a RecyclerView, a MyRecyclerView and a SwipeRefreshLayout. The
 * inflate overloads build the tree and pass it to bind. bind resolves the five children by id in a
 * fixed order and returns an instance only when all were found.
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

public final class FragmentHomeEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  /**
   * loadingData has the same LoadingLayout type as loading, so bind tells them apart only by id,
   * loading_data versus loading. Their constructor arguments could be swapped without a compile
   * error, so the order must be kept.
   */
  @NonNull
  public final LoadingLayout loadingData;

  @NonNull
  public final RecyclerView recyTypes;

  @NonNull
  public final MyRecyclerView rvLists;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentHomeEducationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull LoadingLayout loadingData,
      @NonNull RecyclerView recyTypes, @NonNull MyRecyclerView rvLists,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingData = loadingData;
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
  public static FragmentHomeEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params since false is passed. A true attachToParent adds the
    // root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEducationBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The first null lookup ends the block. For example, with loading and loading_data both
    // absent, id still holds R.id.loading and that is the only name reported.
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_data;
      LoadingLayout loadingData = rootView.findViewById(id);
      if (loadingData == null) {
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

      // Reached only after all five lookups succeed. The cast requires the root of the passed tree
      // to be a LinearLayout.
      return new FragmentHomeEducationBinding((LinearLayout) rootView, loading, loadingData,
          recyTypes, rvLists, swipeLayout);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
