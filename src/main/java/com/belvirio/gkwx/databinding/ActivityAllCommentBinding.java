/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout with
 * five children, among them a TextView, a nested RelativeLayout, a list and a SwipeRefreshLayout.
 * The inflate overloads only produce the view tree; bind alone resolves each child by ID and
 * either returns a fully populated instance or throws, so no half-filled binding escapes.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityAllCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RelativeLayout rlBootom;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityAllCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etComment, @NonNull LoadingLayout loading,
      @NonNull RelativeLayout rlBootom, @NonNull RecyclerView rvLists,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.loading = loading;
    this.rlBootom = rlBootom;
    this.rvLists = rvLists;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_comment, parent, false);
    // The view is attached here rather than by the inflater, so bind always runs on the root of
    // this layout whether or not a parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being looked up; if et_comment and loading are found but rl_bootom is
      // not, the break leaves id at R.id.rl_bootom and the message names it.
      id = R.id.et_comment;
      TextView etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_bootom;
      RelativeLayout rlBootom = rootView.findViewById(R.id.rl_bootom);
      if (rlBootom == null) {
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

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new ActivityAllCommentBinding((RelativeLayout) rootView, etComment, loading,
          rlBootom, rvLists, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
