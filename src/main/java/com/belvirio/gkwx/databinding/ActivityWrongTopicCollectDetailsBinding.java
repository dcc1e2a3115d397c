/*
 * Binds the activity_wrong_topic_collect_details layout to thirty typed fields spread over
 * layouts, images, text views and two web views. inflate builds the view tree, adds the root to a
 * parent only when asked, and passes it to bind. bind looks up each required ID in a fixed order
 * and stops at the first one that is missing, throwing a NullPointerException with that ID's
 * resource entry name. Only when all thirty are found does it cast the root to RelativeLayout and
 * build the holder, so callers either get a fully populated instance or an exception.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.FixedWebView;

/**
 * Read-only after construction: all thirty view fields are public final, and bind alone supplies
 * them, so none can be null on an instance.
 */
public final class ActivityWrongTopicCollectDetailsBinding implements ViewBinding {
  /**
   * The root that bind received and cast to RelativeLayout; the views below are all found within
   * it.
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
   * The field's type decides what bind expects here, not its tv prefix: the view under tv_content
   * must be a FixedWebView or the typed lookup throws a ClassCastException.
   */
  @NonNull
  public final FixedWebView tvContent;

  /**
   * Likewise typed as a plain WebView, so the view under tv_correct must be a WebView or a
   * subclass of it.
   */
  @NonNull
  public final WebView tvCorrect;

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

  /**
   * Parameters follow the same order as the lookups in bind and the argument list of its return
   * statement. Adding or removing a view means changing all three together, or arguments of the
   * same type can silently land in the wrong field.
   */
  private ActivityWrongTopicCollectDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout botttomRl, @NonNull RelativeLayout courseRecommendRl,
      @NonNull ImageView ivCollection, @NonNull ImageView ivContent, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivCourseRecommend, @NonNull ImageView ivTopContent,
      @NonNull LinearLayout ll5, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llExamine,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llUp, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlCorrect, @NonNull RelativeLayout rlNo,
      @NonNull RelativeLayout rlPrictice, @NonNull RelativeLayout rlYes,
      @NonNull TextView tvCollection, @NonNull FixedWebView tvContent, @NonNull WebView tvCorrect,
      @NonNull TextView tvCountNo, @NonNull TextView tvCountYes, @NonNull TextView tvMsg,
      @NonNull TextView tvMsg1, @NonNull TextView tvNo, @NonNull TextView tvReason,
      @NonNull TextView tvReviewTime, @NonNull TextView tvTime, @NonNull TextView tvYes) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, returning the RelativeLayout set in the
    // constructor.
    return rootView;
  }

  @NonNull
  public static ActivityWrongTopicCollectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongTopicCollectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held at false so parent only supplies layout params during inflation;
    // whether to add the root is decided just below.
    View root = inflater.inflate(R.layout.activity_wrong_topic_collect_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWrongTopicCollectDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it. id is
    // reassigned before each lookup, so it always holds the ID that just failed.
    missingId: {
      id = R.id.botttom_rl;
      // The generic findViewById returns the field's type directly; a view of another class under
      // this ID throws a ClassCastException instead of returning null.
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

      // The first lookup whose field type is not a plain widget; see the tvContent field for the
      // type it requires.
      id = R.id.tv_content;
      FixedWebView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      WebView tvCorrect = rootView.findViewById(id);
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

      // The last of the thirty checks. Reaching the return below means every ID resolved to a
      // non-null view.
      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast only here, after all thirty lookups, so a non-RelativeLayout root with a
      // missing child reports the missing child first.
      return new ActivityWrongTopicCollectDetailsBinding((RelativeLayout) rootView, botttomRl,
          courseRecommendRl, ivCollection, ivContent, ivCorrect, ivCourseRecommend, ivTopContent,
          ll5, llCollection, llContent, llExamine, llNext, llUp, rl1, rlCorrect, rlNo, rlPrictice,
          rlYes, tvCollection, tvContent, tvCorrect, tvCountNo, tvCountYes, tvMsg, tvMsg1, tvNo,
          tvReason, tvReviewTime, tvTime, tvYes);
    }
    // Example: if botttom_rl and course_recommend_rl are found but iv_collection is absent, the
    // break leaves id equal to R.id.iv_collection, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a resource exception, carrying the entry name so the
    // failing view can be identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
