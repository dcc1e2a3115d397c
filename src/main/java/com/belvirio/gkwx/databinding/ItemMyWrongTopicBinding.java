/*
 * Binds the item_my_wrong_topic layout, whose root is a LinearLayout, exposing eighteen child
 * views as final fields. The fields cover containers, images, text views and one view of the
 * project's NoTouchView type. bind finds every child by id in a fixed order and builds the binding
 * only when all eighteen are present. Otherwise it stops at the first absent id and throws with
 * that id's resource name. Both inflate overloads end in bind, so a binding is never returned
 * partly filled.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.NoTouchView;

public final class ItemMyWrongTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout courseRecommendRl;

  @NonNull
  public final ImageView itemIvCollect;

  @NonNull
  public final ImageView itemIvContent;

  @NonNull
  public final TextView itemMsg;

  @NonNull
  public final TextView itemMsg1;

  @NonNull
  public final TextView itemPoint;

  /**
   * This field is declared as a LinearLayout, so the view with id item_rl_collect must be a
   * LinearLayout, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout itemRlCollect;

  @NonNull
  public final RelativeLayout itemRlNo;

  @NonNull
  public final RelativeLayout itemRlYes;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTvCollect;

  /**
   * This field is typed as NoTouchView, not TextView, so the layout entry item_tv_content must be
   * of that class.
   */
  @NonNull
  public final NoTouchView itemTvContent;

  @NonNull
  public final TextView itemTvCountNo;

  @NonNull
  public final TextView itemTvCountYes;

  @NonNull
  public final TextView itemTvNo;

  @NonNull
  public final TextView itemTvYes;

  /**
   * The field name and its id, itme_time, are spelled this way in the layout, and both must stay
   * in step.
   */
  @NonNull
  public final TextView itmeTime;

  @NonNull
  public final ImageView ivCourseRecommend;

  /**
   * The constructor is private, and bind is its only caller, so every field of an existing
   * instance refers to a view that was found.
   */
  private ItemMyWrongTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout courseRecommendRl, @NonNull ImageView itemIvCollect,
      @NonNull ImageView itemIvContent, @NonNull TextView itemMsg, @NonNull TextView itemMsg1,
      @NonNull TextView itemPoint, @NonNull LinearLayout itemRlCollect,
      @NonNull RelativeLayout itemRlNo, @NonNull RelativeLayout itemRlYes,
      @NonNull TextView itemTitle, @NonNull TextView itemTvCollect,
      @NonNull NoTouchView itemTvContent, @NonNull TextView itemTvCountNo,
      @NonNull TextView itemTvCountYes, @NonNull TextView itemTvNo, @NonNull TextView itemTvYes,
      @NonNull TextView itmeTime, @NonNull ImageView ivCourseRecommend) {
    this.rootView = rootView;
    this.courseRecommendRl = courseRecommendRl;
    this.itemIvCollect = itemIvCollect;
    this.itemIvContent = itemIvContent;
    this.itemMsg = itemMsg;
    this.itemMsg1 = itemMsg1;
    this.itemPoint = itemPoint;
    this.itemRlCollect = itemRlCollect;
    this.itemRlNo = itemRlNo;
    this.itemRlYes = itemRlYes;
    this.itemTitle = itemTitle;
    this.itemTvCollect = itemTvCollect;
    this.itemTvContent = itemTvContent;
    this.itemTvCountNo = itemTvCountNo;
    this.itemTvCountYes = itemTvCountYes;
    this.itemTvNo = itemTvNo;
    this.itemTvYes = itemTvYes;
    this.itmeTime = itmeTime;
    this.ivCourseRecommend = ivCourseRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root. An attaching inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_my_wrong_topic, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWrongTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in alphabetical id order, from course_recommend_rl through
    // iv_course_recommend. Each one overwrites id before searching, so the id reported is the
    // first absent one in that order. For example, if both item_msg1 and item_tv_no are missing,
    // only item_msg1 is named.
    missingId: {
      id = R.id.course_recommend_rl;
      // Because findViewById is generic, a view with this id but of another type throws
      // ClassCastException on assignment rather than returning null. The same holds for every
      // lookup below.
      RelativeLayout courseRecommendRl = rootView.findViewById(id);
      if (courseRecommendRl == null) {
        break missingId;
      }

      id = R.id.item_iv_collect;
      ImageView itemIvCollect = rootView.findViewById(id);
      if (itemIvCollect == null) {
        break missingId;
      }

      id = R.id.item_iv_content;
      ImageView itemIvContent = rootView.findViewById(id);
      if (itemIvContent == null) {
        break missingId;
      }

      id = R.id.item_msg;
      TextView itemMsg = rootView.findViewById(id);
      if (itemMsg == null) {
        break missingId;
      }

      id = R.id.item_msg1;
      TextView itemMsg1 = rootView.findViewById(id);
      if (itemMsg1 == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_rl_collect;
      LinearLayout itemRlCollect = rootView.findViewById(id);
      if (itemRlCollect == null) {
        break missingId;
      }

      id = R.id.item_rl_no;
      RelativeLayout itemRlNo = rootView.findViewById(id);
      if (itemRlNo == null) {
        break missingId;
      }

      id = R.id.item_rl_yes;
      RelativeLayout itemRlYes = rootView.findViewById(id);
      if (itemRlYes == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_collect;
      TextView itemTvCollect = rootView.findViewById(id);
      if (itemTvCollect == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      // The lookup is typed to NoTouchView, so an item_tv_content of any other view class fails
      // here with ClassCastException.
      NoTouchView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_count_no;
      TextView itemTvCountNo = rootView.findViewById(id);
      if (itemTvCountNo == null) {
        break missingId;
      }

      id = R.id.item_tv_count_yes;
      TextView itemTvCountYes = rootView.findViewById(id);
      if (itemTvCountYes == null) {
        break missingId;
      }

      id = R.id.item_tv_no;
      TextView itemTvNo = rootView.findViewById(id);
      if (itemTvNo == null) {
        break missingId;
      }

      id = R.id.item_tv_yes;
      TextView itemTvYes = rootView.findViewById(id);
      if (itemTvYes == null) {
        break missingId;
      }

      id = R.id.itme_time;
      TextView itmeTime = rootView.findViewById(id);
      if (itmeTime == null) {
        break missingId;
      }

      id = R.id.iv_course_recommend;
      ImageView ivCourseRecommend = rootView.findViewById(id);
      if (ivCourseRecommend == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Argument order must match the
      // constructor's parameter list, since several neighbours share the TextView type and a swap
      // would still compile.
      return new ItemMyWrongTopicBinding((LinearLayout) rootView, courseRecommendRl, itemIvCollect,
          itemIvContent, itemMsg, itemMsg1, itemPoint, itemRlCollect, itemRlNo, itemRlYes,
          itemTitle, itemTvCollect, itemTvContent, itemTvCountNo, itemTvCountYes, itemTvNo,
          itemTvYes, itmeTime, ivCourseRecommend);
    }
    // Reached after any failed lookup; the resource name makes the message point to a specific
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
