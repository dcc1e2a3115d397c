/*
 * ButterKnife binding for RemainingCourseSoubjectFragment. The constructor finds the loading
 * layout, subject text and recycler view in the given root view and writes them into the
 * fragment's fields. unbind sets those fields back to null.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class RemainingCourseSoubjectFragment_ViewBinding implements Unbinder {
  private RemainingCourseSoubjectFragment target;

  public RemainingCourseSoubjectFragment_ViewBinding(RemainingCourseSoubjectFragment target,
      View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    RemainingCourseSoubjectFragment target = this.target;
    // Clearing target before the fields are nulled makes unbind one-shot: a second call finds null
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvSubject = null;
    target.mRecyclerView = null;
  }
}
