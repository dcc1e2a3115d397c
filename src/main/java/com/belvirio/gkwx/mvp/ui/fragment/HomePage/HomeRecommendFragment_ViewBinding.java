/*
 * Wires fifteen views of a fragment's layout to the fragment's single onClick handler, then
 * detaches them later. The constructor looks up each view by resource id inside the given root
 * view and keeps it in a field. It then installs a debouncing listener that passes the clicked
 * view to target.onClick, so the fragment must tell the views apart by their ids. unbind is meant
 * to run exactly once after construction; it clears the target, then removes every listener and
 * drops every view reference.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used by unbind as the marker that the bindings
   * are still live.
   */
  private HomeRecommendFragment target;

  /**
   * Each view field is assigned once in the constructor and read only by unbind, which needs the
   * views to remove their listeners.
   */
  private View ivSearch;
  private View ivZxing;
  private View ivScan;
  private View llGrade;
  private View ivRecord;
  private View llNoNetworkTips;
  private View tvNoNetworkTips;
  private View textJumpStudent;
  private View textJumpTeacher;
  private View ivTeacherScan;
  private View addClass;
  private View llTeacherHomework;
  private View llTeacherClass;
  private View textWorkHistory;
  private View linearCheckClass;

  /**
   * source must be an inflated hierarchy containing every listed id. findRequiredView throws when
   * an id is absent, naming the onClick binding in its message, and any listeners installed before
   * that point stay attached.
   */
  public HomeRecommendFragment_ViewBinding(final HomeRecommendFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearch = view;
    // Butterknife's debouncing listener ignores a click that arrives before it re-enables itself
    // on a later main-thread post, and the enabled flag is shared by all such listeners. Two quick
    // taps on different views here therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the captured constructor parameter rather than the field, so nulling the
        // field in unbind does not stop forwarding; only removing the listener does.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zxing, "method 'onClick'");
    ivZxing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    ivScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onClick'");
    llGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onClick'");
    ivRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The no-network container and its text each get a listener, so onClick may receive either id
    // depending on which view takes the touch.
    view = Utils.findRequiredView(source, R.id.ll_no_network_tips, "method 'onClick'");
    llNoNetworkTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_network_tips, "method 'onClick'");
    tvNoNetworkTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_jump_student, "method 'onClick'");
    textJumpStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_jump_teacher, "method 'onClick'");
    textJumpTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_teacher_scan, "method 'onClick'");
    ivTeacherScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_class, "method 'onClick'");
    addClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_homework, "method 'onClick'");
    llTeacherHomework = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_class, "method 'onClick'");
    llTeacherClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_work_history, "method 'onClick'");
    textWorkHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_check_class, "method 'onClick'");
    linearCheckClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Call this when the fragment's views are torn down, because each listener holds the fragment
   * through its captured target.
   */
  @Override
  public void unbind() {
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so the guard trips on a repeat call even if a later line fails.
    target = null;

    // Removing the listener first detaches the anonymous listener, and with it the fragment, from
    // the view; nulling the field then lets this binding drop the view itself.
    ivSearch.setOnClickListener(null);
    ivSearch = null;
    ivZxing.setOnClickListener(null);
    ivZxing = null;
    ivScan.setOnClickListener(null);
    ivScan = null;
    llGrade.setOnClickListener(null);
    llGrade = null;
    ivRecord.setOnClickListener(null);
    ivRecord = null;
    llNoNetworkTips.setOnClickListener(null);
    llNoNetworkTips = null;
    tvNoNetworkTips.setOnClickListener(null);
    tvNoNetworkTips = null;
    textJumpStudent.setOnClickListener(null);
    textJumpStudent = null;
    textJumpTeacher.setOnClickListener(null);
    textJumpTeacher = null;
    ivTeacherScan.setOnClickListener(null);
    ivTeacherScan = null;
    addClass.setOnClickListener(null);
    addClass = null;
    llTeacherHomework.setOnClickListener(null);
    llTeacherHomework = null;
    llTeacherClass.setOnClickListener(null);
    llTeacherClass = null;
    textWorkHistory.setOnClickListener(null);
    textWorkHistory = null;
    linearCheckClass.setOnClickListener(null);
    linearCheckClass = null;
  }
}
