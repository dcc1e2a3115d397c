/*
 * Binds the activity_homework_class layout to twelve required children: two images, two linear
 * containers, three lists, a top bar and four texts. inflate builds the tree and hands the root to
 * bind, which looks up each child in field order and calls the private constructor only when every
 * lookup succeeded. The first absent child ends the lookups with a NullPointerException naming it.
 * After that the object only hands out the stored references.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityHomeworkClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linearAddTag;

  @NonNull
  public final LinearLayout linearAddTeacher;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final RecyclerView recyclerTeacher;

  @NonNull
  public final RelativeLayout rlClassTop;

  @NonNull
  public final TextView textAddStudent;

  @NonNull
  public final TextView textAudit;

  @NonNull
  public final TextView textGroupNum;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Reached only from bind, after all twelve lookups succeeded; the references are stored without
   * further checks.
   */
  private ActivityHomeworkClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassBack, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linearAddTag, @NonNull LinearLayout linearAddTeacher,
      @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recyclerRight,
      @NonNull RecyclerView recyclerTeacher, @NonNull RelativeLayout rlClassTop,
      @NonNull TextView textAddStudent, @NonNull TextView textAudit,
      @NonNull TextView textGroupNum, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.ivClassBack = ivClassBack;
    this.ivSetting = ivSetting;
    this.linearAddTag = linearAddTag;
    this.linearAddTeacher = linearAddTeacher;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.recyclerTeacher = recyclerTeacher;
    this.rlClassTop = rlClassTop;
    this.textAddStudent = textAddStudent;
    this.textAudit = textAudit;
    this.textGroupNum = textGroupNum;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, reachable only because attachToParent is false so addView is skipped;
    // the root then gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach stays false inside inflate so the returned view is the layout root; attaching there
    // would return the parent and break bind's root cast.
    View view = inflater.inflate(R.layout.activity_homework_class, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityHomeworkClassBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      // A layout missing several ids reports only the first in this order, from iv_class_back to
      // tv_tool_title, so after one is added back the next missing one is reported.
      id = R.id.iv_class_back;
      ImageView ivClassBack = rootView.findViewById(id);
      if (ivClassBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.linear_add_tag;
      LinearLayout linearAddTag = rootView.findViewById(id);
      if (linearAddTag == null) {
        break missingId;
      }

      id = R.id.linear_add_teacher;
      LinearLayout linearAddTeacher = rootView.findViewById(id);
      if (linearAddTeacher == null) {
        break missingId;
      }

      // Each lookup is independent, so reordering these blocks changes only which id is reported
      // when several are missing.
      id = R.id.recycler_left;
      RecyclerView recyclerLeft = rootView.findViewById(id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_right;
      RecyclerView recyclerRight = rootView.findViewById(id);
      if (recyclerRight == null) {
        break missingId;
      }

      id = R.id.recycler_teacher;
      RecyclerView recyclerTeacher = rootView.findViewById(id);
      if (recyclerTeacher == null) {
        break missingId;
      }

      id = R.id.rl_class_top;
      RelativeLayout rlClassTop = rootView.findViewById(id);
      if (rlClassTop == null) {
        break missingId;
      }

      id = R.id.text_add_student;
      TextView textAddStudent = rootView.findViewById(id);
      if (textAddStudent == null) {
        break missingId;
      }

      id = R.id.text_audit;
      TextView textAudit = rootView.findViewById(id);
      if (textAudit == null) {
        break missingId;
      }

      id = R.id.text_group_num;
      TextView textGroupNum = rootView.findViewById(id);
      if (textGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = rootView.findViewById(id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root cast comes after every child check, so a layout missing a child reports that id,
      // not a ClassCastException, even when its root is not a LinearLayout.
      return new ActivityHomeworkClassBinding((LinearLayout) rootView, ivClassBack, ivSetting,
          linearAddTag, linearAddTeacher, recyclerLeft, recyclerRight, recyclerTeacher, rlClassTop,
          textAddStudent, textAudit, textGroupNum, tvToolTitle);
    }
    // getResourceName turns the integer id left by the break into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
