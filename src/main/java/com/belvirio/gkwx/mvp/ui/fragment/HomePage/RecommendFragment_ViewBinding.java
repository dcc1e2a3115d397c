/*
 * Binds the views of a fragment layout into the fields of a RecommendFragment and sends their
 * clicks to it, using Butterknife's lookup helpers. The constructor takes the fragment and the
 * inflated root. It looks up each view by id, checks its type and writes it into a fragment field.
 * For 23 ids it also attaches a debouncing click listener that forwards to the fragment's single
 * onClick method. Those clickable views are also kept in this object's own fields, because unbind,
 * which may be called only once, must later detach the listeners and null every reference.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;

/**
 * Holds what unbind needs to undo: the fragment and each view that received a click listener.
 * Views that only fill a fragment field are reached again through the fragment, so they are not
 * stored here.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind uses null here as its marker that
   * bindings were already cleared.
   */
  private RecommendFragment target;

  /**
   * Each ...ClickView field keeps the exact view whose listener was set. Ten of them are also
   * stored in a fragment field, and thirteen exist only here. Unbind could not reach the
   * click-only ones through the fragment without these fields.
   */
  private View llUserClickView;
  private View llWonderfulClickView;
  private View llMoreFeatureClickView;
  private View llMoreLiveClickView;
  private View ivScanClickView;
  private View ivZxingClickView;
  private View llNoNetworkTipsClickView;
  private View textJumpTeacherClickView;
  private View linearCheckClassClickView;
  private View textWorkHistoryClickView;
  private View llVipClickView;
  private View llOneClickView;
  private View llInteresCouseMorlClickView;
  private View llMoreFreeCourseClickView;
  private View llOpenVipClickView;
  private View ivSearchClickView;
  private View llGradeClickView;
  private View ivRecordClickView;
  private View textJumpStudentClickView;
  private View ivTeacherScanClickView;
  private View addClassClickView;
  private View llTeacherHomeworkClickView;
  private View llTeacherClassClickView;

  /**
   * Binds in one pass, in layout-id order. If any id is missing from source, or a view has the
   * wrong class, the Butterknife helpers throw an IllegalStateException that names the field or
   * method from the description string. The constructor then stops partway, leaving the earlier
   * fields assigned and the earlier listeners attached, and no Unbinder is returned to the caller.
   */
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // A single local is reused for every view that needs both a field and a listener. It is
    // overwritten before each use, so it never carries a view from one block into the next.
    View view;
    // findRequiredViewAsType combines the lookup and the class check. The quoted text only appears
    // in the exception message, so changing it affects diagnostics, not behaviour.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.ssrhRefresh = Utils.findRequiredViewAsType(source, R.id.ssrh_refresh, "field 'ssrhRefresh'", SuperSwipeRefreshLayout.class);
    target.ssrh_refresh_t = Utils.findRequiredViewAsType(source, R.id.ssrh_refresh_t, "field 'ssrh_refresh_t'", SuperSwipeRefreshLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    target.llInteres = Utils.findRequiredViewAsType(source, R.id.ll_interes, "field 'llInteres'", LinearLayout.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.rvFreeCourse = Utils.findRequiredViewAsType(source, R.id.rv_free_course, "field 'rvFreeCourse'", RecyclerView.class);
    target.rvFeaturesProject = Utils.findRequiredViewAsType(source, R.id.rv_features_project, "field 'rvFeaturesProject'", RecyclerView.class);
    target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rvNavigation'", RecyclerView.class);
    target.rv_wonderful = Utils.findRequiredViewAsType(source, R.id.rv_wonderful, "field 'rv_wonderful'", RecyclerView.class);
    target.rvInteresCourse = Utils.findRequiredViewAsType(source, R.id.rv_interes_course, "field 'rvInteresCourse'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // For views that are both a field and a click target, the raw view is found first and then
    // cast. That way the same instance can be stored in the field, kept for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onClick'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserClickView = view;
    // Each listener captures the constructor's target parameter, not this.target, so clearing
    // this.target alone would not release the fragment from the view. That is why unbind also
    // detaches every listener. Butterknife's debouncing drops a click that arrives before its
    // re-enable has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same method with the tapped view. The fragment must
        // therefore tell them apart by the view's id. For example, a tap on the view with id
        // ll_user arrives as onClick(view) where view.getId() equals R.id.ll_user.
        target.onClick(p0);
      }
    });
    target.wonderful = Utils.findRequiredViewAsType(source, R.id.wonderful, "field 'wonderful'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wonderful, "field 'llWonderful' and method 'onClick'");
    target.llWonderful = Utils.castView(view, R.id.ll_wonderful, "field 'llWonderful'", LinearLayout.class);
    llWonderfulClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lVip = Utils.findRequiredViewAsType(source, R.id.l_vip, "field 'lVip'", LinearLayout.class);
    target.llAddic = Utils.findRequiredViewAsType(source, R.id.ll_addic, "field 'llAddic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_feature, "field 'll_more_feature' and method 'onClick'");
    target.ll_more_feature = Utils.castView(view, R.id.ll_more_feature, "field 'll_more_feature'", LinearLayout.class);
    llMoreFeatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_live, "field 'll_more_live' and method 'onClick'");
    target.ll_more_live = Utils.castView(view, R.id.ll_more_live, "field 'll_more_live'", LinearLayout.class);
    llMoreLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The field recySubject is filled from the id tab_layout, and the view there must be a
    // RecyclerView, or castView throws. Renaming either the id or the field means editing this
    // pairing.
    target.recySubject = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'recySubject'", RecyclerView.class);
    target.llGoodLive = Utils.findRequiredViewAsType(source, R.id.ll_good_live, "field 'llGoodLive'", LinearLayout.class);
    target.rvGoodLive = Utils.findRequiredViewAsType(source, R.id.rv_good_live, "field 'rvGoodLive'", RecyclerView.class);
    target.vipFr = Utils.findRequiredViewAsType(source, R.id.recommend_vip_fr, "field 'vipFr'", FrameLayout.class);
    target.iv_homefloat = Utils.findRequiredViewAsType(source, R.id.iv_homefloat, "field 'iv_homefloat'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    ivScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zxing, "field 'iv_zxing' and method 'onClick'");
    target.iv_zxing = Utils.castView(view, R.id.iv_zxing, "field 'iv_zxing'", ImageView.class);
    ivZxingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_free = Utils.findRequiredViewAsType(source, R.id.rl_free, "field 'rl_free'", RelativeLayout.class);
    target.rl_feature = Utils.findRequiredViewAsType(source, R.id.rl_feature, "field 'rl_feature'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network_tips, "field 'llNoNetWorkTips' and method 'onClick'");
    target.llNoNetWorkTips = Utils.castView(view, R.id.ll_no_network_tips, "field 'llNoNetWorkTips'", LinearLayout.class);
    llNoNetworkTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLastUid = Utils.findRequiredViewAsType(source, R.id.tv_last_uid, "field 'tvLastUid'", TextView.class);
    target.tvLastUidNum = Utils.findRequiredViewAsType(source, R.id.tv_last_uid_num, "field 'tvLastUidNum'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.text_jump_teacher, "field 'text_jump_teacher' and method 'onClick'");
    // This id is cast to ImageView here, so the layout must declare an ImageView (or a subclass)
    // at text_jump_teacher despite the text_ prefix.
    target.text_jump_teacher = Utils.castView(view, R.id.text_jump_teacher, "field 'text_jump_teacher'", ImageView.class);
    textJumpTeacherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_student_content = Utils.findRequiredViewAsType(source, R.id.ll_student_content, "field 'll_student_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_check_class, "field 'linear_check_class' and method 'onClick'");
    target.linear_check_class = Utils.castView(view, R.id.linear_check_class, "field 'linear_check_class'", LinearLayout.class);
    linearCheckClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_teacher_content = Utils.findRequiredViewAsType(source, R.id.ll_teacher_content, "field 'll_teacher_content'", LinearLayout.class);
    target.recycler_teacher_main = Utils.findRequiredViewAsType(source, R.id.recycler_teacher_main, "field 'recycler_teacher_main'", RecyclerView.class);
    target.recycler_time_select = Utils.findRequiredViewAsType(source, R.id.recycler_time_select, "field 'recycler_time_select'", RecyclerView.class);
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_work_history, "field 'text_work_history' and method 'onClick'");
    // This view must be a TextView in the layout. Its clicks go to the same onClick as the other
    // controls.
    target.text_work_history = Utils.castView(view, R.id.text_work_history, "field 'text_work_history'", TextView.class);
    textWorkHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image_check_class = Utils.findRequiredViewAsType(source, R.id.image_check_class, "field 'image_check_class'", ImageView.class);
    target.text_check_class = Utils.findRequiredViewAsType(source, R.id.text_check_class, "field 'text_check_class'", TextView.class);
    target.work_num = Utils.findRequiredViewAsType(source, R.id.work_num, "field 'work_num'", TextView.class);
    target.homework_num = Utils.findRequiredViewAsType(source, R.id.homework_num, "field 'homework_num'", TextView.class);
    target.submit_rate = Utils.findRequiredViewAsType(source, R.id.submit_rate, "field 'submit_rate'", TextView.class);
    target.correct_rate = Utils.findRequiredViewAsType(source, R.id.correct_rate, "field 'correct_rate'", TextView.class);
    target.linear_add = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linear_add'", LinearLayout.class);
    // This is the last plain field binding. After it, the constructor only attaches listeners to
    // views the fragment holds no field for.
    target.cons_teacher_no_class = Utils.findRequiredViewAsType(source, R.id.cons_teacher_no_class, "field 'cons_teacher_no_class'", ConstraintLayout.class);
    // The description mentions only the method, because no fragment field receives this view. It
    // can be reached later only through llVipClickView, which is why that field is assigned right
    // after.
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onClick'");
    llVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_one, "method 'onClick'");
    llOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interes_couse_morl, "method 'onClick'");
    llInteresCouseMorlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_free_course, "method 'onClick'");
    llMoreFreeCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with the other click-only ids, a missing ll_open_vip still aborts binding, because
    // findRequiredView treats a method target as required just like a field.
    view = Utils.findRequiredView(source, R.id.ll_open_vip, "method 'onClick'");
    llOpenVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onClick'");
    llGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onClick'");
    ivRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_jump_student, "method 'onClick'");
    textJumpStudentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Teacher-side controls such as this scan icon share onClick with the student-side iv_scan.
    // Separate ids let the fragment branch between them.
    view = Utils.findRequiredView(source, R.id.iv_teacher_scan, "method 'onClick'");
    ivTeacherScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_class, "method 'onClick'");
    addClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_homework, "method 'onClick'");
    llTeacherHomeworkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click binding. Adding a new clickable id needs three matching changes: a
    // field here, an assignment in this block, and a detach-and-null step in unbind. Otherwise the
    // listener would outlive the binding.
    view = Utils.findRequiredView(source, R.id.ll_teacher_class, "method 'onClick'");
    llTeacherClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It clears the guard, nulls the fragment's view fields, then detaches
   * and drops each listener. The fragment should not touch any bound view after this returns,
   * because every one of those fields reads null.
   */
  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second call finds target already null and throws. This makes a double unbind fail loudly
    // instead of calling setOnClickListener on the click fields that were already nulled, which
    // would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard is cleared before any other work, so even if a later step threw, a repeat call
    // would still be rejected rather than partly rerun.
    this.target = null;

    // Each field the constructor assigned is nulled here, in the same order. The fragment then no
    // longer keeps the old view tree alive, for example after its view is destroyed while the
    // fragment instance is retained.
    target.loadingLayout = null;
    target.ssrhRefresh = null;
    target.ssrh_refresh_t = null;
    target.convenientBanner = null;
    target.llLive = null;
    target.llInteres = null;
    target.rvLive = null;
    target.rvFreeCourse = null;
    target.rvFeaturesProject = null;
    target.rvNavigation = null;
    target.rv_wonderful = null;
    target.rvInteresCourse = null;
    target.ivIcon = null;
    target.tvUserName = null;
    target.tvMsg = null;
    target.llUser = null;
    target.wonderful = null;
    target.llWonderful = null;
    target.lVip = null;
    target.llAddic = null;
    target.ll_more_feature = null;
    target.ll_more_live = null;
    target.tvGrade = null;
    target.ivArrow = null;
    target.recySubject = null;
    target.llGoodLive = null;
    target.rvGoodLive = null;
    target.vipFr = null;
    target.iv_homefloat = null;
    target.iv_close = null;
    target.iv_scan = null;
    target.iv_zxing = null;
    target.rl_top = null;
    target.rl_free = null;
    target.rl_feature = null;
    target.llNoNetWorkTips = null;
    target.tvLastUid = null;
    target.tvLastUidNum = null;
    target.scrollView = null;
    target.text_jump_teacher = null;
    target.ll_student_content = null;
    target.linear_check_class = null;
    target.ll_teacher_content = null;
    target.recycler_teacher_main = null;
    target.recycler_time_select = null;
    target.recycler_item = null;
    target.text_work_history = null;
    target.image_check_class = null;
    target.text_check_class = null;
    target.work_num = null;
    target.homework_num = null;
    target.submit_rate = null;
    target.correct_rate = null;
    target.linear_add = null;
    target.cons_teacher_no_class = null;

    // Detaching comes before nulling each field, because the field is the only handle to the view.
    // Removing the listener also breaks the view-to-fragment link that the captured target
    // parameter created.
    llUserClickView.setOnClickListener(null);
    llUserClickView = null;
    llWonderfulClickView.setOnClickListener(null);
    llWonderfulClickView = null;
    llMoreFeatureClickView.setOnClickListener(null);
    llMoreFeatureClickView = null;
    llMoreLiveClickView.setOnClickListener(null);
    llMoreLiveClickView = null;
    ivScanClickView.setOnClickListener(null);
    ivScanClickView = null;
    ivZxingClickView.setOnClickListener(null);
    ivZxingClickView = null;
    llNoNetworkTipsClickView.setOnClickListener(null);
    llNoNetworkTipsClickView = null;
    textJumpTeacherClickView.setOnClickListener(null);
    textJumpTeacherClickView = null;
    linearCheckClassClickView.setOnClickListener(null);
    linearCheckClassClickView = null;
    textWorkHistoryClickView.setOnClickListener(null);
    textWorkHistoryClickView = null;
    // The click-only views are released the same way. Without these steps the thirteen listeners
    // with no fragment field would keep a reference to the fragment from views that may still
    // exist.
    llVipClickView.setOnClickListener(null);
    llVipClickView = null;
    llOneClickView.setOnClickListener(null);
    llOneClickView = null;
    llInteresCouseMorlClickView.setOnClickListener(null);
    llInteresCouseMorlClickView = null;
    llMoreFreeCourseClickView.setOnClickListener(null);
    llMoreFreeCourseClickView = null;
    llOpenVipClickView.setOnClickListener(null);
    llOpenVipClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    llGradeClickView.setOnClickListener(null);
    llGradeClickView = null;
    ivRecordClickView.setOnClickListener(null);
    ivRecordClickView = null;
    textJumpStudentClickView.setOnClickListener(null);
    textJumpStudentClickView = null;
    ivTeacherScanClickView.setOnClickListener(null);
    ivTeacherScanClickView = null;
    addClassClickView.setOnClickListener(null);
    addClassClickView = null;
    llTeacherHomeworkClickView.setOnClickListener(null);
    llTeacherHomeworkClickView = null;
    llTeacherClassClickView.setOnClickListener(null);
    // After this last pair, this object holds no view or fragment references, and any further
    // unbind call is rejected by the guard at the top.
    llTeacherClassClickView = null;
  }
}
