/*
 * Wires the dictation screen's views into a CourseDictationActivity. The constructor finds each
 * required view under a root view and stores it into the activity's matching field. It also gives
 * eleven views a debounced click listener that forwards to target.onClick(View), so the activity
 * must tell those views apart by id. The click-bound views are kept in this object's own fields as
 * well, so unbind can later detach their listeners. unbind clears every activity field the
 * constructor set and removes those listeners; it works only once after construction.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.CircularMusicProgressBar;
import com.belvirio.gkwx.mvp.ui.view.ScratchTextView;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.TingxieJzvdStd;

public class CourseDictationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and treats that null as the sign that the
   * bindings are already cleared.
   */
  private CourseDictationActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind can reach it even
   * when the activity has no field for it.
   */
  private View btAutomaticView;

  private View btShowAnswerView;

  private View cpProgressView;

  private View ivBackView;

  private View ivFlip1View;

  private View ivFlip2View;

  private View ivLastView;

  private View ivNextView;

  private View llIntervalView;

  private View llRepeatView;

  private View llWayView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched. The content
   * view has to be set before this runs, or the required lookups fail.
   */
  public CourseDictationActivity_ViewBinding(CourseDictationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing under source, or a view has the wrong type, the ButterKnife lookup throws,
   * and the quoted description names the field or method the view was needed for.
   */
  public CourseDictationActivity_ViewBinding(final CourseDictationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRigth1 = Utils.findRequiredViewAsType(source, R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
    target.ertAnswer = Utils.findRequiredViewAsType(source, R.id.ert_answer, "field 'ertAnswer'", ScratchTextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tvInterval'", TextView.class);
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // A view that is both stored and clickable is fetched once as a plain View and then cast, so
    // the same object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_automatic, "field 'btAutomatic' and method 'onClick'");
    target.btAutomatic = Utils.castView(view, R.id.bt_automatic, "field 'btAutomatic'", Button.class);
    btAutomaticView = view;
    // The debouncing listener drops a tap that arrives before the previous one has finished being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chTotalTime1 = Utils.findRequiredViewAsType(source, R.id.ch_total_time_1, "field 'chTotalTime1'", Chronometer.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
    target.chTime = Utils.findRequiredViewAsType(source, R.id.ch_time, "field 'chTime'", Chronometer.class);
    target.chTotalTime2 = Utils.findRequiredViewAsType(source, R.id.ch_total_time_2, "field 'chTotalTime2'", Chronometer.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_show_answer, "field 'btShowAnswer' and method 'onClick'");
    target.btShowAnswer = Utils.castView(view, R.id.bt_show_answer, "field 'btShowAnswer'", Button.class);
    btShowAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored as a plain View, so no type check applies to this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.txJzvd = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'txJzvd'", TingxieJzvdStd.class);
    view = Utils.findRequiredView(source, R.id.cp_progress, "field 'cpProgress' and method 'onClick'");
    target.cpProgress = Utils.castView(view, R.id.cp_progress, "field 'cpProgress'", CircularMusicProgressBar.class);
    cpProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views only get a click handler; the activity holds no reference to them, so
    // only this object's fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flip_1, "method 'onClick'");
    ivFlip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flip_2, "method 'onClick'");
    ivFlip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "method 'onClick'");
    ivLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interval, "method 'onClick'");
    llIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repeat, "method 'onClick'");
    llRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_way, "method 'onClick'");
    llWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDictationActivity target = this.target;
    // A second unbind fails here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the view tree be released while the activity object lives
    // on; any later use of these fields sees null.
    target.tvTitle = null;
    target.ivRigth1 = null;
    target.ertAnswer = null;
    target.tvInterval = null;
    target.tvRepeat = null;
    target.tvWay = null;
    target.ll2 = null;
    target.ll1 = null;
    target.btAutomatic = null;
    target.chTotalTime1 = null;
    target.tvName1 = null;
    target.tvNumTotal = null;
    target.chTime = null;
    target.chTotalTime2 = null;
    target.tvName2 = null;
    target.recyclerView = null;
    target.btShowAnswer = null;
    target.view = null;
    target.txJzvd = null;
    target.cpProgress = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    btAutomaticView.setOnClickListener(null);
    btAutomaticView = null;
    btShowAnswerView.setOnClickListener(null);
    btShowAnswerView = null;
    cpProgressView.setOnClickListener(null);
    cpProgressView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFlip1View.setOnClickListener(null);
    ivFlip1View = null;
    ivFlip2View.setOnClickListener(null);
    ivFlip2View = null;
    ivLastView.setOnClickListener(null);
    ivLastView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    llIntervalView.setOnClickListener(null);
    llIntervalView = null;
    llRepeatView.setOnClickListener(null);
    llRepeatView = null;
    llWayView.setOnClickListener(null);
    llWayView = null;
  }
}
