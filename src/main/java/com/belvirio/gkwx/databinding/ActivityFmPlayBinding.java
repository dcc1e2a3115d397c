/*
 * Turns the activity_fm_play layout into one object holding typed, final references to 46 child
 * views and the ConstraintLayout root. Both inflate overloads funnel into bind, which finds every
 * view by id under the root. Only after all lookups succeed does bind call the private
 * constructor, so a binding either holds every reference or is never created. A layout that lacks
 * any id makes bind throw instead of returning a partial binding. bind also serves callers that
 * already hold an inflated view, and the class keeps no state beyond these references, set once
 * and never changed.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.FixedWebView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyReboundScrollView;
import com.belvirio.gkwx.mvp.ui.view.player.FMPlayView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFmPlayBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLike;

  @NonNull
  public final LinearLayout bottomPl;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivFm1;

  @NonNull
  public final ImageView ivFmPlay;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivRigth1;

  @NonNull
  public final ImageView ivTitlePlay;

  @NonNull
  public final CircleImageView ivXuanzhuan;

  @NonNull
  public final RelativeLayout llBootom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llList;

  /**
   * Same LoadingLayout type as loading below, but found under a different id, so the two fields
   * point at separate views.
   */
  @NonNull
  public final LoadingLayout llNoDate;

  @NonNull
  public final RelativeLayout llPl;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTitlePlay;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyPl;

  @NonNull
  public final RelativeLayout rlPl;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPlayControls;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBottomLike;

  @NonNull
  public final TextView tvBottomPl;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFg;

  @NonNull
  public final TextView tvPlSize;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWirte;

  /**
   * Typed as plain View, so only base View methods are available without a cast; the same holds
   * for viewLeft and viewRight.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final FMPlayView viewFmPlay;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * viewScroll and webView use the custom classes MyReboundScrollView and FixedWebView, so the
   * layout must declare those classes or subclasses under their ids.
   */
  @NonNull
  public final MyReboundScrollView viewScroll;

  @NonNull
  public final FixedWebView webView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * argument as given and does no checks of its own.
   */
  private ActivityFmPlayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLike,
      @NonNull LinearLayout bottomPl, @NonNull RelativeLayout generalTop,
      @NonNull TextView itemNum, @NonNull RelativeLayout ivBack, @NonNull ImageView ivFm1,
      @NonNull ImageView ivFmPlay, @NonNull ImageView ivGone, @NonNull ImageView ivGood,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull ImageView ivRigth1,
      @NonNull ImageView ivTitlePlay, @NonNull CircleImageView ivXuanzhuan,
      @NonNull RelativeLayout llBootom, @NonNull LinearLayout llDetail, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llList, @NonNull LoadingLayout llNoDate, @NonNull RelativeLayout llPl,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llTimer, @NonNull LinearLayout llTitlePlay,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyPl, @NonNull RelativeLayout rlPl,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlPlayControls,
      @NonNull SeekBar sbProgress, @NonNull TextView tvAll, @NonNull TextView tvBottomLike,
      @NonNull TextView tvBottomPl, @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull TextView tvFg, @NonNull TextView tvPlSize, @NonNull TextView tvPlayType,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle, @NonNull TextView tvWirte,
      @NonNull View view1, @NonNull FMPlayView viewFmPlay, @NonNull View viewLeft,
      @NonNull View viewRight, @NonNull MyReboundScrollView viewScroll,
      @NonNull FixedWebView webView) {
    this.rootView = rootView;
    this.bottomLike = bottomLike;
    this.bottomPl = bottomPl;
    this.generalTop = generalTop;
    this.itemNum = itemNum;
    this.ivBack = ivBack;
    this.ivFm1 = ivFm1;
    this.ivFmPlay = ivFmPlay;
    this.ivGone = ivGone;
    this.ivGood = ivGood;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivRigth1 = ivRigth1;
    this.ivTitlePlay = ivTitlePlay;
    this.ivXuanzhuan = ivXuanzhuan;
    this.llBootom = llBootom;
    this.llDetail = llDetail;
    this.llLeft = llLeft;
    this.llList = llList;
    this.llNoDate = llNoDate;
    this.llPl = llPl;
    this.llRight = llRight;
    this.llTimer = llTimer;
    this.llTitlePlay = llTitlePlay;
    this.loading = loading;
    this.recyPl = recyPl;
    this.rlPl = rlPl;
    this.rlPlay = rlPlay;
    this.rlPlayControls = rlPlayControls;
    this.sbProgress = sbProgress;
    this.tvAll = tvAll;
    this.tvBottomLike = tvBottomLike;
    this.tvBottomPl = tvBottomPl;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvFg = tvFg;
    this.tvPlSize = tvPlSize;
    this.tvPlayType = tvPlayType;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvWirte = tvWirte;
    this.view1 = view1;
    this.viewFmPlay = viewFmPlay;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewScroll = viewScroll;
    this.webView = webView;
  }

  /**
   * Returns the root passed to bind, which on the inflate path is the view just inflated from
   * activity_fm_play.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; without a parent the inflater has no parent to build
   * layout params from, so the root's own layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityFmPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build the root's layout params; it must be non-null when
   * attachToParent is true, since that path calls parent.addView directly.
   */
  @NonNull
  public static ActivityFmPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root itself rather than the parent, so bind
    // below searches the right tree; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_fm_play, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params built during
      // inflation.
      parent.addView(root);
    }
    // The binding is built from the inflated root, not the parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout carrying these ids; findViewById
   * checks the root itself and then its descendants, returning the first match for each id.
   */
  @NonNull
  public static ActivityFmPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // A labeled block lets every failed check leave with one break to the shared throw after it; a
    // successful run never falls out of the block because it ends in return.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that came back
      // null; the ids are tried in the order written here, and only the first absent one is
      // reported even if several are missing.
      id = R.id.bottom_like;
      LinearLayout bottomLike = rootView.findViewById(id);
      if (bottomLike == null) {
        break missingId;
      }

      id = R.id.bottom_pl;
      LinearLayout bottomPl = rootView.findViewById(id);
      if (bottomPl == null) {
        break missingId;
      }

      id = R.id.general_top;
      RelativeLayout generalTop = rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      // The iv_back view is read as a RelativeLayout; if the layout declares another type under
      // this id, the assignment fails with ClassCastException rather than at the null check.
      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fm1;
      ImageView ivFm1 = rootView.findViewById(id);
      if (ivFm1 == null) {
        break missingId;
      }

      id = R.id.iv_fm_play;
      ImageView ivFmPlay = rootView.findViewById(id);
      if (ivFmPlay == null) {
        break missingId;
      }

      id = R.id.iv_gone;
      ImageView ivGone = rootView.findViewById(id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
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

      id = R.id.iv_rigth_1;
      ImageView ivRigth1 = rootView.findViewById(id);
      if (ivRigth1 == null) {
        break missingId;
      }

      id = R.id.iv_title_play;
      ImageView ivTitlePlay = rootView.findViewById(id);
      if (ivTitlePlay == null) {
        break missingId;
      }

      id = R.id.iv_xuanzhuan;
      CircleImageView ivXuanzhuan = rootView.findViewById(id);
      if (ivXuanzhuan == null) {
        break missingId;
      }

      id = R.id.ll_bootom;
      RelativeLayout llBootom = rootView.findViewById(id);
      if (llBootom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      // Both ll_no_date and loading are read as LoadingLayout; each must exist, so a layout with
      // only one of them fails here or at the loading check.
      id = R.id.ll_no_date;
      LoadingLayout llNoDate = rootView.findViewById(id);
      if (llNoDate == null) {
        break missingId;
      }

      id = R.id.ll_pl;
      RelativeLayout llPl = rootView.findViewById(id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_title_play;
      LinearLayout llTitlePlay = rootView.findViewById(id);
      if (llTitlePlay == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recy_pl;
      RecyclerView recyPl = rootView.findViewById(id);
      if (recyPl == null) {
        break missingId;
      }

      id = R.id.rl_pl;
      RelativeLayout rlPl = rootView.findViewById(id);
      if (rlPl == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_play_controls;
      RelativeLayout rlPlayControls = rootView.findViewById(id);
      if (rlPlayControls == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bottom_like;
      TextView tvBottomLike = rootView.findViewById(id);
      if (tvBottomLike == null) {
        break missingId;
      }

      id = R.id.tv_bottom_pl;
      TextView tvBottomPl = rootView.findViewById(id);
      if (tvBottomPl == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fg;
      TextView tvFg = rootView.findViewById(id);
      if (tvFg == null) {
        break missingId;
      }

      id = R.id.tv_pl_size;
      TextView tvPlSize = rootView.findViewById(id);
      if (tvPlSize == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = rootView.findViewById(id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wirte;
      TextView tvWirte = rootView.findViewById(id);
      if (tvWirte == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // FMPlayView is a custom view class; the lookup only casts to it, so the element under
      // view_fm_play must be that class or a subclass.
      id = R.id.view_fm_play;
      FMPlayView viewFmPlay = rootView.findViewById(id);
      if (viewFmPlay == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      MyReboundScrollView viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 46 views exist and have the declared
      // types.
      id = R.id.web_view;
      FixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once every id check has passed.
      return new ActivityFmPlayBinding((ConstraintLayout) rootView, bottomLike, bottomPl,
          generalTop, itemNum, ivBack, ivFm1, ivFmPlay, ivGone, ivGood, ivLast, ivNext, ivRigth1,
          ivTitlePlay, ivXuanzhuan, llBootom, llDetail, llLeft, llList, llNoDate, llPl, llRight,
          llTimer, llTitlePlay, loading, recyPl, rlPl, rlPlay, rlPlayControls, sbProgress, tvAll,
          tvBottomLike, tvBottomPl, tvCurrent, tvDuration, tvFg, tvPlSize, tvPlayType, tvTimer,
          tvTitle, tvWirte, view1, viewFmPlay, viewLeft, viewRight, viewScroll, webView);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form; for
    // example, a layout without tv_fg reports the tv_fg id after the lookups up to tv_duration
    // have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a binding
    // with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
