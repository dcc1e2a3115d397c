/*
 * Binds CompleteCourseActivity's loading layout, title and list views by id and wires the back
 * button to its no-argument onClick. unbind clears these fields and the back listener, and throws
 * IllegalStateException if it runs a second time.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CompleteCourseActivity_ViewBinding implements Unbinder {
  private CompleteCourseActivity target;

  /**
   * Kept only so unbind can remove the back button's listener; the activity has no field for it.
   */
  private View backView;

  public CompleteCourseActivity_ViewBinding(CompleteCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteCourseActivity_ViewBinding(final CompleteCourseActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity's onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
