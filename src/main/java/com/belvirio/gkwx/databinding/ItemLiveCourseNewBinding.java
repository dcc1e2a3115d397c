/*
 * Binds the item_live_course_new layout: a LinearLayout root, used also as itemLl, holding five
 * TextViews, a CircleImageView and a RelativeLayout. bind resolves the seven children by ID in
 * field order and throws at the first missing one; inflate only creates the tree and delegates.
 * Instances never change after construction.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView initClassroom;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView sectionNum;

  @NonNull
  public final TextView subjectGrade;

  @NonNull
  public final CircleImageView teacherIcon;

  @NonNull
  public final RelativeLayout teacherIconRl;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private ItemLiveCourseNewBinding(@NonNull LinearLayout rootView, @NonNull TextView initClassroom,
      @NonNull LinearLayout itemLl, @NonNull TextView liveStatus, @NonNull TextView liveTitle,
      @NonNull TextView sectionNum, @NonNull TextView subjectGrade,
      @NonNull CircleImageView teacherIcon, @NonNull RelativeLayout teacherIconRl) {
    this.rootView = rootView;
    this.initClassroom = initClassroom;
    this.itemLl = itemLl;
    this.liveStatus = liveStatus;
    this.liveTitle = liveTitle;
    this.sectionNum = sectionNum;
    this.subjectGrade = subjectGrade;
    this.teacherIcon = teacherIcon;
    this.teacherIconRl = teacherIconRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout parameters while leaving
    // attachment to the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.init_classroom;
      TextView initClassroom = rootView.findViewById(id);
      if (initClassroom == null) {
        break missingId;
      }

      // itemLl is the root itself, cast rather than looked up, so it cannot cause a break and
      // equals what getRoot returns.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.live_status;
      TextView liveStatus = rootView.findViewById(id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.section_num;
      TextView sectionNum = rootView.findViewById(id);
      if (sectionNum == null) {
        break missingId;
      }

      id = R.id.subject_grade;
      TextView subjectGrade = rootView.findViewById(id);
      if (subjectGrade == null) {
        break missingId;
      }

      id = R.id.teacher_icon;
      // The assignment casts whatever view has teacher_icon to CircleImageView; a view of another
      // type throws ClassCastException here rather than reaching the null check.
      CircleImageView teacherIcon = rootView.findViewById(id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.teacher_icon_rl;
      RelativeLayout teacherIconRl = rootView.findViewById(id);
      if (teacherIconRl == null) {
        break missingId;
      }

      return new ItemLiveCourseNewBinding((LinearLayout) rootView, initClassroom, itemLl, liveStatus,
          liveTitle, sectionNum, subjectGrade, teacherIcon, teacherIconRl);
    }
    // Turns the ID kept at the break into its resource name, e.g. one ending in id/section_num
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
