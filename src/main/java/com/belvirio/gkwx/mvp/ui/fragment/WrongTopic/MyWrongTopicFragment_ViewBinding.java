/*
 * Connects a MyWrongTopicFragment to its inflated layout. The constructor finds each required view
 * under the source root, stores most of them in the fragment's fields, and sends clicks from five
 * views to the fragment's one onClick method. unbind undoes both steps and can run only once per
 * binding.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MyWrongTopicFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private MyWrongTopicFragment target;

  /**
   * This and the next four fields hold the five clickable views so unbind can detach their
   * listeners; three of them (ll_sort, tv_filter, tv_cancel) have no field on the fragment.
   */
  private View view2131298905;

  private View view2131298773;

  private View view2131298942;

  private View view2131297191;

  private View view2131298480;

  public MyWrongTopicFragment_ViewBinding(final MyWrongTopicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so dropping or retyping one of these views in the layout fails at bind time.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onClick'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    view2131298905 = view;
    // DebouncingOnClickListener ignores repeat clicks that come before it re-enables itself, so a
    // quick double tap reaches onClick once; the clicked view is passed on so onClick can tell the
    // five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClick'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view2131298773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tv_x, "field 'tvX'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onClick'");
    view2131298942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onClick'");
    view2131298480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWrongTopicFragment target = this.target;
    // A second call stops here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvSort = null;
    target.tvNum = null;
    target.tvPrint = null;
    target.llScreen = null;
    target.tvX = null;
    target.mRecyclerView = null;
    target.noDataLl = null;
    target.view = null;
    target.drawerLayout = null;
    target.rvFilter = null;

    // Each listener holds the fragment as target, so leaving them set would keep the fragment
    // reachable from the old views.
    view2131298905.setOnClickListener(null);
    view2131298905 = null;
    view2131298773.setOnClickListener(null);
    view2131298773 = null;
    view2131298942.setOnClickListener(null);
    view2131298942 = null;
    view2131298480.setOnClickListener(null);
    view2131298480 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
  }
}
