/*
 * Binds the home layout, under a RelativeLayout root, to thirty-two typed view references. These
 * are course-record TextViews and images, the goto_in_* TextViews, the guide_* images, the rl_*
 * containers, two plain Views, a PagerBottomTabStrip, a LazyViewPager and a FixedWebView. Callers
 * get an instance from inflate or from bind. bind runs thirty-two findViewById lookups in field
 * order, stops at the first null and throws with that ID. Otherwise it passes every view to the
 * private constructor, whose fields are final, so a binding never points at a different view
 * later.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.FixedWebView;
import com.belvirio.gkwx.mvp.ui.view.mjj.PagerBottomTabStrip;
import com.jess.arms.base.LazyViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private, typed to the layout's root class. getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five course-record fields before gotoInCache all sit in the same tree. Each must be
   * present, or bind fails before any instance exists.
   */
  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final TextView courseLearnedHint;

  @NonNull
  public final TextView courseLearnedTime;

  @NonNull
  public final RelativeLayout courseRecordRl;

  @NonNull
  public final TextView courseTitleTv;

  /**
   * The five goto_in_* fields share the TextView type. Mixing up their argument order would still
   * compile.
   */
  @NonNull
  public final TextView gotoInCache;

  @NonNull
  public final TextView gotoInClass;

  @NonNull
  public final TextView gotoInCollect;

  @NonNull
  public final TextView gotoInExit;

  @NonNull
  public final TextView gotoInRecord;

  @NonNull
  public final ImageView gotoLearnIv;

  /**
   * The guide_* fields are all ImageViews, looked up one after another in alphabetical order.
   */
  @NonNull
  public final ImageView guideCacheImage;

  @NonNull
  public final ImageView guideClassImage;

  @NonNull
  public final ImageView guideCollectImage;

  @NonNull
  public final ImageView guideCourseImage;

  @NonNull
  public final ImageView guideRecordImage;

  @NonNull
  public final ImageView ivIconClose;

  /**
   * A project view type. Its element in activity_home must be declared as this class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final PagerBottomTabStrip pagerBottomTabStrip;

  /**
   * rl1My through rl5My are five separate RelativeLayouts, each found by its own ID, rl_1_my
   * through rl_5_my.
   */
  @NonNull
  public final RelativeLayout rl1My;

  @NonNull
  public final RelativeLayout rl2My;

  @NonNull
  public final RelativeLayout rl3My;

  @NonNull
  public final RelativeLayout rl4My;

  @NonNull
  public final RelativeLayout rl5My;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * vDevide and view are typed only as View, so their lookups accept any widget type under those
   * IDs.
   */
  @NonNull
  public final View vDevide;

  @NonNull
  public final View view;

  /**
   * Typed to LazyViewPager from the arms base package, so a plain ViewPager under view_pager would
   * fail the cast.
   */
  @NonNull
  public final LazyViewPager viewPager;

  /**
   * The webView ID is camel-cased in the layout, unlike the other snake_case IDs. The field keeps
   * the same spelling.
   */
  @NonNull
  public final FixedWebView webView;

  /**
   * Takes thirty-three arguments in field order. Many share a type, so bind's call must list them
   * in exactly this order. Swapping gotoInCache and gotoInClass, for example, would compile and
   * bind the wrong views.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView courseIcon,
      @NonNull TextView courseLearnedHint, @NonNull TextView courseLearnedTime,
      @NonNull RelativeLayout courseRecordRl, @NonNull TextView courseTitleTv,
      @NonNull TextView gotoInCache, @NonNull TextView gotoInClass, @NonNull TextView gotoInCollect,
      @NonNull TextView gotoInExit, @NonNull TextView gotoInRecord, @NonNull ImageView gotoLearnIv,
      @NonNull ImageView guideCacheImage, @NonNull ImageView guideClassImage,
      @NonNull ImageView guideCollectImage, @NonNull ImageView guideCourseImage,
      @NonNull ImageView guideRecordImage, @NonNull ImageView ivIconClose,
      @NonNull PagerBottomTabStrip pagerBottomTabStrip, @NonNull RelativeLayout rl1My,
      @NonNull RelativeLayout rl2My, @NonNull RelativeLayout rl3My, @NonNull RelativeLayout rl4My,
      @NonNull RelativeLayout rl5My, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlClass, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlRecord, @NonNull View vDevide,
      @NonNull View view, @NonNull LazyViewPager viewPager, @NonNull FixedWebView webView) {
    this.rootView = rootView;
    this.courseIcon = courseIcon;
    this.courseLearnedHint = courseLearnedHint;
    this.courseLearnedTime = courseLearnedTime;
    this.courseRecordRl = courseRecordRl;
    this.courseTitleTv = courseTitleTv;
    this.gotoInCache = gotoInCache;
    this.gotoInClass = gotoInClass;
    this.gotoInCollect = gotoInCollect;
    this.gotoInExit = gotoInExit;
    this.gotoInRecord = gotoInRecord;
    this.gotoLearnIv = gotoLearnIv;
    this.guideCacheImage = guideCacheImage;
    this.guideClassImage = guideClassImage;
    this.guideCollectImage = guideCollectImage;
    this.guideCourseImage = guideCourseImage;
    this.guideRecordImage = guideRecordImage;
    this.ivIconClose = ivIconClose;
    this.pagerBottomTabStrip = pagerBottomTabStrip;
    this.rl1My = rl1My;
    this.rl2My = rl2My;
    this.rl3My = rl3My;
    this.rl4My = rl4My;
    this.rl5My = rl5My;
    this.rlCache = rlCache;
    this.rlClass = rlClass;
    this.rlCollect = rlCollect;
    this.rlCourse = rlCourse;
    this.rlRecord = rlRecord;
    this.vDevide = vDevide;
    this.view = view;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented. The caller then typically passes getRoot to a content setter
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      // The first lookup. Because lookups run top to bottom, a layout missing several views only
      // reports the earliest of them in this order.
      id = R.id.course_icon;
      ImageView courseIcon = rootView.findViewById(id);
      if (courseIcon == null) {
        break missingId;
      }

      id = R.id.course_learned_hint;
      TextView courseLearnedHint = rootView.findViewById(id);
      if (courseLearnedHint == null) {
        break missingId;
      }

      id = R.id.course_learned_time;
      TextView courseLearnedTime = rootView.findViewById(id);
      if (courseLearnedTime == null) {
        break missingId;
      }

      id = R.id.course_record_rl;
      RelativeLayout courseRecordRl = rootView.findViewById(id);
      if (courseRecordRl == null) {
        break missingId;
      }

      id = R.id.course_title_tv;
      TextView courseTitleTv = rootView.findViewById(id);
      if (courseTitleTv == null) {
        break missingId;
      }

      id = R.id.goto_in_cache;
      TextView gotoInCache = rootView.findViewById(id);
      if (gotoInCache == null) {
        break missingId;
      }

      id = R.id.goto_in_class;
      TextView gotoInClass = rootView.findViewById(id);
      if (gotoInClass == null) {
        break missingId;
      }

      id = R.id.goto_in_collect;
      TextView gotoInCollect = rootView.findViewById(id);
      if (gotoInCollect == null) {
        break missingId;
      }

      id = R.id.goto_in_exit;
      TextView gotoInExit = rootView.findViewById(id);
      if (gotoInExit == null) {
        break missingId;
      }

      id = R.id.goto_in_record;
      TextView gotoInRecord = rootView.findViewById(id);
      if (gotoInRecord == null) {
        break missingId;
      }

      id = R.id.goto_learn_iv;
      ImageView gotoLearnIv = rootView.findViewById(id);
      if (gotoLearnIv == null) {
        break missingId;
      }

      id = R.id.guide_cache_image;
      ImageView guideCacheImage = rootView.findViewById(id);
      if (guideCacheImage == null) {
        break missingId;
      }

      id = R.id.guide_class_image;
      ImageView guideClassImage = rootView.findViewById(id);
      if (guideClassImage == null) {
        break missingId;
      }

      id = R.id.guide_collect_image;
      ImageView guideCollectImage = rootView.findViewById(id);
      if (guideCollectImage == null) {
        break missingId;
      }

      id = R.id.guide_course_image;
      ImageView guideCourseImage = rootView.findViewById(id);
      if (guideCourseImage == null) {
        break missingId;
      }

      id = R.id.guide_record_image;
      ImageView guideRecordImage = rootView.findViewById(id);
      if (guideRecordImage == null) {
        break missingId;
      }

      id = R.id.iv_icon_close;
      ImageView ivIconClose = rootView.findViewById(id);
      if (ivIconClose == null) {
        break missingId;
      }

      id = R.id.pager_bottom_tab_strip;
      // findViewById searches the root and all its descendants, so this finds the strip at any
      // nesting depth.
      PagerBottomTabStrip pagerBottomTabStrip = rootView.findViewById(id);
      if (pagerBottomTabStrip == null) {
        break missingId;
      }

      id = R.id.rl_1_my;
      RelativeLayout rl1My = rootView.findViewById(id);
      if (rl1My == null) {
        break missingId;
      }

      id = R.id.rl_2_my;
      RelativeLayout rl2My = rootView.findViewById(id);
      if (rl2My == null) {
        break missingId;
      }

      id = R.id.rl_3_my;
      RelativeLayout rl3My = rootView.findViewById(id);
      if (rl3My == null) {
        break missingId;
      }

      id = R.id.rl_4_my;
      RelativeLayout rl4My = rootView.findViewById(id);
      if (rl4My == null) {
        break missingId;
      }

      id = R.id.rl_5_my;
      RelativeLayout rl5My = rootView.findViewById(id);
      if (rl5My == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = rootView.findViewById(id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_class;
      RelativeLayout rlClass = rootView.findViewById(id);
      if (rlClass == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = rootView.findViewById(id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.v_devide;
      View vDevide = rootView.findViewById(id);
      if (vDevide == null) {
        break missingId;
      }

      // An ID literally named view. It is looked up like the others and must exist in the layout.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last lookup. Only once it passes does control reach the constructor call below.
      FixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root. It runs after all thirty-two lookups, so a wrong
      // root type throws ClassCastException even when every child was found.
      return new ActivityHomeBinding((RelativeLayout) rootView, courseIcon, courseLearnedHint,
          courseLearnedTime, courseRecordRl, courseTitleTv, gotoInCache, gotoInClass, gotoInCollect,
          gotoInExit, gotoInRecord, gotoLearnIv, guideCacheImage, guideClassImage,
          guideCollectImage, guideCourseImage, guideRecordImage, ivIconClose, pagerBottomTabStrip,
          rl1My, rl2My, rl3My, rl4My, rl5My, rlCache, rlClass, rlCollect, rlCourse, rlRecord,
          vDevide, view, viewPager, webView);
    }
    // getResourceName yields the package, type and entry. For example, if only v_devide is
    // missing, the message ends in ":id/v_devide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
