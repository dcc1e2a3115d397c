/*
 * Drives the course detail screen. initData copies the launch bundle into the presenter and
 * requests the course. The presenter then calls back through the CourseDetailsContract.View
 * methods to fill the header, build the five tab fragments once, and switch the player area
 * between the lesson video player, the audio or third-party view, the dictation panel and the web
 * reader. setCompetencePlay stores the playback permission that the start paths (isWiFi,
 * startPlay, showAllDialog, cast auto-start) check. setVideo, setQiniuVideo and setBaishanVideo
 * store the sources that showCcLayout reads, so they are meant to run before it. Cast state is
 * reread from CastRouter on every resume, and the current lesson is saved to preferences on every
 * pause.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.Share;
import com.belvirio.gkwx.castui.CastActivity;
import com.belvirio.gkwx.databinding.ActivityCourseDetailsBinding;
import com.belvirio.gkwx.di.component.DaggerCourseDetailsComponent;
import com.belvirio.gkwx.di.module.CourseDetailsModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseRecordSaveBean;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsPresenter;
import com.belvirio.gkwx.mvp.ui.activity.FeedbackActivity;
import com.belvirio.gkwx.mvp.ui.activity.TuanggouDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsCSFragment;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsJJFragment;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsMLFragment;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsPLFragment;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsXGFragment;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.player.VideosView;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.CCMEdiaIjk;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.JzvdStdShowBtn;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.LazyFragmentPagerAdapter;
import com.jess.arms.base.LazyViewPager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.nordeza.cast.core.CastDevice;
import com.belvirio.gkwx.castui.backend.CastRouter;

import common.Api;
import common.AppComponent;
import common.SubjectKeyCommon;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @Description: 课程详情：播放课时（视频 / 音频 / H5 / 听写），目录、简介、测评、评论、相关五个页签，
 * 购买、收藏、分享、投屏。
 * 收费课时（free=="0"）需登录且 course.owner==1 才能播放，否则走购买弹框（目录页的 addShoppingCart）。
 */
