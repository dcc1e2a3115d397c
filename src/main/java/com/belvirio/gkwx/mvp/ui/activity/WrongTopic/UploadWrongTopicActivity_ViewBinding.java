/*
 * Connects UploadWrongTopicActivity's layout to its fields and click handling, then undoes it. The
 * two-argument constructor looks up each id under the given root view, casts the view to the
 * field's declared widget type and stores it on the activity. Thirteen of these views also get a
 * debounced listener that forwards the clicked view to the activity's onClick(View). The thirteen
 * private Click fields keep those views, so unbind can null every activity field, detach each
 * listener and make any later unbind throw.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;

public class UploadWrongTopicActivity_ViewBinding implements Unbinder {
  private UploadWrongTopicActivity target;

  /**
   * Each Click field holds a view that received a listener, even when the activity also keeps that
   * view in its own field. Because of this, unbind never has to read activity fields it has
   * already cleared.
   */
  private View llErrorOneClick;

  private View ivErrorClick;

  private View llAgainUploadErrorClick;

  private View llCorrectOneClick;

  private View ivCorrectClick;

  private View llAgainUploadCorrectClick;

  private View rlWhyErrorClick;

  private View rlErrorSourceClick;

  private View llUploadClick;

  private View cbCheckClick;

  private View llUseOrcClick;

  private View rlCourseClick;

  private View ivBackClick;

  /**
   * Takes the window's decor view as the root, so the activity's content view must already be set;
   * otherwise a required lookup fails and the constructor throws.
   */
  public UploadWrongTopicActivity_ViewBinding(UploadWrongTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadWrongTopicActivity_ViewBinding(UploadWrongTopicActivity target, View source) {
    this.target = target;

    // Views bound without a listener use findRequiredViewAsType, which does the lookup and the
    // cast in one step; a missing id or a wrong type throws instead of leaving the field null.
    target.upload_content_topic_web = Utils.findRequiredViewAsType(source, R.id.upload_content_topic_web, "field 'upload_content_topic_web'", ProgressWebView.class);
    target.upload_content_parse_web = Utils.findRequiredViewAsType(source, R.id.upload_content_parse_web, "field 'upload_content_parse_web'", ProgressWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    View view;
    // One local view variable is reused. Each clickable view is fetched once with
    // findRequiredView, and castView then checks it against the field type, so the listener and
    // the field share the same instance.
    view = Utils.findRequiredView(source, R.id.ll_error_one, "field 'llErrorOne' and method 'onClick'");
    target.llErrorOne = Utils.castView(view, R.id.ll_error_one, "field 'llErrorOne'", LinearLayout.class);
    llErrorOneClick = view;
    // The listener captures the constructor's target parameter rather than this.target, so
    // clearing the field in unbind does not release it; detaching the listener there is what drops
    // that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_error, "field 'ivError' and method 'onClick'");
    target.ivError = Utils.castView(view, R.id.iv_error, "field 'ivError'", ImageView.class);
    ivErrorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_again_upload_error, "field 'llAgainUploadError' and method 'onClick'");
    target.llAgainUploadError = Utils.castView(view, R.id.ll_again_upload_error, "field 'llAgainUploadError'", LinearLayout.class);
    llAgainUploadErrorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llErrorTwo is bound without a listener, so taps on it do not reach onClick through this
    // class.
    target.llErrorTwo = Utils.findRequiredViewAsType(source, R.id.ll_error_two, "field 'llErrorTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_correct_one, "field 'llCorrectOne' and method 'onClick'");
    target.llCorrectOne = Utils.castView(view, R.id.ll_correct_one, "field 'llCorrectOne'", LinearLayout.class);
    llCorrectOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_correct, "field 'ivCorrect' and method 'onClick'");
    target.ivCorrect = Utils.castView(view, R.id.iv_correct, "field 'ivCorrect'", ImageView.class);
    ivCorrectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_again_upload_correct, "field 'llAgainUploadCorrect' and method 'onClick'");
    target.llAgainUploadCorrect = Utils.castView(view, R.id.ll_again_upload_correct, "field 'llAgainUploadCorrect'", LinearLayout.class);
    llAgainUploadCorrectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCorrectTwo = Utils.findRequiredViewAsType(source, R.id.ll_correct_two, "field 'llCorrectTwo'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_why_error, "field 'rlWhyError' and method 'onClick'");
    target.rlWhyError = Utils.castView(view, R.id.rl_why_error, "field 'rlWhyError'", RelativeLayout.class);
    rlWhyErrorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_error_source, "field 'rlErrorSource' and method 'onClick'");
    target.rlErrorSource = Utils.castView(view, R.id.rl_error_source, "field 'rlErrorSource'", RelativeLayout.class);
    rlErrorSourceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onClick'");
    // The field llUpload is cast to Button, not LinearLayout, so a layout whose ll_upload view is
    // not a Button makes castView throw.
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", Button.class);
    llUploadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onClick'");
    // The SwitchView gets the same forwarding listener as the other clickable views.
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", SwitchView.class);
    cbCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id ll_use_orc binds the field ll_use_orc, while its click view is kept in llUseOrcClick.
    view = Utils.findRequiredView(source, R.id.ll_use_orc, "field 'll_use_orc' and method 'onClick'");
    target.ll_use_orc = Utils.castView(view, R.id.ll_use_orc, "field 'll_use_orc'", LinearLayout.class);
    llUseOrcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'rlCourse' and method 'onClick'");
    target.rlCourse = Utils.castView(view, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    rlCourseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.ll_zhishidian = Utils.findRequiredViewAsType(source, R.id.ll_zhishidian, "field 'll_zhishidian'", LinearLayout.class);
    target.tv_zhishidian = Utils.findRequiredViewAsType(source, R.id.tv_zhishidian, "field 'tv_zhishidian'", TextView.class);
    // This view is stored as a plain View with no cast, so any widget type under that id is
    // accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The back icon is looked up only for its listener and is not stored on the activity, so
    // ivBackClick is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads and clears this.target before touching anything else, so a second call sees null and
   * throws IllegalStateException instead of detaching the listeners again.
   */
  @Override
  public void unbind() {
    UploadWrongTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including those reached through castView, so
    // the activity holds no view references from this binding.
    target.upload_content_topic_web = null;
    target.upload_content_parse_web = null;
    target.tvTitle = null;
    target.tvGrade = null;
    target.llErrorOne = null;
    target.ivError = null;
    target.llAgainUploadError = null;
    target.llErrorTwo = null;
    target.llCorrectOne = null;
    target.ivCorrect = null;
    target.llAgainUploadCorrect = null;
    target.llCorrectTwo = null;
    target.tvReason = null;
    target.rlWhyError = null;
    target.tvSource = null;
    target.rlErrorSource = null;
    target.llUpload = null;
    target.cbCheck = null;
    target.ll_use_orc = null;
    target.llCourse = null;
    target.rlCourse = null;
    target.tvCourse = null;
    target.ll_zhishidian = null;
    target.tv_zhishidian = null;
    target.view = null;

    // Listeners are detached through the Click fields because the matching activity fields were
    // nulled just above, and the back icon has no activity field at all.
    llErrorOneClick.setOnClickListener(null);
    llErrorOneClick = null;
    ivErrorClick.setOnClickListener(null);
    ivErrorClick = null;
    llAgainUploadErrorClick.setOnClickListener(null);
    llAgainUploadErrorClick = null;
    llCorrectOneClick.setOnClickListener(null);
    llCorrectOneClick = null;
    ivCorrectClick.setOnClickListener(null);
    ivCorrectClick = null;
    llAgainUploadCorrectClick.setOnClickListener(null);
    llAgainUploadCorrectClick = null;
    rlWhyErrorClick.setOnClickListener(null);
    rlWhyErrorClick = null;
    rlErrorSourceClick.setOnClickListener(null);
    rlErrorSourceClick = null;
    llUploadClick.setOnClickListener(null);
    llUploadClick = null;
    cbCheckClick.setOnClickListener(null);
    cbCheckClick = null;
    llUseOrcClick.setOnClickListener(null);
    llUseOrcClick = null;
    rlCourseClick.setOnClickListener(null);
    rlCourseClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
