/*
 * Connects InteresTintCourseActivity's fields to views found by id under a root view. Clicks on
 * iv_rigth_1 and iv_back both go to onViewClicked, which tells them apart by view id. Every lookup
 * is required, so a missing id fails while binding. unbind clears all seven fields and both
 * listeners exactly once.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class InteresTintCourseActivity_ViewBinding implements Unbinder {
  private InteresTintCourseActivity target;

  private View ivRigth1View;
  private View ivBackView;

  @UiThread
  public InteresTintCourseActivity_ViewBinding(InteresTintCourseActivity target) {
    // With no explicit root, views are found under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteresTintCourseActivity_ViewBinding(final InteresTintCourseActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'llNoData'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and castView checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_rigth_1, "field 'ivRigth1' and method 'onViewClicked'");
    target.ivRigth1 = Utils.castView(view, R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
    ivRigth1View = view;
    // The debouncing listener ignores a click that comes before it has re-enabled itself on the
    // next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRigth2 = Utils.findRequiredViewAsType(source, R.id.iv_rigth_2, "field 'ivRigth2'", ImageView.class);
    target.generalTop = Utils.findRequiredViewAsType(source, R.id.general_top, "field 'generalTop'", RelativeLayout.class);
    // iv_back has no field on the activity, so ivBackView is the only reference kept, and unbind
    // needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InteresTintCourseActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.llNoData = null;
    target.ivRigth1 = null;
    target.ivRigth2 = null;
    target.generalTop = null;

    ivRigth1View.setOnClickListener(null);
    ivRigth1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
