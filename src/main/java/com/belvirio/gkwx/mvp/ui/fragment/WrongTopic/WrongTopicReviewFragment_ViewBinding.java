/*
 * Connects WrongTopicReviewFragment to its inflated layout. The constructor looks up each view by
 * id, casts it into the matching fragment field, and attaches debouncing click listeners that
 * forward to the fragment's onClick. unbind reverses this, clearing every field and listener so
 * the fragment holds no view references afterwards. It can succeed only once, because a second
 * call finds target null and throws.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class WrongTopicReviewFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value is what marks the bindings as already cleared.
   */
  private WrongTopicReviewFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after clearing the
   * fragment's fields; ll_collection has no fragment field and is reachable only through
   * llCollectionView.
   */
  private View ivContentView;
  private View llExamineView;
  private View ivCorrectView;
  private View rlPricticeView;
  private View llCollectionView;

  /**
   * findRequiredView and findRequiredViewAsType raise an error naming the field when an id is
   * missing or has the wrong view type, so the layout must contain every id used here.
   */
  public WrongTopicReviewFragment_ViewBinding(final WrongTopicReviewFragment target, View source) {
    this.target = target;

    View view;
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'ivContent' and method 'onClick'");
    target.ivContent = Utils.castView(view, R.id.iv_content, "field 'ivContent'", ImageView.class);
    ivContentView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_examine, "field 'llExamine' and method 'onClick'");
    target.llExamine = Utils.castView(view, R.id.ll_examine, "field 'llExamine'", LinearLayout.class);
    llExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_correct, "field 'ivCorrect' and method 'onClick'");
    target.ivCorrect = Utils.castView(view, R.id.iv_correct, "field 'ivCorrect'", ImageView.class);
    ivCorrectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_prictice, "field 'rl_prictice' and method 'onClick'");
    target.rl_prictice = Utils.castView(view, R.id.rl_prictice, "field 'rl_prictice'", RelativeLayout.class);
    rlPricticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCorrect = Utils.findRequiredViewAsType(source, R.id.rl_correct, "field 'rlCorrect'", RelativeLayout.class);
    target.pb_answer = Utils.findRequiredViewAsType(source, R.id.pb_answer, "field 'pb_answer'", ProgressBar.class);
    // Only the listener is bound here; onClick changes ivCollection and tvCollection rather than
    // this container.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WrongTopicReviewFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the view references that
    // were already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.tv_look = null;
    target.tvTime = null;
    target.tvSource = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.ivContent = null;
    target.tvContent = null;
    target.llExamine = null;
    target.ivCorrect = null;
    target.tvCorrect = null;
    target.rl_prictice = null;
    target.rlCorrect = null;
    target.pb_answer = null;

    // Detaching the listeners drops their references to target, so the views no longer keep the
    // fragment reachable.
    ivContentView.setOnClickListener(null);
    ivContentView = null;
    llExamineView.setOnClickListener(null);
    llExamineView = null;
    ivCorrectView.setOnClickListener(null);
    ivCorrectView = null;
    rlPricticeView.setOnClickListener(null);
    rlPricticeView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
  }
}
