/*
 * Connects SettingActivity to its settings-screen layout. The constructor looks up each view by
 * resource ID, stores most of them in the activity's fields, and installs click listeners that all
 * forward to the activity's single onClick(View). Lookups run in one pass in source order, so a
 * missing or wrongly typed view stops binding at the first failure with an exception naming the
 * field or method involved. Every view that gets a listener is also kept in this object's own
 * fields, because unbind() needs them to detach those listeners after the activity's fields have
 * been cleared. The expected order is one constructor call followed by at most one unbind().
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.belvirio.gkwx.R;

/**
 * Implements Unbinder so the owner can drop every reference set up here with a single unbind()
 * call.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(); a null value marks the bindings
   * as already released.
   */
  private SettingActivity target;

  /**
   * These 27 fields each hold a view that has a listener attached, separate from any activity
   * field for it. Five of them (back, remove download, about us, account security, photo search)
   * have no activity field at all, so this is the only place the binding can reach those views to
   * remove their listeners.
   */
  private View tvTitleView;
  private View ivCourseHintView;
  private View ivWatchVideoView;
  private View ivDownloadVideoView;
  private View ivChangeTestView;
  private View ivChangePreviewView;
  private View ivProtectEyeView;
  private View rlEquipmentView;
  private View rlLogOutView;
  private View ivBindPhoneView;
  private View rlSuggestView;
  private View rlComplaintView;
  private View rlJsDebugView;
  private View rlAboutView;
  private View rlParentAssistantView;
  private View rlGoodCommentView;
  private View rlCallView;
  private View rlRemoveCacheView;
  private View ivUseTimeView;
  private View rb15minView;
  private View rb30minView;
  private View rb60minView;
  private View ivBackView;
  private View rlRemoveDownloadView;
  private View rlAboutUsView;
  private View rlAccountSecurityView;
  private View rlPhotoSearchView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so any ID in the activity's content is found. The
    // activity must have set its content view before this runs, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. Those listeners keep
   * calling this activity instance even after this.target is cleared, which is why unbind() must
   * also remove them.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each block: it receives the looked-up view, which is then copied into the
    // activity field and the binding field and given a listener. A block must finish with view
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws rather than returning null when the ID is absent under source. The
    // description string only feeds that error message, naming the field and method that required
    // the view.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    // castView checks the found view against the expected class and throws with the field
    // description if it does not match. For example, it throws if tv_title became an ImageView in
    // the layout.
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Kept so unbind() can still detach this view's listener after the activity's tvTitle field
    // has been set to null.
    tvTitleView = view;
    // The debouncing base class drops a click that arrives before its posted re-enable runs on the
    // main thread, so a rapid double tap reaches onClick only once. The same holds for every
    // listener installed below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick(View), so the activity must tell the sources apart
        // by v, for example by its ID. A new clickable view needs its ID handled there as well.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_hint, "field 'iv_course_hint' and method 'onClick'");
    target.iv_course_hint = Utils.castView(view, R.id.iv_course_hint, "field 'iv_course_hint'", SwitchView.class);
    ivCourseHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch_video, "field 'ivWatchVideo' and method 'onClick'");
    target.ivWatchVideo = Utils.castView(view, R.id.iv_watch_video, "field 'ivWatchVideo'", SwitchView.class);
    ivWatchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download_video, "field 'ivDownloadVideo' and method 'onClick'");
    target.ivDownloadVideo = Utils.castView(view, R.id.iv_download_video, "field 'ivDownloadVideo'", SwitchView.class);
    ivDownloadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_test, "field 'iv_change_test' and method 'onClick'");
    target.iv_change_test = Utils.castView(view, R.id.iv_change_test, "field 'iv_change_test'", SwitchView.class);
    ivChangeTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_preview, "field 'iv_change_preview' and method 'onClick'");
    target.iv_change_preview = Utils.castView(view, R.id.iv_change_preview, "field 'iv_change_preview'", SwitchView.class);
    ivChangePreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protect_eye, "field 'iv_protect_eye' and method 'onClick'");
    target.iv_protect_eye = Utils.castView(view, R.id.iv_protect_eye, "field 'iv_protect_eye'", SwitchView.class);
    ivProtectEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookups from here to rl_change_preview only store views, with no listener, so they need no
    // binding field. findRequiredView returns a plain View, so change_test_devide needs no cast,
    // while findRequiredViewAsType on the next lines combines lookup and type check in one call.
    target.change_test_devide = Utils.findRequiredView(source, R.id.change_test_devide, "field 'change_test_devide'");
    target.rl_change_test = Utils.findRequiredViewAsType(source, R.id.rl_change_test, "field 'rl_change_test'", RelativeLayout.class);
    target.rl_change_preview = Utils.findRequiredViewAsType(source, R.id.rl_change_preview, "field 'rl_change_preview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_equipment, "field 'rlEquipment' and method 'onClick'");
    target.rlEquipment = Utils.castView(view, R.id.rl_equipment, "field 'rlEquipment'", RelativeLayout.class);
    rlEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_out, "field 'rlLogOut' and method 'onClick'");
    // The cast target is LinearLayout, so the layout element for rl_log_out must stay a
    // LinearLayout (or a subclass) or binding throws here.
    target.rlLogOut = Utils.castView(view, R.id.rl_log_out, "field 'rlLogOut'", LinearLayout.class);
    rlLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The web view is only stored; binding installs no listener or settings on it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The activity field and the ID are both named view. This is unrelated to the local variable
    // view used throughout the constructor, which is why the field is reached through target.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bind_phone, "field 'iv_bind_phone' and method 'onClick'");
    target.iv_bind_phone = Utils.castView(view, R.id.iv_bind_phone, "field 'iv_bind_phone'", ImageView.class);
    ivBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.tv_course_hint = Utils.findRequiredViewAsType(source, R.id.tv_course_hint, "field 'tv_course_hint'", TextView.class);
    target.tv_course_hint_hinttxt = Utils.findRequiredViewAsType(source, R.id.tv_course_hint_hinttxt, "field 'tv_course_hint_hinttxt'", TextView.class);
    target.tv_watch_video_4g_hinttxt = Utils.findRequiredViewAsType(source, R.id.tv_watch_video_4g_hinttxt, "field 'tv_watch_video_4g_hinttxt'", TextView.class);
    target.tv_download_video_hinttxt = Utils.findRequiredViewAsType(source, R.id.tv_download_video_hinttxt, "field 'tv_download_video_hinttxt'", TextView.class);
    target.tv_protect_eyes_hinttxt = Utils.findRequiredViewAsType(source, R.id.tv_protect_eyes_hinttxt, "field 'tv_protect_eyes_hinttxt'", TextView.class);
    target.rl_course_hint = Utils.findRequiredViewAsType(source, R.id.rl_course_hint, "field 'rl_course_hint'", RelativeLayout.class);
    target.rl_watch_video = Utils.findRequiredViewAsType(source, R.id.rl_watch_video, "field 'rl_watch_video'", RelativeLayout.class);
    target.rl_download_video = Utils.findRequiredViewAsType(source, R.id.rl_download_video, "field 'rl_download_video'", RelativeLayout.class);
    target.rl_protect_eyes = Utils.findRequiredViewAsType(source, R.id.rl_protect_eyes, "field 'rl_protect_eyes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_suggest, "field 'rl_suggest' and method 'onClick'");
    target.rl_suggest = Utils.castView(view, R.id.rl_suggest, "field 'rl_suggest'", RelativeLayout.class);
    rlSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'rl_complaint' and method 'onClick'");
    target.rl_complaint = Utils.castView(view, R.id.rl_complaint, "field 'rl_complaint'", RelativeLayout.class);
    rlComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.login_status = Utils.findRequiredViewAsType(source, R.id.login_status, "field 'login_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_js_debug, "field 'rl_js_debug' and method 'onClick'");
    target.rl_js_debug = Utils.castView(view, R.id.rl_js_debug, "field 'rl_js_debug'", RelativeLayout.class);
    rlJsDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rl_about' and method 'onClick'");
    target.rl_about = Utils.castView(view, R.id.rl_about, "field 'rl_about'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_parent_assistant, "field 'rl_parent_assistant' and method 'onClick'");
    target.rl_parent_assistant = Utils.castView(view, R.id.rl_parent_assistant, "field 'rl_parent_assistant'", RelativeLayout.class);
    rlParentAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_good_comment, "field 'rl_good_comment' and method 'onClick'");
    target.rl_good_comment = Utils.castView(view, R.id.rl_good_comment, "field 'rl_good_comment'", RelativeLayout.class);
    rlGoodCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_user_service_hint = Utils.findRequiredViewAsType(source, R.id.tv_user_service_hint, "field 'tv_user_service_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rl_call' and method 'onClick'");
    target.rl_call = Utils.castView(view, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remove_cache, "field 'rl_remove_cache' and method 'onClick'");
    target.rl_remove_cache = Utils.castView(view, R.id.rl_remove_cache, "field 'rl_remove_cache'", RelativeLayout.class);
    rlRemoveCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The iv_use_time switch and the three duration radio buttons below all forward to onClick.
    // Binding only wires clicks, so enabling the duration group or recording the chosen value is
    // left to the activity.
    view = Utils.findRequiredView(source, R.id.iv_use_time, "field 'iv_use_time' and method 'onClick'");
    target.iv_use_time = Utils.castView(view, R.id.iv_use_time, "field 'iv_use_time'", SwitchView.class);
    ivUseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each duration radio button gets its own click listener rather than relying on a RadioGroup
    // change listener, so onClick sees the tap on the button itself. rg_use_time, bound just
    // after, is stored without any listener.
    view = Utils.findRequiredView(source, R.id.rb15min, "field 'rb15min' and method 'onClick'");
    target.rb15min = Utils.castView(view, R.id.rb15min, "field 'rb15min'", RadioButton.class);
    rb15minView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb30min, "field 'rb30min' and method 'onClick'");
    target.rb30min = Utils.castView(view, R.id.rb30min, "field 'rb30min'", RadioButton.class);
    rb30minView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb60min, "field 'rb60min' and method 'onClick'");
    target.rb60min = Utils.castView(view, R.id.rb60min, "field 'rb60min'", RadioButton.class);
    rb60minView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rg_use_time = Utils.findRequiredViewAsType(source, R.id.rg_use_time, "field 'rg_use_time'", RadioGroup.class);
    target.tv_use_time_hinttxt = Utils.findRequiredViewAsType(source, R.id.tv_use_time_hinttxt, "field 'tv_use_time_hinttxt'", TextView.class);
    // From here on, views are requested only for their click handler ("method 'onClick'"). No
    // activity field is assigned, so the binding's own field is their sole reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remove_download, "method 'onClick'");
    rlRemoveDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_security, "method 'onClick'");
    rlAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_search, "method 'onClick'");
    rlPhotoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then removes each listener and drops the binding's
   * reference to its view. After this, no bound view leads back to the activity through these
   * listeners.
   */
  @Override
  public void unbind() {
    // Copied into a local so the activity can still be reached for clearing after this.target is
    // set to null.
    SettingActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing, so the owner must call
    // unbind only once. The check works because this.target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so if a later line threw, another call would still stop
    // at the check above.
    this.target = null;

    // Any activity code that runs after unbind (callbacks, delayed results) sees null in all of
    // these fields and must check before using them.
    target.tvTitle = null;
    target.iv_course_hint = null;
    target.ivWatchVideo = null;
    target.ivDownloadVideo = null;
    target.iv_change_test = null;
    target.iv_change_preview = null;
    target.iv_protect_eye = null;
    target.change_test_devide = null;
    target.rl_change_test = null;
    target.rl_change_preview = null;
    target.rlEquipment = null;
    target.rlLogOut = null;
    target.webView = null;
    target.view = null;
    target.tv_mobile = null;
    target.iv_bind_phone = null;
    target.tv_cache_size = null;
    target.tv_course_hint = null;
    target.tv_course_hint_hinttxt = null;
    target.tv_watch_video_4g_hinttxt = null;
    target.tv_download_video_hinttxt = null;
    target.tv_protect_eyes_hinttxt = null;
    target.rl_course_hint = null;
    target.rl_watch_video = null;
    target.rl_download_video = null;
    target.rl_protect_eyes = null;
    target.rl_suggest = null;
    target.rl_complaint = null;
    target.tv_version_name = null;
    target.login_status = null;
    target.rl_js_debug = null;
    target.rl_about = null;
    target.rl_parent_assistant = null;
    target.rl_good_comment = null;
    target.tv_user_service_hint = null;
    target.rl_call = null;
    target.rl_remove_cache = null;
    target.iv_use_time = null;
    target.rb15min = null;
    target.rb30min = null;
    target.rb60min = null;
    target.rg_use_time = null;
    target.tv_use_time_hinttxt = null;

    // Setting the listener to null drops the captured activity reference even if the view outlives
    // the activity. The binding field is nulled right after, in the same pattern for all 27 views.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivCourseHintView.setOnClickListener(null);
    ivCourseHintView = null;
    ivWatchVideoView.setOnClickListener(null);
    ivWatchVideoView = null;
    ivDownloadVideoView.setOnClickListener(null);
    ivDownloadVideoView = null;
    ivChangeTestView.setOnClickListener(null);
    ivChangeTestView = null;
    ivChangePreviewView.setOnClickListener(null);
    ivChangePreviewView = null;
    ivProtectEyeView.setOnClickListener(null);
    ivProtectEyeView = null;
    rlEquipmentView.setOnClickListener(null);
    rlEquipmentView = null;
    rlLogOutView.setOnClickListener(null);
    rlLogOutView = null;
    ivBindPhoneView.setOnClickListener(null);
    ivBindPhoneView = null;
    rlSuggestView.setOnClickListener(null);
    rlSuggestView = null;
    rlComplaintView.setOnClickListener(null);
    rlComplaintView = null;
    rlJsDebugView.setOnClickListener(null);
    rlJsDebugView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlParentAssistantView.setOnClickListener(null);
    rlParentAssistantView = null;
    rlGoodCommentView.setOnClickListener(null);
    rlGoodCommentView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    rlRemoveCacheView.setOnClickListener(null);
    rlRemoveCacheView = null;
    ivUseTimeView.setOnClickListener(null);
    ivUseTimeView = null;
    rb15minView.setOnClickListener(null);
    rb15minView = null;
    rb30minView.setOnClickListener(null);
    rb30minView = null;
    rb60minView.setOnClickListener(null);
    rb60minView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlRemoveDownloadView.setOnClickListener(null);
    rlRemoveDownloadView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlAccountSecurityView.setOnClickListener(null);
    rlAccountSecurityView = null;
    rlPhotoSearchView.setOnClickListener(null);
    // After this line every binding field and this.target are null, so this object holds no view
    // or activity reference, and a repeated unbind() fails at the check above.
    rlPhotoSearchView = null;
  }
}
