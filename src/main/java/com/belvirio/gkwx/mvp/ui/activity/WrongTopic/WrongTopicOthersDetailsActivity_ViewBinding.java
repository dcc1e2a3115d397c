/*
 * Binds the activity's view fields to views found by id under a root view, and wires five
 * clickable views to the activity's single onClick; unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as that root. Every lookup is required, so a missing id
 * or a view of the wrong type fails during binding instead of leaving a null field. unbind can run
 * once only: it clears target first, and a second call throws IllegalStateException.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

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

public class WrongTopicOthersDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it first and uses its null state to reject a second call.
   */
  private WrongTopicOthersDetailsActivity target;

  /**
   * This field and the next four hold the click targets iv_content, ll_examine, iv_correct,
   * iv_back and ll_content, in that order, kept only so unbind can clear their listeners.
   */
  private View view7f0a0400;

  private View view7f0a04f7;

  private View view7f0a0401;

  private View view7f0a03ef;

  private View view7f0a04ea;

  public WrongTopicOthersDetailsActivity_ViewBinding(WrongTopicOthersDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WrongTopicOthersDetailsActivity_ViewBinding(final WrongTopicOthersDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRigth1 = Utils.findRequiredViewAsType(source, R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvMsg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg1, "field 'tvMsg1'", TextView.class);
    // A view that is both a field and a click target is found untyped, cast for the field, and the
    // same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'ivContent' and method 'onClick'");
    target.ivContent = Utils.castView(view, R.id.iv_content, "field 'ivContent'", ImageView.class);
    view7f0a0400 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach target.onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", WebView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.ivExamine = Utils.findRequiredViewAsType(source, R.id.iv_examine, "field 'ivExamine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_examine, "field 'llExamine' and method 'onClick'");
    target.llExamine = Utils.castView(view, R.id.ll_examine, "field 'llExamine'", LinearLayout.class);
    view7f0a04f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_correct, "field 'ivCorrect' and method 'onClick'");
    target.ivCorrect = Utils.castView(view, R.id.iv_correct, "field 'ivCorrect'", ImageView.class);
    view7f0a0401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wbCorrect = Utils.findRequiredViewAsType(source, R.id.wb_correct, "field 'wbCorrect'", WebView.class);
    target.rlCorrect = Utils.findRequiredViewAsType(source, R.id.rl_correct, "field 'rlCorrect'", RelativeLayout.class);
    target.rl_1Correct = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1Correct'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.botttom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.ivTopContent = Utils.findRequiredViewAsType(source, R.id.iv_top_content, "field 'ivTopContent'", ImageView.class);
    // iv_back and ll_content have no field in the activity, so they are looked up only to attach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClick'");
    view7f0a04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WrongTopicOthersDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any activity code that reads them
    // after unbind gets null.
    target.tvTitle = null;
    target.ivRigth1 = null;
    target.tvReason = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.tvMsg1 = null;
    target.ivContent = null;
    target.wbContent = null;
    target.tvSource = null;
    target.tvCollection = null;
    target.ivCollection = null;
    target.ivExamine = null;
    target.llExamine = null;
    target.ivCorrect = null;
    target.wbCorrect = null;
    target.rlCorrect = null;
    target.rl_1Correct = null;
    target.bottomRl = null;
    target.ivTopContent = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them a reference to the activity.
    view7f0a0400.setOnClickListener(null);
    view7f0a0400 = null;
    view7f0a04f7.setOnClickListener(null);
    view7f0a04f7 = null;
    view7f0a0401.setOnClickListener(null);
    view7f0a0401 = null;
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
  }
}