public class CourseDetailsActivity extends WEActivity<CourseDetailsPresenter> implements CourseDetailsContract.View {
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    LazyViewPager viewPager;
    @BindView(R.id.ll_zhixun)
    LinearLayout llZhixun;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.videos_view)
    VideosView videoView;//音频、三方视频
    @BindView(R.id.tv_dictation_name)
    TextView tvDictationName;
    @BindView(R.id.rl_dictation)
    RelativeLayout rlDictation;//听写
    @BindView(R.id.rl_mark)
    RelativeLayout rlMark;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.fl_atonce_buy)
    FrameLayout fl_atonce_buy;
    @BindView(R.id.rl_buy_now)
    RelativeLayout rl_buy_now;
    @BindView(R.id.iv_gone)
    ImageView ivGone;
    @BindView(R.id.course_price_tv)
    TextView priceTv;
    @BindView(R.id.course_oldprice_tv)
    TextView course_oldprice_tv;
    @BindView(R.id.course_learned_num)
    TextView learnedTv;
    @BindView(R.id.course_titile_tv)
    TextView titleTv;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_join_shop_cart)
    TextView tv_join_shop_cart;
    @BindView(R.id.tv_create_pintuan)
    TextView tv_create_pintuan;
    @BindView(R.id.rl_create_pintuan)
    RelativeLayout rl_create_pintuan;
    @BindView(R.id.tv_at_once_buy)
    TextView tv_at_once_buy;
    @BindView(R.id.jz_video)
    JzvdStdShowBtn jzvdStd;//课时视频
    @BindView(R.id.back_tv)
    ImageView back_tv;
    @BindView(R.id.iv_lelink_close)
    View iv_lelink_close;
    @BindView(R.id.iv_lelink_play)
    ImageView iv_lelink_play;
    @BindView(R.id.tv_lelink_line)
    TextView tv_lelink_line;
    @BindView(R.id.fl_lelink)
    ConstraintLayout fl_lelink;//投屏控制条
    @BindView(R.id.rl_buy_now_f)
    RelativeLayout rl_buy_now_f;//未购买时盖在播放器上
    @BindView(R.id.rl_reading_lt)
    RelativeLayout rl_read;//H5 课时
    @BindView(R.id.webview_read)
    ProgressWebView webview_read;

    public String pageName = "课程详情页";
    /**
     * 当前课时能否播放（getVideoUrl 的 code 为 "200"）；为 false 时点播放器走购买
     */
    public boolean lookStatus = false;
    /**
     * 是否正在投屏
     */
    public boolean isleLink = false;

    private ActivityCourseDetailsBinding binding;
    private Dialog loading;
    /**
     * Kept in step: index i of fragments is titled by index i of titles, and both lists are filled
     * only once, in the first initAdapter.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Null until the first initAdapter; several methods test mlFragment to know whether the tabs
     * exist yet.
     */
    private CourseDetailsMLFragment mlFragment;
    private CourseDetailsJJFragment jjFragment;
    private CourseDetailsCSFragment csFragment;
    private CourseDetailsPLFragment plFragment;
    private CourseDetailsXGFragment xgFragment;

    /**
     * Set only from the launch bundle and never reset, so when true every showCcLayout call that
     * is not casting tries to start playback.
     */
    private boolean autoplay;
    private boolean isFree;
    /**
     * Login state at the last course request; onResume compares it with WEApplication.isLogin to
     * decide whether to fetch again.
     */
    private boolean loginWhenLoaded;
    private String uptoken = "";
    private String productId = "";
    /**
     * Boxed so a missing price stays null; the group-buy intent sends 0 in that case.
     */
    private Double productPrice;
    /**
     * Buffers a section chosen before the catalogue tab exists; initAdapter forwards it once
     * mlFragment is created.
     */
    private String currentSectionId = "";
    /**
     * Either a CC video id or, when it starts with "/", a local file path; showCcLayout uses the
     * leading slash to tell them apart.
     */
    private String videoId = "";
    private String videoType = "";
    /**
     * The URL or path last handed to a player; showNoPermissions empties it, and an empty value
     * makes showAllDialog prompt for purchase instead of casting.
     */
    private String playUrl = "";
    /**
     * Candidate source lists, each with the index the server chose; sourceUrl falls back to item 0
     * when that index is out of range.
     */
    private List<CourseVideoBean.ResourceBean.QiniuVideo> qiniuVideos;
    private int qiniuIndex;
    private List<CourseVideoBean.ResourceBean.QiniuVideo> baishanVideos;
    private int baishanIndex;

    /**
     * Builds the per-screen component with this activity as the view, which fills mPresenter for
     * initData and the callbacks.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseDetailsComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailsModule(new CourseDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        binding = ActivityCourseDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Without a bundle the presenter keeps its own defaults and autoplay stays false.
        if (bundle != null) {
            // The default is used when the key is missing or maps to null, so the presenter
            // receives an empty string rather than null.
            mPresenter.setCourseId(bundle.getString("courseId", ""));
            if (!TextUtils.isEmpty(bundle.getString("sectionId"))) {
                mPresenter.setSectionId(bundle.getString("sectionId"));
            }
            if (!TextUtils.isEmpty(bundle.getString("subjectKey"))) {
                mPresenter.setCommentSubjectKey(bundle.getString("subjectKey"));
            }
            if (!TextUtils.isEmpty(bundle.getString("ISFROM"))) {
                mPresenter.setIsFrom(bundle.getString("ISFROM"));
            }
            // Only the exact string "1" turns scan mode on; a missing key gives false.
            mPresenter.setZxing("1".equals(bundle.getString("zxing")));
            // 继续学习传 boolean，知识点页传 "true"
            autoplay = bundle.getBoolean("autoplay", false) || "true".equals(bundle.getString("autoplay"));
        }
        // Every optional panel starts hidden; later presenter callbacks show only the one that
        // fits the lesson type or purchase state.
        rl_buy_now.setVisibility(View.GONE);
        rl_buy_now_f.setVisibility(View.GONE);
        rl_create_pintuan.setVisibility(View.GONE);
        rlDictation.setVisibility(View.GONE);
        rl_read.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        fl_lelink.setVisibility(View.GONE);
        // The player overlay and the cast bar go through the same purchase and lesson-switch paths
        // as the catalogue tab.
        binding.rlBuyNowF.setOnClickListener(v -> addShoppingCart());
        // -1 and 1 step to the previous or next lesson through the catalogue fragment; before the
        // tabs exist the tap does nothing.
        binding.tvLelinkPrev.setOnClickListener(v -> playAdjacent(-1));
        binding.tvLelinkNext.setOnClickListener(v -> playAdjacent(1));
        binding.tvLelinkControl.setOnClickListener(v -> showAllDialog());
        videoView.setmWeApplication(mWeApplication);

        loadingLayout.setLoadingPage(R.layout.layout_loading)
                .setErrorText(getString(R.string.load_fail_try_again))
                .setNoNetworkText(getString(R.string.no_connect_net))
                .setReloadButtonText(getString(R.string.try_again));
        // Shows the loading page and installs its reload listener before the first request goes
        // out.
        showLoadingLayout();
        // Captured before the request, so a login or logout while this screen is hidden triggers
        // exactly one refetch in onResume.
        loginWhenLoaded = WEApplication.isLogin;
        mPresenter.getRecordCourseDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Broadcasts FM_STOP on every resume so that any FM audio listening for it stops before a
        // lesson plays.
        StopFmPlay();
        // 从登录页回来：购买状态随账号变化，重新取课程
        if (loginWhenLoaded != WEApplication.isLogin) {
            loginWhenLoaded = WEApplication.isLogin;
            mPresenter.getRecordCourseDetails();
        }
        // Casting can start or stop while CastActivity is in front, so the cast bar is rebuilt
        // from CastRouter each time this screen returns.
        refreshLelink();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved before Jzvd.goOnPlayOnPause so the player's state and time label are read as they
        // were when the screen lost focus.
        saveCourseRecord();
        Jzvd.goOnPlayOnPause();
        videoView.onPause();
    }

    /**
     * 首页“继续学习”（course_record_rl）：记下正在学的课时，播完时连同下一课时
     */
    private void saveCourseRecord() {
        CourseDetailsBean.CourseBean course = mPresenter.getCourseDetailsBean().getCourse();
        // Nothing is saved for a course not yet loaded, a lesson the user may not play, a player
        // with no source, or an empty section id.
        if (course == null || !lookStatus || jzvdStd.jzDataSource == null || TextUtils.isEmpty(mPresenter.getSectionId())) {
            return;
        }
        // Only a finished lesson stores the next section id; for example, pausing at 05:12 stores
        // "05:12" from the time label, an empty next id and false.
        boolean finish = jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE;
        SPUtils.getInstance(mActivity).put("courseRecordBean", GsonUtils.toJson(new CourseRecordSaveBean(course.getTitle_pic(),
                jzvdStd.currentTimeTextView.getText().toString(), course.getName(), mPresenter.getSectionId(), mPresenter.getCourseId(),
                finish ? mPresenter.getNextSectionId() : "", mPresenter.getSectionName(), finish)));
    }

    @Override
    public void onBackPressed() {
        // Jzvd gets Back first, for example to leave full screen; the activity closes only when it
        // returns false.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the global Jzvd players first, then this screen's own player views and web
        // view; the null checks cover a destroy that happens before the views were bound.
        Jzvd.releaseAllVideos();
        if (jzvdStd != null) {
            jzvdStd.onDestroy();
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        if (webview_read != null) {
            webview_read.destroy();
        }
        // Dismisses a loading dialog that is still showing so it does not outlive the activity.
        hideLoading();
        super.onDestroy();
    }

    /**
     * Routes clicks by view id. Collect, consult, buy, VIP and group-buy send a logged-out user to
     * login first, while share, join_shop_cart and dictation do no login check.
     */
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.back_tv:
            case R.id.iv_back_tx:
                killMyself();
                break;
            case R.id.share:
                share();
                break;
            case R.id.ll_collection:
                if (!WEApplication.isLogin) {
                    goToLogin("才能收藏");
                } else {
                    mPresenter.setCollect();
                }
                break;
            case R.id.ll_zhixun:
                if (!WEApplication.isLogin) {
                    launchActivity(LoginActivity.class, null, 0);
                } else {
                    bundle = new Bundle();
                    bundle.putString("url", "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?robotName=%E8%B5%B6%E8%80%83%E7%8A%B6%E5%85%83");
                    launchActivity(WebActivity.class, bundle, 0);
                }
                break;
            case R.id.rl_buy_now:
            case R.id.tv_at_once_buy://立即购买
                if (isConnected()) {
                    return;
                }
                if (!WEApplication.isLogin) {
                    goToLogin(getString(R.string.can_buy_course));
                } else {
                    // Marks this course in the stored cart for this user id before the cart page
                    // opens.
                    SPUtils.getInstance(mActivity).putShopCart(SPUtils.getInstance(mActivity).getUserId(), mPresenter.getCourseId(), false);
                    bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                    bundle.putString("productOutId", mPresenter.getCourseId());
                    launchActivity(WebActivity.class, bundle, 0);
                }
                break;
            case R.id.tv_join_shop_cart:
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.vip_img_iv:
            case R.id.join_vip_tv://开通会员
                if (!WEApplication.isLogin) {
                    goToLogin(getString(R.string.can_buy_vip));
                } else {
                    bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB_VIP);
                    launchActivity(WebActivity.class, bundle, 0);
                }
                break;
            case R.id.rl_create_pintuan:
            case R.id.tv_create_pintuan://拼团
                if (!WEApplication.isLogin) {
                    goToLogin(getString(R.string.can_buy_course));
                } else if (!TextUtils.isEmpty(productId)) {
                    Intent intent = new Intent(this, TuanggouDialogActivity.class);
                    intent.putExtra("courseId", mPresenter.getCourseId());
                    intent.putExtra("productId", productId);
                    // coursePrice drops the fraction of the marked price, e.g. "99.9" becomes 99.
                    intent.putExtra("coursePrice", coursePrice());
                    intent.putExtra("productPrice", productPrice == null ? 0d : productPrice);
                    startActivity(intent);
                }
                break;
            case R.id.bt_dictation://听写
                bundle = new Bundle();
                bundle.putString("courseId", mPresenter.getCourseId());
                bundle.putString("sectionId", mPresenter.getSectionId());
                bundle.putString("course_name", mPresenter.getCourseName());
                bundle.putString("section_name", mPresenter.getSectionName());
                launchActivity(CourseDictationActivity.class, bundle, 0);
                break;
            case R.id.rl_mark:
                // Only hides the mark layer; nothing records that it was dismissed.
                rlMark.setVisibility(View.GONE);
                break;
            case R.id.iv_lelink_play:
                if (CastRouter.getInstance().isConnected()) {
                    // Selected means the remote device is paused: a tap resumes it, otherwise
                    // pauses it, and the selection is then flipped to match.
                    if (iv_lelink_play.isSelected()) {
                        CastRouter.getInstance().resume();
                    } else {
                        CastRouter.getInstance().pause();
                    }
                    iv_lelink_play.setSelected(!iv_lelink_play.isSelected());
                }
                break;
            case R.id.iv_lelink_close://退出投屏
                // Disconnects and hides the cast bar and title at once instead of waiting for the
                // next refreshLelink.
                CastRouter.getInstance().disconnect();
                isleLink = false;
                fl_lelink.setVisibility(View.GONE);
                binding.tvLelinkTitle.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Parses the marked price and drops the fraction; any RuntimeException, such as from a null
     * course, a null price or a non-numeric string, yields 0.
     */
    private int coursePrice() {
        try {
            return (int) Double.parseDouble(mPresenter.getCourseDetailsBean().getCourse().getMarked_price());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 目录页 110/111/112/113/117/118 之外，本页处理：112 切换课时前结算当前播放，114 用户信息变化后重新取课程。
     */
    @Subscriber(tag = "courseDetails")
    public void onCourseDetailsEvent(Message message) {
        // Any other code, including those the catalogue tab handles, reaches default and is
        // ignored here.
        switch (message.what) {
            case 112:
                Jzvd.goOnPlayOnPause();
                break;
            case 114:
                mPresenter.getRecordCourseDetails();
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- 播放器回调

    public View getView() {
        return view1;
    }

    public void checkLoginStatus() {
        mPresenter.checkLoginStatus();
    }

    public void getToken() {
        mPresenter.getToken();
    }

    /**
     * Study time is reported only while a network is connected; calls made offline are ignored
     * here, not queued.
     */
    public void setStudyRecord(int learningTime, int position, long duration, String type) {
        if (DeviceUtils.netIsConnected(this)) {
            mPresenter.setStudyRecord(learningTime, position, duration, type);
        }
    }

    public void StopFmPlay() {
        sendBroadcast(new Intent("FM_STOP"));
    }

    /**
     * Stops both players: every Jzvd instance and the audio or third-party view.
     */
    public void stopPlay() {
        Jzvd.releaseAllVideos();
        videoView.stop();
    }

    /**
     * 购买入口：与目录页点收费课时相同（未登录先登录，"20" 年级直接去结算，其余开通会员弹框）
     */
    public void addShoppingCart() {
        // The catalogue fragment owns the purchase dialog. Before it is attached, a logged-out
        // user is sent to login and a logged-in user gets no response.
        if (mlFragment != null && mlFragment.isAdded()) {
            mlFragment.addShoppingCart(mPresenter.getCourseId());
        } else if (!WEApplication.isLogin) {
            goToLogin(getString(R.string.can_buy_course));
        }
    }

    /**
     * 未登录时点投屏：先登录 / 购买
     */
    public void toBuyDialog() {
        addShoppingCart();
    }

    /**
     * 投屏：打开投屏页，连上设备后自动播放当前课时，离开投屏页不断开
     */
    public void showAllDialog() {
        // Casting needs both playback permission and a URL; otherwise the request becomes a
        // purchase prompt.
        if (!lookStatus || TextUtils.isEmpty(playUrl)) {
            addShoppingCart();
            return;
        }
        // Local playback is paused before the URL goes to CastActivity so the two do not play at
        // once.
        Jzvd.goOnPlayOnPause();
        CastActivity.start(this, playUrl, currentSectionName(), "video/*", true);
    }

    /**
     * 投屏状态：连着设备时显示投屏条，本地暂停
     */
    private void refreshLelink() {
        CastRouter router = CastRouter.getInstance();
        // isleLink is taken from CastRouter on each call, so it stays correct even if casting
        // stopped from another screen.
        isleLink = router.isConnected();
        fl_lelink.setVisibility(isleLink ? View.VISIBLE : View.GONE);
        binding.tvLelinkTitle.setVisibility(isleLink ? View.VISIBLE : View.GONE);
        if (isleLink) {
            CastDevice device = router.connectedDevice();
            // A connected device that is reported as null still shows the label, with an empty
            // name.
            tv_lelink_line.setText("正在投屏：" + (device == null ? "" : device.name));
            binding.tvLelinkTitle.setText(currentSectionName());
            // While casting, the local player is kept paused.
            Jzvd.goOnPlayOnPause();
        }
    }

    private void playAdjacent(int value) {
        if (mlFragment != null && mlFragment.isAdded()) {
            mlFragment.playAdjacentLesson(value);
        }
    }

    /**
     * Prefers the catalogue fragment's lesson name and falls back to the course name when there is
     * no fragment or its name is empty.
     */
    private String currentSectionName() {
        String name = mlFragment != null ? mlFragment.getCurrentSectionName() : "";
        return TextUtils.isEmpty(name) ? mPresenter.getCourseName() : name;
    }

    /**
     * 找老师纠错（需登录）
     */
    public void jumpToSubmitMistakes(long position) {
        if (!WEApplication.isLogin) {
            goToLogin(getString(R.string.can_play_course));
            return;
        }
        launchActivity(FeedbackActivity.class, null, 0);
    }

    public void share() {
        CourseDetailsBean.CourseBean course = mPresenter.getCourseDetailsBean().getCourse();
        if (course == null) {
            return;
        }
        // Builds the web base, "course/", the course id, "?fxrefer=" and the user id; e.g. course
        // 42 shared by user 7 gives <WEBURL>course/42?fxrefer=7.
        String url = Api.WEBURL + "course/" + course.getId() + "?fxrefer=" + SPUtils.getInstance(mActivity).getUserId();
        Share.getShare().initDialog(mActivity, mActivity, view1, url, course.getName(), course.getDescription(), course.getTitle_pic());
    }

    /**
     * 非 WiFi 时先问是否用流量播放（"一直允许" 记下 iswifi）；已下载的课时和本地文件离线播放，不问
     */
    public void isWiFi(int position) {
        if (isFinishing()) {
            return;
        }
        // Plays at once on Wi-Fi, after a stored "always allow", for a local path, or for a URL
        // CCMEdiaIjk has already downloaded. Because && binds tighter than ||, the null check on
        // playUrl guards only the last two tests.
        if (DeviceUtils.getNetworkType(this) == DeviceUtils.NETTYPE_WIFI || SPUtils.getInstance(mActivity).contains("iswifi")
                || playUrl != null && (playUrl.startsWith("/") || CCMEdiaIjk.findDownloaded(playUrl) != null)) {
            startPlay();
            return;
        }
        // Cancel only dismisses the dialog. "Allow today" plays without storing anything, so the
        // prompt comes back on the next non-Wi-Fi play, and "always allow" stores the iswifi key
        // that the check above reads.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("无WiFi链接!")
                .setContentText("是否允许使用移动网络播放该视频?")
                .setConfirmText("今天允许")
                .setConfirm1Text("一直允许")
                .showConfirm1Button(true)
                .showCancelButton(true)
                .setCancelText(getString(R.string.vote_cancel))
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                    startPlay();
                })
                .setConfirm1ClickListener(sDialog -> {
                    SPUtils.getInstance(mActivity).put("iswifi", "1");
                    sDialog.dismissWithAnimation();
                    startPlay();
                })
                .show();
    }

    private void startPlay() {
        // Checked again because the Wi-Fi dialog may be answered after permission or the source
        // has changed.
        if (!lookStatus || jzvdStd.jzDataSource == null) {
            return;
        }
        // While casting, the lesson is sent to the remote device instead of the local player.
        if (isleLink) {
            showAllDialog();
            return;
        }
        jzvdStd.startVideo();
    }

    // ---------------------------------------------------------------- CourseDetailsContract.View

    @Override
    public void initAdapter(CourseDetailsBean courseDetail) {
        // The header text is refreshed on every course load, but the tab fragments are built only
        // on the first.
        CourseDetailsBean.CourseBean course = courseDetail.getCourse();
        titleTv.setText(course.getName());
        learnedTv.setText(course.getViews() + "人已学");
        // Owned shows the purchased label. Disabled single-course buying or an empty price shows
        // nothing, and otherwise the marked price gets a yen sign, e.g. "199" becomes ￥199.
        if (course.getOwner() == 1) {
            priceTv.setText("已购买");
        } else if (Api.singleCourseBuyDisabled == 1 || TextUtils.isEmpty(course.getMarked_price())) {
            priceTv.setText("");
        } else {
            priceTv.setText("￥" + course.getMarked_price());
        }
        String courseId = mPresenter.getCourseId();
        // Later loads, after a login change or event 114, refresh only the catalogue and intro
        // tabs. The test, comment and related tabs keep their first data, including the owner flag
        // given to the comment tab.
        if (mlFragment != null) {
            mlFragment.RefreshData(courseDetail, courseId);
            jjFragment.RefreshData(courseDetail, courseId);
            return;
        }
        mlFragment = CourseDetailsMLFragment.newInstance(courseDetail, courseId, mPresenter.getSectionId());
        jjFragment = CourseDetailsJJFragment.newInstance(courseDetail, courseId);
        csFragment = CourseDetailsCSFragment.newInstance();
        plFragment = CourseDetailsPLFragment.newInstance(mPresenter.getCommentSubjectKey(), course.getOwner() == 1);
        xgFragment = CourseDetailsXGFragment.newInstance(courseId);
        fragments.add(mlFragment);
        titles.add("目录");
        fragments.add(jjFragment);
        titles.add("简介");
        fragments.add(csFragment);
        titles.add("测评");
        fragments.add(plFragment);
        titles.add("评论");
        fragments.add(xgFragment);
        titles.add("相关");
        // The offscreen limit equals the page count (5), so the pager is asked to keep every tab
        // instead of destroying distant ones.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Applies a section id that setSectionId received before the catalogue tab existed.
        if (!TextUtils.isEmpty(currentSectionId)) {
            mlFragment.setData(currentSectionId);
        }
    }

    @Override
    public void setSectionId(String id) {
        // Stored so initAdapter can apply it if the tabs have not been built yet.
        currentSectionId = id;
        if (mlFragment != null) {
            mlFragment.setData(id);
        }
    }

    @Override
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void setTime() {
        // Resets the counted learning time in both players, so the next study record starts from
        // zero.
        jzvdStd.setLearningTime(0);
        videoView.setLearningTime(0);
    }

    @Override
    public void setCompetencePlay(boolean isCompetence) {
        // The player overlay follows the flag: true hides rl_buy_now_f and false shows it.
        lookStatus = isCompetence;
        rl_buy_now_f.setVisibility(isCompetence ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNoPermissions() {
        Jzvd.releaseAllVideos();
        videoView.stop();
        // Clearing playUrl makes a later cast request prompt for purchase instead of casting the
        // old lesson.
        playUrl = "";
        rl_buy_now_f.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBuyLayout() {
        rl_buy_now.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeFree(boolean free) {
        isFree = free;
    }

    @Override
    public void setQiniuVideo(List<CourseVideoBean.ResourceBean.QiniuVideo> qiniuVideo, int whereUrl) {
        qiniuVideos = qiniuVideo;
        qiniuIndex = whereUrl;
    }

    @Override
    public void setBaishanVideo(List<CourseVideoBean.ResourceBean.QiniuVideo> qiniuVideo, int whereUrl) {
        baishanVideos = qiniuVideo;
        baishanIndex = whereUrl;
    }

    /**
     * videoUrl：CC 视频 id（或 115 传来的本地文件路径），type：CC 账号（1 用第一个 key），auth：播放验证码
     */
    @Override
    public void setVideo(String videoUrl, String type, String auth) {
        videoId = videoUrl;
        videoType = type;
        // Copies the values into shared statics, so the last setVideo call wins; type "1" selects
        // one key and any other value, including null, selects the other.
        SubjectKeyCommon.CC_CODE = "1".equals(type) ? "YOUR_CC_KEY_TYPE_1" : "YOUR_CC_KEY_OTHER";
        SubjectKeyCommon.URI = videoUrl;
        SubjectKeyCommon.CC_TYPE = type;
    }

    /**
     * 课时视频：先按后台的首选线路（七牛 / 白山 / 已下载的 CC 文件），取不到再用备用线路，都没有时按 CC 视频 id 播放
     */
    @Override
    public void showCcLayout() {
        rlDictation.setVisibility(View.GONE);
        rl_read.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        videoView.stop();
        jzvdStd.setVisibility(View.VISIBLE);
        // CCMEdiaIjk plays CC ids and local files; any URL that differs from videoId switches to
        // JZMediaSystem.
        Class media = CCMEdiaIjk.class;
        // A local path in videoId skips source selection. Otherwise the first-choice source is
        // tried, then the spare source, then the raw CC id. E.g. a first choice of "qiniu" with an
        // empty list and a spare of "baishan" with a src gives that src, played with
        // JZMediaSystem.
        String url = videoId != null && videoId.startsWith("/") ? videoId : sourceUrl(mPresenter.getFirstSource());
        if (url == null) {
            url = sourceUrl(mPresenter.getSpareSource());
        }
        if (url == null) {
            url = videoId;
        } else if (!url.equals(videoId)) {
            media = JZMediaSystem.class;
        }
        playUrl = url;
        // Releases every Jzvd instance before setUp so no earlier lesson keeps playing.
        Jzvd.releaseAllVideos();
        jzvdStd.setUp(url, currentSectionName(), Jzvd.SCREEN_NORMAL, media);
        // While casting, the new lesson goes straight to CastActivity if it may be played, and
        // autoplay is not applied.
        if (isleLink) {
            binding.tvLelinkTitle.setText(currentSectionName());
            if (lookStatus) {
                CastActivity.start(this, playUrl, currentSectionName(), "video/*", true);
            }
        } else if (autoplay || mPresenter.isClik()) {
            // The click flag is cleared before playing, so one tap starts one lesson.
            mPresenter.setClik(false);
            if (lookStatus) {
                isWiFi(0);
            }
        }
    }

    /**
     * Maps a source name to a URL: "ccVideo" gives videoId, "qiniu" and "baishan" pick from their
     * lists, and any other name, an empty list or an empty src gives null.
     */
    private String sourceUrl(String source) {
        if ("ccVideo".equals(source)) {
            return videoId;
        }
        List<CourseVideoBean.ResourceBean.QiniuVideo> list = "qiniu".equals(source) ? qiniuVideos
                : "baishan".equals(source) ? baishanVideos : null;
        // Names other than "qiniu" read baishanIndex, but for an unknown name the list is null, so
        // the index is never used.
        int index = "qiniu".equals(source) ? qiniuIndex : baishanIndex;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // An out-of-range index, such as 3 in a two-item list or -1, falls back to item 0.
        CourseVideoBean.ResourceBean.QiniuVideo video = list.get(index >= 0 && index < list.size() ? index : 0);
        return TextUtils.isEmpty(video.src) ? null : video.src;
    }

    @Override
    public void showVideoLayout() {
        // Switches to the audio or third-party view; the URL arrives separately through
        // initVideoView.
        Jzvd.releaseAllVideos();
        jzvdStd.setVisibility(View.GONE);
        rlDictation.setVisibility(View.GONE);
        rl_read.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initVideoView(String video) {
        playUrl = video;
        videoView.setName(currentSectionName());
        // Without permission only the name is set; the URL is kept in playUrl but not handed to
        // the view.
        if (lookStatus) {
            videoView.setOver(true); // 倍速 and play/pause answer once a video that may play is handed over
            videoView.setUrl(video);
        }
    }

    @Override
    public void showDicLayout(String dicText, boolean canCopy) {
        // Each panel method stops the players and shows only its own panel, so only one of the
        // four player areas is visible at a time.
        Jzvd.releaseAllVideos();
        videoView.stop();
        jzvdStd.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        rl_read.setVisibility(View.GONE);
        rlDictation.setVisibility(View.VISIBLE);
        tvDictationName.setText(dicText);
    }

    @Override
    public void showHearReadLayout(String text) {
        Jzvd.releaseAllVideos();
        videoView.stop();
        jzvdStd.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        rlDictation.setVisibility(View.GONE);
        rl_read.setVisibility(View.VISIBLE);
        // JavaScript is enabled before the load so the lesson page can run its scripts; the text
        // argument is loaded as a URL.
        webview_read.getSettings().setJavaScriptEnabled(true);
        webview_read.loadUrl(text);
    }

    @Override
    public void setToken(String token) {
        uptoken = token;
    }

    @Override
    public void setUrl(String url) {
        if (csFragment != null) {
            csFragment.setData(url);
        }
    }

    @Override
    public void isShowTest(String state) {
        // Finds the test tab by its index in fragments (2); before the tabs exist there is no tab
        // and the call is ignored.
        XTabLayout.Tab tab = csFragment == null ? null : tabLayout.getTabAt(fragments.indexOf(csFragment));
        if (tab != null) {
            tab.view.setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
            // Hiding the test tab while it is selected moves the pager to the catalogue tab, so no
            // hidden page stays on screen.
            if (!"1".equals(state) && tab.isSelected()) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void setProductId(String productId, Double price, String liveId) {
        this.productId = productId;
        this.productPrice = price;
        boolean owner = mPresenter.isOwner();
        // Group buy shows only when there is a product id and the user does not own the course.
        rl_create_pintuan.setVisibility(!TextUtils.isEmpty(productId) && !owner ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(liveId)) {
            // A non-empty third argument replaces the group-buy button text.
            tv_create_pintuan.setText(liveId);
        }
    }

    @Override
    public void setIcon(String url) {
        // The poster is center-cropped and shows the app image while loading and on error.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().centerCrop().error(R.mipmap.nordeza).placeholder(R.mipmap.nordeza))
                .load(url).into(jzvdStd.posterImageView);
    }

    @Override
    public void changeCommentList(String state) {
        if (plFragment != null) {
            plFragment.setData(state);
        }
    }

    @Override
    public void showCollection() {
        ivCollection.setSelected(true);
        tvCollection.setText(getString(R.string.collect_already));
    }

    @Override
    public void showNoCollection() {
        ivCollection.setSelected(false);
        tvCollection.setText(getString(R.string.collect));
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the stored dialog, so hideLoading dismisses only the last one stored.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared loading instance is released even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void launchActivity(Class activity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activity);
        // Covers four cases: extras with a result code, extras only, a result code only, or
        // neither; a requestCode of 0 or less means no result is expected.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, activity), requestCode);
        } else {
            UiUtils.startActivity(activity);
        }
    }

    @Override
    public void killMyself() {
        // Releases playback before finishing so audio stops at once rather than at onDestroy.
        Jzvd.releaseAllVideos();
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // Reload shows the loading page again and repeats the course request; each call installs
        // the listener again.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getRecordCourseDetails();
            }
        });
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showErrorLayout(String message) {
        // The null check lets an error report arrive when the layout is not bound.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(message);
        }
    }

    /**
     * 页签：目录、简介、测评、评论、相关
     */
    class TabPagerAdapter extends LazyFragmentPagerAdapter {

        /**
         * Serves pages straight from fragments and titles, so its count and titles follow those
         * lists.
         */
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment getItem(ViewGroup container, int position) {
            // Returns the same fragment object each time instead of a new one, so the references
            // this activity holds stay the ones on screen.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
