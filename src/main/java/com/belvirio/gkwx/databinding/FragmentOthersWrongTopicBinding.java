/*
 * Gives typed access to the views of the fragment_others_wrong_topic layout: inflate creates the
 * hierarchy and hands its root to bind, which can also be called directly on an existing tree. The
 * root view doubles as the LoadingLayout, and the only required lookup is the LRecyclerView with
 * id recycler_view. A missing recycler view aborts with a NullPointerException carrying the
 * resource name. After construction the fields never change, and getRoot returns the same object
 * as loading.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class FragmentOthersWrongTopicBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView recyclerView;

  private FragmentOthersWrongTopicBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach set to false; when attachToParent is
    // true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_others_wrong_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersWrongTopicBinding bind(@NonNull View rootView) {
    // The root view itself is the loading layout.
    LoadingLayout loading = (LoadingLayout) rootView;

    LRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object fills both the rootView and loading slots, so the two fields always
    // match.
    return new FragmentOthersWrongTopicBinding((LoadingLayout) rootView, loading, recyclerView);
  }
}
