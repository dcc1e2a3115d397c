/*
 * Gives typed access to the views of R.layout.activity_course_dirctation, whose root is a
 * LinearLayout. There are two ways in: inflate builds the view tree and passes it to bind, while
 * bind wraps a tree that already exists. bind finds each required id under the root and keeps the
 * results in public final fields. The layout included at line_h is wrapped in its own
 * LineHBinding. If any view is missing, no binding is built and a NullPointerException names the
 * first missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.belvirio.gkwx.mvp.ui.view.CircularMusicProgressBar;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.ScratchTextView;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.TingxieJzvdStd;

public final class ActivityCourseDirctationBinding implements ViewBinding {
  /**
   * The root handed to bind, typed LinearLayout because bind casts it; getRoot returns it, and it
   * is the view to pass to setContentView or add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAutomatic;

  @NonNull
  public final Button btShowAnswer;

  @NonNull
  public final Chronometer chTime;

  @NonNull
  public final Chronometer chTotalTime1;

  @NonNull
  public final Chronometer chTotalTime2;

  @NonNull
  public final CircularMusicProgressBar cpProgress;

  @NonNull
  public final ScratchTextView ertAnswer;

  @NonNull
  public final ImageView ivFlip1;

  @NonNull
  public final ImageView ivFlip2;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  /**
   * Holds the binding of the included layout, not a View; reach the included root through this
   * binding.
   */
  @NonNull
  public final LineHBinding lineH;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Typed RelativeLayout, the same type bind looks it up as, so the XML tag and both declarations
   * must change together.
   */
  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llWay;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TingxieJzvdStd videoView;

  @NonNull
  public final View view;

  /**
   * Private so that only bind creates instances, and bind does so only after every lookup has
   * returned non-null, so no public field is ever null.
   */
  private ActivityCourseDirctationBinding(@NonNull LinearLayout rootView, @NonNull Button btAutomatic,
      @NonNull Button btShowAnswer, @NonNull Chronometer chTime, @NonNull Chronometer chTotalTime1,
      @NonNull Chronometer chTotalTime2, @NonNull CircularMusicProgressBar cpProgress,
      @NonNull ScratchTextView ertAnswer, @NonNull ImageView ivFlip1, @NonNull ImageView ivFlip2,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull LineHBinding lineH,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout ll2, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInterval, @NonNull LinearLayout llRepeat, @NonNull LinearLayout llWay,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rl1, @NonNull TextView tvInterval, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvNumTotal, @NonNull TextView tvRepeat,
      @NonNull TextView tvWay, @NonNull TingxieJzvdStd videoView, @NonNull View view) {
    this.rootView = rootView;
    this.btAutomatic = btAutomatic;
    this.btShowAnswer = btShowAnswer;
    this.chTime = chTime;
    this.chTotalTime1 = chTotalTime1;
    this.chTotalTime2 = chTotalTime2;
    this.cpProgress = cpProgress;
    this.ertAnswer = ertAnswer;
    this.ivFlip1 = ivFlip1;
    this.ivFlip2 = ivFlip2;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.lineH = lineH;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.llInterval = llInterval;
    this.llRepeat = llRepeat;
    this.llWay = llWay;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.tvInterval = tvInterval;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNumTotal = tvNumTotal;
    this.tvRepeat = tvRepeat;
    this.tvWay = tvWay;
    this.videoView = videoView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; the binding creates no views of its own after
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDirctationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDirctationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attach stays
    // false because inflate with attach set to true returns the parent, not the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_course_dirctation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDirctationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource; a full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.bt_automatic;
      // Lookups run in a fixed order and stop at the first miss. For example, if bt_automatic is
      // found but bt_show_answer is not, id is left at R.id.bt_show_answer, and no later view is
      // checked even if it is also missing.
      Button btAutomatic = rootView.findViewById(id);
      if (btAutomatic == null) {
        break missingId;
      }

      id = R.id.bt_show_answer;
      Button btShowAnswer = rootView.findViewById(id);
      if (btShowAnswer == null) {
        break missingId;
      }

      id = R.id.ch_time;
      Chronometer chTime = rootView.findViewById(id);
      if (chTime == null) {
        break missingId;
      }

      id = R.id.ch_total_time_1;
      Chronometer chTotalTime1 = rootView.findViewById(id);
      if (chTotalTime1 == null) {
        break missingId;
      }

      id = R.id.ch_total_time_2;
      Chronometer chTotalTime2 = rootView.findViewById(id);
      if (chTotalTime2 == null) {
        break missingId;
      }

      id = R.id.cp_progress;
      CircularMusicProgressBar cpProgress = rootView.findViewById(id);
      if (cpProgress == null) {
        break missingId;
      }

      id = R.id.ert_answer;
      ScratchTextView ertAnswer = rootView.findViewById(id);
      if (ertAnswer == null) {
        break missingId;
      }

      id = R.id.iv_flip_1;
      ImageView ivFlip1 = rootView.findViewById(id);
      if (ivFlip1 == null) {
        break missingId;
      }

      id = R.id.iv_flip_2;
      ImageView ivFlip2 = rootView.findViewById(id);
      if (ivFlip2 == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.line_h;
      // Looked up as a plain View because the id points to the root of an included layout, whose
      // concrete type is not fixed here.
      View lineH = rootView.findViewById(id);
      if (lineH == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups run, so the binding is already built
      // by the time ll_1 is checked.
      LineHBinding binding_lineH = LineHBinding.bind(lineH);

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      RelativeLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_interval;
      LinearLayout llInterval = rootView.findViewById(id);
      if (llInterval == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayout llRepeat = rootView.findViewById(id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.ll_way;
      LinearLayout llWay = rootView.findViewById(id);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_num_total;
      TextView tvNumTotal = rootView.findViewById(id);
      if (tvNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.video_view;
      TingxieJzvdStd videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it is reached only
      // after all lookups succeed, so a missing view is reported ahead of a wrong root type.
      return new ActivityCourseDirctationBinding((LinearLayout) rootView, btAutomatic,
          btShowAnswer, chTime, chTotalTime1, chTotalTime2, cpProgress, ertAnswer, ivFlip1, ivFlip2,
          ivLast, ivNext, binding_lineH, ll1, ll2, llBottom, llInterval, llRepeat, llWay,
          loadingLayout, recyclerView, rl1, tvInterval, tvName1, tvName2, tvNumTotal, tvRepeat,
          tvWay, videoView, view);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as one ending in
    // id/bt_show_answer, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
