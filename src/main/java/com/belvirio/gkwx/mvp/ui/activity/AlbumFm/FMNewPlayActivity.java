/*
 * Runs the audio-course playback screen. It binds to FMNewPlayService for playback and shows the
 * current section's title, cover, progress, description page and comments, with timer, speed, list
 * and share controls. initData starts and binds the service and restores saved timer and speed
 * state. It then either reuses the section list held in WEApplication.fmPlayBean or asks the
 * presenter to fetch it, and defers binder calls until onServiceConnected through the onBindLister
 * callback. While audio plays, a one-second Rx poll drives the seek bar and time labels, and local
 * broadcasts from the service switch play or pause visuals and move the UI to a new playPosition.
 * fmPlayBean and SPUtils keys carry position, progress and settings across launches, and onDestroy
 * releases receivers, timers, the poll, the WebView and the binding.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.Share;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.di.component.DaggerFMNewPlayComponent;
import com.belvirio.gkwx.di.module.FMNewPlayModule;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMNewPlayContract;
import com.belvirio.gkwx.mvp.model.adapter.AllPlAdapter;
import com.belvirio.gkwx.mvp.model.entity.GrowCourseBean;
import com.belvirio.gkwx.mvp.model.entity.ShareData;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMNewPlayPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.belvirio.gkwx.mvp.ui.service.FMNewPlayService;
import com.belvirio.gkwx.mvp.ui.view.BottomDialog;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.FMSpeedDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyReboundScrollView;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.TimerDialog;
import com.belvirio.gkwx.mvp.ui.view.player.FMPlayView;
import com.belvirio.gkwx.mvp.ui.view.popup.CommentPopupWindow;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.DividerItemDecoration;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.umeng.analytics.MobclickAgent;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import io.vov.vitamio.utils.Log;
import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view, as the scroll listener that fades the header, and as the
 * FMPlayView callback target, where only the speed callback does any work.
 */
public class FMNewPlayActivity extends WEActivity<FMNewPlayPresenter> implements FMNewPlayContract.View, MyReboundScrollView.ScrollViewListener, FMPlayView.MyLayoutCallBack {

