/*
 * Binds the fragment's loading layout and list view from an inflated view tree and clears them on
 * unbind. The constructor fails when either id is missing from the tree or has the wrong view
 * type, and unbind may succeed only once.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class RecordCourseCardFragment_ViewBinding implements Unbinder {
  private RecordCourseCardFragment target;

  public RecordCourseCardFragment_ViewBinding(RecordCourseCardFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordCourseCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    // Nulling the fields drops the fragment's references into the view tree.
    target.loadingLayout = null;
    target.mRecyclerView = null;
  }
}
