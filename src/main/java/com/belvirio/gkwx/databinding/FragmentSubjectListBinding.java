/*
 * Binds the views of the fragment_subject_list layout to typed, final fields so callers can reach
 * them without doing their own id lookups. Callers enter through either inflate overload, which
 * builds the view tree and hands its root to bind, or they call bind directly on a tree they
 * already hold. bind looks up 39 views by id in a fixed order and passes them, with the root, to
 * the private constructor, so an instance exists only when every one of those views was found. The
 * first absent id stops the lookups and becomes a NullPointerException that names it, and a root
 * that is not a LinearLayout fails at the cast.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds one final reference per required view. The constructor is private and only bind calls it,
 * after checking each lookup, so no field is null once an instance exists.
 */
public final class FragmentSubjectListBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and handed out through getRoot; every other field refers
   * to a view found at or beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView changeVersion;

  @NonNull
  public final LinearLayout changeVersionBtn;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final RecyclerView feedListOne;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flLeftOne;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView loadText;

  /**
   * loading and lodingData share the LoadingLayout type but come from separate ids, loading and
   * loding_data, so they are two distinct views.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LoadingLayout lodingData;

  @NonNull
  public final RecyclerView recySynchronization;

  @NonNull
  public final RecyclerView recyTitle;

  @NonNull
  public final RecyclerView recyclerExtracourse;

  /**
   * Typed as LRecyclerView, unlike the plain RecyclerView lists around it, so the layout must
   * declare that widget class under recycler_view for bind to succeed.
   */
  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final LinearLayout recyclerViewTwoLl;

  @NonNull
  public final RelativeLayout rlChoose;

  /**
   * rlChoose and rlChose are separate views bound from the ids rl_choose and rl_chose; renaming
   * either id changes which view lands in which field.
   */
  @NonNull
  public final RelativeLayout rlChose;

  @NonNull
  public final TextView selectedVersion;

  @NonNull
  public final TextView showStudy;

  @NonNull
  public final TextView subjectCourseName;

  @NonNull
  public final RelativeLayout suspensionBar;

  @NonNull
  public final ImageView syncSubjectImg;

  @NonNull
  public final View syscHorizontalLine;

  @NonNull
  public final TextView syscTv;

  @NonNull
  public final View syscVerticalLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSynchronous;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vSlide;

  @NonNull
  public final View viewExtra;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references, because all checking happens in bind, its sole caller. The argument
   * order here must match the call in bind position for position: many neighbouring parameters
   * share a type, such as TextView or RecyclerView, so a swap would still compile but bind the
   * wrong view.
   */
  private FragmentSubjectListBinding(@NonNull LinearLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull TextView changeVersion, @NonNull LinearLayout changeVersionBtn,
      @NonNull LinearLayout dialogView, @NonNull RecyclerView feedList,
      @NonNull RecyclerView feedListOne, @NonNull FrameLayout flLeft,
      @NonNull FrameLayout flLeftOne, @NonNull ImageView ivChoose, @NonNull TextView loadText,
      @NonNull LoadingLayout loading, @NonNull LoadingLayout lodingData,
      @NonNull RecyclerView recySynchronization, @NonNull RecyclerView recyTitle,
      @NonNull RecyclerView recyclerExtracourse, @NonNull LRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewOne, @NonNull RecyclerView recyclerViewTwo,
      @NonNull LinearLayout recyclerViewTwoLl, @NonNull RelativeLayout rlChoose,
      @NonNull RelativeLayout rlChose, @NonNull TextView selectedVersion,
      @NonNull TextView showStudy, @NonNull TextView subjectCourseName,
      @NonNull RelativeLayout suspensionBar, @NonNull ImageView syncSubjectImg,
      @NonNull View syscHorizontalLine, @NonNull TextView syscTv, @NonNull View syscVerticalLine,
      @NonNull TextView tv1, @NonNull TextView tvChoose, @NonNull TextView tvFree,
      @NonNull TextView tvKnowledge, @NonNull TextView tvMajor, @NonNull TextView tvSynchronous,
      @NonNull TextView tvTime, @NonNull View vSlide, @NonNull View viewExtra,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.avi = avi;
    this.changeVersion = changeVersion;
    this.changeVersionBtn = changeVersionBtn;
    this.dialogView = dialogView;
    this.feedList = feedList;
    this.feedListOne = feedListOne;
    this.flLeft = flLeft;
    this.flLeftOne = flLeftOne;
    this.ivChoose = ivChoose;
    this.loadText = loadText;
    this.loading = loading;
    this.lodingData = lodingData;
    this.recySynchronization = recySynchronization;
    this.recyTitle = recyTitle;
    this.recyclerExtracourse = recyclerExtracourse;
    this.recyclerView = recyclerView;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.recyclerViewTwoLl = recyclerViewTwoLl;
    this.rlChoose = rlChoose;
    this.rlChose = rlChose;
    this.selectedVersion = selectedVersion;
    this.showStudy = showStudy;
    this.subjectCourseName = subjectCourseName;
    this.suspensionBar = suspensionBar;
    this.syncSubjectImg = syncSubjectImg;
    this.syscHorizontalLine = syscHorizontalLine;
    this.syscTv = syscTv;
    this.syscVerticalLine = syscVerticalLine;
    this.tv1 = tv1;
    this.tvChoose = tvChoose;
    this.tvFree = tvFree;
    this.tvKnowledge = tvKnowledge;
    this.tvMajor = tvMajor;
    this.tvSynchronous = tvSynchronous;
    this.tvTime = tvTime;
    this.vSlide = vSlide;
    this.viewExtra = viewExtra;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
    // against, and the tree stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_subject_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent;
      // adding after inflation keeps the root that bind inspects the same view that is placed in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code after it, while success leaves through the return at the block's end.
    missingId: {
      id = R.id.avi;
      // Assigning to a typed local casts the found view, so a view of another class under this id
      // throws ClassCastException here instead of reporting a missing view.
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.change_version;
      TextView changeVersion = rootView.findViewById(id);
      if (changeVersion == null) {
        break missingId;
      }

      id = R.id.change_version_btn;
      LinearLayout changeVersionBtn = rootView.findViewById(id);
      if (changeVersionBtn == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayout dialogView = rootView.findViewById(id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.feed_list;
      RecyclerView feedList = rootView.findViewById(id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.feed_list_one;
      RecyclerView feedListOne = rootView.findViewById(id);
      if (feedListOne == null) {
        break missingId;
      }

      id = R.id.fl_left;
      FrameLayout flLeft = rootView.findViewById(id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_left_one;
      FrameLayout flLeftOne = rootView.findViewById(id);
      if (flLeftOne == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.load_text;
      TextView loadText = rootView.findViewById(id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loding_data;
      LoadingLayout lodingData = rootView.findViewById(id);
      if (lodingData == null) {
        break missingId;
      }

      id = R.id.recy_synchronization;
      RecyclerView recySynchronization = rootView.findViewById(id);
      if (recySynchronization == null) {
        break missingId;
      }

      id = R.id.recy_title;
      RecyclerView recyTitle = rootView.findViewById(id);
      if (recyTitle == null) {
        break missingId;
      }

      id = R.id.recycler_extracourse;
      RecyclerView recyclerExtracourse = rootView.findViewById(id);
      if (recyclerExtracourse == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both recycler_view and tv_time were absent, id would
      // hold R.id.recycler_view at the break and only that id would be reported.
      id = R.id.recycler_view;
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_one;
      RecyclerView recyclerViewOne = rootView.findViewById(id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_two;
      RecyclerView recyclerViewTwo = rootView.findViewById(id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view_two_ll;
      LinearLayout recyclerViewTwoLl = rootView.findViewById(id);
      if (recyclerViewTwoLl == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_chose;
      RelativeLayout rlChose = rootView.findViewById(id);
      if (rlChose == null) {
        break missingId;
      }

      id = R.id.selected_version;
      TextView selectedVersion = rootView.findViewById(id);
      if (selectedVersion == null) {
        break missingId;
      }

      id = R.id.show_study;
      TextView showStudy = rootView.findViewById(id);
      if (showStudy == null) {
        break missingId;
      }

      id = R.id.subject_course_name;
      TextView subjectCourseName = rootView.findViewById(id);
      if (subjectCourseName == null) {
        break missingId;
      }

      id = R.id.suspension_bar;
      RelativeLayout suspensionBar = rootView.findViewById(id);
      if (suspensionBar == null) {
        break missingId;
      }

      id = R.id.sync_subject_img;
      ImageView syncSubjectImg = rootView.findViewById(id);
      if (syncSubjectImg == null) {
        break missingId;
      }

      id = R.id.sysc_horizontal_line;
      View syscHorizontalLine = rootView.findViewById(id);
      if (syscHorizontalLine == null) {
        break missingId;
      }

      id = R.id.sysc_tv;
      TextView syscTv = rootView.findViewById(id);
      if (syscTv == null) {
        break missingId;
      }

      id = R.id.sysc_vertical_line;
      View syscVerticalLine = rootView.findViewById(id);
      if (syscVerticalLine == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = rootView.findViewById(id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_synchronous;
      TextView tvSynchronous = rootView.findViewById(id);
      if (tvSynchronous == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_slide;
      View vSlide = rootView.findViewById(id);
      if (vSlide == null) {
        break missingId;
      }

      id = R.id.view_extra;
      View viewExtra = rootView.findViewById(id);
      if (viewExtra == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null; the cast assumes the layout's root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new FragmentSubjectListBinding((LinearLayout) rootView, avi, changeVersion,
          changeVersionBtn, dialogView, feedList, feedListOne, flLeft, flLeftOne, ivChoose,
          loadText, loading, lodingData, recySynchronization, recyTitle, recyclerExtracourse,
          recyclerView, recyclerViewOne, recyclerViewTwo, recyclerViewTwoLl, rlChoose, rlChose,
          selectedVersion, showStudy, subjectCourseName, suspensionBar, syncSubjectImg,
          syscHorizontalLine, syscTv, syscVerticalLine, tv1, tvChoose, tvFree, tvKnowledge, tvMajor,
          tvSynchronous, tvTime, vSlide, viewExtra, viewLine);
    }
    // Turns the numeric id into its full resource name, e.g. "com.belvirio.gkwx:id/tv_time",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value written just before the failed lookup, because each step sets it
    // first; the error surfaces as a NullPointerException although no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
