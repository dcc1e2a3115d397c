/*
 * Fills SubjectScreeningActivity's four view fields from the layout under a root view and routes
 * back-button clicks to its no-argument onClick. Each lookup is required, so a missing view or one
 * of the wrong type stops construction with an exception. unbind nulls the fields, detaches the
 * back listener, and throws if it is called a second time.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class SubjectScreeningActivity_ViewBinding implements Unbinder {
  private SubjectScreeningActivity target;

  private View ivBackView;

  public SubjectScreeningActivity_ViewBinding(SubjectScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectScreeningActivity_ViewBinding(final SubjectScreeningActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The back button has no field on the activity, only a click method, so ivBackView is the only
    // place it is held.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectScreeningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.mRecyclerView = null;

    // Detaching the listener drops the anonymous class that holds the activity, so the back view
    // no longer references it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
