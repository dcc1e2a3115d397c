/*
 * Gives typed access to the activity_show_searchrecord layout: a top bar with back controls and a
 * title, a LoadingLayout, and a RecyclerView inside a SwipeRefreshLayout, all under a
 * RelativeLayout root. Callers obtain an instance from either inflate overload or from bind on an
 * existing tree. Each path runs the same ordered lookup of the seven IDs. The object exists only
 * when every one of them resolves to a view of the declared type.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityShowSearchrecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Declared RecyclerView; because the view with ID rv_photo_search is resolved by ID alone,
   * whether it is nested inside swipeRefresh depends on the layout, not on this code.
   */
  @NonNull
  public final RecyclerView rvPhotoSearch;

  /**
   * Typed as the androidx SwipeRefreshLayout, so the view with ID swipe_refresh must be that class
   * or a subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityShowSearchrecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LoadingLayout loading, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPhotoSearch,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.rvPhotoSearch = rvPhotoSearch;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSearchrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout_* attributes are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSearchrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned value is the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_show_searchrecord, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSearchrecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_photo_search;
      RecyclerView rvPhotoSearch = rootView.findViewById(id);
      if (rvPhotoSearch == null) {
        break missingId;
      }

      // If both swipe_refresh and tv_title are absent, only swipe_refresh is reported, because
      // checks stop at the first miss.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all seven lookups succeed; a different root
      // class throws ClassCastException.
      return new ActivityShowSearchrecordBinding((RelativeLayout) rootView, ivBack, loading, rlBack,
          rlTop, rvPhotoSearch, swipeRefresh, tvTitle);
    }
    // id keeps the value assigned just before the failed lookup, so the exception names exactly
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
