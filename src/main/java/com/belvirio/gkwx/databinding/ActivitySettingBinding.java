/*
 * Holds the views of the activity_setting layout, so callers get each child as a typed, non-null
 * field instead of calling findViewById themselves. Control runs from either inflate overload into
 * bind, and bind into the private constructor. bind resolves every required ID before it builds
 * anything, so a binding exists only when all of its fields are filled. The root view is treated
 * as a RelativeLayout. A missing child view stops the process with a NullPointerException that
 * names the resource ID.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.FixedWebView;

/**
 * Implements ViewBinding, whose getRoot returns the top view of the bound hierarchy. Every field
 * is final and assigned once in the constructor, so a binding keeps pointing at the same view
 * objects for its whole life.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its RelativeLayout type depends on the cast made in
   * bind, so the layout's top element must stay a RelativeLayout or binding fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardDebug;

  @NonNull
  public final LinearLayout cardDownload;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The same holds
   * for the dividers and the field named view.
   */
  @NonNull
  public final View changeTestDevide;

  @NonNull
  public final View dividerCourseWatch;

  @NonNull
  public final View dividerGoodSuggest;

  @NonNull
  public final RelativeLayout generalTop;

  /**
   * Declared as a RelativeLayout, not an ImageView. Code that treats it as an image would need to
   * change along with this type.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivBindPhone;

  /**
   * SwitchView comes from the ch.ielse.view library. All eight fields of this type share that
   * class, so its API is what callers use to read or set their state.
   */
  @NonNull
  public final SwitchView ivChangePreview;

  @NonNull
  public final SwitchView ivChangeTest;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final SwitchView ivCourseHint;

  @NonNull
  public final SwitchView ivDownloadVideo;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final SwitchView ivProtectEye;

  @NonNull
  public final SwitchView ivUseTime;

  @NonNull
  public final SwitchView ivWatchVideo;

  @NonNull
  public final TextView loginStatus;

  @NonNull
  public final RadioButton rb15min;

  @NonNull
  public final RadioButton rb30min;

  @NonNull
  public final RadioButton rb60min;

  /**
   * The group and its three buttons above are separate fields, each looked up by its own ID. The
   * binding itself does not link them.
   */
  @NonNull
  public final RadioGroup rgUseTime;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountSecurity;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlChangePreview;

  @NonNull
  public final RelativeLayout rlChangeTest;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlCourseHint;

  @NonNull
  public final RelativeLayout rlDownloadVideo;

  @NonNull
  public final RelativeLayout rlEquipment;

  @NonNull
  public final RelativeLayout rlGoodComment;

  @NonNull
  public final RelativeLayout rlJsDebug;

  /**
   * Unlike most rl-prefixed fields, this one is a LinearLayout. Its type here must match the
   * layout element, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout rlLogOut;

  @NonNull
  public final RelativeLayout rlParentAssistant;

  @NonNull
  public final RelativeLayout rlPhotoSearch;

  @NonNull
  public final RelativeLayout rlProtectEyes;

  @NonNull
  public final RelativeLayout rlRemoveCache;

  @NonNull
  public final RelativeLayout rlRemoveDownload;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final RelativeLayout rlUseTimeContainer;

  @NonNull
  public final RelativeLayout rlWatchVideo;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCourseHint;

  @NonNull
  public final TextView tvCourseHintHinttxt;

  @NonNull
  public final TextView tvDownloadVideo;

  @NonNull
  public final TextView tvDownloadVideoHinttxt;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvProtectEyes;

  @NonNull
  public final TextView tvProtectEyesHinttxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseTimeHinttxt;

  @NonNull
  public final TextView tvUserServiceHint;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWatchVideo4g;

  @NonNull
  public final TextView tvWatchVideo4gHinttxt;

  @NonNull
  public final View view;

  /**
   * FixedWebView is an app class from the HomePage activity package. It is the last view that bind
   * looks up.
   */
  @NonNull
  public final FixedWebView webView;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. It does
   * no checks of its own and relies on bind having rejected every null before the call.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardDebug,
      @NonNull LinearLayout cardDownload, @NonNull View changeTestDevide,
      @NonNull View dividerCourseWatch, @NonNull View dividerGoodSuggest,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivBindPhone, @NonNull SwitchView ivChangePreview,
      @NonNull SwitchView ivChangeTest, @NonNull ImageView ivClearCache,
      @NonNull ImageView ivContactService, @NonNull SwitchView ivCourseHint,
      @NonNull SwitchView ivDownloadVideo, @NonNull ImageView ivMobile,
      @NonNull SwitchView ivProtectEye, @NonNull SwitchView ivUseTime,
      @NonNull SwitchView ivWatchVideo, @NonNull TextView loginStatus, @NonNull RadioButton rb15min,
      @NonNull RadioButton rb30min, @NonNull RadioButton rb60min, @NonNull RadioGroup rgUseTime,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlAccountSecurity, @NonNull RelativeLayout rlCall,
      @NonNull RelativeLayout rlChangePreview, @NonNull RelativeLayout rlChangeTest,
      @NonNull RelativeLayout rlComplaint, @NonNull RelativeLayout rlCourseHint,
      @NonNull RelativeLayout rlDownloadVideo, @NonNull RelativeLayout rlEquipment,
      @NonNull RelativeLayout rlGoodComment, @NonNull RelativeLayout rlJsDebug,
      @NonNull LinearLayout rlLogOut, @NonNull RelativeLayout rlParentAssistant,
      @NonNull RelativeLayout rlPhotoSearch, @NonNull RelativeLayout rlProtectEyes,
      @NonNull RelativeLayout rlRemoveCache, @NonNull RelativeLayout rlRemoveDownload,
      @NonNull RelativeLayout rlSuggest, @NonNull RelativeLayout rlUseTimeContainer,
      @NonNull RelativeLayout rlWatchVideo, @NonNull TextView tvCacheSize,
      @NonNull TextView tvCourseHint, @NonNull TextView tvCourseHintHinttxt,
      @NonNull TextView tvDownloadVideo, @NonNull TextView tvDownloadVideoHinttxt,
      @NonNull TextView tvGoodComment, @NonNull TextView tvMobile, @NonNull TextView tvProtectEyes,
      @NonNull TextView tvProtectEyesHinttxt, @NonNull TextView tvTitle,
      @NonNull TextView tvUseTimeHinttxt, @NonNull TextView tvUserServiceHint,
      @NonNull TextView tvVersionName, @NonNull TextView tvWatchVideo4g,
      @NonNull TextView tvWatchVideo4gHinttxt, @NonNull View view, @NonNull FixedWebView webView) {
    // Parameters are assigned in the same order they are declared. Many share a type, such as the
    // long run of RelativeLayouts, so swapping two arguments at the call site in bind would still
    // compile but would wire fields to the wrong views.
    this.rootView = rootView;
    this.cardDebug = cardDebug;
    this.cardDownload = cardDownload;
    this.changeTestDevide = changeTestDevide;
    this.dividerCourseWatch = dividerCourseWatch;
    this.dividerGoodSuggest = dividerGoodSuggest;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivBindPhone = ivBindPhone;
    this.ivChangePreview = ivChangePreview;
    this.ivChangeTest = ivChangeTest;
    this.ivClearCache = ivClearCache;
    this.ivContactService = ivContactService;
    this.ivCourseHint = ivCourseHint;
    this.ivDownloadVideo = ivDownloadVideo;
    this.ivMobile = ivMobile;
    this.ivProtectEye = ivProtectEye;
    this.ivUseTime = ivUseTime;
    this.ivWatchVideo = ivWatchVideo;
    this.loginStatus = loginStatus;
    this.rb15min = rb15min;
    this.rb30min = rb30min;
    this.rb60min = rb60min;
    this.rgUseTime = rgUseTime;
    this.rlAbout = rlAbout;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountSecurity = rlAccountSecurity;
    this.rlCall = rlCall;
    this.rlChangePreview = rlChangePreview;
    this.rlChangeTest = rlChangeTest;
    this.rlComplaint = rlComplaint;
    this.rlCourseHint = rlCourseHint;
    this.rlDownloadVideo = rlDownloadVideo;
    this.rlEquipment = rlEquipment;
    this.rlGoodComment = rlGoodComment;
    this.rlJsDebug = rlJsDebug;
    this.rlLogOut = rlLogOut;
    this.rlParentAssistant = rlParentAssistant;
    this.rlPhotoSearch = rlPhotoSearch;
    this.rlProtectEyes = rlProtectEyes;
    this.rlRemoveCache = rlRemoveCache;
    this.rlRemoveDownload = rlRemoveDownload;
    this.rlSuggest = rlSuggest;
    this.rlUseTimeContainer = rlUseTimeContainer;
    this.rlWatchVideo = rlWatchVideo;
    this.tvCacheSize = tvCacheSize;
    this.tvCourseHint = tvCourseHint;
    this.tvCourseHintHinttxt = tvCourseHintHinttxt;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvDownloadVideoHinttxt = tvDownloadVideoHinttxt;
    this.tvGoodComment = tvGoodComment;
    this.tvMobile = tvMobile;
    this.tvProtectEyes = tvProtectEyes;
    this.tvProtectEyesHinttxt = tvProtectEyesHinttxt;
    this.tvTitle = tvTitle;
    this.tvUseTimeHinttxt = tvUseTimeHinttxt;
    this.tvUserServiceHint = tvUserServiceHint;
    this.tvVersionName = tvVersionName;
    this.tvWatchVideo4g = tvWatchVideo4g;
    this.tvWatchVideo4gHinttxt = tvWatchVideo4gHinttxt;
    this.view = view;
    this.webView = webView;
  }

  /**
   * Returns the same object that was passed to bind. That is the view a caller places on screen,
   * and every field is one of its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root then gets no layout params
   * from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own root rather than
    // the parent. Passing true would return the parent, and bind would then search and cast the
    // wrong view. The parent is still passed so the inflater can build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so each lookup searches only this layout's tree.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of activity_setting, or a view whose class is
   * RelativeLayout and whose subtree holds every required ID. findViewById searches the view and
   * its descendants, and the cast at the end throws ClassCastException for any other root class.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception.
    int id;
    // The labeled block lets each failed lookup leave with break and skip the constructor call,
    // landing on the throw below. At that moment id still holds the ID that was last tried. For
    // example, if card_debug is found but card_download is not, id equals R.id.card_download when
    // the break runs.
    missingId: {
      // Lookups go in a fixed order, each writing id first and then checking the result. Only the
      // first missing ID is reported, even when several are absent.
      id = R.id.card_debug;
      LinearLayout cardDebug = rootView.findViewById(id);
      if (cardDebug == null) {
        break missingId;
      }

      id = R.id.card_download;
      LinearLayout cardDownload = rootView.findViewById(id);
      if (cardDownload == null) {
        break missingId;
      }

      // Stored as View, so any view class at this ID passes. The typed lookups below are stricter.
      id = R.id.change_test_devide;
      View changeTestDevide = rootView.findViewById(id);
      if (changeTestDevide == null) {
        break missingId;
      }

      id = R.id.divider_course_watch;
      View dividerCourseWatch = rootView.findViewById(id);
      if (dividerCourseWatch == null) {
        break missingId;
      }

      id = R.id.divider_good_suggest;
      View dividerGoodSuggest = rootView.findViewById(id);
      if (dividerGoodSuggest == null) {
        break missingId;
      }

      id = R.id.general_top;
      RelativeLayout generalTop = rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to RelativeLayout happens on assignment. If the
      // element at iv_back has another class, a ClassCastException is thrown here instead of the
      // missing-view message.
      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone;
      ImageView ivBindPhone = rootView.findViewById(id);
      if (ivBindPhone == null) {
        break missingId;
      }

      id = R.id.iv_change_preview;
      // For SwitchView fields, the element at this ID must be that library class or a subclass, or
      // the implicit cast fails before the null check is reached.
      SwitchView ivChangePreview = rootView.findViewById(id);
      if (ivChangePreview == null) {
        break missingId;
      }

      id = R.id.iv_change_test;
      SwitchView ivChangeTest = rootView.findViewById(id);
      if (ivChangeTest == null) {
        break missingId;
      }

      id = R.id.iv_clear_cache;
      ImageView ivClearCache = rootView.findViewById(id);
      if (ivClearCache == null) {
        break missingId;
      }

      id = R.id.iv_contact_service;
      ImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.iv_course_hint;
      SwitchView ivCourseHint = rootView.findViewById(id);
      if (ivCourseHint == null) {
        break missingId;
      }

      id = R.id.iv_download_video;
      SwitchView ivDownloadVideo = rootView.findViewById(id);
      if (ivDownloadVideo == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      ImageView ivMobile = rootView.findViewById(id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_protect_eye;
      SwitchView ivProtectEye = rootView.findViewById(id);
      if (ivProtectEye == null) {
        break missingId;
      }

      id = R.id.iv_use_time;
      SwitchView ivUseTime = rootView.findViewById(id);
      if (ivUseTime == null) {
        break missingId;
      }

      id = R.id.iv_watch_video;
      SwitchView ivWatchVideo = rootView.findViewById(id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.login_status;
      TextView loginStatus = rootView.findViewById(id);
      if (loginStatus == null) {
        break missingId;
      }

      // Each radio button is checked alone. Removing one of them from the layout stops binding of
      // the whole screen, not just the time options.
      id = R.id.rb15min;
      RadioButton rb15min = rootView.findViewById(id);
      if (rb15min == null) {
        break missingId;
      }

      id = R.id.rb30min;
      RadioButton rb30min = rootView.findViewById(id);
      if (rb30min == null) {
        break missingId;
      }

      id = R.id.rb60min;
      RadioButton rb60min = rootView.findViewById(id);
      if (rb60min == null) {
        break missingId;
      }

      // The group is looked up like any other view. It comes after its buttons, so a missing group
      // is reported only when all three buttons were found.
      id = R.id.rg_use_time;
      RadioGroup rgUseTime = rootView.findViewById(id);
      if (rgUseTime == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_account_security;
      RelativeLayout rlAccountSecurity = rootView.findViewById(id);
      if (rlAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rl_call;
      RelativeLayout rlCall = rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_change_preview;
      RelativeLayout rlChangePreview = rootView.findViewById(id);
      if (rlChangePreview == null) {
        break missingId;
      }

      id = R.id.rl_change_test;
      RelativeLayout rlChangeTest = rootView.findViewById(id);
      if (rlChangeTest == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = rootView.findViewById(id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rl_course_hint;
      RelativeLayout rlCourseHint = rootView.findViewById(id);
      if (rlCourseHint == null) {
        break missingId;
      }

      id = R.id.rl_download_video;
      RelativeLayout rlDownloadVideo = rootView.findViewById(id);
      if (rlDownloadVideo == null) {
        break missingId;
      }

      id = R.id.rl_equipment;
      RelativeLayout rlEquipment = rootView.findViewById(id);
      if (rlEquipment == null) {
        break missingId;
      }

      id = R.id.rl_good_comment;
      RelativeLayout rlGoodComment = rootView.findViewById(id);
      if (rlGoodComment == null) {
        break missingId;
      }

      id = R.id.rl_js_debug;
      RelativeLayout rlJsDebug = rootView.findViewById(id);
      if (rlJsDebug == null) {
        break missingId;
      }

      // Read as a LinearLayout to match the field type. Changing the element's class in the layout
      // needs the same change here.
      id = R.id.rl_log_out;
      LinearLayout rlLogOut = rootView.findViewById(id);
      if (rlLogOut == null) {
        break missingId;
      }

      id = R.id.rl_parent_assistant;
      RelativeLayout rlParentAssistant = rootView.findViewById(id);
      if (rlParentAssistant == null) {
        break missingId;
      }

      id = R.id.rl_photo_search;
      RelativeLayout rlPhotoSearch = rootView.findViewById(id);
      if (rlPhotoSearch == null) {
        break missingId;
      }

      id = R.id.rl_protect_eyes;
      RelativeLayout rlProtectEyes = rootView.findViewById(id);
      if (rlProtectEyes == null) {
        break missingId;
      }

      id = R.id.rl_remove_cache;
      RelativeLayout rlRemoveCache = rootView.findViewById(id);
      if (rlRemoveCache == null) {
        break missingId;
      }

      id = R.id.rl_remove_download;
      RelativeLayout rlRemoveDownload = rootView.findViewById(id);
      if (rlRemoveDownload == null) {
        break missingId;
      }

      id = R.id.rl_suggest;
      RelativeLayout rlSuggest = rootView.findViewById(id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.rl_use_time_container;
      RelativeLayout rlUseTimeContainer = rootView.findViewById(id);
      if (rlUseTimeContainer == null) {
        break missingId;
      }

      id = R.id.rl_watch_video;
      RelativeLayout rlWatchVideo = rootView.findViewById(id);
      if (rlWatchVideo == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_course_hint;
      TextView tvCourseHint = rootView.findViewById(id);
      if (tvCourseHint == null) {
        break missingId;
      }

      id = R.id.tv_course_hint_hinttxt;
      TextView tvCourseHintHinttxt = rootView.findViewById(id);
      if (tvCourseHintHinttxt == null) {
        break missingId;
      }

      id = R.id.tv_download_video;
      TextView tvDownloadVideo = rootView.findViewById(id);
      if (tvDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tv_download_video_hinttxt;
      TextView tvDownloadVideoHinttxt = rootView.findViewById(id);
      if (tvDownloadVideoHinttxt == null) {
        break missingId;
      }

      id = R.id.tv_good_comment;
      TextView tvGoodComment = rootView.findViewById(id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_protect_eyes;
      TextView tvProtectEyes = rootView.findViewById(id);
      if (tvProtectEyes == null) {
        break missingId;
      }

      id = R.id.tv_protect_eyes_hinttxt;
      TextView tvProtectEyesHinttxt = rootView.findViewById(id);
      if (tvProtectEyesHinttxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_time_hinttxt;
      TextView tvUseTimeHinttxt = rootView.findViewById(id);
      if (tvUseTimeHinttxt == null) {
        break missingId;
      }

      id = R.id.tv_user_service_hint;
      TextView tvUserServiceHint = rootView.findViewById(id);
      if (tvUserServiceHint == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_watch_video_4g;
      TextView tvWatchVideo4g = rootView.findViewById(id);
      if (tvWatchVideo4g == null) {
        break missingId;
      }

      id = R.id.tv_watch_video_4g_hinttxt;
      TextView tvWatchVideo4gHinttxt = rootView.findViewById(id);
      if (tvWatchVideo4gHinttxt == null) {
        break missingId;
      }

      // If more than one view in the tree shares an ID, findViewById returns the first one it
      // meets while walking the tree. Duplicate IDs bind silently to that one.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means all required IDs resolved to
      // non-null views of the expected types.
      id = R.id.webView;
      FixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a wrong root class shows up as
      // a ClassCastException and not as a missing-view error. The argument order must mirror the
      // constructor's parameter list exactly.
      return new ActivitySettingBinding((RelativeLayout) rootView, cardDebug, cardDownload,
          changeTestDevide, dividerCourseWatch, dividerGoodSuggest, generalTop, ivBack, ivBindPhone,
          ivChangePreview, ivChangeTest, ivClearCache, ivContactService, ivCourseHint,
          ivDownloadVideo, ivMobile, ivProtectEye, ivUseTime, ivWatchVideo, loginStatus, rb15min,
          rb30min, rb60min, rgUseTime, rlAbout, rlAboutUs, rlAccountSecurity, rlCall,
          rlChangePreview, rlChangeTest, rlComplaint, rlCourseHint, rlDownloadVideo, rlEquipment,
          rlGoodComment, rlJsDebug, rlLogOut, rlParentAssistant, rlPhotoSearch, rlProtectEyes,
          rlRemoveCache, rlRemoveDownload, rlSuggest, rlUseTimeContainer, rlWatchVideo, tvCacheSize,
          tvCourseHint, tvCourseHintHinttxt, tvDownloadVideo, tvDownloadVideoHinttxt,
          tvGoodComment, tvMobile, tvProtectEyes, tvProtectEyesHinttxt, tvTitle,
          tvUseTimeHinttxt, tvUserServiceHint, tvVersionName, tvWatchVideo4g,
          tvWatchVideo4gHinttxt, view, webView);
    }
    // Reached only through a break. The label missingId and this local variable share a name
    // legally, because Java keeps labels and variables in separate namespaces. getResourceName
    // turns the int ID into its package:type/entry form, so a missing card_download yields a name
    // ending in id/card_download.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields unset. Code that
    // catches this exception gets no binding at all and must not assume any views were bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
