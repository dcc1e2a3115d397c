/*
 * Links CourseKnowledgePointActivity's loading overlay, title and list fields to their views by
 * id, and sends back-button clicks to the activity's onClick. Lookups run under a given source
 * view, or under the window's decor view by default. A missing view or one of the wrong type fails
 * the binding. unbind clears the fields and the listener.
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

public class CourseKnowledgePointActivity_ViewBinding implements Unbinder {
  private CourseKnowledgePointActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view2131362799;

  public CourseKnowledgePointActivity_ViewBinding(CourseKnowledgePointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseKnowledgePointActivity_ViewBinding(final CourseKnowledgePointActivity target,
      View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362799 = view;
    // Debouncing turns a burst of quick taps into one onClick, so the activity is not asked to
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CourseKnowledgePointActivity target = this.target;
    // Once target is cleared, any later unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.mRecyclerView = null;

    view2131362799.setOnClickListener(null);
    view2131362799 = null;
  }
}
