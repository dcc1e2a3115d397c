/*
 * Gives typed access to the views of the fragment_found layout: a LinearLayout root holding a
 * LoadingLayout, a RecyclerView, a SuperSwipeRefreshLayout and a TextView. Both inflate methods
 * build the view tree and then hand it to bind. bind can also wrap a tree inflated by other means.
 * It looks each child up once, in a fixed order, and either returns a fully populated instance or
 * throws.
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
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;

/**
 * The constructor is private and bind is its only caller, so every public field is set, final and
 * non-null once an instance exists.
 */
public final class FragmentFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperSwipeRefreshLayout ssrhRefresh;

  @NonNull
  public final TextView tv1;

  private FragmentFoundBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull SuperSwipeRefreshLayout ssrhRefresh,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.ssrhRefresh = ssrhRefresh;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent to build layout params. Attaching is done
    // by hand just below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ssrh_refresh;
      SuperSwipeRefreshLayout ssrhRefresh = rootView.findViewById(id);
      if (ssrhRefresh == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the root of the passed
      // tree to be a LinearLayout itself.
      return new FragmentFoundBinding((LinearLayout) rootView, loading, recyclerView, ssrhRefresh,
          tv1);
    }
    // For example, if tv_1 were absent, id still holds R.id.tv_1 here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
