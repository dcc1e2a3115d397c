/*
 * Gives typed access to the views of the fragment_home_course layout: a ConstraintLayout root and
 * eighteen children. The children include five RecyclerViews, a SmartRefreshLayout, a
 * LoadingLayout, two nested ConstraintLayouts and five plain Views. Both inflate overloads produce
 * the tree and pass it to bind, which can also wrap a tree inflated elsewhere. bind resolves each
 * child once by id and returns a binding only when none is missing. Otherwise it throws, naming
 * the first absent id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Unlike FragmentFoundBinding and the other LinearLayout-rooted bindings here, this root is a
 * ConstraintLayout, which is why getRoot and the cast in bind use that type.
 */
public final class FragmentHomeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * changeVersionBtn is a LinearLayout rather than a Button. The view under change_version_btn
   * must be a LinearLayout or a subclass for the lookup's cast to hold.
   */
  @NonNull
  public final LinearLayout changeVersionBtn;

  @NonNull
  public final ConstraintLayout consSelectTextbook;

  @NonNull
  public final ConstraintLayout consSyncLevel2;

  /**
   * Five RecyclerView fields run from here to rvVersionList. Because they share a type, the
   * compiler cannot catch two of them being swapped in the constructor call in bind, so the
   * argument order there must match these fields.
   */
  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final RecyclerView rvBookUnit;

  @NonNull
  public final RecyclerView rvCourseType;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvVersionList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * stateLayout is a LoadingLayout found under state_layout. Its field name follows that id, not
   * its type.
   */
  @NonNull
  public final LoadingLayout stateLayout;

  @NonNull
  public final TextView subjectCourseName;

  /**
   * The line and top fields are plain View, so any view class under their ids passes the lookup,
   * and only View methods are available without a cast.
   */
  @NonNull
  public final View syncHorizontalLine;

  @NonNull
  public final View syncHorizontalLine1;

  @NonNull
  public final ImageView syncSubjectImg;

  @NonNull
  public final View syncTop;

  @NonNull
  public final TextView tvSelectTextbookTips;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Only stores the references. The single call in bind supplies them in this exact positional
   * order.
   */
  private FragmentHomeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeVersionBtn, @NonNull ConstraintLayout consSelectTextbook,
      @NonNull ConstraintLayout consSyncLevel2, @NonNull RecyclerView rvBookList,
      @NonNull RecyclerView rvBookUnit, @NonNull RecyclerView rvCourseType,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvVersionList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LoadingLayout stateLayout,
      @NonNull TextView subjectCourseName, @NonNull View syncHorizontalLine,
      @NonNull View syncHorizontalLine1, @NonNull ImageView syncSubjectImg, @NonNull View syncTop,
      @NonNull TextView tvSelectTextbookTips, @NonNull View viewHorizontalLine,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.changeVersionBtn = changeVersionBtn;
    this.consSelectTextbook = consSelectTextbook;
    this.consSyncLevel2 = consSyncLevel2;
    this.rvBookList = rvBookList;
    this.rvBookUnit = rvBookUnit;
    this.rvCourseType = rvCourseType;
    this.rvOther = rvOther;
    this.rvVersionList = rvVersionList;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
    this.subjectCourseName = subjectCourseName;
    this.syncHorizontalLine = syncHorizontalLine;
    this.syncHorizontalLine1 = syncHorizontalLine1;
    this.syncSubjectImg = syncSubjectImg;
    this.syncTop = syncTop;
    this.tvSelectTextbookTips = tvSelectTextbookTips;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params because false is passed. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCourseBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Eighteen lookups run in order, and the first null leaves the block. If rv_other and
    // tv_select_textbook_tips were both missing, id would hold R.id.rv_other and only that name
    // would be reported.
    missingId: {
      id = R.id.change_version_btn;
      LinearLayout changeVersionBtn = rootView.findViewById(id);
      if (changeVersionBtn == null) {
        break missingId;
      }

      id = R.id.cons_select_textbook;
      ConstraintLayout consSelectTextbook = rootView.findViewById(id);
      if (consSelectTextbook == null) {
        break missingId;
      }

      id = R.id.cons_sync_level2;
      ConstraintLayout consSyncLevel2 = rootView.findViewById(id);
      if (consSyncLevel2 == null) {
        break missingId;
      }

      id = R.id.rv_book_list;
      RecyclerView rvBookList = rootView.findViewById(id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.rv_book_unit;
      RecyclerView rvBookUnit = rootView.findViewById(id);
      if (rvBookUnit == null) {
        break missingId;
      }

      id = R.id.rv_course_type;
      RecyclerView rvCourseType = rootView.findViewById(id);
      if (rvCourseType == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_version_list;
      RecyclerView rvVersionList = rootView.findViewById(id);
      if (rvVersionList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LoadingLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.subject_course_name;
      TextView subjectCourseName = rootView.findViewById(id);
      if (subjectCourseName == null) {
        break missingId;
      }

      id = R.id.sync_horizontal_line;
      View syncHorizontalLine = rootView.findViewById(id);
      if (syncHorizontalLine == null) {
        break missingId;
      }

      id = R.id.sync_horizontal_line1;
      View syncHorizontalLine1 = rootView.findViewById(id);
      if (syncHorizontalLine1 == null) {
        break missingId;
      }

      id = R.id.sync_subject_img;
      ImageView syncSubjectImg = rootView.findViewById(id);
      if (syncSubjectImg == null) {
        break missingId;
      }

      id = R.id.sync_top;
      View syncTop = rootView.findViewById(id);
      if (syncTop == null) {
        break missingId;
      }

      id = R.id.tv_select_textbook_tips;
      TextView tvSelectTextbookTips = rootView.findViewById(id);
      if (tvSelectTextbookTips == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line;
      View viewHorizontalLine = rootView.findViewById(id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed in to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentHomeCourseBinding((ConstraintLayout) rootView, changeVersionBtn,
          consSelectTextbook, consSyncLevel2, rvBookList, rvBookUnit, rvCourseType, rvOther,
          rvVersionList, smartRefresh, stateLayout, subjectCourseName, syncHorizontalLine,
          syncHorizontalLine1, syncSubjectImg, syncTop, tvSelectTextbookTips, viewHorizontalLine,
          viewVerticalLine);
    }
    // getResourceName converts the id kept from the failed step into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