    /**
     * Action handled by UpdataReceiver. registerFMReceiver registers it with a permission
     * argument, so only senders holding that permission are delivered. Each delivery reloads the
     * current section's comments and share data through notifyData.
     */
    public static final String ACTION_UPDATA_INFO = "ACTION_UPDATA_INFO";

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.general_top)
    RelativeLayout generalTop;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.iv_gone)
    ImageView ivGone;
    @BindView(R.id.iv_xuanzhuan)
    CircleImageView ivXuanzhuan;
    @BindView(R.id.iv_fm1)
    ImageView ivFm1;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_fm_play)
    ImageView ivFmPlay;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.item_num)
    TextView itemNum;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_title_play)
    ImageView ivTitlePlay;
    @BindView(R.id.ll_title_play)
    LinearLayout llTitlePlay;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_scroll)
    MyReboundScrollView viewScroll;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.view_fm_play)
    FMPlayView viewFmPlay;
    @BindView(R.id.rl_play_controls)
    RelativeLayout rlPlayControls;
    @BindView(R.id.tv_fg)
    TextView tvFg;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.tv_pl_size)
    TextView tvPlSize;
    @BindView(R.id.tv_play_type)
    TextView tvPlayType;
    @BindView(R.id.tv_bottom_pl)
    TextView tvBottomPl;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_bottom_like)
    TextView tvBottomLike;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.recy_pl)
    RecyclerView recyPl;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.rl_pl)
    RelativeLayout rlPl;
    @BindView(R.id.ll_pl)
    RelativeLayout llPl;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.ll_no_date)
    LoadingLayout llNoDate;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_wirte)
    TextView tvWirte;
    @BindView(R.id.bottom_like)
    LinearLayout bottomLike;

    EasyDialog easyDialog;
    private Dialog loading;
    /**
     * Page name reported to MobclickAgent at page start in onResume and page end in onPause.
     */
    public String pageName = "成长营播放页";

    /**
     * Window Y of the play controls minus the status bar height, measured after the first layout
     * in initViewData. onScrollChanged uses it as the point where the header becomes opaque, and
     * ll_left uses it as its scroll target. It stays 0 until the posted runnable runs.
     */
    private int height = 0;
    /**
     * Set in onServiceConnected and reset to null in onServiceDisconnected, so it is null while
     * initData and the first layout run.
     */
    private FMNewPlayService.FMPlayBinder mPlayBinder;
    private FmReceiver mFMReceiver = new FmReceiver();
    private UpdataReceiver updataReceiver = new UpdataReceiver();
    /**
     * Timer labels whose indexes match showTimerDialog: 0 off, 1 stop after the current section, 2
     * to 5 a countdown of 15, 30, 45 or 90 minutes.
     */
    private ArrayList<String> Timers = new ArrayList<>();
    /**
     * Speed labels whose indexes 0 to 3 map to 0.75, 1.0, 1.25 and 1.5. The chosen index is
     * persisted under "sppedposition".
     */
    private ArrayList<String> Speeds = new ArrayList<>();
    /**
     * Local copy of the section list that playPosition indexes. onReverse reverses it in place,
     * and onDestroy clears it and sets it to null.
     */
    private ArrayList<GrowCourseBean.DataBean.FmSectionsBean> FMlists = new ArrayList<>();

    /**
     * Index into FMlists of the section on screen. It is refreshed from fmPlayBean whenever the
     * service broadcasts a play or position change.
     */
    private int playPosition = 0;
    /**
     * Set true by initMedialPlay; onPause saves the playback record only while it is true.
     */
    private boolean isPlaying = false;

    /**
     * Last value reported by the seek bar's onProgressChanged, including the programmatic updates
     * made by ProgressObserver. It is the seek target on release and is saved in onPause.
     */
    int fmProgress = 0;
    private ObjectAnimator fmAnimator;
    private CountDownTimer fmTimer;
    /**
     * Id the screen was opened for: the intent's "id", or the id in fmPlayBean when that bean is
     * flagged as notify. It is compared with the bean's id and, in FM mode, with each section's
     * id.
     */
    private String FristFMId;
    private int fgHeight;
    private int llDetailHeight;

    /**
     * Launch flags from the intent; when isOne is false, initData resets the saved timer and speed
     * settings to defaults.
     */
    private Boolean isOne;
    private Boolean isFM;
    /**
     * URL of the cover last passed to startBitmap; initFMFloat loads it into the floating window
     * icons.
     */
    private String imgUrl = "";
    /**
     * Countdown that only updates tvTimer's label; the stop itself is delegated to the binder in
     * showTimerDialog.
     */
    private CountDownTimer timer;
    /**
     * True while "stop after current section" is selected; ProgressObserver then shows the time
     * left in the section on tvTimer.
     */
    private boolean isNowOn;
    /**
     * Selected timer index, restored from "timerposition" and passed to TimerDialog as the
     * highlighted row.
     */
    private int timerDialog = 0;
    private Long startPosition = 0L;
    private Long startLong = startPosition;

    /**
     * Builds the Dagger component with a module holding this view, so the injected presenter can
     * call back into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFMNewPlayComponent
                .builder()
                .appComponent(appComponent)
                .fMNewPlayModule(new FMNewPlayModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_fm_play, null, false);
    }


    /**
     * Returns view1, which share() also uses as the anchor view for the share dialog.
     */
    public View getView() {
        return view1;
    }

    /**
     * Builds a new looping three-frame animation, 150 ms per frame, so one cycle is 450 ms, and
     * keeps it in anim so endAnim can stop it. If ivFm1 is null the method returns before starting
     * it. The title button then shows the pause graphic, meaning a tap will pause.
     */
    public void startAnim() {
        //讲布局View 动画背景转换为 AnimationDrawable 动画
        anim = new AnimationDrawable();
        anim.addFrame(getResources().getDrawable(R.drawable.fm_1), 150);
        anim.addFrame(getResources().getDrawable(R.drawable.fm_2), 150);
        anim.addFrame(getResources().getDrawable(R.drawable.fm_3), 150);
        anim.setOneShot(false);
        if (null == ivFm1) {
            return;
        }
        ivFm1.setBackgroundDrawable(anim);
        //播放动画
        anim.start();
        //播放状态更改为暂停标质
        if (ivTitlePlay != null) {
            ivTitlePlay.setBackgroundResource(R.drawable.fm_title_pause);
        }
    }

    /**
     * Stops the last animation built by startAnim and restores the title button's play graphic.
     */
    public void endAnim() {
        if (anim != null) {
            anim.stop();
        }
        if (ivTitlePlay != null) {
            ivTitlePlay.setBackgroundResource(R.drawable.fm_title_play);
        }
    }


    /**
     * Runs in order: service, launch flags, saved settings, start id, visibility, then initPopup,
     * receivers, layout measuring, list, rotation, data and the FMPlayView callback.
     */
    @Override
    protected void initData() {


        WEApplication.isFMNewPlayActRun = true;
        // startService keeps the service alive after unbinding, while bindService supplies the
        // binder. onServiceConnected is delivered on the main thread only after initData returns,
        // so the onBindLister set inside initMusicDatas is already in place when the binder
        // arrives.
        Intent intent = new Intent(mActivity, FMNewPlayService.class);
        startService(intent);
        bindService(intent, mConnection, BIND_AUTO_CREATE);

        isOne = getIntent().getBooleanExtra("isOne", false);
        isFM = getIntent().getBooleanExtra("isFm", false);
        WEApplication.fmPlayBean.setFm(isFM);
        // A launch without isOne starts from defaults: no countdown, stop-after-current off, timer
        // index 0 and speed index 1, which is normal speed.
        if (!isOne) {
            SPUtils.getInstance(getApplicationContext()).remove("countDown");
            SPUtils.getInstance(mActivity).put("isnowOn", false);
            SPUtils.getInstance(getApplicationContext()).put("timerposition", 0);
            SPUtils.getInstance(getApplicationContext()).put("sppedposition", 1);
        }

        // A bean flagged as notify resumes its own stored id instead of the intent's id.
        if (WEApplication.fmPlayBean.isNotify()) {
            FristFMId = WEApplication.fmPlayBean.getFmPlayId();
        } else {
            FristFMId = getIntent().getStringExtra("id");
        }

        // The new-item badge stays hidden once the list has been opened, because ll_list writes
        // the "list" key.
        if (SPUtils.getInstance(mActivity).contains("list")) {
            itemNum.setVisibility(View.GONE);
        } else {
            itemNum.setVisibility(View.VISIBLE);
        }

        // The comment area is shown only when Api.SHOWCOMMENT is 1; otherwise tvAll is hidden too,
        // and changeAdapter keeps it hidden.
        if (Api.SHOWCOMMENT == 1) {
            rlPl.setVisibility(View.VISIBLE);
            llPl.setVisibility(View.VISIBLE);
            recyPl.setVisibility(View.VISIBLE);
        } else {
            rlPl.setVisibility(View.GONE);
            llPl.setVisibility(View.GONE);
            recyPl.setVisibility(View.GONE);
            tvAll.setVisibility(View.GONE);
        }
        // initPopup fills the label lists and reads speedPosition before any dialog can use them.
        // The receivers are registered before initMusicDatas starts playback, so the first status
        // broadcast is not missed.
        initPopup();
        registerFMReceiver();
        initViewData();
        initRecycle();
        initAnimor();
        initMusicDatas();
        setlinstener();
    }

    private onBindLister bindLister;

    public void setBindLister(onBindLister bindLister) {
        this.bindLister = bindLister;
    }

    /**
     * 悬浮框
     */
    private void initFMFloat() {
        // Creates the floating player window tagged "fm_float", which shows the current cover and
        // an animated wave icon. It is filtered out of this activity, so it only appears over
        // other screens. Setting Api.SHOWFMFLOAT to 1 makes iv_fm_play build it only once.
        EasyFloat.with(this)
                .setTag("fm_float")
                .setLayout(R.layout.float_test, view -> {
                    CircleImageView ivIcon = view.findViewById(R.id.ivIcon);
                    CircleImageView ivIconTwo = view.findViewById(R.id.ivIconTwo);
                    ImageView ivClose = view.findViewById(R.id.ivClose);
                    ImageView ivFm = view.findViewById(R.id.iv_fm);
                    LinearLayout llFloat = view.findViewById(R.id.llFloat);
                    LinearLayout llFloatTwo = view.findViewById(R.id.llFloatTwo);

                    // Each icon loads imgUrl with a placeholder and error image. The listener sets
                    // the drawable on success and returns false, so Glide still delivers the image
                    // to the target as usual.
                    Glide.with(view).
                            load(imgUrl)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.nordeza)
                                    .error(R.mipmap.nordeza))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ivIcon.setImageDrawable(resource);
                                    return false;
                                }
                            })
                            .into(ivIcon);

                    Glide.with(view).
                            load(imgUrl)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.nordeza)
                                    .error(R.mipmap.nordeza))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ivIconTwo.setImageDrawable(resource);
                                    return false;
                                }
                            })
                            .into(ivIconTwo);


                    llFloat.setOnClickListener(v -> {
                        clickOpen();
                    });


                    ivIconTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickBg();
                            jumpFMPlay();
                        }
                    });

                    // Close stops the wave icon, hides the window and sends onPlayPause to the
                    // binder, which toggles playback. The main screen's controls are then switched
                    // to their paused look directly.
                    ivClose.setOnClickListener(v -> {
                        clickClose();
                        AnimationDrawable anim = (AnimationDrawable) ivFm.getBackground();
                        if (null != anim && anim.isRunning()) {
                            anim.stop();
                        }
                        EasyFloat.hideAppFloat("fm_float");
                        mPlayBinder.onPlayPause();
                        if (ivFmPlay != null)
                            ivFmPlay.setBackgroundResource(R.drawable.fm_play);
                        roatatePause();
                        endAnim();
                    });

                    // Seven frames at 100 ms each give a 700 ms looping wave on the floating icon.
                    AnimationDrawable anim = new AnimationDrawable();
                    anim.addFrame(getResources().getDrawable(R.mipmap.im1), 100);
                    anim.addFrame(getResources().getDrawable(R.mipmap.im2), 100);
                    anim.addFrame(getResources().getDrawable(R.mipmap.im3), 100);
                    anim.addFrame(getResources().getDrawable(R.mipmap.im4), 100);
                    anim.addFrame(getResources().getDrawable(R.mipmap.im5), 100);
                    anim.addFrame(getResources().getDrawable(R.mipmap.im6), 100);
                    anim.addFrame(getResources().getDrawable(R.mipmap.im7), 100);

                    anim.setOneShot(false);
                    ivFm.setBackgroundDrawable(anim);
                    anim.start();
                })
                .setShowPattern(ShowPattern.FOREGROUND)
                .setSidePattern(SidePattern.RIGHT)
                .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 200)
                .setDragEnable(true)
                .setMatchParent(false, false)
                .setFilter(FMNewPlayActivity.class)
                .show();

        EasyFloat.filterActivity(FMNewPlayActivity.this);

        Api.SHOWFMFLOAT = 1;
    }

    /**
     * Configures one full turn of the cover disc every 30 seconds at constant speed, repeating
     * forever. It only sets the animation up; roatateStart starts it.
     */
    private void initAnimor() {
        fmAnimator = ObjectAnimator.ofFloat(ivXuanzhuan, "rotation", 0f, 360f);
        // 动画的持续时间，执行多久
        fmAnimator.setDuration(30000);
        //线性变化 匀速旋转
        fmAnimator.setInterpolator(new LinearInterpolator());
        //-1表示无限循环
        fmAnimator.setRepeatCount(-1);
    }


    /**
     * Stores the new intent and refreshes FristFMId from its "id" extra; this method does not
     * reload the list or the playback.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        FristFMId = getIntent().getStringExtra("id");
    }


    private void setlinstener() {
        viewFmPlay.setCallBack(this);
    }

    //初始化评论
    private void initRecycle() {
        recyPl.setNestedScrollingEnabled(false);
        UiUtils.configRecycleView(recyPl, new LinearLayoutManager(this));
        recyPl.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    /**
     * The posted runnables run after layout, so getLocationInWindow returns real positions; both
     * values are then made relative to the area below the status bar. The global layout listener
     * removes itself after the first pass, so llDetailHeight is captured once.
     */
    private void initViewData() {
        rlPlayControls.post(new Runnable() {
            @Override
            public void run() {
                int[] temps = new int[2];
                rlPlayControls.getLocationInWindow(temps);
                height = temps[1] - getStatusBarHeight(mActivity);
            }
        });

        tvFg.post(new Runnable() {
            @Override
            public void run() {
                int[] temps1 = new int[2];
                tvFg.getLocationInWindow(temps1);
                fgHeight = temps1[1] - getStatusBarHeight(mActivity);

            }
        });

        llDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llDetailHeight = llDetail.getHeight();
                llDetail.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        viewScroll.setScrollViewListener(this);
    }


    /**
     * Service status actions go through LocalBroadcastManager, so only in-process senders reach
     * FmReceiver. The update action uses a normal broadcast registration with a permission.
     */
    private void registerFMReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_STATUS_MUSIC_PLAY");
        filter.addAction("ACTION_STATUS_MUSIC_PAUSE");
        filter.addAction("ACTION_STATUS_FM_NEXT");
        filter.addAction("ACTION_STATUS_FM_LAST");
        filter.addAction("ACTION_STATUS_FM_CHANGE_POSITION");
        filter.addAction("ACTION_STATUS_FM_RELEASE");
        LocalBroadcastManager.getInstance(this).registerReceiver(mFMReceiver, filter);


        IntentFilter intf = new IntentFilter();
        //收到更新通知后刷新评论和分享数据
        intf.addAction(ACTION_UPDATA_INFO);
        registerReceiver(updataReceiver, intf, "com.belvirio.gkwx.permission.INTERNAL_BROADCAST", null);

    }

    /**
     * Timer labels are added in the index order showTimerDialog expects, and tvTimer starts on the
     * default "off" label.
     */
    private void initPopup() {
        Timers.add("不开启");
        Timers.add("播放完当前声音");
        Timers.add("15分钟后");
        Timers.add("30分钟后");
        Timers.add("45分钟后");
        Timers.add("90分钟后");
        tvTimer.setText("定时关闭");

        timerDialog = SPUtils.getInstance(this).getInt("timerposition");
        // "countDown" holds an absolute end time in milliseconds. If it is still in the future,
        // the remaining time is counted down in one-second ticks; an end 600000 ms from now
        // restores a 10-minute display. An end time already passed is left in place and no
        // countdown starts.
        if (SPUtils.getInstance(mActivity).contains("countDown")) {
            long coutDonwns = SPUtils.getInstance(mActivity).getLong("countDown");
            if (System.currentTimeMillis() < coutDonwns) {
                long coutDonwn = coutDonwns - System.currentTimeMillis();
                timer = new CountDownTimer(coutDonwn, 1000) {
                    @Override
                    public void onTick(long l) {
                        if (l > 0) {
                            tvTimer.setText(StringUtils.generateTime(l));
                        }
                    }

                    @Override
                    public void onFinish() {
                        tvTimer.setText("定时关闭");
                        timerDialog = 0;
                        SPUtils.getInstance(mActivity).remove("countDown");
                    }
                };
                timer.start();
            }
        }

        isNowOn = SPUtils.getInstance(mActivity).getBoolean("isnowOn");


        Speeds.add("0.75倍速度播放");
        Speeds.add("正常速度播放");
        Speeds.add("1.25倍速度播放");
        Speeds.add("1.5倍速度播放");
        // Restores the speed label from the saved index; an index outside 0 to 3 leaves the label
        // unchanged. Only the label is set here, not the playback speed.
        speedPosition = SPUtils.getInstance(this).getInt("sppedposition");

        switch (speedPosition) {
            case 0:
                viewFmPlay.changeSpeed("0.75x");
                break;
            case 1:
                viewFmPlay.changeSpeed("1.0x");
                break;
            case 2:
                viewFmPlay.changeSpeed("1.25x");
                break;
            case 3:
                viewFmPlay.changeSpeed("1.5x");
                break;
        }
    }

    /**
     * Chooses among four paths. With the same id in FM mode and no notify flag, it locates the
     * section by id. With the notify flag it keeps the saved position. Outside FM mode it reuses
     * the saved list and position. With a different id or no saved bean it fetches through the
     * presenter, and setData finishes the job.
     */
    private void initMusicDatas() {

        if (WEApplication.fmPlayBean != null
                && WEApplication.fmPlayBean.getFmPlayId() != null) {
            List<GrowCourseBean.DataBean.FmSectionsBean> fmSectionList = WEApplication.getFmPlayBean().getFmSectionList();
            String fmPlayId = WEApplication.getFmPlayBean().getFmPlayId();
            playPosition = WEApplication.getFmPlayBean().getNowPlayPosition();
            if (FristFMId.equals(fmPlayId)) {
                if (isFM) {
                    if (!WEApplication.fmPlayBean.isNotify()) {
                        // In FM mode the id names a single section, so the list is searched for
                        // the first section whose id, as a string, equals it; lastNum stays -1
                        // when none matches.
                        int lastNum = -1;
                        if (fmSectionList == null) {
                            return;
                        }
                        for (int i = 0; i < fmSectionList.size(); i++) {
                            if (FristFMId.equals(fmSectionList.get(i).getId() + "")) {
                                lastNum = i;
                                break;
                            }
                        }
                        initMedialPlay();

                        FMlists.clear();
                        FMlists.addAll(fmSectionList);
                        // If no section matched, the saved index is kept. Saved 3 and found 5
                        // gives playPosition 5, stores 5 in the bean and tells the binder to
                        // switch (true). Saved 3 and found 3 passes false, so the current playback
                        // carries on.
                        int savedNum = playPosition;
                        int foundNum = lastNum < 0 ? savedNum : lastNum;
                        playPosition = foundNum;
                        // The binder calls are queued here and run from onServiceConnected,
                        // because mPlayBinder is still null at this point.
                        setBindLister(new onBindLister() {
                            @Override
                            public void onBinderCom() {
                                //如果播放的列表和上次播放的一样
                                if (savedNum == foundNum) {
                                    mPlayBinder.setDate(fmSectionList, foundNum, false);
                                } else {
                                    //如果播放的列表和上次播放的不一样
                                    WEApplication.fmPlayBean.setNowPlayPosition(foundNum);
                                    mPlayBinder.setDate(fmSectionList, foundNum, true);
                                }

                                // Starts the one-second progress poll once the binder has the
                                // list.
                                startCheckProgress(true);
                            }
                        });


                        // The buffering text stays until the first progress value reaches
                        // ProgressObserver.
                        tvCurrent.setText("缓冲中...");
                        tvDuration.setText("");
                        // Without a matching section the saved index is kept. A negative index
                        // leaves the UI at "buffering" rather than indexing the list.
                        if (playPosition < 0) {
                            return;
                        }
                        // Title, cover and share button follow the selected section; an empty
                        // title_pic keeps the current cover, and an empty share URL hides the
                        // share button.
                        tvTitle.setText(fmSectionList.get(playPosition).getName());
                        if (!fmSectionList.get(playPosition).getTitle_pic().equals("")) {
                            startBitmap(fmSectionList.get(playPosition).getTitle_pic());
                        }

                        if (!fmSectionList.get(playPosition).getShareData().getUrl().equals("")) {
                            VisibilityShare(true);
                        } else {
                            VisibilityShare(false);
                        }

                        // The main button shows the pause graphic because playback is expected to
                        // start; the disc rotation and wave animation start together with it.
                        if (ivFmPlay != null) {
                            ivFmPlay.setBackgroundResource(R.drawable.fm_pause);
                            changeFMFloatUI(imgUrl, false);
                        }
                        roatateStart();
                        startAnim();
                        showSuccessLayout();
                        initWebView();
                        notifyData();


                        // Previous is disabled on the first section and next on the last; with a
                        // single section both are disabled.
                        if (playPosition == 0) {
                            ivLast.setEnabled(false);
                        } else {
                            ivLast.setEnabled(true);
                        }

                        if (playPosition == FMlists.size() - 1) {
                            ivNext.setEnabled(false);
                        } else {
                            ivNext.setEnabled(true);
                        }
                    } else {
                        // The notify path trusts the saved playPosition and passes false, so the
                        // service continues the current track instead of restarting it.
                        initMedialPlay();
                        FMlists.clear();
                        FMlists.addAll(fmSectionList);
                        setBindLister(new onBindLister() {
                            @Override
                            public void onBinderCom() {
                                mPlayBinder.setDate(fmSectionList, playPosition, false);
                                startCheckProgress(true);
                            }
                        });
                        tvCurrent.setText(getString(R.string.buffering));
                        tvDuration.setText("");
                        tvTitle.setText(fmSectionList.get(playPosition).getName());
                        if (!fmSectionList.get(playPosition).getTitle_pic().equals("")) {
                            startBitmap(fmSectionList.get(playPosition).getTitle_pic());
                        }

                        if (!fmSectionList.get(playPosition).getShareData().getUrl().equals("")) {
                            VisibilityShare(true);
                        } else {
                            VisibilityShare(false);
                        }

                        if (ivFmPlay != null) {
                            ivFmPlay.setBackgroundResource(R.drawable.fm_pause);
                            changeFMFloatUI(imgUrl, false);
                        }
                        roatateStart();
                        startAnim();
                        showSuccessLayout();
                        initWebView();
                        notifyData();

                        if (playPosition == 0) {
                            ivLast.setEnabled(false);
                        } else {
                            ivLast.setEnabled(true);
                        }

                        if (FMlists == null) {
                            return;
                        }

                        if (playPosition == FMlists.size() - 1) {
                            ivNext.setEnabled(false);
                        } else {
                            ivNext.setEnabled(true);
                        }

                    }


                } else {
                    // Outside FM mode the id names the whole list, so the saved position is reused
                    // without a search.
                    initMedialPlay();
                    FMlists.clear();
                    if (fmSectionList == null) {
                        return;
                    }
                    FMlists.addAll(fmSectionList);
                    setBindLister(new onBindLister() {
                        @Override
                        public void onBinderCom() {
                            mPlayBinder.setDate(fmSectionList, playPosition, false);
                            startCheckProgress(true);
                        }
                    });
                    tvCurrent.setText(getString(R.string.buffering));
                    tvDuration.setText("");
                    tvTitle.setText(fmSectionList.get(playPosition).getName());
                    if (!fmSectionList.get(playPosition).getTitle_pic().equals("")) {
                        startBitmap(fmSectionList.get(playPosition).getTitle_pic());
                    }

                    if (!fmSectionList.get(playPosition).getShareData().getUrl().equals("")) {
                        VisibilityShare(true);
                    } else {
                        VisibilityShare(false);
                    }

                    if (ivFmPlay != null)
                        ivFmPlay.setBackgroundResource(R.drawable.fm_pause);
                    roatateStart();
                    startAnim();
                    showSuccessLayout();
                    initWebView();
                    notifyData();

                    if (playPosition == 0) {
                        ivLast.setEnabled(false);
                    } else {
                        ivLast.setEnabled(true);
                    }

                    if (playPosition == FMlists.size() - 1) {
                        ivNext.setEnabled(false);
                    } else {
                        ivNext.setEnabled(true);
                    }

                }

            } else {
                // A different id resets the position to 0, records the new id in the bean and asks
                // the presenter for the list; setData receives the result.
                tvCurrent.setText("缓冲中...");
                tvDuration.setText("");
                playPosition = 0;
                WEApplication.fmPlayBean.setFmPlayId(FristFMId);
                mPresenter.getGrowCourse(FristFMId);
            }
        } else {
            tvCurrent.setText(getString(R.string.buffering));
            tvDuration.setText("");
            playPosition = 0;
            WEApplication.fmPlayBean.setFmPlayId(FristFMId);
            mPresenter.getGrowCourse(FristFMId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * While the isPlaying flag is set, the record is serialized to "FmRecordBean": seek bar
     * progress, the binder's progress when connected, and the displayed time. The separate
     * "courseRecordBean" entry is removed at the same time.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
        if (isPlaying) {

            SPUtils.getInstance(this).remove("courseRecordBean");
            WEApplication.fmPlayBean.setCurrentProgress(fmProgress);
            if (mPlayBinder != null) {
                WEApplication.fmPlayBean.setCurrentPosition(mPlayBinder.getNowProgress());
            }
            WEApplication.fmPlayBean.setCurrentPlayTime(tvCurrent.getText().toString());
            SPUtils.getInstance(this).put("FmRecordBean", GsonUtils.toJson(WEApplication.fmPlayBean));

        }
    }

    /**
     * Extends the user agent with the app version, channel and auth token, and exposes this
     * activity to page scripts as "JsBridgeApp". It runs on every section change, so settings and
     * clients are applied again each time.
     */
    public void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setUserAgentString(webView.getSettings().getUserAgentString() + " nordeza/" +
                DeviceUtils.getVersionName(this) + " GkChannel/" + DateUtils.getChannel(this) + "  GKAuthorization/App " +
                SPUtils.getInstance(mActivity).getAuth_token() + " /");

        webView.addJavascriptInterface(this, "JsBridgeApp");

        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            // Loads every non-empty navigation inside this same WebView and returns true so the
            // system does not open it elsewhere; empty URLs are ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (webView == null) {
                    return true;
                }
                if (!io.vov.vitamio.utils.StringUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Measuring with UNSPECIFIED specs lets the WebView size itself to its full
                // content height inside the scroll view once the page finishes.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                if (webView == null) {
                    return;
                }
                webView.measure(w, h);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);

        // With the "isFM" preference set and playPosition inside FMlists, the section's own
        // description URL is loaded. Otherwise the "webviewUrl" saved by setWebUrl is loaded.
        String url = "";
        if (SPUtils.getInstance(mActivity).getBoolean("isFM") && playPosition >= 0) {
            if (FMlists.size() > playPosition) {
                url = FMlists.get(playPosition).getDescriptionUrl();
                webView.loadUrl(url);
            } else {
                url = SPUtils.getInstance(mActivity).getString("webviewUrl");
                webView.loadUrl(url);

            }

        } else {
            url = SPUtils.getInstance(mActivity).getString("webviewUrl");
            webView.loadUrl(url);
        }

        // One second after loading starts, memory, form data, history and cache are released if
        // the WebView still exists.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.freeMemory();
                    webView.clearFormData();
                    webView.clearHistory();
                    webView.clearCache(true);
                }
            }
        }, 1000);
        // Returning false leaves the touch to the WebView, while
        // requestDisallowInterceptTouchEvent(false) still lets the parent scroll view take over
        // vertical drags.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WebView webView = (WebView) v;
                webView.requestDisallowInterceptTouchEvent(false);
                return false;

            }
        });


    }


    /**
     * The first speed change shows a warning dialog. Either button records "is_sppend", so it is
     * never shown again. Cancel leaves the playback speed unchanged, while confirm applies it.
     * Later changes go straight to the binder. The caller has already updated the label either
     * way.
     */
    private void speed(float spee) {
        if (!SPUtils.getInstance(mActivity).contains("is_sppend")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.reminder))
                    .setContentText("变速的播放效果与硬件性能有关,可能会出现声音卡顿的现象.\n再切换到正常倍速播放,即可恢复")
                    .setConfirmText(mActivity.getString(R.string.sure))
                    .showCancelButton(true)
                    .setCancelables(true)
                    .setCancelText(WEApplication.getContext().getString(R.string.vote_cancel))
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            SPUtils.getInstance(mActivity).put("is_sppend", "1");
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            SPUtils.getInstance(mActivity).put("is_sppend", "1");
                            mPlayBinder.updateSpeedPlay(spee);
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        } else {
            mPlayBinder.updateSpeedPlay(spee);
        }
    }


    /**
     * Sets the isPlaying flag and attaches the seek bar listener, which tracks fmProgress on every
     * change. Touch-down shows buffering and toggles the player through onPlayPause. On release, a
     * playing player is toggled again before sekTo jumps to fmProgress, and the bar is pinned to
     * that value.
     */
    private void initMedialPlay() {
        isPlaying = true;
        //SeekBar进度改变事件
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)//滚动时触发事件
            {
                fmProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)//按下时触发事件
            {
                tvCurrent.setText(getString(R.string.buffering));
                if (mPlayBinder != null) {
                    mPlayBinder.onPlayPause();
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)//放手时触发事件
            {
                if (mPlayBinder != null) {
                    if (mPlayBinder.isPlaying()) {
                        mPlayBinder.onPlayPause();
                    }
                    mPlayBinder.sekTo(fmProgress);
                }

                tvCurrent.setText(getString(R.string.buffering));
                seekBar.setProgress(fmProgress);
            }

        });
    }

    /**
     * Reads the platform's "status_bar_height" dimension, or returns 0 when the resource id is not
     * found.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private AnimationDrawable anim;
    private int speedPosition;

    /*滑动冲突的监听*/
    @Override
    public void onScrollChanged(MyReboundScrollView scrollView, int x, int y, int oldx, int oldy) {

        if (y <= height && y >= 0) {
            tvTitle.setVisibility(View.VISIBLE);
            llTitlePlay.setVisibility(View.GONE);
            generalTop.setBackgroundColor(Color.argb((int) (225 * ((float) y / height)), 255, 255, 255));
            llDetail.setVisibility(View.GONE);
        } else if (y > height) {
            tvTitle.setVisibility(View.GONE);
            llTitlePlay.setVisibility(View.VISIBLE);
            generalTop.setBackgroundColor(Color.WHITE);
            generalTop.setAlpha(1.0f);
            llDetail.setVisibility(View.VISIBLE);
        }

        // The left tab indicator shows until y passes fgHeight minus 50, after which the right
        // indicator shows.
        if (y <= (fgHeight - 50) && y >= 0) {
            viewLeft.setVisibility(View.VISIBLE);
            viewRight.setVisibility(View.INVISIBLE);

        } else {
            viewLeft.setVisibility(View.INVISIBLE);
            viewRight.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLeftCallBack() {

    }

    @Override
    public void onRightCallBack() {

    }

    @Override
    public void onSpeedCallBack() {
        showSpeedDialog();
    }

    /**
     * Highlights the saved index in the dialog. A choice is persisted as "sppedposition", updates
     * the FMPlayView label and goes through speed() so the first-use warning applies.
     */
    private void showSpeedDialog() {
        FMSpeedDialog dialog = FMSpeedDialog.newInstance("排序", WEApplication.getContext().getString(R.string.vote_cancel), Speeds, R.layout.bottom_timer_layout,speedPosition);
        dialog.show(getFragmentManager(), "dialog");
        dialog.setListener(new FMSpeedDialog.OnClickListener() {
            @Override
            public void click(int position) {
                speedPosition = position;
                dialog.changePosition(position);
                SPUtils.getInstance(mActivity).put("sppedposition", position);
                switch (position) {
                    case 0:
                        viewFmPlay.changeSpeed("0.75x");
                        speed(0.75f);
                        break;
                    case 1:
                        viewFmPlay.changeSpeed("1.0x");
                        speed(1.0f);
                        break;
                    case 2:
                        viewFmPlay.changeSpeed("1.25x");
                        speed(1.25f);
                        break;
                    case 3:
                        viewFmPlay.changeSpeed("1.5x");
                        speed(1.5f);
                        break;
                }
            }

        });
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    /**
     * Also discards the LoadingDialog singleton, so the next showLoading builds a new dialog.
     */
    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }


    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Receives the list fetched by the presenter. In FM mode playPosition becomes the index of the
     * section whose id matches FristFMId; otherwise it keeps the 0 set in initMusicDatas. The id
     * and position are written to the bean, and the list is passed to the binder with true only if
     * it is already connected.
     */
    @Override
    public void setData(ArrayList<GrowCourseBean.DataBean.FmSectionsBean> data) {
        if (mPresenter.isFM) {
            for (int i = 0; i < data.size(); i++) {
                if (FristFMId.equals(data.get(i).getId() + "")) {
                    playPosition = i;
                    break;
                }

            }
        }


        WEApplication.fmPlayBean.setFmPlayId(FristFMId);
        WEApplication.fmPlayBean.setNowPlayPosition(playPosition);
        if (mPlayBinder != null) {
            mPlayBinder.setDate(data, playPosition, true);
        }
        // Same end-of-list enabling as initMusicDatas, computed against the fetched list before it
        // is copied into FMlists.
        if (playPosition == 0) {
            ivLast.setEnabled(false);
        } else {
            ivLast.setEnabled(true);
        }

        if (playPosition == data.size() - 1) {
            ivNext.setEnabled(false);
        } else {
            ivNext.setEnabled(true);
        }

        FMlists.clear();
        FMlists.addAll(data);
        // FMlists is filled before initWebView and notifyData because both index it with
        // playPosition.
        tvTitle.setText(data.get(playPosition).getName());
        if (!data.get(playPosition).getTitle_pic().equals("")) {
            startBitmap(data.get(playPosition).getTitle_pic());
        }

        initWebView();

        notifyData();


        initMedialPlay();
    }

    private boolean isUpdate;
    private Subscription progressSubscription;

    /**
     * 连接音频服务
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mPlayBinder = (FMNewPlayService.FMPlayBinder) service;
            //在绑定回调中开始获取音频进度
            if (bindLister != null && mPlayBinder != null) {
                bindLister.onBinderCom();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPlayBinder = null;
        }
    };

    /**
     * 开始获取当前播放进度
     */
    private void startCheckProgress(boolean update) {
        isUpdate = update;
        if (progressSubscription != null) {
            progressSubscription.unsubscribe();
        }
        //订阅获取进度
        progressSubscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return mPlayBinder != null;
                    }
                })
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return mPlayBinder.getNowProgress();
                    }
                })
                .takeUntil(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return mPlayBinder.getNowProgress() >= mPlayBinder.getMaxProgress() || !mPlayBinder.isPlaying() || !mPlayBinder.isStatus();
                    }
                })
                .distinct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver());
    }

    /**
     * 进度观察者
     */
    private class ProgressObserver implements Observer<Long> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(final Long aLong) {
            // Negative progress is clamped to 0 before formatting, and either label is skipped if
            // formatting returns null.
            Long mNow = aLong > 0 ? aLong : 0;

            String now = io.vov.vitamio.utils.StringUtils.generateTime(mNow);
            String max = io.vov.vitamio.utils.StringUtils.generateTime(mPlayBinder.getMaxProgress());
            if (now == null) {
                return;
            }
            if (max == null) {
                return;
            }
            //更新进度
            tvCurrent.setText(now);
            tvDuration.setText(max);
            // Seek bar progress and maximum use the binder's own progress units, narrowed to int.
            sbProgress.setProgress(new Long(mNow).intValue());
            sbProgress.setMax(new Long(mPlayBinder.getMaxProgress()).intValue());

            // In stop-after-current mode the timer label shows maximum minus current; max 300000
            // with now 240000 shows the formatted 60000. Once nothing remains, the mode is cleared
            // in memory and in "isnowOn", and the label returns to default.
            if (isNowOn) {
                if (mPlayBinder.getMaxProgress() - mNow > 0) {
                    tvTimer.setText(StringUtils.generateTime(mPlayBinder.getMaxProgress() - mNow));
                } else {
                    tvTimer.setText("定时关闭");
                    timerDialog = 0;
                    SPUtils.getInstance(mActivity).put("isnowOn", false);
                    isNowOn = false;
                }
            }
        }

    }

    /**
     * 启动图片
     */
    private void startBitmap(final String s) {
        imgUrl = s;
        viewFmPlay.changeBgImg(s);
        Glide.with(this).load(s)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.nordeza)
                        .error(R.mipmap.nordeza))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ivXuanzhuan.setImageDrawable(resource);
                        return false;
                    }
                })
                .into(ivXuanzhuan);
    }


    @Override
    public void setAdapter(AllPlAdapter mAllPlAdapter) {
        recyPl.setAdapter(mAllPlAdapter);
        recyPl.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                bundle.putString("subId", ((SubJectBean.ResultBean.SubjectBean.SubCommentBeanX) mAllPlAdapter.getData().get(position)).getId());

                switch (view.getId()) {
                    case R.id.ll_comment:
                        launchActivity(FMCommentDetailActivity.class, bundle, 0);
                        break;
                    case R.id.tv_deleted:
                        if (mAllPlAdapter.getData().size() == 0) {
                            return;
                        }
                        //删除一条评论
                        mPresenter.deletedComment(((SubJectBean.ResultBean.SubjectBean.SubCommentBeanX) mAllPlAdapter.getData().get(position)).getId());
                        break;
                    case R.id.tv_all_pl:
                        launchActivity(FMCommentDetailActivity.class, bundle, 0);
                        break;
                    case R.id.tv_pl_point:
                        launchActivity(FMCommentDetailActivity.class, bundle, 0);
                        break;

                    case R.id.ll_goods:
                        if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                            subLike(((SubJectBean.ResultBean.SubjectBean.SubCommentBeanX) mAllPlAdapter.getData().get(position)).getId());
                        } else {
                            launchActivity(LoginActivity.class, null, 0);
                        }

                        break;
                }

            }
        });
    }

    /**
     * Likes a comment by id with type 2; the section-level like under bottom_like passes 1.
     */
    private void subLike(String s) {
        mPresenter.RemarkGood(s, 2);
    }


    @Override
    public void launchActivity(Class cls, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(cls);

        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, cls);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, cls);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, cls), requestCode);
        } else {
            UiUtils.startActivity(cls);
        }
    }

    @Override
    public void killMyself() {

        if (mPlayBinder != null && !mPlayBinder.isPlaying()) {
            stopService(new Intent(this, FMNewPlayService.class));
        }

        WEApplication.isFMNewPlayActRun = false;
        UiUtils.kill(FMNewPlayActivity.class);

    }

    @Override
    public void showLoadingLayout() {
        // The reload listener does nothing, so the loading state is left only when another show
        // method is called.
        loadingLayout.setStatus(LoadingLayout.Loading);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String errorMsg) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(errorMsg);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    @OnClick({R.id.iv_last, R.id.iv_fm_play, R.id.iv_next, R.id.ll_list, R.id.ll_timer, R.id.tv_all, R.id.tv_wirte,
            R.id.iv_title_play, R.id.ll_left, R.id.ll_right, R.id.iv_back, R.id.bottom_pl, R.id.iv_rigth_1, R.id.bottom_like})

    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            // Toggles playback and builds the floating window the first time. The button graphic
            // changes only when the service's play or pause broadcast reaches FmReceiver.
            case R.id.iv_fm_play:
                if (mPlayBinder != null) {
                    mPlayBinder.onPlayPause();
                    if (Api.SHOWFMFLOAT == 0) {
                        initFMFloat();
                    }
                    Log.d("initFMFloat", "initFMFloat--创建了");

                }
                break;
            // Previous and next only reset the time labels and ask the binder. Title, cover and
            // enabled states follow from the service's broadcast.
            case R.id.iv_last:
                tvCurrent.setText(getString(R.string.buffering));
                tvDuration.setText("");
                if (mPlayBinder != null) {
                    mPlayBinder.onLastPlay();
                }
                break;
            case R.id.iv_next:
                tvCurrent.setText(getString(R.string.buffering));
                tvDuration.setText("");
                if (mPlayBinder != null) {
                    mPlayBinder.onNextPlay();
                }
                break;
            // Records that the list was opened, which keeps the badge hidden on later launches,
            // before showing the picker.
            case R.id.ll_list:
                SPUtils.getInstance(mActivity).put("list", "1");
                itemNum.setVisibility(View.GONE);
                showSelectedList();
                break;
            case R.id.ll_timer:
                showTimerDialog();
                break;
            // Needs a loaded list. The full comment screen gets the presenter's comment id and the
            // current section's subject key.
            case R.id.tv_all:
                if (FMlists.size() <= 0) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("commentId", mPresenter.getCommentId());
                bundle.putString("key", FMlists.get(playPosition).getCommentSubjectKey());
                launchActivity(FMAllCommentActivity.class, bundle, 0);
                break;
            case R.id.iv_title_play:
                if (mPlayBinder != null) {
                    mPlayBinder.onPlayPause();
                }
                break;
            // Scrolls so the chosen section lands below the header, offset by the status bar
            // height and a further 80 pixels.
            case R.id.ll_left:
                viewScroll.smoothScrollTo(0, (height - getStatusBarHeight(this) - 80));
                break;
            case R.id.ll_right:
                viewScroll.smoothScrollTo(0, (fgHeight - getStatusBarHeight(this) - 80));
                break;
            case R.id.bottom_pl:
                if (FMlists.size() <= 0) {
                    return;
                }

                bundle = new Bundle();
                bundle.putString("key", FMlists.get(playPosition).getCommentSubjectKey());
                bundle.putString("commentId", mPresenter.getCommentId());
                launchActivity(FMAllCommentActivity.class, bundle, 0);
                break;
            case R.id.iv_rigth_1:
                share();
                break;

            // Liking the section requires the "fmIsLogin" flag; the id comes from the presenter
            // with type 1.
            case R.id.bottom_like:
                if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                    mPresenter.RemarkGood(mPresenter.getCommentIdDepth(), 1);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }

                break;
            case R.id.tv_wirte:
                if (TrayUtils.getInstance(mActivity).getAidl("fmIsLogin")) {
                    showComment();
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }


                break;

        }
    }

    /**
     * Builds the share link from the presenter's current share data by appending "?fxrefer=" and
     * the user id, and uses a fixed welcome string as the title.
     */
    private void share() {
        ShareData shareData = mPresenter.getShareData();
        String url = shareData.getUrl() + "?fxrefer=" + SPUtils.getInstance(mActivity).getUserId();
        String content = shareData.getDesc();
        String title = getString(R.string.nordeza_welcome_you);
        Share.getShare().initDialog(mActivity, mActivity, view1, url, content, title, shareData.getImg());
    }

    /**
     * 展示定时弹窗
     */
    private void showTimerDialog() {

        TimerDialog dialog = TimerDialog.newInstance("排序", getString(R.string.close), Timers, R.layout.bottom_timer_layout, timerDialog);
        dialog.show(getFragmentManager(), "dialog");
        dialog.setListener(new TimerDialog.OnClickListener() {
            @Override
            public void click(int position) {
                timerDialog = position;
                dialog.changePosition(position);
                SPUtils.getInstance(mActivity).put("timerposition", position);
                // Off cancels the countdown, clears stop-after-current locally, in "isnowOn" and
                // in the service, and removes the stored end time.
                if (position == 0) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    isNowOn = false;
                    SPUtils.getInstance(mActivity).put("isnowOn", isNowOn);
                    tvTimer.setText("定时关闭");
                    mPlayBinder.setPlayNow(false);
                    SPUtils.getInstance(mActivity).remove("countDown");
                } else if (position == 1) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    isNowOn = true;
                    SPUtils.getInstance(mActivity).put("isnowOn", isNowOn);
                    mPlayBinder.setPlayNow(true);
                    SPUtils.getInstance(mActivity).remove("countDown");
                } else {
                    // Positions 2 to 5 map to minutes; position 3 gives 30 * 60 = 1800 seconds, or
                    // 1800000 ms. The end time is stored as an absolute millisecond value in
                    // "countDown" for initPopup to restore. The same duration is handed to the
                    // binder's stopOffTiemr.
                    isNowOn = false;
                    SPUtils.getInstance(mActivity).put("isnowOn", isNowOn);
                    int seconds = 0;
                    switch (position) {
                        case 2:
                            seconds = 15 * 60;
                            break;
                        case 3:
                            seconds = 30 * 60;
                            break;
                        case 4:
                            seconds = 45 * 60;
                            break;
                        case 5:
                            seconds = 90 * 60;
                            break;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    timer = new CountDownTimer(seconds * 1000L, 1000L) {
                        @Override
                        public void onTick(long l) {
                            if (l > 0) {
                                tvTimer.setText(StringUtils.generateTime(l));
                            }
                        }

                        @Override
                        public void onFinish() {
                            tvTimer.setText("定时关闭");
                            timerDialog = 0;
                            SPUtils.getInstance(mActivity).remove("countDown");
                        }
                    };
                    timer.start();
                    SPUtils.getInstance(mActivity).put("countDown", System.currentTimeMillis() + seconds * 1000L);
                    //开启服务端定时器
                    mPlayBinder.stopOffTiemr(seconds * 1000L);
                }
            }

        });


    }

    /**
     * Does nothing when playPosition is negative or past the list. Otherwise it asks for the
     * section's comments with the argument 10, which matches the count above which changeAdapter
     * shows tvAll, and it sets the presenter's share data.
     */
    private void notifyData() {
        if (playPosition < 0) {
            return;
        }
        if (FMlists == null) return;
        if (FMlists.size() <= playPosition) return;
        mPresenter.getSubJect(FMlists.get(playPosition).getCommentSubjectKey(), 10, "");
        mPresenter.setShareData(FMlists.get(playPosition).getShareData());
    }

    /**
     * After a comment is posted, liked or deleted, the comments and share data are reloaded for
     * the same section.
     */
    @Override
    public void comitSuccess() {
        notifyData();
    }

    @Override
    public void ChangeRemarkGood() {
        notifyData();
    }

    @Override
    public void deletedSuccess() {
        notifyData();
    }

    /**
     * "View all" appears only with more than 10 comments and comments enabled. When showHot is
     * true the liked icon shows and the count is hidden; otherwise the plain icon shows, with the
     * like count when it is above 0. The comment count label is updated even for 0.
     */
    @Override
    public void changeAdapter(int totalCount, int approve_count, boolean showHot) {
        if (totalCount > 10 && Api.SHOWCOMMENT == 1) {
            tvAll.setVisibility(View.VISIBLE);
        } else {
            tvAll.setVisibility(View.GONE);
        }

        if (showHot) {
            if (ivGood != null)
                ivGood.setBackgroundResource(R.drawable.fm_like);
            tvBottomLike.setVisibility(View.GONE);
        } else {
            if (ivGood != null)
                ivGood.setBackgroundResource(R.drawable.fm_like_no);
            if (approve_count > 0) {
                tvBottomLike.setText(approve_count + "");
                tvBottomLike.setVisibility(View.VISIBLE);
            } else {
                tvBottomLike.setVisibility(View.GONE);
            }
        }

        if (totalCount > 0) {
            tvBottomPl.setVisibility(View.VISIBLE);
            tvBottomPl.setText(totalCount + "");
            tvPlSize.setText("评论" + "(" + totalCount + ")");
        } else {
            tvBottomPl.setVisibility(View.GONE);
            tvPlSize.setText("评论" + "(" + totalCount + ")");
        }
    }


    /**
     * Stores the fallback description URL and the "isFM" flag. initWebView reads both, and the
     * flag decides whether section changes reload the page.
     */
    @Override
    public void setWebUrl(String url, Boolean isfm) {
        SPUtils.getInstance(mActivity).put("webviewUrl", url);
        SPUtils.getInstance(mActivity).put("isFM", isfm);


    }

    @Override
    public void changeBottom(boolean isLike) {
        if (isLike) {
            if (ivGood != null)
                ivGood.setBackgroundResource(R.drawable.fm_like);
            tvBottomLike.setVisibility(View.GONE);
        } else {
            tvBottomLike.setVisibility(View.VISIBLE);
            if (ivGood != null)
                ivGood.setBackgroundResource(R.drawable.fm_like_no);
        }
    }

    @Override
    public void showNodateLayout(boolean isShow) {
        if (isShow) {
            llNoDate.setVisibility(View.VISIBLE);
            llNoDate.setEmptyText("暂无评论,快去评论吧");
            llNoDate.setStatus(LoadingLayout.Empty);
            llNoDate.setDefineBackgroundColor(R.color.white);
        } else {
            llNoDate.setVisibility(View.GONE);
        }

    }

    @Override
    public void VisibilityShare(boolean show) {
        if (show) {
            ivRigth1.setVisibility(View.VISIBLE);
        } else {
            ivRigth1.setVisibility(View.GONE);
        }
    }

    /**
     * 提示完善手机号
     */
    @Override
    public void showBindPhoneDialog() {
        View view = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null, false);
        easyDialog = new EasyDialog(mActivity)
                .setLayout(view)
                .setVisibility(View.GONE)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setLocationByAttachedView(viewFmPlay)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000f, 0f)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0f, -1000f)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(false)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("请完善手机号后继续发表评论");
        TextView tvTrue = view.findViewById(R.id.tv_delete);
        tvTrue.setText("立即完善");
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tvTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", "");
                launchActivity(AccountSecurityActivity.class, bundle, 0);
                easyDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
            }
        });
    }

    /**
     * The entered text goes to the presenter; a successful post calls comitSuccess, which reloads
     * the comments.
     */
    private void showComment() {
        CommentPopupWindow pop = new CommentPopupWindow(this);
        pop.setOnCommitListener(new CommentPopupWindow.OnCommitListener() {
            @Override
            public void CommitString(String commit) {
                mPresenter.commitComment(commit);
            }
        });
        pop.showPopupWindow();
    }

    /**
     * Lists section names in FMlists order with playPosition highlighted. A tap goes to
     * playPostionChange. Reverse flips FMlists in place and mirrors the index: with 5 sections,
     * index 1 becomes 4 - 1 = 3. The binder is then told to reverse its own list as well.
     */
    private void showSelectedList() {
        ArrayList<String> list = new ArrayList<>();
        for (GrowCourseBean.DataBean.FmSectionsBean listBean : FMlists) {
            list.add(listBean.getName());
        }

        BottomDialog dialog = BottomDialog.newInstance("排序", getString(R.string.close), list, R.layout.bottom_lib_layout, playPosition);
        dialog.show(getFragmentManager(), "dialog");
        dialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int position) {
                playPostionChange(position);
            }

            @Override
            public void onReverse(int position) {
                Collections.reverse(FMlists);
                ArrayList<String> strings = new ArrayList<>();
                for (GrowCourseBean.DataBean.FmSectionsBean listBean : FMlists) {
                    strings.add(listBean.getName());
                }
                playPosition = ((FMlists.size() - 1) - position);

                if (playPosition == 0) {
                    ivLast.setEnabled(false);
                } else {
                    ivLast.setEnabled(true);
                }

                if (playPosition == FMlists.size() - 1) {
                    ivNext.setEnabled(false);
                } else {
                    ivNext.setEnabled(true);
                }
                dialog.changeData(strings, playPosition);
                mPlayBinder.onRecerseList();
            }

        });
    }

    /**
     * Enabled states use the current playPosition; the chosen index is passed to the binder. The
     * description page is reloaded only in FM mode, and notifyData runs for the current
     * playPosition.
     */
    private void playPostionChange(int position) {
        if (playPosition == 0) {
            ivLast.setEnabled(false);
        } else {
            ivLast.setEnabled(true);
        }
        if (playPosition == FMlists.size() - 1) {
            ivNext.setEnabled(false);
        } else {
            ivNext.setEnabled(true);
        }

        if (mPlayBinder != null) {
            mPlayBinder.onPlayPosition(position);
        }


        if (SPUtils.getInstance(mActivity).getBoolean("isFM")) {
            initWebView();
        }

        notifyData();

    }

    /**
     * Mirrors the service's status broadcasts. Play and pause switch visuals, next, last and
     * position change reload the section UI, and release resets the progress display.
     */
    class FmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // Restarts the progress poll, because the previous one completes when playback
                // stops. It then rereads the position from the bean and switches the controls,
                // disc and wave animation to playing.
                case "ACTION_STATUS_MUSIC_PLAY":
                    startCheckProgress(true);
                    playPosition = WEApplication.getFmPlayBean().getNowPlayPosition();
                    if (ivFmPlay != null) {
                        ivFmPlay.setBackgroundResource(R.drawable.fm_pause);
                        changeFMFloatUI(imgUrl, false);
                    }
                    roatateStart();
                    startAnim();
                    UiUtils.pass("fm_play", 1);
                    break;
                // Pause also hides the floating window and stops the disc and wave animations.
                case "ACTION_STATUS_MUSIC_PAUSE":
                    if (ivFmPlay != null) {
                        ivFmPlay.setBackgroundResource(R.drawable.fm_play);
                        EasyFloat.hideAppFloat("fm_float");
                    }
                    roatatePause();
                    endAnim();
                    UiUtils.pass("fm_play", 2);
                    break;
                // Next, last and a direct position change all take the new index from the bean and
                // rebuild the section UI.
                case "ACTION_STATUS_FM_NEXT":
                    playPosition = WEApplication.fmPlayBean.getNowPlayPosition();
                    changetUI(playPosition);
                    break;
                case "ACTION_STATUS_FM_LAST":
                    playPosition = WEApplication.fmPlayBean.getNowPlayPosition();
                    changetUI(playPosition);
                    break;
                case "ACTION_STATUS_FM_CHANGE_POSITION":
                    playPosition = WEApplication.fmPlayBean.getNowPlayPosition();
                    changetUI(playPosition);
                    break;
                // Release clears the seek bar and time labels and pauses the disc; the wave
                // animation is not stopped by this case.
                case "ACTION_STATUS_FM_RELEASE":
                    if (ivFmPlay != null) {
                        ivFmPlay.setBackgroundResource(R.drawable.fm_play);
                        EasyFloat.hideAppFloat("fm_float");
                    }
                    roatatePause();
                    sbProgress.setProgress(0);
                    tvCurrent.setText("00:00");
                    tvDuration.setText("");
                    break;
            }
        }
    }


    class UpdataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_UPDATA_INFO:
                    notifyData();
                    break;

            }

        }
    }

    /**
     * Works from the playPosition field, which every caller sets to the same value before calling.
     * It sets the end-of-list buttons, shows the section's title and cover when the index is in
     * range, restarts the disc from 0, reloads comments and, in FM mode, the description page.
     */
    private void changetUI(int position) {
        if (ivLast != null) {
            if (playPosition == 0) {
                ivLast.setEnabled(false);
            } else {
                ivLast.setEnabled(true);
            }
        }
        if (ivNext != null) {
            if (playPosition == FMlists.size() - 1) {
                ivNext.setEnabled(false);
            } else {
                ivNext.setEnabled(true);
            }
        }

        if (FMlists != null && playPosition < FMlists.size()) {
            tvTitle.setText(FMlists.get(playPosition).getName());
            if (!FMlists.get(playPosition).getTitle_pic().equals("")) {
                startBitmap(FMlists.get(playPosition).getTitle_pic());
            }

        }
        resetRoatate();
        notifyData();

        if (SPUtils.getInstance(mActivity).getBoolean("isFM")) {
            initWebView();
        }

    }

    /**
     * Unregisters both receivers, cancels the timers and the progress poll, destroys the WebView
     * and unbinds. It drops the lists and share singleton, then shows the floating window only if
     * audio is still playing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFMReceiver);

        unregisterReceiver(updataReceiver);
        if (fmTimer != null) {
            fmTimer.cancel();
            fmTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (progressSubscription != null) {
            progressSubscription.unsubscribe();
            progressSubscription = null;
        }
        destroyWebView();
        if (mConnection != null)
            unbindService(mConnection);
        if (FMlists != null) {
            FMlists.clear();
            FMlists = null;
        }

        if (null != Speeds && null != Timers) {
            Speeds.clear();
            Timers.clear();
            Speeds = null;
            Timers = null;
        }

        Share.destroyShare();

        if (mPlayBinder != null && mPlayBinder.isPlaying()) {
            EasyFloat.showAppFloat("fm_float");
        } else {
            EasyFloat.hideAppFloat("fm_float");
        }
    }


    /**
     * Detaches the WebView from its parent and stops loading. It turns off scripts and clears
     * history and content before destroy, and any exception from destroy is swallowed.
     */
    public void destroyWebView() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            try {
                webView.destroy();
            } catch (Throwable ex) {

            }
        }

    }


    /**
     * Restarts the disc from 0 degrees, undoing any offset left by roatatePause.
     */
    public void resetRoatate() {
        if (null != fmAnimator) {
            fmAnimator.cancel();
            fmAnimator.setFloatValues(0, 360f);
            fmAnimator.start();
        }
    }

    /**
     * Pauses the disc and rebases the animation on the current angle, so the next start resumes
     * there: paused at 90, the values become 90 to 450.
     */
    public void roatatePause() {
        if (null != fmAnimator) {
            if (fmAnimator.isRunning()) {
                fmAnimator.pause();
                float angle = (float) fmAnimator.getAnimatedValue();
                fmAnimator.setFloatValues(angle, 360f + angle);
            }
        }
    }

    /**
     * start() begins from the first float value, which roatatePause set to the paused angle.
     */
    public void roatateStart() {
        if (null != fmAnimator) {
            fmAnimator.start();
        }

    }

    /**
     * Back does the same as killMyself and consumes the key; every other key returns false without
     * calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mPlayBinder != null && !mPlayBinder.isPlaying()) {
                    stopService(new Intent(this, FMNewPlayService.class));
                }

                WEApplication.isFMNewPlayActRun = false;
                UiUtils.kill(FMNewPlayActivity.class);
                return true;
        }
        return false;
    }


    /**
     * One-shot hook run from onServiceConnected, so binder calls prepared before the connection
     * can run once mPlayBinder is set.
     */
    interface onBindLister {
        void onBinderCom();
    }


}
