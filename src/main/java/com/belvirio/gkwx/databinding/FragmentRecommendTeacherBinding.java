/*
 * Holds typed references to the views of the fragment_recommend_teacher layout so callers need not
 * look them up by ID. Callers get an instance from one of the inflate overloads, which inflate the
 * layout and hand its root to bind, or by calling bind directly on a root that is already
 * inflated. bind resolves every required ID under that root, wraps the empty-work subtree in its
 * own nested binding, and passes everything to the private constructor, so every public field is
 * set once an instance exists. If the layout lacks any of these IDs, bind throws a
 * NullPointerException naming the first one that is missing.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;

/**
 * Instances do not change after creation: every reference is final, is set once in the
 * constructor, and stays tied to the view tree that was passed to bind.
 */
public final class FragmentRecommendTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout without a check, so a root of
   * any other type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView addClass;

  public final FrameLayout consTeacherFunc;

  public final ConstraintLayout consTeacherFunc2;

  public final ConstraintLayout consTeacherList;

  public final ConstraintLayout consTeacherNoClass;

  public final ConstraintLayout consTeacherTop;

  public final TextView correctRate;

  /**
   * Holds the nested binding for the included empty-work layout rather than the raw view, so that
   * layout's children are reached through this object.
   */
  public final EmptyTeacherWorkBinding emptyTeacherWorkView;

  public final TextView homeworkNum;

  public final ImageView imageCheckClass;

  public final ImageView ivTeacherScan;

  public final LinearLayout linearAdd;

  public final LinearLayout linearCheckClass;

  public final LinearLayout llTeacherClass;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  public final LinearLayout llTeacherContent;

  public final LinearLayout llTeacherHomework;

  public final RecyclerView recyclerItem;

  public final RecyclerView recyclerTeacherMain;

  public final RecyclerView recyclerTimeSelect;

  public final SuperSwipeRefreshLayout ssrhRefreshT;

  public final TextView submitRate;

  public final View tagWorkList;

  public final TextView textCheckClass;

  public final TextView textCorrectRate;

  public final TextView textHomeworkNum;

  public final ImageView textJumpStudent;

  public final TextView textSubmitRate;

  public final TextView textWorkHistory;

  public final TextView textWorkList;

  public final TextView textWorkNum;

  public final TextView tvTeacherTitle;

  public final TextView workNum;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor itself does no checks.
   */
  private FragmentRecommendTeacherBinding(LinearLayout rootView, TextView addClass,
      FrameLayout consTeacherFunc, ConstraintLayout consTeacherFunc2,
      ConstraintLayout consTeacherList, ConstraintLayout consTeacherNoClass,
      ConstraintLayout consTeacherTop, TextView correctRate,
      EmptyTeacherWorkBinding emptyTeacherWorkView, TextView homeworkNum,
      ImageView imageCheckClass, ImageView ivTeacherScan, LinearLayout linearAdd,
      LinearLayout linearCheckClass, LinearLayout llTeacherClass, LinearLayout llTeacherContent,
      LinearLayout llTeacherHomework, RecyclerView recyclerItem, RecyclerView recyclerTeacherMain,
      RecyclerView recyclerTimeSelect, SuperSwipeRefreshLayout ssrhRefreshT, TextView submitRate,
      View tagWorkList, TextView textCheckClass, TextView textCorrectRate,
      TextView textHomeworkNum, ImageView textJumpStudent, TextView textSubmitRate,
      TextView textWorkHistory, TextView textWorkList, TextView textWorkNum, TextView tvTeacherTitle,
      TextView workNum) {
    this.rootView = rootView;
    this.addClass = addClass;
    this.consTeacherFunc = consTeacherFunc;
    this.consTeacherFunc2 = consTeacherFunc2;
    this.consTeacherList = consTeacherList;
    this.consTeacherNoClass = consTeacherNoClass;
    this.consTeacherTop = consTeacherTop;
    this.correctRate = correctRate;
    this.emptyTeacherWorkView = emptyTeacherWorkView;
    this.homeworkNum = homeworkNum;
    this.imageCheckClass = imageCheckClass;
    this.ivTeacherScan = ivTeacherScan;
    this.linearAdd = linearAdd;
    this.linearCheckClass = linearCheckClass;
    this.llTeacherClass = llTeacherClass;
    this.llTeacherContent = llTeacherContent;
    this.llTeacherHomework = llTeacherHomework;
    this.recyclerItem = recyclerItem;
    this.recyclerTeacherMain = recyclerTeacherMain;
    this.recyclerTimeSelect = recyclerTimeSelect;
    this.ssrhRefreshT = ssrhRefreshT;
    this.submitRate = submitRate;
    this.tagWorkList = tagWorkList;
    this.textCheckClass = textCheckClass;
    this.textCorrectRate = textCorrectRate;
    this.textHomeworkNum = textHomeworkNum;
    this.textJumpStudent = textJumpStudent;
    this.textSubmitRate = textSubmitRate;
    this.textWorkHistory = textWorkHistory;
    this.textWorkList = textWorkList;
    this.textWorkNum = textWorkNum;
    this.tvTeacherTitle = tvTeacherTitle;
    this.workNum = workNum;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the concrete LinearLayout, so callers
   * can use its methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout parameters for the root, so the root's own
   * layout width and height attributes are dropped until it is added to a container.
   */
  public static FragmentRecommendTeacherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  public static FragmentRecommendTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, even when attaching; parent only supplies layout parameters here.
    // Attaching separately below means bind always receives the layout's own root, whereas inflate
    // with true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_recommend_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView can be any view whose subtree holds these IDs, not only one produced by inflate;
   * findViewById searches rootView and all its descendants.
   */
  public static FragmentRecommendTeacherBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // A break jumps to the error path after the block with id still holding the ID that failed, so
    // the message names that exact view; only a run with no failed lookups reaches the return
    // inside.
    missingId: {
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

      id = R.id.correct_rate;
      TextView correctRate = rootView.findViewById(id);
      if (correctRate == null) {
        break missingId;
      }

      // Looked up as a plain View and then handed to EmptyTeacherWorkBinding.bind; the nested
      // binding's result, not this view, is what gets stored.
      id = R.id.empty_teacher_work_view;
      View emptyTeacherWorkView = rootView.findViewById(id);
      if (emptyTeacherWorkView == null) {
        break missingId;
      }
      // Bound here in list order, so anything this call throws happens before any ID further down
      // the list is looked up.
      EmptyTeacherWorkBinding binding_emptyTeacherWorkView = EmptyTeacherWorkBinding.bind(emptyTeacherWorkView);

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

      id = R.id.iv_teacher_scan;
      ImageView ivTeacherScan = rootView.findViewById(id);
      if (ivTeacherScan == null) {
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

      id = R.id.ll_teacher_class;
      LinearLayout llTeacherClass = rootView.findViewById(id);
      if (llTeacherClass == null) {
        break missingId;
      }

      // No lookup and no null check here: the content container is the root itself. This cast also
      // fails with ClassCastException if the root is not a LinearLayout, before the constructor
      // call is reached.
      LinearLayout llTeacherContent = (LinearLayout) rootView;

      id = R.id.ll_teacher_homework;
      LinearLayout llTeacherHomework = rootView.findViewById(id);
      if (llTeacherHomework == null) {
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

      id = R.id.tag_work_list;
      View tagWorkList = rootView.findViewById(id);
      if (tagWorkList == null) {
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

      id = R.id.text_jump_student;
      ImageView textJumpStudent = rootView.findViewById(id);
      if (textJumpStudent == null) {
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

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.work_num;
      TextView workNum = rootView.findViewById(id);
      if (workNum == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must follow the constructor's
      // parameter order exactly, since many neighbouring parameters share a type and a swapped
      // pair would still compile.
      return new FragmentRecommendTeacherBinding((LinearLayout) rootView, addClass, consTeacherFunc,
          consTeacherFunc2, consTeacherList, consTeacherNoClass, consTeacherTop, correctRate,
          binding_emptyTeacherWorkView, homeworkNum, imageCheckClass, ivTeacherScan, linearAdd,
          linearCheckClass, llTeacherClass, llTeacherContent, llTeacherHomework, recyclerItem,
          recyclerTeacherMain, recyclerTimeSelect, ssrhRefreshT, submitRate, tagWorkList,
          textCheckClass, textCorrectRate, textHomeworkNum, textJumpStudent, textSubmitRate,
          textWorkHistory, textWorkList, textWorkNum, tvTeacherTitle, workNum);
    }
    // getResourceName yields the qualified package:type/entry name, so the message identifies the
    // failing ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try/catch; a layout that does not
    // match fails at bind time instead of leaving a null field to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
