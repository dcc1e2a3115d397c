/*
 * Holds typed references to the root and the child views of the fragment_recommend layout, so
 * callers reach each view through a field instead of repeating lookups. Callers get an instance
 * from inflate, which builds the view tree from R.layout.fragment_recommend and passes its root to
 * bind, or they call bind directly on a tree they already inflated. bind looks up each id in a
 * fixed order. It either constructs the binding with every view it found or throws, naming the
 * first id that has no matching view, so a returned object never holds a null view. All fields are
 * final and set once in the private constructor, and the class keeps no other state.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * The top of the tree that every other field's view belongs to. bind casts the view it receives
   * to RelativeLayout, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first view bind checks. Each public field is final and assigned once, so a view
   * that is inflated again needs a new binding object rather than reassignment.
   */
  @NonNull
  public final TextView addClass;

  /**
   * Typed as FrameLayout, while its neighbours consTeacherFunc2 to consTeacherTop are
   * ConstraintLayout. The view under R.id.cons_teacher_func must be a FrameLayout or its subclass,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout consTeacherFunc;

  @NonNull
  public final ConstraintLayout consTeacherFunc2;

  @NonNull
  public final ConstraintLayout consTeacherList;

  @NonNull
  public final ConstraintLayout consTeacherNoClass;

  @NonNull
  public final ConstraintLayout consTeacherTop;

  /**
   * A class from the convenientbanner library, not a platform widget. The layout must declare a
   * view of this class, or a subclass, under R.id.convenient_banner.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final TextView correctRate;

  @NonNull
  public final TextView homeworkNum;

  @NonNull
  public final ImageView imageCheckClass;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomefloat;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTeacherScan;

  @NonNull
  public final ImageView ivZxing;

  @NonNull
  public final LinearLayout lVip;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearCheckClass;

  @NonNull
  public final LinearLayout llAddic;

  @NonNull
  public final LinearLayout llGoodLive;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llInteres;

  @NonNull
  public final LinearLayout llInteresCouseMorl;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMoreFeature;

  @NonNull
  public final LinearLayout llMoreFreeCourse;

  @NonNull
  public final LinearLayout llMoreGoodLive;

  @NonNull
  public final LinearLayout llMoreLive;

  @NonNull
  public final LinearLayout llNoNetworkTips;

  /**
   * Typed as RelativeLayout, not LinearLayout as most of the fields around it are. bind assigns
   * the view found under R.id.ll_one to this type, so the layout must declare a RelativeLayout
   * there.
   */
  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llStudentContent;

  @NonNull
  public final LinearLayout llTeacherClass;

  @NonNull
  public final LinearLayout llTeacherContent;

  @NonNull
  public final LinearLayout llTeacherHomework;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Like llOne, this is a RelativeLayout. bind needs a RelativeLayout or a subclass under
   * R.id.ll_vip.
   */
  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final LinearLayout llWonderful;

  /**
   * A project class, LoadingLayout, found under R.id.loading. Any change to its class name or
   * package must be matched in the layout file and in this type.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final FrameLayout recommendVipFr;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final RecyclerView recyclerTeacherMain;

  @NonNull
  public final RecyclerView recyclerTimeSelect;

  @NonNull
  public final RelativeLayout rlFeature;

  @NonNull
  public final RelativeLayout rlFree;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvFeaturesProject;

  @NonNull
  public final RecyclerView rvFreeCourse;

  @NonNull
  public final RecyclerView rvGoodLive;

  @NonNull
  public final RecyclerView rvInteresCourse;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final RecyclerView rvWonderful;

  @NonNull
  public final ScrollView scrollView;

  /**
   * ssrhRefresh and ssrhRefreshT share one class but are looked up under two separate ids,
   * ssrh_refresh and ssrh_refresh_t. They are two distinct views, and code must not use one in
   * place of the other.
   */
  @NonNull
  public final SuperSwipeRefreshLayout ssrhRefresh;

  @NonNull
  public final SuperSwipeRefreshLayout ssrhRefreshT;

  @NonNull
  public final TextView submitRate;

  /**
   * Typed as RecyclerView, whatever the field name suggests. The view under R.id.tab_layout must
   * be a RecyclerView for bind to succeed.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final TextView textCheckClass;

  @NonNull
  public final TextView textCorrectRate;

  @NonNull
  public final TextView textHomeworkNum;

  /**
   * Typed as ImageView despite the text prefix, as is textJumpTeacher. Calling TextView methods on
   * it will not compile.
   */
  @NonNull
  public final ImageView textJumpStudent;

  @NonNull
  public final ImageView textJumpTeacher;

  @NonNull
  public final TextView textSubmitRate;

  @NonNull
  public final TextView textWorkHistory;

  @NonNull
  public final TextView textWorkList;

  @NonNull
  public final TextView textWorkNum;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLastUid;

  @NonNull
  public final TextView tvLastUidNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout wonderful;

  @NonNull
  public final TextView workNum;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match the argument list in bind position for position. Many
   * neighbouring parameters share a type, so a swap would still compile but would wire the wrong
   * view to a field.
   */
  private FragmentRecommendBinding(@NonNull RelativeLayout rootView, @NonNull TextView addClass,
      @NonNull FrameLayout consTeacherFunc, @NonNull ConstraintLayout consTeacherFunc2,
      @NonNull ConstraintLayout consTeacherList, @NonNull ConstraintLayout consTeacherNoClass,
      @NonNull ConstraintLayout consTeacherTop, @NonNull ConvenientBanner convenientBanner,
      @NonNull TextView correctRate, @NonNull TextView homeworkNum,
      @NonNull ImageView imageCheckClass, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull ImageView ivHomefloat,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRecord, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTeacherScan, @NonNull ImageView ivZxing,
      @NonNull LinearLayout lVip, @NonNull LinearLayout linearAdd,
      @NonNull LinearLayout linearCheckClass, @NonNull LinearLayout llAddic,
      @NonNull LinearLayout llGoodLive, @NonNull LinearLayout llGrade,
      @NonNull LinearLayout llInteres, @NonNull LinearLayout llInteresCouseMorl,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llMoreFeature,
      @NonNull LinearLayout llMoreFreeCourse, @NonNull LinearLayout llMoreGoodLive,
      @NonNull LinearLayout llMoreLive, @NonNull LinearLayout llNoNetworkTips,
      @NonNull RelativeLayout llOne, @NonNull LinearLayout llOpenVip,
      @NonNull LinearLayout llStudentContent, @NonNull LinearLayout llTeacherClass,
      @NonNull LinearLayout llTeacherContent, @NonNull LinearLayout llTeacherHomework,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout llVip,
      @NonNull LinearLayout llWonderful, @NonNull LoadingLayout loading,
      @NonNull FrameLayout recommendVipFr, @NonNull RecyclerView recyclerItem,
      @NonNull RecyclerView recyclerTeacherMain, @NonNull RecyclerView recyclerTimeSelect,
      @NonNull RelativeLayout rlFeature, @NonNull RelativeLayout rlFree,
      @NonNull RelativeLayout rlSubject, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvFeaturesProject, @NonNull RecyclerView rvFreeCourse,
      @NonNull RecyclerView rvGoodLive, @NonNull RecyclerView rvInteresCourse,
      @NonNull RecyclerView rvLive, @NonNull RecyclerView rvNavigation,
      @NonNull RecyclerView rvWonderful, @NonNull ScrollView scrollView,
      @NonNull SuperSwipeRefreshLayout ssrhRefresh, @NonNull SuperSwipeRefreshLayout ssrhRefreshT,
      @NonNull TextView submitRate, @NonNull RecyclerView tabLayout,
      @NonNull TextView textCheckClass, @NonNull TextView textCorrectRate,
      @NonNull TextView textHomeworkNum, @NonNull ImageView textJumpStudent,
      @NonNull ImageView textJumpTeacher, @NonNull TextView textSubmitRate,
      @NonNull TextView textWorkHistory, @NonNull TextView textWorkList,
      @NonNull TextView textWorkNum, @NonNull TextView tvGrade, @NonNull TextView tvLastUid,
      @NonNull TextView tvLastUidNum, @NonNull TextView tvMsg, @NonNull TextView tvStudy,
      @NonNull TextView tvUserName, @NonNull LinearLayout wonderful, @NonNull TextView workNum) {
    // Plain stores with no lookup or checking. All validation has already happened in bind.
    this.rootView = rootView;
    this.addClass = addClass;
    this.consTeacherFunc = consTeacherFunc;
    this.consTeacherFunc2 = consTeacherFunc2;
    this.consTeacherList = consTeacherList;
    this.consTeacherNoClass = consTeacherNoClass;
    this.consTeacherTop = consTeacherTop;
    this.convenientBanner = convenientBanner;
    this.correctRate = correctRate;
    this.homeworkNum = homeworkNum;
    this.imageCheckClass = imageCheckClass;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivHomefloat = ivHomefloat;
    this.ivIcon = ivIcon;
    this.ivRecord = ivRecord;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivTeacherScan = ivTeacherScan;
    this.ivZxing = ivZxing;
    this.lVip = lVip;
    this.linearAdd = linearAdd;
    this.linearCheckClass = linearCheckClass;
    this.llAddic = llAddic;
    this.llGoodLive = llGoodLive;
    this.llGrade = llGrade;
    this.llInteres = llInteres;
    this.llInteresCouseMorl = llInteresCouseMorl;
    this.llLive = llLive;
    this.llMoreFeature = llMoreFeature;
    this.llMoreFreeCourse = llMoreFreeCourse;
    this.llMoreGoodLive = llMoreGoodLive;
    this.llMoreLive = llMoreLive;
    this.llNoNetworkTips = llNoNetworkTips;
    this.llOne = llOne;
    this.llOpenVip = llOpenVip;
    this.llStudentContent = llStudentContent;
    this.llTeacherClass = llTeacherClass;
    this.llTeacherContent = llTeacherContent;
    this.llTeacherHomework = llTeacherHomework;
    this.llUser = llUser;
    this.llVip = llVip;
    this.llWonderful = llWonderful;
    this.loading = loading;
    this.recommendVipFr = recommendVipFr;
    this.recyclerItem = recyclerItem;
    this.recyclerTeacherMain = recyclerTeacherMain;
    this.recyclerTimeSelect = recyclerTimeSelect;
    this.rlFeature = rlFeature;
    this.rlFree = rlFree;
    this.rlSubject = rlSubject;
    this.rlTop = rlTop;
    this.rvFeaturesProject = rvFeaturesProject;
    this.rvFreeCourse = rvFreeCourse;
    this.rvGoodLive = rvGoodLive;
    this.rvInteresCourse = rvInteresCourse;
    this.rvLive = rvLive;
    this.rvNavigation = rvNavigation;
    this.rvWonderful = rvWonderful;
    this.scrollView = scrollView;
    this.ssrhRefresh = ssrhRefresh;
    this.ssrhRefreshT = ssrhRefreshT;
    this.submitRate = submitRate;
    this.tabLayout = tabLayout;
    this.textCheckClass = textCheckClass;
    this.textCorrectRate = textCorrectRate;
    this.textHomeworkNum = textHomeworkNum;
    this.textJumpStudent = textJumpStudent;
    this.textJumpTeacher = textJumpTeacher;
    this.textSubmitRate = textSubmitRate;
    this.textWorkHistory = textWorkHistory;
    this.textWorkList = textWorkList;
    this.textWorkNum = textWorkNum;
    this.tvGrade = tvGrade;
    this.tvLastUid = tvLastUid;
    this.tvLastUidNum = tvLastUidNum;
    this.tvMsg = tvMsg;
    this.tvStudy = tvStudy;
    this.tvUserName = tvUserName;
    this.wonderful = wonderful;
    this.workNum = workNum;
  }

  /**
   * Returns the exact RelativeLayout that bind received, not a copy or a wrapper. Every field's
   * view is found inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The inflater then has no parent to build layout params
   * from, so the root's layout_ attributes from the XML are not applied until some container adds
   * the view.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root has either been added to parent or left detached, depending on
   * attachToParent. Either way the binding's fields point into the new tree, never into parent's
   * existing children.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. With true,
    // LayoutInflater.inflate would return parent rather than the layout's own root, and bind would
    // then look up ids and cast starting from the wrong view. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    // When attachToParent is true and parent is null, parent.addView throws NullPointerException
    // here, before any binding is attempted.
    if (attachToParent) {
      // Attachment happens before bind runs. If a required id is missing, bind throws after the
      // root is already a child of parent, and the caller gets no binding to work with.
      parent.addView(root);
    }
    // bind's exceptions pass straight through to the caller. inflate adds no handling of its own.
    return bind(root);
  }

  /**
   * Finds every view by calling findViewById on rootView, which searches rootView itself and all
   * of its descendants. findViewById is generic, so when a view exists under an id but has the
   * wrong class, the assignment to the typed local throws ClassCastException instead of producing
   * null. Only an absent id leads to the missing-view exception at the end.
   */
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block turns into a name.
    int id;
    // The labelled block works as a single exit for failures. The success path returns from inside
    // it, and each failed lookup breaks to the code after it, so control reaches the throw only
    // when some view is missing. For example, if ll_grade were absent, id would hold R.id.ll_grade
    // at the break, and the lookups after it would never run.
    missingId: {
      // Every lookup follows the same three steps: set id, call findViewById, then break on null.
      // Setting id before the lookup is what makes the message name the view that was actually
      // missing.
      id = R.id.add_class;
      TextView addClass = rootView.findViewById(id);
      if (addClass == null) {
        break missingId;
      }

      id = R.id.cons_teacher_func;
      FrameLayout consTeacherFunc = rootView.findViewById(id);
      if (consTeacherFunc == null) {
        break missingId;
      }

      id = R.id.cons_teacher_func_2;
      ConstraintLayout consTeacherFunc2 = rootView.findViewById(id);
      if (consTeacherFunc2 == null) {
        break missingId;
      }

      id = R.id.cons_teacher_list;
      ConstraintLayout consTeacherList = rootView.findViewById(id);
      if (consTeacherList == null) {
        break missingId;
      }

      id = R.id.cons_teacher_no_class;
      ConstraintLayout consTeacherNoClass = rootView.findViewById(id);
      if (consTeacherNoClass == null) {
        break missingId;
      }

      id = R.id.cons_teacher_top;
      ConstraintLayout consTeacherTop = rootView.findViewById(id);
      if (consTeacherTop == null) {
        break missingId;
      }

      id = R.id.convenient_banner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.correct_rate;
      TextView correctRate = rootView.findViewById(id);
      if (correctRate == null) {
        break missingId;
      }

      id = R.id.homework_num;
      TextView homeworkNum = rootView.findViewById(id);
      if (homeworkNum == null) {
        break missingId;
      }

      id = R.id.image_check_class;
      ImageView imageCheckClass = rootView.findViewById(id);
      if (imageCheckClass == null) {
        break missingId;
      }

      // Plain ids such as iv and iv1 follow the same pattern. The local's type decides which class
      // the view under that id must be.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_homefloat;
      ImageView ivHomefloat = rootView.findViewById(id);
      if (ivHomefloat == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_teacher_scan;
      ImageView ivTeacherScan = rootView.findViewById(id);
      if (ivTeacherScan == null) {
        break missingId;
      }

      id = R.id.iv_zxing;
      ImageView ivZxing = rootView.findViewById(id);
      if (ivZxing == null) {
        break missingId;
      }

      id = R.id.l_vip;
      LinearLayout lVip = rootView.findViewById(id);
      if (lVip == null) {
        break missingId;
      }

      id = R.id.linear_add;
      LinearLayout linearAdd = rootView.findViewById(id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linear_check_class;
      LinearLayout linearCheckClass = rootView.findViewById(id);
      if (linearCheckClass == null) {
        break missingId;
      }

      id = R.id.ll_addic;
      LinearLayout llAddic = rootView.findViewById(id);
      if (llAddic == null) {
        break missingId;
      }

      id = R.id.ll_good_live;
      LinearLayout llGoodLive = rootView.findViewById(id);
      if (llGoodLive == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_interes;
      LinearLayout llInteres = rootView.findViewById(id);
      if (llInteres == null) {
        break missingId;
      }

      id = R.id.ll_interes_couse_morl;
      LinearLayout llInteresCouseMorl = rootView.findViewById(id);
      if (llInteresCouseMorl == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_more_feature;
      LinearLayout llMoreFeature = rootView.findViewById(id);
      if (llMoreFeature == null) {
        break missingId;
      }

      id = R.id.ll_more_free_course;
      LinearLayout llMoreFreeCourse = rootView.findViewById(id);
      if (llMoreFreeCourse == null) {
        break missingId;
      }

      id = R.id.ll_more_good_live;
      LinearLayout llMoreGoodLive = rootView.findViewById(id);
      if (llMoreGoodLive == null) {
        break missingId;
      }

      id = R.id.ll_more_live;
      LinearLayout llMoreLive = rootView.findViewById(id);
      if (llMoreLive == null) {
        break missingId;
      }

      id = R.id.ll_no_network_tips;
      LinearLayout llNoNetworkTips = rootView.findViewById(id);
      if (llNoNetworkTips == null) {
        break missingId;
      }

      // The view is assigned to a RelativeLayout local, matching the field's type, so a
      // LinearLayout declared under ll_one would throw ClassCastException here rather than break
      // out as missing.
      id = R.id.ll_one;
      RelativeLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = rootView.findViewById(id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_student_content;
      LinearLayout llStudentContent = rootView.findViewById(id);
      if (llStudentContent == null) {
        break missingId;
      }

      id = R.id.ll_teacher_class;
      LinearLayout llTeacherClass = rootView.findViewById(id);
      if (llTeacherClass == null) {
        break missingId;
      }

      id = R.id.ll_teacher_content;
      LinearLayout llTeacherContent = rootView.findViewById(id);
      if (llTeacherContent == null) {
        break missingId;
      }

      id = R.id.ll_teacher_homework;
      LinearLayout llTeacherHomework = rootView.findViewById(id);
      if (llTeacherHomework == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      RelativeLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_wonderful;
      LinearLayout llWonderful = rootView.findViewById(id);
      if (llWonderful == null) {
        break missingId;
      }

      // A project-defined view class. The layout has to inflate it under R.id.loading for this
      // lookup to return non-null.
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recommend_vip_fr;
      FrameLayout recommendVipFr = rootView.findViewById(id);
      if (recommendVipFr == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = rootView.findViewById(id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.recycler_teacher_main;
      RecyclerView recyclerTeacherMain = rootView.findViewById(id);
      if (recyclerTeacherMain == null) {
        break missingId;
      }

      id = R.id.recycler_time_select;
      RecyclerView recyclerTimeSelect = rootView.findViewById(id);
      if (recyclerTimeSelect == null) {
        break missingId;
      }

      id = R.id.rl_feature;
      RelativeLayout rlFeature = rootView.findViewById(id);
      if (rlFeature == null) {
        break missingId;
      }

      id = R.id.rl_free;
      RelativeLayout rlFree = rootView.findViewById(id);
      if (rlFree == null) {
        break missingId;
      }

      id = R.id.rl_subject;
      RelativeLayout rlSubject = rootView.findViewById(id);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_features_project;
      RecyclerView rvFeaturesProject = rootView.findViewById(id);
      if (rvFeaturesProject == null) {
        break missingId;
      }

      id = R.id.rv_free_course;
      RecyclerView rvFreeCourse = rootView.findViewById(id);
      if (rvFreeCourse == null) {
        break missingId;
      }

      id = R.id.rv_good_live;
      RecyclerView rvGoodLive = rootView.findViewById(id);
      if (rvGoodLive == null) {
        break missingId;
      }

      id = R.id.rv_interes_course;
      RecyclerView rvInteresCourse = rootView.findViewById(id);
      if (rvInteresCourse == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = rootView.findViewById(id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.rv_navigation;
      RecyclerView rvNavigation = rootView.findViewById(id);
      if (rvNavigation == null) {
        break missingId;
      }

      id = R.id.rv_wonderful;
      RecyclerView rvWonderful = rootView.findViewById(id);
      if (rvWonderful == null) {
        break missingId;
      }

      // The resource id here is spelled scrollView in camel case, unlike the snake_case ids around
      // it. Renaming it in the layout changes the R.id constant this line uses.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ssrh_refresh;
      SuperSwipeRefreshLayout ssrhRefresh = rootView.findViewById(id);
      if (ssrhRefresh == null) {
        break missingId;
      }

      id = R.id.ssrh_refresh_t;
      SuperSwipeRefreshLayout ssrhRefreshT = rootView.findViewById(id);
      if (ssrhRefreshT == null) {
        break missingId;
      }

      id = R.id.submit_rate;
      TextView submitRate = rootView.findViewById(id);
      if (submitRate == null) {
        break missingId;
      }

      // A RecyclerView local, so the view under tab_layout must be a RecyclerView. Any other class
      // fails the assignment with ClassCastException.
      id = R.id.tab_layout;
      RecyclerView tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_check_class;
      TextView textCheckClass = rootView.findViewById(id);
      if (textCheckClass == null) {
        break missingId;
      }

      id = R.id.text_correct_rate;
      TextView textCorrectRate = rootView.findViewById(id);
      if (textCorrectRate == null) {
        break missingId;
      }

      id = R.id.text_homework_num;
      TextView textHomeworkNum = rootView.findViewById(id);
      if (textHomeworkNum == null) {
        break missingId;
      }

      // text_jump_student and text_jump_teacher are both read as ImageView. A TextView under
      // either id would throw here.
      id = R.id.text_jump_student;
      ImageView textJumpStudent = rootView.findViewById(id);
      if (textJumpStudent == null) {
        break missingId;
      }

      id = R.id.text_jump_teacher;
      ImageView textJumpTeacher = rootView.findViewById(id);
      if (textJumpTeacher == null) {
        break missingId;
      }

      id = R.id.text_submit_rate;
      TextView textSubmitRate = rootView.findViewById(id);
      if (textSubmitRate == null) {
        break missingId;
      }

      id = R.id.text_work_history;
      TextView textWorkHistory = rootView.findViewById(id);
      if (textWorkHistory == null) {
        break missingId;
      }

      id = R.id.text_work_list;
      TextView textWorkList = rootView.findViewById(id);
      if (textWorkList == null) {
        break missingId;
      }

      id = R.id.text_work_num;
      TextView textWorkNum = rootView.findViewById(id);
      if (textWorkNum == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_last_uid;
      TextView tvLastUid = rootView.findViewById(id);
      if (tvLastUid == null) {
        break missingId;
      }

      id = R.id.tv_last_uid_num;
      TextView tvLastUidNum = rootView.findViewById(id);
      if (tvLastUidNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.wonderful;
      LinearLayout wonderful = rootView.findViewById(id);
      if (wonderful == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means no lookup produced null.
      id = R.id.work_num;
      TextView workNum = rootView.findViewById(id);
      if (workNum == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups. A root of
      // another class can therefore pass every id check and still throw ClassCastException at this
      // point. The arguments must stay in the constructor's parameter order.
      return new FragmentRecommendBinding((RelativeLayout) rootView, addClass, consTeacherFunc,
          consTeacherFunc2, consTeacherList, consTeacherNoClass, consTeacherTop, convenientBanner,
          correctRate, homeworkNum, imageCheckClass, iv, iv1, ivArrow, ivClose, ivHomefloat, ivIcon,
          ivRecord, ivScan, ivSearch, ivTeacherScan, ivZxing, lVip, linearAdd, linearCheckClass,
          llAddic, llGoodLive, llGrade, llInteres, llInteresCouseMorl, llLive, llMoreFeature,
          llMoreFreeCourse, llMoreGoodLive, llMoreLive, llNoNetworkTips, llOne, llOpenVip,
          llStudentContent, llTeacherClass, llTeacherContent, llTeacherHomework, llUser, llVip,
          llWonderful, loading, recommendVipFr, recyclerItem, recyclerTeacherMain,
          recyclerTimeSelect, rlFeature, rlFree, rlSubject, rlTop, rvFeaturesProject, rvFreeCourse,
          rvGoodLive, rvInteresCourse, rvLive, rvNavigation, rvWonderful, scrollView, ssrhRefresh,
          ssrhRefreshT, submitRate, tabLayout, textCheckClass, textCorrectRate, textHomeworkNum,
          textJumpStudent, textJumpTeacher, textSubmitRate, textWorkHistory, textWorkList,
          textWorkNum, tvGrade, tvLastUid, tvLastUidNum, tvMsg, tvStudy, tvUserName, wonderful,
          workNum);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.belvirio.gkwx:id/add_class". getResourceName throws Resources.NotFoundException
    // if the id cannot be resolved by rootView's resources, and that exception would replace the
    // one below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id in lookup order, and later ids are never
    // checked. Adding one missing view to the layout can therefore surface the next one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
