/*
 * Binds the view tree of the layout activity_wrong_topic_review_list to twelve typed, non-null
 * fields plus its LinearLayout root. Both inflate methods end in bind, which can also be called on
 * an already inflated root. bind looks up every child by ID and either returns a complete binding
 * or throws. The constructor is private, so every instance comes from bind and never holds a
 * missing view.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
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
import com.jess.arms.base.LazyViewPager;

public final class ActivityWrongTopicReviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineH2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNo;

  /**
   * Bound as a Chronometer, so the view with ID tv_rigth_1 in this layout must be that class or a
   * subclass.
   */
  @NonNull
  public final Chronometer tvRigth1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final LazyViewPager viewPager;

  private ActivityWrongTopicReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout generalTop, @NonNull ImageView ivBack, @NonNull View lineH1,
      @NonNull View lineH2, @NonNull LinearLayout llBottom, @NonNull LoadingLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNo, @NonNull Chronometer tvRigth1,
      @NonNull TextView tvTitle, @NonNull TextView tvYes, @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.llBottom = llBottom;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tvNo = tvNo;
    this.tvRigth1 = tvRigth1;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongTopicReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongTopicReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root separately. Attaching during inflate
    // would return the parent instead of the new root that bind needs. A non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_wrong_topic_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongTopicReviewListBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before calling findViewById, so after a break this holds the
    // first ID that was not found. The lookup order decides which one is reported when several are
    // missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception; only
    // a full set of non-null lookups reaches the constructor.
    missingId: {
      id = R.id.general_top;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view of another class under this ID throws ClassCastException instead of breaking.
      RelativeLayout generalTop = rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_h_1;
      View lineH1 = rootView.findViewById(id);
      if (lineH1 == null) {
        break missingId;
      }

      id = R.id.line_h_2;
      View lineH2 = rootView.findViewById(id);
      if (lineH2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rigth_1;
      Chronometer tvRigth1 = rootView.findViewById(id);
      if (tvRigth1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs only after all twelve
      // children were found.
      return new ActivityWrongTopicReviewListBinding((LinearLayout) rootView, generalTop, ivBack,
          lineH1, lineH2, llBottom, loading, recyclerView, tvNo, tvRigth1, tvTitle, tvYes,
          viewPager);
    }
    // Example: if general_top is found but iv_back is not, id still holds R.id.iv_back and the
    // message ends with the resource name of iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
