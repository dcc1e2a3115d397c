/*
 * Binds the activity_course_details layout to typed, non-null references to its views. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each required
 * child by id and stops at the first one that is absent, reporting its resource name. Otherwise it
 * hands every reference to the private constructor, which stores them in final fields that are set
 * once. Callers then read views from the fields instead of searching the tree again, and getRoot
 * returns the same RelativeLayout that also appears as llRoot.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.belvirio.gkwx.mvp.ui.view.player.VideosView;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.JzvdStdShowBtn;
import com.jess.arms.base.LazyViewPager;

/**
 * Instances exist only through bind, so every field has been checked non-null before the object is
 * built. That check is what backs the NonNull annotations on the public fields.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and handed out through getRoot. It is the
   * same object as llRoot, because bind casts the root and passes it to both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final Button btDictation;

  @NonNull
  public final TextView courseLearnedNum;

  /**
   * Typed only as View, so widget-specific calls on it need a cast by the caller.
   */
  @NonNull
  public final View courseLin;

  @NonNull
  public final TextView courseOldpriceTv;

  @NonNull
  public final TextView coursePriceTv;

  @NonNull
  public final TextView courseTitileTv;

  @NonNull
  public final LinearLayout courseTopView;

  @NonNull
  public final FrameLayout flAtonceBuy;

  /**
   * Despite its prefix, this is a ConstraintLayout, because bind assigns the result of the
   * fl_lelink lookup to this type.
   */
  @NonNull
  public final ConstraintLayout flLelink;

  @NonNull
  public final ImageView ivBackTx;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivGone;

  /**
   * Declared as a LinearLayout even though its name starts with iv. Casting it to ImageView would
   * throw at run time.
   */
  @NonNull
  public final LinearLayout ivLelinkClose;

  @NonNull
  public final ImageView ivLelinkPlay;

  @NonNull
  public final TextView joinVipTv;

  @NonNull
  public final JzvdStdShowBtn jzVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollection;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it can never be missing and
   * is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llZhixun;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBuyNow;

  @NonNull
  public final RelativeLayout rlBuyNowF;

  @NonNull
  public final RelativeLayout rlCreatePintuan;

  @NonNull
  public final RelativeLayout rlDictation;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlReadingLt;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final ImageView share;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvAtOnceBuy;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCreatePintuan;

  @NonNull
  public final TextView tvDictationName;

  @NonNull
  public final TextView tvJoinShopCart;

  @NonNull
  public final TextView tvLelinkControl;

  @NonNull
  public final TextView tvLelinkLine;

  @NonNull
  public final TextView tvLelinkNext;

  @NonNull
  public final TextView tvLelinkPrev;

  @NonNull
  public final TextView tvLelinkTitle;

  @NonNull
  public final VideosView videosView;

  /**
   * Typed only as View, like courseLin, so it exposes no widget-specific methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LazyViewPager viewPager;

  @NonNull
  public final ImageView vipImgIv;

  @NonNull
  public final ImageView vipImgIvF;

  @NonNull
  public final ProgressWebView webviewRead;

  /**
   * Stores each argument in the field of the same name and nothing else. Several parameters share
   * a type, for example the many TextViews, so swapping two of them in the call from bind would
   * still compile but wire the wrong views. Keep the parameter order in step with that call.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTv,
      @NonNull Button btDictation, @NonNull TextView courseLearnedNum, @NonNull View courseLin,
      @NonNull TextView courseOldpriceTv, @NonNull TextView coursePriceTv,
      @NonNull TextView courseTitileTv, @NonNull LinearLayout courseTopView,
      @NonNull FrameLayout flAtonceBuy, @NonNull ConstraintLayout flLelink,
      @NonNull ImageView ivBackTx, @NonNull ImageView ivCollection, @NonNull ImageView ivGone,
      @NonNull LinearLayout ivLelinkClose, @NonNull ImageView ivLelinkPlay,
      @NonNull TextView joinVipTv, @NonNull JzvdStdShowBtn jzVideo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollection, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llZhixun, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBuyNow,
      @NonNull RelativeLayout rlBuyNowF, @NonNull RelativeLayout rlCreatePintuan,
      @NonNull RelativeLayout rlDictation, @NonNull RelativeLayout rlMark,
      @NonNull RelativeLayout rlReadingLt, @NonNull TextView rmbTv, @NonNull ImageView share,
      @NonNull XTabLayout tabLayout, @NonNull TextView tvAtOnceBuy, @NonNull TextView tvCollection,
      @NonNull TextView tvCreatePintuan, @NonNull TextView tvDictationName,
      @NonNull TextView tvJoinShopCart, @NonNull TextView tvLelinkControl,
      @NonNull TextView tvLelinkLine, @NonNull TextView tvLelinkNext,
      @NonNull TextView tvLelinkPrev, @NonNull TextView tvLelinkTitle,
      @NonNull VideosView videosView, @NonNull View view1, @NonNull LazyViewPager viewPager,
      @NonNull ImageView vipImgIv, @NonNull ImageView vipImgIvF,
      @NonNull ProgressWebView webviewRead) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.btDictation = btDictation;
    this.courseLearnedNum = courseLearnedNum;
    this.courseLin = courseLin;
    this.courseOldpriceTv = courseOldpriceTv;
    this.coursePriceTv = coursePriceTv;
    this.courseTitileTv = courseTitileTv;
    this.courseTopView = courseTopView;
    this.flAtonceBuy = flAtonceBuy;
    this.flLelink = flLelink;
    this.ivBackTx = ivBackTx;
    this.ivCollection = ivCollection;
    this.ivGone = ivGone;
    this.ivLelinkClose = ivLelinkClose;
    this.ivLelinkPlay = ivLelinkPlay;
    this.joinVipTv = joinVipTv;
    this.jzVideo = jzVideo;
    this.llBottom = llBottom;
    this.llCollection = llCollection;
    this.llRoot = llRoot;
    this.llZhixun = llZhixun;
    this.loadingLayout = loadingLayout;
    this.rl = rl;
    this.rlBuyNow = rlBuyNow;
    this.rlBuyNowF = rlBuyNowF;
    this.rlCreatePintuan = rlCreatePintuan;
    this.rlDictation = rlDictation;
    this.rlMark = rlMark;
    this.rlReadingLt = rlReadingLt;
    this.rmbTv = rmbTv;
    this.share = share;
    this.tabLayout = tabLayout;
    this.tvAtOnceBuy = tvAtOnceBuy;
    this.tvCollection = tvCollection;
    this.tvCreatePintuan = tvCreatePintuan;
    this.tvDictationName = tvDictationName;
    this.tvJoinShopCart = tvJoinShopCart;
    this.tvLelinkControl = tvLelinkControl;
    this.tvLelinkLine = tvLelinkLine;
    this.tvLelinkNext = tvLelinkNext;
    this.tvLelinkPrev = tvLelinkPrev;
    this.tvLelinkTitle = tvLelinkTitle;
    this.videosView = videosView;
    this.view1 = view1;
    this.viewPager = viewPager;
    this.vipImgIv = vipImgIv;
    this.vipImgIvF = vipImgIvF;
    this.webviewRead = webviewRead;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching to the three-argument overload. LayoutInflater then has
   * no parent to build layout params from, so the root's layout_ attributes do not take effect
   * until something adds it to a container.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, parent is still passed to the inflater, which uses it to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. bind needs that root, since it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // Attaching is done by hand after inflation, so the root is added to parent as its last child.
    // The binding is created only after that, and a lookup failure in bind is thrown with the root
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids. findViewById searches the view
   * itself and its descendants. If a view carries a matching id but a different class, the
   * assignment to the typed local throws a ClassCastException instead of reaching the missing-id
   * path.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this labelled block early is the only route to the exception below. Finishing it
    // normally returns from the method, so the throw runs only when a lookup came back null.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. The
      // message can then name that view. Lookups run in the order written, so only the first
      // missing view is reported and later ones are never checked.
      id = R.id.back_tv;
      ImageView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bt_dictation;
      Button btDictation = rootView.findViewById(id);
      if (btDictation == null) {
        break missingId;
      }

      id = R.id.course_learned_num;
      TextView courseLearnedNum = rootView.findViewById(id);
      if (courseLearnedNum == null) {
        break missingId;
      }

      id = R.id.course_lin;
      View courseLin = rootView.findViewById(id);
      if (courseLin == null) {
        break missingId;
      }

      id = R.id.course_oldprice_tv;
      TextView courseOldpriceTv = rootView.findViewById(id);
      if (courseOldpriceTv == null) {
        break missingId;
      }

      id = R.id.course_price_tv;
      TextView coursePriceTv = rootView.findViewById(id);
      if (coursePriceTv == null) {
        break missingId;
      }

      id = R.id.course_titile_tv;
      TextView courseTitileTv = rootView.findViewById(id);
      if (courseTitileTv == null) {
        break missingId;
      }

      id = R.id.course_top_view;
      LinearLayout courseTopView = rootView.findViewById(id);
      if (courseTopView == null) {
        break missingId;
      }

      id = R.id.fl_atonce_buy;
      FrameLayout flAtonceBuy = rootView.findViewById(id);
      if (flAtonceBuy == null) {
        break missingId;
      }

      id = R.id.fl_lelink;
      ConstraintLayout flLelink = rootView.findViewById(id);
      if (flLelink == null) {
        break missingId;
      }

      id = R.id.iv_back_tx;
      ImageView ivBackTx = rootView.findViewById(id);
      if (ivBackTx == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_gone;
      ImageView ivGone = rootView.findViewById(id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.iv_lelink_close;
      LinearLayout ivLelinkClose = rootView.findViewById(id);
      if (ivLelinkClose == null) {
        break missingId;
      }

      id = R.id.iv_lelink_play;
      ImageView ivLelinkPlay = rootView.findViewById(id);
      if (ivLelinkPlay == null) {
        break missingId;
      }

      id = R.id.join_vip_tv;
      TextView joinVipTv = rootView.findViewById(id);
      if (joinVipTv == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStdShowBtn jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step has no null check. A root that is
      // not a RelativeLayout fails here with a ClassCastException, as does the same cast in the
      // constructor call below.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.ll_zhixun;
      LinearLayout llZhixun = rootView.findViewById(id);
      if (llZhixun == null) {
        break missingId;
      }

      // The id resource here is camel-cased, unlike the snake-cased ids around it, so the lookup
      // uses R.id.loadingLayout exactly as written.
      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_buy_now;
      RelativeLayout rlBuyNow = rootView.findViewById(id);
      if (rlBuyNow == null) {
        break missingId;
      }

      id = R.id.rl_buy_now_f;
      RelativeLayout rlBuyNowF = rootView.findViewById(id);
      if (rlBuyNowF == null) {
        break missingId;
      }

      id = R.id.rl_create_pintuan;
      RelativeLayout rlCreatePintuan = rootView.findViewById(id);
      if (rlCreatePintuan == null) {
        break missingId;
      }

      id = R.id.rl_dictation;
      RelativeLayout rlDictation = rootView.findViewById(id);
      if (rlDictation == null) {
        break missingId;
      }

      id = R.id.rl_mark;
      RelativeLayout rlMark = rootView.findViewById(id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.rl_reading_lt;
      RelativeLayout rlReadingLt = rootView.findViewById(id);
      if (rlReadingLt == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = rootView.findViewById(id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_at_once_buy;
      TextView tvAtOnceBuy = rootView.findViewById(id);
      if (tvAtOnceBuy == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_create_pintuan;
      TextView tvCreatePintuan = rootView.findViewById(id);
      if (tvCreatePintuan == null) {
        break missingId;
      }

      id = R.id.tv_dictation_name;
      TextView tvDictationName = rootView.findViewById(id);
      if (tvDictationName == null) {
        break missingId;
      }

      id = R.id.tv_join_shop_cart;
      TextView tvJoinShopCart = rootView.findViewById(id);
      if (tvJoinShopCart == null) {
        break missingId;
      }

      id = R.id.tv_lelink_control;
      TextView tvLelinkControl = rootView.findViewById(id);
      if (tvLelinkControl == null) {
        break missingId;
      }

      id = R.id.tv_lelink_line;
      TextView tvLelinkLine = rootView.findViewById(id);
      if (tvLelinkLine == null) {
        break missingId;
      }

      id = R.id.tv_lelink_next;
      TextView tvLelinkNext = rootView.findViewById(id);
      if (tvLelinkNext == null) {
        break missingId;
      }

      id = R.id.tv_lelink_prev;
      TextView tvLelinkPrev = rootView.findViewById(id);
      if (tvLelinkPrev == null) {
        break missingId;
      }

      id = R.id.tv_lelink_title;
      TextView tvLelinkTitle = rootView.findViewById(id);
      if (tvLelinkTitle == null) {
        break missingId;
      }

      id = R.id.videos_view;
      VideosView videosView = rootView.findViewById(id);
      if (videosView == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_img_iv;
      ImageView vipImgIv = rootView.findViewById(id);
      if (vipImgIv == null) {
        break missingId;
      }

      id = R.id.vip_img_iv_f;
      ImageView vipImgIvF = rootView.findViewById(id);
      if (vipImgIvF == null) {
        break missingId;
      }

      id = R.id.webview_read;
      ProgressWebView webviewRead = rootView.findViewById(id);
      if (webviewRead == null) {
        break missingId;
      }

      // Reached only when all the lookups above found a view. The root is passed twice, as
      // rootView and through llRoot, so both fields point at one object.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, backTv, btDictation,
          courseLearnedNum, courseLin, courseOldpriceTv, coursePriceTv, courseTitileTv,
          courseTopView, flAtonceBuy, flLelink, ivBackTx, ivCollection, ivGone, ivLelinkClose,
          ivLelinkPlay, joinVipTv, jzVideo, llBottom, llCollection, llRoot, llZhixun, loadingLayout,
          rl, rlBuyNow, rlBuyNowF, rlCreatePintuan, rlDictation, rlMark, rlReadingLt, rmbTv, share,
          tabLayout, tvAtOnceBuy, tvCollection, tvCreatePintuan, tvDictationName, tvJoinShopCart,
          tvLelinkControl, tvLelinkLine, tvLelinkNext, tvLelinkPrev, tvLelinkTitle, videosView,
          view1, viewPager, vipImgIv, vipImgIvF, webviewRead);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry. For
    // example, if course_price_tv were absent, the first six lookups succeed, the seventh breaks
    // out, and the message ends with id/course_price_tv. If the id has no resource entry,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // return. Code that calls bind on layouts of other shapes has to catch this exception or make
    // sure every required id is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
