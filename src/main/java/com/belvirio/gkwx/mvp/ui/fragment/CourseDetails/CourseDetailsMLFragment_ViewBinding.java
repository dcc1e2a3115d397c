/*
 * Connects the views of a CourseDetailsMLFragment layout to the fragment's fields and sends clicks
 * from five of those views to the fragment's onClick, then undoes both in unbind. The constructor
 * looks up each view by id in the source view and assigns the typed fields. It also keeps the
 * clickable views in private fields so that unbind can later detach their listeners. Unbind may
 * run once per binding.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class CourseDetailsMLFragment_ViewBinding implements Unbinder {
  private CourseDetailsMLFragment target;

  /**
   * These hold the clickable views only so that unbind can remove their listeners. The fragment
   * fields are cleared separately.
   */
  private View tvAllView;
  private View zixunView;
  private View joinShopCartView;
  private View buyNowView;
  private View shopCardView;

  public CourseDetailsMLFragment_ViewBinding(final CourseDetailsMLFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once and used twice: it is cast for the tvAll field and stored in
    // tvAllView for unbind. The description string names both uses in case the required lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // Each of the five listeners forwards to the same target.onClick, so the fragment must tell
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zhixun, "field 'zixunLL' and method 'onClick'");
    target.zixunLL = Utils.castView(view, R.id.ll_zhixun, "field 'zixunLL'", LinearLayout.class);
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    // tv_join_shop_cart, tv_buy_now and ll_shopcard get a click listener but no fragment field, so
    // only the private View fields keep hold of them.
    view = Utils.findRequiredView(source, R.id.tv_join_shop_cart, "method 'onClick'");
    joinShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcard, "method 'onClick'");
    shopCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailsMLFragment target = this.target;
    // A second unbind call finds target already null and throws, so the listeners are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, which is what makes any later unbind call fail
    // at the check above.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvAll = null;
    target.itemNum = null;
    target.llBottom = null;
    target.zixunLL = null;
    target.ll_1 = null;

    // Listeners are detached before the references are dropped, so the anonymous listeners, which
    // capture the fragment, no longer hang on the views.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;
    joinShopCartView.setOnClickListener(null);
    joinShopCartView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    shopCardView.setOnClickListener(null);
    shopCardView = null;
  }
}
