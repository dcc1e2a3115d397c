/*
 * Connects the comment fragment's views to its fields and routes clicks on tv_all and tv_wirte to
 * onViewClicked, then undoes both in unbind. Clickable views are kept in private fields so their
 * listeners can be removed; a second unbind throws.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class CourseDetailsPLFragment_ViewBinding implements Unbinder {
  private CourseDetailsPLFragment target;

  private View tvAllView;
  private View writeView;

  public CourseDetailsPLFragment_ViewBinding(final CourseDetailsPLFragment target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // tv_all is looked up once and used both for the tvAll field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_devide is a plain View field, so no cast to a subtype is needed.
    target.view_devide = Utils.findRequiredView(source, R.id.view_devide, "field 'view_devide'");
    // tv_wirte gets only a click listener, no fragment field, so writeView is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.tv_wirte, "method 'onViewClicked'");
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailsPLFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.tvAll = null;
    target.view_devide = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // fragment reachable through the anonymous listeners.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    writeView.setOnClickListener(null);
    writeView = null;
  }
}
