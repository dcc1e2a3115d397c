/*
 * Looks up the views of SearchActivity's layout by id under a root view, stores each in the
 * activity's field of the same name, and routes clicks on the search button and the delete row to
 * the activity's onClick(View). Each lookup is required, so a missing view or one of the wrong
 * type stops construction with an exception. The two clickable views are also kept here, so unbind
 * can remove their listeners after it has nulled the activity's fields. unbind clears every
 * binding and may run only once.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.xw.repo.xedittext.XEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btSearchView;

  private View rlDeleteView;

  /**
   * With no root view given, the lookup covers the activity's whole window through its decor view.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onClick'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    // Kept so unbind can still reach this view and detach its listener once target.btSearch is
    // nulled.
    btSearchView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvNoSeatch = Utils.findRequiredViewAsType(source, R.id.tv_no_seatch, "field 'tvNoSeatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", LinearLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler, so onClick must tell them apart by the view it
        // is given.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.btSearch = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.tvRecord = null;
    target.llRecord = null;
    target.mRecyclerView = null;
    target.tvNoSeatch = null;
    target.rlDelete = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
  }
}
