/*
 * Binds the activity's view fields to views found by id under a source view and routes two clicks
 * to onViewClicked; unbind undoes all of it. The one-argument constructor uses the window's decor
 * view as the source. Each lookup uses the required form, which throws when the id is missing or
 * has the wrong view type. The two clickable views are kept in fields so that unbind can remove
 * their listeners later. Clicks pass through DebouncingOnClickListener, which drops a click that
 * arrives right after another.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class FMAllCommentActivity_ViewBinding implements Unbinder {
  private FMAllCommentActivity target;

  private View etCommentClickView;

  private View ivBackClickView;

  public FMAllCommentActivity_ViewBinding(FMAllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FMAllCommentActivity_ViewBinding(final FMAllCommentActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The same found view serves both the etComment field and the click routing, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onViewClicked'");
    target.etComment = Utils.castView(view, R.id.et_comment, "field 'etComment'", TextView.class);
    etCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'rvLists'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FMAllCommentActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.etComment = null;
    target.ivBack = null;
    target.rvLists = null;
    target.mSwipeRefreshLayout = null;

    // Removes the click listeners so the views no longer hold callbacks into the activity.
    etCommentClickView.setOnClickListener(null);
    etCommentClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
