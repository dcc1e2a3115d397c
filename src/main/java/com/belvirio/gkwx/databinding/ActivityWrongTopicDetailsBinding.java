/*
 * Holds typed references to the views of the activity_wrong_topic_details layout, so a caller can
 * reach each child without looking it up itself. A caller gets an instance from inflate or from
 * bind. inflate builds the hierarchy and hands its root to bind. bind can also be called directly
 * on a hierarchy that is already inflated. bind finds each child by resource id and passes them
 * all to the private constructor, which only stores them. A binding is returned only when the root
 * is a RelativeLayout and all thirty ids are present; otherwise bind throws.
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
import com.belvirio.gkwx.mvp.ui.activity.HomePage.FixedWebView;

public final class ActivityWrongTopicDetailsBinding implements ViewBinding {
  /**
   * The inflated top-level RelativeLayout. It stays private and is reached only through getRoot,
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout botttomRl;

  @NonNull
  public final RelativeLayout courseRecommendRl;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivCourseRecommend;

  @NonNull
  public final ImageView ivTopContent;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExamine;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlCorrect;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final RelativeLayout rlPrictice;

  @NonNull
  public final RelativeLayout rlYes;

  @NonNull
  public final TextView tvCollection;

  /**
   * Typed as FixedWebView rather than TextView despite its tv prefix, as is tvCorrect below.
   */
  @NonNull
  public final FixedWebView tvContent;

  @NonNull
  public final FixedWebView tvCorrect;

  @NonNull
  public final TextView tvCountNo;

  @NonNull
  public final TextView tvCountYes;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYes;

  private ActivityWrongTopicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout botttomRl, @NonNull RelativeLayout courseRecommendRl,
      @NonNull ImageView ivCollection, @NonNull ImageView ivContent, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivCourseRecommend, @NonNull ImageView ivTopContent,
      @NonNull LinearLayout ll5, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llExamine,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llUp, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlCorrect, @NonNull RelativeLayout rlNo,
      @NonNull RelativeLayout rlPrictice, @NonNull RelativeLayout rlYes,
      @NonNull TextView tvCollection, @NonNull FixedWebView tvContent,
      @NonNull FixedWebView tvCorrect, @NonNull TextView tvCountNo, @NonNull TextView tvCountYes,
      @NonNull TextView tvMsg, @NonNull TextView tvMsg1, @NonNull TextView tvNo,
      @NonNull TextView tvReason, @NonNull TextView tvReviewTime, @NonNull TextView tvTime,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.botttomRl = botttomRl;
    this.courseRecommendRl = courseRecommendRl;
    this.ivCollection = ivCollection;
    this.ivContent = ivContent;
    this.ivCorrect = ivCorrect;
    this.ivCourseRecommend = ivCourseRecommend;
    this.ivTopContent = ivTopContent;
    this.ll5 = ll5;
    this.llCollection = llCollection;
    this.llContent = llContent;
    this.llExamine = llExamine;
    this.llNext = llNext;
    this.llUp = llUp;
    this.rl1 = rl1;
    this.rlCorrect = rlCorrect;
    this.rlNo = rlNo;
    this.rlPrictice = rlPrictice;
    this.rlYes = rlYes;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvCorrect = tvCorrect;
    this.tvCountNo = tvCountNo;
    this.tvCountYes = tvCountYes;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
    this.tvNo = tvNo;
    this.tvReason = tvReason;
    this.tvReviewTime = tvReviewTime;
    this.tvTime = tvTime;
    this.tvYes = tvYes;
  }

  /**
   * Returns the same object that bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root are not turned into LayoutParams
   * and the root stays detached; the caller must attach getRoot() itself, for example via
   * setContentView.
   */
  @NonNull
  public static ActivityWrongTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies LayoutParams for
    // the root. With true, inflate would return the parent instead of the new root, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_wrong_topic_details, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongTopicDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before calling findViewById. When a lookup fails and the block
    // is left, id still names that view, so the error reports the first missing id in this order,
    // and later ids are never checked.
    missingId: {
      id = R.id.botttom_rl;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but the wrong class therefore throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout botttomRl = rootView.findViewById(id);
      if (botttomRl == null) {
        break missingId;
      }

      id = R.id.course_recommend_rl;
      RelativeLayout courseRecommendRl = rootView.findViewById(id);
      if (courseRecommendRl == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = rootView.findViewById(id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_course_recommend;
      ImageView ivCourseRecommend = rootView.findViewById(id);
      if (ivCourseRecommend == null) {
        break missingId;
      }

      id = R.id.iv_top_content;
      ImageView ivTopContent = rootView.findViewById(id);
      if (ivTopContent == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_examine;
      LinearLayout llExamine = rootView.findViewById(id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = rootView.findViewById(id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_correct;
      RelativeLayout rlCorrect = rootView.findViewById(id);
      if (rlCorrect == null) {
        break missingId;
      }

      id = R.id.rl_no;
      RelativeLayout rlNo = rootView.findViewById(id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.rl_prictice;
      RelativeLayout rlPrictice = rootView.findViewById(id);
      if (rlPrictice == null) {
        break missingId;
      }

      id = R.id.rl_yes;
      RelativeLayout rlYes = rootView.findViewById(id);
      if (rlYes == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FixedWebView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      FixedWebView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_count_no;
      TextView tvCountNo = rootView.findViewById(id);
      if (tvCountNo == null) {
        break missingId;
      }

      id = R.id.tv_count_yes;
      TextView tvCountYes = rootView.findViewById(id);
      if (tvCountYes == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = rootView.findViewById(id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_yes is the last of the thirty lookups, so getting past it means every child was found.
      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityWrongTopicDetailsBinding((RelativeLayout) rootView, botttomRl,
          courseRecommendRl, ivCollection, ivContent, ivCorrect, ivCourseRecommend, ivTopContent,
          ll5, llCollection, llContent, llExamine, llNext, llUp, rl1, rlCorrect, rlNo, rlPrictice,
          rlYes, tvCollection, tvContent, tvCorrect, tvCountNo, tvCountYes, tvMsg, tvMsg1, tvNo,
          tvReason, tvReviewTime, tvTime, tvYes);
    }
    // Reached only via break. getResourceName turns the stored id into a name of the form
    // package:id/entry; for example, a missing iv_content is reported with a name ending in
    // id/iv_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is reported when bind runs, so no caller ever gets a
    // binding whose field is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
