/*
 * Wraps the activity_home_education layout in an object holding one typed reference per required
 * child view, each found once by id. inflate builds the view tree and hands its root to bind. bind
 * looks up every child, stops at the first absent one, and calls the private constructor only when
 * all five were found, so every public field is non-null once an instance exists. No lookup is
 * repeated later, so the fields and getRoot keep returning the same view objects.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;

public final class ActivityHomeEducationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout;
   * bind's cast of the root decides this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LoadingLayout loadingData;

  @NonNull
  public final RecyclerView recyTypes;

  /**
   * Typed as MyRecyclerView, so bind's assignment throws ClassCastException if the view under
   * rv_lists is a plain RecyclerView rather than that class or a subclass.
   */
  @NonNull
  public final MyRecyclerView rvLists;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityHomeEducationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHomeEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, which works only because attachToParent is false, so addView is
    // never reached; with no parent, LayoutInflater does not build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeEducationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind gets the layout's own root;
    // attaching inside inflate would return the parent instead.
    View view = inflater.inflate(R.layout.activity_home_education, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityHomeEducationBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported by its id.
    int id;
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

      return new ActivityHomeEducationBinding((LinearLayout) rootView, loading, loadingData,
          recyTypes, rvLists, swipeLayout);
    }
    // The name has the package:type/entry form, for example com.belvirio.gkwx:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
