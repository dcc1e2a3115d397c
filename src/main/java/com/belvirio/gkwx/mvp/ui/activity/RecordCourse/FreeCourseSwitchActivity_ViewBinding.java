/*
 * Connects FreeCourseSwitchActivity's fields to views found by id under a root view, and sends
 * clicks on tv_rigth_1 and iv_back to the activity's onClick(View). Every lookup is required, so
 * the layout must already hold each id when the constructor runs. The binding keeps its own
 * references to the two clickable views so that unbind can detach their listeners. This includes
 * iv_back, which has no field on the activity.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class FreeCourseSwitchActivity_ViewBinding implements Unbinder {
  private FreeCourseSwitchActivity target;

  private View tvRigth1View;
  private View ivBackView;

  @UiThread
  public FreeCourseSwitchActivity_ViewBinding(FreeCourseSwitchActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeCourseSwitchActivity_ViewBinding(final FreeCourseSwitchActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRigth1' and method 'onClick'");
    target.tvRigth1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRigth1'", TextView.class);
    tvRigth1View = view;
    // DebouncingOnClickListener ignores a click that comes before it has re-enabled itself on the
    // next main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", RecyclerView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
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
  @CallSuper
  public void unbind() {
    FreeCourseSwitchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.tvRigth1 = null;
    target.rvGrade = null;
    target.rvSubject = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvRigth1View.setOnClickListener(null);
    tvRigth1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
