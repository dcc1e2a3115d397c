/*
 * Gives typed access to the views of the fragment_recommend_v643 layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout detached, add it to a parent if asked,
 * then delegate to bind; bind can also be called on a root inflated elsewhere. bind resolves all
 * twenty-one child IDs in order, and the private constructor stores them, so an existing instance
 * has every field set. A missing ID stops binding with a NullPointerException that names it.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;

public final class FragmentRecommendV643Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout without a check, so a root
   * of any other type throws ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView ivArrow;

  public final ImageView ivClose;

  public final ImageView ivHomefloat;

  public final ImageView ivRecord;

  public final ImageView ivScan;

  public final LinearLayout ivSearch;

  public final ImageView ivZxing;

  public final LinearLayout llGrade;

  public final LinearLayout llNoNetworkTips;

  public final FrameLayout llStudentContent;

  public final LoadingLayout loading;

  public final FrameLayout recommendVipFr;

  public final RecyclerView recyclerContent;

  public final RelativeLayout rlTop;

  public final SuperSwipeRefreshLayout ssrhRefresh;

  public final ImageView textJumpTeacher;

  public final TextView tvGrade;

  public final TextView tvLastUid;

  public final TextView tvLastUidNum;

  public final TextView tvNoNetworkTips;

  public final View viewTopBg;

  /**
   * Called only from bind after all lookups have succeeded; it stores the references without
   * checks of its own.
   */
  private FragmentRecommendV643Binding(RelativeLayout rootView, ImageView ivArrow, ImageView ivClose,
      ImageView ivHomefloat, ImageView ivRecord, ImageView ivScan, LinearLayout ivSearch,
      ImageView ivZxing, LinearLayout llGrade, LinearLayout llNoNetworkTips,
      FrameLayout llStudentContent, LoadingLayout loading, FrameLayout recommendVipFr,
      RecyclerView recyclerContent, RelativeLayout rlTop, SuperSwipeRefreshLayout ssrhRefresh,
      ImageView textJumpTeacher, TextView tvGrade, TextView tvLastUid, TextView tvLastUidNum,
      TextView tvNoNetworkTips, View viewTopBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivHomefloat = ivHomefloat;
    this.ivRecord = ivRecord;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivZxing = ivZxing;
    this.llGrade = llGrade;
    this.llNoNetworkTips = llNoNetworkTips;
    this.llStudentContent = llStudentContent;
    this.loading = loading;
    this.recommendVipFr = recommendVipFr;
    this.recyclerContent = recyclerContent;
    this.rlTop = rlTop;
    this.ssrhRefresh = ssrhRefresh;
    this.textJumpTeacher = textJumpTeacher;
    this.tvGrade = tvGrade;
    this.tvLastUid = tvLastUid;
    this.tvLastUidNum = tvLastUidNum;
    this.tvNoNetworkTips = tvNoNetworkTips;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout width and height attributes are not applied, and the
   * result is not attached to anything.
   */
  public static FragmentRecommendV643Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecommendV643Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that bind gets the layout root, since passing true would make inflate
    // return parent instead; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_recommend_v643, parent, false);
    // parent must be non-null on this path, because addView is called on it without a guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecommendV643Binding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // On any break, id keeps the ID that was just tried, and the error path below turns it into a
    // readable name.
    missingId: {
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
      LinearLayout ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_zxing;
      ImageView ivZxing = rootView.findViewById(id);
      if (ivZxing == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_no_network_tips;
      LinearLayout llNoNetworkTips = rootView.findViewById(id);
      if (llNoNetworkTips == null) {
        break missingId;
      }

      id = R.id.ll_student_content;
      FrameLayout llStudentContent = rootView.findViewById(id);
      if (llStudentContent == null) {
        break missingId;
      }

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

      // R.id.recyclerContent is camel case, unlike the snake_case IDs around it. The generated
      // constant follows the layout's android:id spelling exactly, so renaming either side breaks
      // this line.
      id = R.id.recyclerContent;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.ssrh_refresh;
      SuperSwipeRefreshLayout ssrhRefresh = rootView.findViewById(id);
      if (ssrhRefresh == null) {
        break missingId;
      }

      id = R.id.text_jump_teacher;
      ImageView textJumpTeacher = rootView.findViewById(id);
      if (textJumpTeacher == null) {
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

      id = R.id.tv_no_network_tips;
      TextView tvNoNetworkTips = rootView.findViewById(id);
      if (tvNoNetworkTips == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Argument order must match the constructor,
      // since many neighbouring parameters are ImageView or TextView and a swapped pair would
      // still compile.
      return new FragmentRecommendV643Binding((RelativeLayout) rootView, ivArrow, ivClose,
          ivHomefloat, ivRecord, ivScan, ivSearch, ivZxing, llGrade, llNoNetworkTips,
          llStudentContent, loading, recommendVipFr, recyclerContent, rlTop, ssrhRefresh,
          textJumpTeacher, tvGrade, tvLastUid, tvLastUidNum, tvNoNetworkTips, viewTopBg);
    }
    // Runs only after a break; it resolves id to its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
