/*
 * A Butterknife binder for CourseDetailsJJFragment. Its constructor looks up each annotated view
 * in the inflated layout by id, assigns it to the matching fragment field, and attaches debounced
 * click listeners that forward to the fragment's single onClick. unbind reverses this. It clears
 * the fragment's view fields and detaches each listener it attached, so it must run exactly once,
 * after the constructor, and before the views are discarded.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class CourseDetailsJJFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private CourseDetailsJJFragment target;

  /**
   * These view fields hold every view that got a click listener, including the three that have no
   * fragment field, so unbind can detach them.
   */
  private View llJoinVipView;

  private View llSourceView;

  private View zixunView;

  private View tvJoinShopCartView;

  private View tvBuyNowView;

  private View llShopcardView;

  public CourseDetailsJJFragment_ViewBinding(final CourseDetailsJJFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks that id or
    // the view has another type. The message string names only the field, for that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // This view is both a field and a click target, so it is found once as a View, then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_join_vip, "field 'llJoinVip' and method 'onClick'");
    target.llJoinVip = Utils.castView(view, R.id.ll_join_vip, "field 'llJoinVip'", LinearLayout.class);
    llJoinVipView = view;
    // A debouncing listener ignores further taps that come in right after one has been handled, so
    // fast double taps do not launch a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_source, "field 'llSource' and method 'onClick'");
    target.llSource = Utils.castView(view, R.id.ll_source, "field 'llSource'", LinearLayout.class);
    llSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wbIntroduction = Utils.findRequiredViewAsType(source, R.id.wb_introduction, "field 'wbIntroduction'", WebView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.wbSummarize = Utils.findRequiredViewAsType(source, R.id.wb_summarize, "field 'wbSummarize'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhixun, "field 'zixunLL' and method 'onClick'");
    target.zixunLL = Utils.castView(view, R.id.ll_zhixun, "field 'zixunLL'", LinearLayout.class);
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    // This view, tv_buy_now and ll_shopcard have no fragment field. They are looked up only to
    // attach the click listener and are kept in local fields for unbind.
    view = Utils.findRequiredView(source, R.id.tv_join_shop_cart, "method 'onClick'");
    tvJoinShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcard, "method 'onClick'");
    llShopcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailsJJFragment target = this.target;
    // A second unbind throws instead of failing on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment view field is nulled so the fragment does not keep the old view tree alive
    // after unbinding.
    target.tvTitle = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.llJoinVip = null;
    target.tvSource = null;
    target.llSource = null;
    target.wbIntroduction = null;
    target.ivIcon = null;
    target.tvName = null;
    target.rl1 = null;
    target.llBottom = null;
    target.wbSummarize = null;
    target.zixunLL = null;
    target.itemNum = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    llJoinVipView.setOnClickListener(null);
    llJoinVipView = null;
    llSourceView.setOnClickListener(null);
    llSourceView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;
    tvJoinShopCartView.setOnClickListener(null);
    tvJoinShopCartView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    llShopcardView.setOnClickListener(null);
    llShopcardView = null;
  }
}
