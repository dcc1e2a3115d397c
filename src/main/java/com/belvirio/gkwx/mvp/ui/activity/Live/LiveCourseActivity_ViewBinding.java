/*
 * ButterKnife binding for LiveCourseActivity: it looks up each annotated view by id in the source
 * view, casts it to the field's type and assigns it. It attaches debounced click listeners to
 * bottom, ll_gone and iv_back that forward to onClick. Clicked views are kept in their own fields
 * so that unbind can detach their listeners after the activity's fields are cleared.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LiveCourseActivity_ViewBinding implements Unbinder {
  private LiveCourseActivity target;

  private View bottomView;

  private View llGoneView;

  private View ivBackView;

  public LiveCourseActivity_ViewBinding(LiveCourseActivity target) {
    // With no source given, views are searched under the window's decor view, so binding must
    // happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCourseActivity_ViewBinding(final LiveCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // bottom is both a bound field and a click target, so it is looked up once, cast for the field
    // and kept in bottomView for unbind.
    view = Utils.findRequiredView(source, R.id.bottom, "field 'bottom' and method 'onClick'");
    target.bottom = Utils.castView(view, R.id.bottom, "field 'bottom'", TextView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_gone, "field 'llGone' and method 'onClick'");
    target.llGone = Utils.castView(view, R.id.ll_gone, "field 'llGone'", LinearLayout.class);
    llGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back only has a click handler and no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCourseActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.bottom = null;
    target.tvSection = null;
    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.llGone = null;

    // Listeners are removed through the saved views because the activity's own fields were already
    // cleared above.
    bottomView.setOnClickListener(null);
    bottomView = null;
    llGoneView.setOnClickListener(null);
    llGoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
