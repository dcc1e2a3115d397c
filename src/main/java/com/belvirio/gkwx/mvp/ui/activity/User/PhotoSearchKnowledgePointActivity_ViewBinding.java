/*
 * Binds PhotoSearchKnowledgePointActivity's status layout, title and list to its fields, and wires
 * the back button to the activity's onClick. The views are looked up by id, either from the
 * window's decor view or from a given root. unbind clears the fields and the back listener, and it
 * throws if it is called a second time.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class PhotoSearchKnowledgePointActivity_ViewBinding implements Unbinder {
  private PhotoSearchKnowledgePointActivity target;

  private View backClickView;

  public PhotoSearchKnowledgePointActivity_ViewBinding(PhotoSearchKnowledgePointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSearchKnowledgePointActivity_ViewBinding(final PhotoSearchKnowledgePointActivity target,
      View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    // The debouncing listener drops rapid repeat taps, then calls the activity's onClick without
    // arguments, because that method takes no View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoSearchKnowledgePointActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.mRecyclerView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
