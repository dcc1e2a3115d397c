/*
 * Runs a word-dictation screen. The presenter supplies entries (pinyin and characters) and a play
 * list of audio URLs, and both are read at the same index, position. A single JiaoZi player plays
 * one entry at a time while a scratch card hides its written answer. The usual sequence is to set
 * position, call reset to redraw the card, counter and timer, then call startPlay to encode and
 * play the URL. In click-read mode an entry plays only when asked. In dictation mode, the player's
 * completion callback replays the entry repeat times and then moves on, in order or at random,
 * after interval seconds via a Handler.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerCourseDictationComponent;
import com.belvirio.gkwx.di.module.CourseDictationModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDictationContract;
import com.belvirio.gkwx.mvp.model.entity.CourseDictationBean;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDictationPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.CircularMusicProgressBar;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.ScratchTextView;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.JZMediaExo;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.TingxieJzvdStd;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.SPUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 课程听写
 */
public class CourseDictationActivity extends WEActivity<CourseDictationPresenter> implements CourseDictationContract.View, View.OnClickListener {

    /**
     * First face of the flip card; after each flip the end listener in initAnimation leaves one of
     * ll1 and ll2 visible and the other gone.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.ll_2)
    RelativeLayout ll2;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.view)
    View view;
    /**
     * Scratch card showing pinyin and characters of the entry at position; reset re-covers it with
     * initScratchCard for every new entry.
     */
    @BindView(R.id.ert_answer)
    ScratchTextView ertAnswer;
    /**
     * Circular ring that is both the play/pause button and the progress display; one animation
     * spans every replay of an entry plus its intervals, and its end listener marks the entry
     * finished.
     */
    @BindView(R.id.cp_progress)
    CircularMusicProgressBar cpProgress;
    @BindView(R.id.bt_automatic)
    Button btAutomatic;
    @BindView(R.id.bt_show_answer)
    Button btShowAnswer;
    @BindView(R.id.tv_num_total)
    TextView tvNumTotal;
    /**
     * Per-entry timer: zeroed and stopped by reset and by startPlay on a fresh entry, started in
     * onStatePlaying and stopped in onStatePause.
     */
    @BindView(R.id.ch_time)
    Chronometer chTime;
    /**
     * Both total-time chronometers are started once in setData and are never stopped in this
     * class.
     */
    @BindView(R.id.ch_total_time_1)
    Chronometer chTotalTime1;
    @BindView(R.id.ch_total_time_2)
    Chronometer chTotalTime2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * One player instance reused for every entry; its state field is checked for STATE_PLAYING
     * before any pause through Jzvd.goOnPlayOnPause.
     */
    @BindView(R.id.video_view)
    TingxieJzvdStd txJzvd;//视频播放windows
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.tv_interval)
    TextView tvInterval;
    @BindView(R.id.tv_repeat)
    TextView tvRepeat;
    @BindView(R.id.tv_way)
    TextView tvWay;

    /**
     * Set true when the ring animation starts or the user resumes, false when it ends or the user
     * pauses; the cp_progress branch of onClick reads it to choose pause or resume.
     */
    private boolean playOrPause = false;// 控制播放暂停;
    /**
     * playReset sets it true and startPlay sets it false; when startPlay finds it true, the entry
     * timer is zeroed and isProgressInited cleared, so a fresh entry gets a new ring duration
     * while a plain resume keeps the old one.
     */
    private boolean isPlayPause = true;//是否是一句播放完成(true:播放完成,false:没播放完成或暂停);
    /**
     * True only between an entry's completion and its delayed replay; onStatePlaying and clickRead
     * clear it, and taps on the ring are ignored while it is set.
     */
    private boolean isWaiting = false;// 是否为等待中，在听写模式下用于判断是否可以暂停
    /**
     * Set when showBack shows its dialog and never cleared here, so the finish dialog appears at
     * most once per activity instance.
     */
    private boolean isShowBackDialog = false;//全部播放完成后是否显示弹窗
    /**
     * Cleared by startPlay for a fresh entry; onStatePlaying then rebuilds the ring from the
     * player's current duration and sets it again.
     */
    private boolean isProgressInited = false;    //进度条是否已经初始化过 起码要保证数据是真实的 不然没办法传
    private RxPermissions mRxPermissions;

    /**
     * Shared cursor into both presenter lists; read by startPlay, reset, setErtAnswer and setData
     * and moved by the next/previous buttons, setPos, random and the completion callback.
     */
    private int position = 0;
    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    public String pageName = "单词听写页";

    /**
     * Settings sheets are rebuilt on every show; dismiss closes whichever of these four references
     * is non-null.
     */
    private Dialog wayDialog;
    private Dialog intervalDialog;
    private Dialog repeatDialog;
    private EasyDialog easyDialog;
    /**
     * Shrinks a face horizontally from full width to zero about the middle of its parent; its end
     * listener swaps faces and runs sato1.
     */
    private ScaleAnimation sato0 = new ScaleAnimation(1, 0, 1, 1,
            Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);//显示答案
    /**
     * Grows the newly shown face from zero width back to full width over the same 300 ms.
     */
    private ScaleAnimation sato1 = new ScaleAnimation(0, 1, 1, 1,
            Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);//显示拼音
    private int position1 = 0;
    private Dialog loading;
    LoadingLayout loadingLayoutv1;/** 加载中样式 */
    private String courseName;//课程名
    private String sectionName;//章节名


    /**
     * CLICK_READ and LISTEN_READ are the two values of READ_MODEL; ORDER and RANDOM are the two
     * values of way, so equal numbers in the two pairs never clash.
     */
    private final int CLICK_READ = 1;    // 非听写模式
    private final int LISTEN_READ = 2;    // 听写模式
    private final int ORDER = 1;    // 顺序
    private final int RANDOM = 2;    // 随机

    /**
     * listenRead sets LISTEN_READ and clickRead restores CLICK_READ; while it is LISTEN_READ,
     * next, previous and setPos only offer to stop dictation.
     */
    private int READ_MODEL = CLICK_READ;    // 听写模式
    /**
     * In seconds; multiplied by 1000 both for each postDelayed and for the ring duration. The
     * interval sheet sets 2, 5, 7 or 10.
     */
    private int interval = 2;   // 间隔时间
    /**
     * The repeat sheet sets 1, 2, 3 or 5; the completion callback replays an entry until playNum
     * reaches this value.
     */
    private int repeat = 1;    // 单词跟读次数
    private int way = ORDER;    // 听写方式


    /**
     * Indices already used in random order; random adds to it and the random branch of
     * onStateAutoComplete clears it once it matches the list size.
     */
    private List<Integer> playedIndices = new ArrayList<>();
    /**
     * Counts plays of the current entry, from 1 up to repeat; every advance, manual jump or stop
     * resets it to 1.
     */
    private int playNum = 1;//单词播放的次数
    /**
     * Posts the delayed replays and advances, so stopping dictation or leaving the screen can drop
     * the one still waiting.
     */
    private final Handler handler = new Handler();

    /**
     * Creates the permission helper bound to this activity, then builds the Dagger component with
     * this activity as the module's view so mPresenter is injected.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerCourseDictationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseDictationModule(new CourseDictationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_course_dirctation, null, false);
    }

    @Override
    protected void initData() {
        loadingLayoutv1 = findViewById(R.id.loadingLayout); // 加载中样式
        if (bundle != null) {
            mPresenter.setCourseId(bundle.getString("courseId"));
            mPresenter.setSectionId(bundle.getString("sectionId"));
            courseName = bundle.getString("course_name");
            sectionName = bundle.getString("section_name");
        }

        // Index 0 starts out marked as played, matching the first entry that dictation plays after
        // bt_automatic sets position to 0.
        playedIndices.add(0);
        showLoadingLayout();

        ivRigth1.setVisibility(View.GONE);
        ivRigth1.setImageResource(R.mipmap.kcfenxiang);
        // The card is 80% of the screen width wide and 40% of it tall; on a 1080 px wide screen
        // that is 864 by 432 px. reset repeats this call with the same arguments.
        ertAnswer.initScratchCard(0xFFCECED1, 50, 0, (int) (UiUtils.getScreenWidth() * 0.8),
                (int) (UiUtils.getScreenWidth() * 0.4));

        initAnimation();

        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));

        // showSuccessLayout runs straight after getVideoUrl returns; the presenter can still
        // switch the loading layout through the show*Layout methods below.
        mPresenter.getVideoUrl();
        showSuccessLayout();

        //播放监听内容
        txJzvd.setTingxieListener(new TingxieJzvdStd.TingxieListener() {
            @Override
            public void onStatePlaying() {
                if (null != mPresenter && null != mPresenter.getPlayList()) {
                    isWaiting = false;
                    chTime.start();
                    if (!isProgressInited) {
                        cpProgress.cancel();
                        cpProgress.setBorderProgressColor(getResources().getColor(R.color.color_ff));
                        // Ring length covers every replay plus its gap: a 1500 ms clip with
                        // interval 2 and repeat 3 gives (1500 + 2000) * 3 = 10500 ms.
                        long duration = ((txJzvd.getDuration() + interval * 1000) * repeat);
                        cpProgress.setAudioDuration(duration);
                        cpProgress.setTime(duration);
                        cpProgress.setValue(100);
                        cpProgress.setAnimatorListener(new CircularMusicProgressBar.MyAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // When the ring finishes, the entry counts as finished, so the
                                // next ring tap in click-read mode goes through startPlay from the
                                // start.
                                playOrPause = false;
                                playReset();
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                if (cpProgress != null) {
                                    playOrPause = true;
                                    cpProgress.setImageResource(R.mipmap.iv_pause);
                                }
                            }
                        });

                        isProgressInited = true;
                    }
                    cpProgress.start();
                    cpProgress.setImageResource(R.mipmap.iv_pause);
                }
            }

            @Override
            public void onStatePause() {
                if (null != mPresenter && null != mPresenter.getPlayList()) {
                    chTime.stop();
                    cpProgress.pause();
                }
            }

            @Override
            public void onStateError() {
            }

            @Override
            public void onStateAutoComplete() {
                if (null != mPresenter && null != mPresenter.getPlayList()) {
                    if (READ_MODEL == LISTEN_READ) {
                        if (playNum < repeat) {
                            isWaiting = true;
                            playNum++;
                            // Replays call startPlay without reset, so the scratch card, counter
                            // and per-entry timer stay on the current entry.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startPlay();
                                }
                            }, interval * 1000);
                        } else {
                            isWaiting = false;
                            playNum = 1;
                            // In random order, playedIndices holds every index already played. Once it holds
                            // as many indices as the list, every word has been heard, so dictation
                            // mode ends and the finish step runs.
                            if (way == RANDOM) {//随机播放
                                if (playedIndices.size() == mPresenter.getDataBeanList().size()) {
                                    clickRead(true);
                                    if (Api.pointEnable == 0) {
                                        showBack();
                                    } else {
                                        mPresenter.upPoint(mPresenter.getPlayList().size(), courseName);
                                    }
                                    playedIndices.clear();
                                    position1 = 0;
                                } else {
                                    // This branch only runs while playedIndices holds fewer indices than the
                                    // list, so random() can always find an unused index.
                                    random();
                                    position1++;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            reset();
                                            startPlay();
                                        }
                                    }, interval * 1000);
                                }
                            } else {//顺序播放
                                // Finishing the last index leaves dictation mode and runs the
                                // completion step; the return leaves position on the last entry.
                                if (position == mPresenter.getPlayList().size() - 1) {
                                    clickRead(true);
                                    //全部听写完了 这里更新学习记录
                                    if (Api.pointEnable == 0) {
                                        showBack();
                                    } else {
                                        mPresenter.upPoint(mPresenter.getPlayList().size(), courseName);
                                    }
                                    return;
                                }
                                // Advance first, then after the delay reset redraws the card for
                                // the new position and pauses the player before startPlay plays
                                // the new URL.
                                position++;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        reset();
                                        startPlay();
                                    }
                                }, interval * 1000);
                            }
                        }
                    } else {//点读模式
                        // Click-read mode also honours repeat and interval, but it never moves to
                        // another entry by itself; only finishing the last entry runs the
                        // completion step.
                        if (playNum < repeat) {
                            isWaiting = true;
                            playNum++;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startPlay();
                                }
                            }, interval * 1000);
                        } else {
                            isWaiting = false;
                            playNum = 1;
                            if (position == mPresenter.getPlayList().size() - 1) {
                                clickRead(true);
                                //全部听写完了 这里更新学习记录
                                if (Api.pointEnable == 0) {
                                    showBack();
                                } else {
                                    mPresenter.upPoint(mPresenter.getPlayList().size(), courseName);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onStatePreparing() {
            }
        });

    }


    /**
     * Both halves of the flip last 300 ms. When the shrink ends, the listener hides the face that
     * was visible, shows the other and grows it with sato1, so iv_flip_1 and iv_flip_2 each swap
     * the faces.
     */
    private void initAnimation() {
        sato0.setDuration(300);
        sato1.setDuration(300);
        sato0.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (ll1.getVisibility() == View.VISIBLE) {
                    // Detaches the finished shrink from the face that is being hidden before the
                    // other face starts growing.
                    ll1.setAnimation(null);
                    ll2.startAnimation(sato1);
                    ll1.setVisibility(View.GONE);
                    ll2.setVisibility(View.VISIBLE);
                } else {
                    ll2.setAnimation(null);
                    ll1.startAnimation(sato1);
                    ll1.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void setData(List<CourseDictationBean> dataBeanList) {

        tvTitle.setText(courseName);
        tvName1.setText(sectionName);
        tvName2.setText(sectionName);
        chTotalTime1.start();//总进度表 开始计时
        chTotalTime2.start();//总进度表 开始计时


        //这里考虑下包含括号的情况，把括号里面的文字字体改成橙色
        if (dataBeanList.get(position).getHanzi().contains("[") && dataBeanList.get(position).getHanzi().contains("]")) {
            String contents = dataBeanList.get(position).getHanzi().substring(dataBeanList.get(position).getHanzi().indexOf("[") + 1, dataBeanList.get(position).getHanzi().indexOf("]"));
            String textDAta;
            if (dataBeanList.get(position).getHanzi().indexOf("[") == 0) {
                String s1 = dataBeanList.get(position).getHanzi().substring(dataBeanList.get(position).getHanzi().indexOf("]") + 1, dataBeanList.get(position).getHanzi().length());
                textDAta = dataBeanList.get(position).getPinyin() + "<br><font color=\"#FE6026\">" + contents + "</font>" + s1;
            } else if (dataBeanList.get(position).getHanzi().indexOf("]") == dataBeanList.get(position).getHanzi().length() - 1) {
                String s1 = dataBeanList.get(position).getHanzi().substring(0, dataBeanList.get(position).getHanzi().indexOf("["));
                textDAta = dataBeanList.get(position).getPinyin() + "<br>" + s1 + "<font color=\"#FE6026\">" + contents + "</font>";
            } else {
                String s1 = dataBeanList.get(position).getHanzi().substring(0, dataBeanList.get(position).getHanzi().indexOf("["));
                String s2 = dataBeanList.get(position).getHanzi().substring(dataBeanList.get(position).getHanzi().indexOf("]") + 1);
                textDAta = dataBeanList.get(position).getPinyin() + "<br>" + s1 + "<font color=\"#FE6026\">" + contents + "</font>" + s2;

            }
            // Html.fromHtml turns the br tag into a line break and the font tag into a coloured
            // span; the plain branch below uses "\n" instead.
            ertAnswer.setText(Html.fromHtml(textDAta));
        } else {
            ertAnswer.setText(dataBeanList.get(position).getPinyin() + "\n" + dataBeanList.get(position).getHanzi());
        }
        // Counter is one-based: position 0 in a list of 10 shows "1 / 10". reset writes the same
        // counter using the play list size.
        tvNumTotal.setText(position + 1 + " / " + dataBeanList.size());

    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getPos() {
        return position;
    }

    @Override
    public void setPos(int pos) {
        if (READ_MODEL == LISTEN_READ) {
            stopListenRead();
            return;
        }
        position = pos;
        cpProgress.cancel();
        playNum = 1;
        reset();
        startPlay();
    }

    @Override
    public void showNoPermissions() {
        if (!WEApplication.isLogin) {
            goToLogin(getString(R.string.can_play_course));
        } else {
            addShoppingCart();
        }
    }

    /**
     * Shows a sheet anchored to the recycler view that slides in from 1000 px above over 500 ms
     * and fades from 0.3 to full opacity; touching outside closes it. The inflater comes from
     * WEApplication.getActivity().
     */
    public void addShoppingCart() {
        View inflate = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.buy_vip_dialog, null);
        easyDialog = new EasyDialog(this)
                .setLayout(inflate)
                .setVisibility(View.GONE)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setLocationByAttachedView(recyclerView)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, -1000)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        LinearLayout ll_vip_dialog = inflate.findViewById(R.id.ll_vip_dialog);
        //护眼方式
        if (SPUtils.getInstance(this).contains("is_protect_eyes") && SPUtils.getInstance(this).getBoolean("is_protect_eyes")) {
            ll_vip_dialog.setBackgroundResource(R.drawable.edit_protect_round);
        } else {
            ll_vip_dialog.setBackgroundResource(R.drawable.edit_round);
        }
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        ImageView vip_go_buy = inflate.findViewById(R.id.vip_go_buy);
        TextView go_to_login = inflate.findViewById(R.id.go_to_login);

        if (WEApplication.isLogin) {
            go_to_login.setVisibility(View.GONE);
        } else {
            go_to_login.setVisibility(View.VISIBLE);
        }
        vip_go_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击立即购买
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                easyDialog.dismiss();
            }
        });
        go_to_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLogin("才能开通VIP");
                easyDialog.dismiss();
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.cp_progress, R.id.bt_show_answer, R.id.bt_automatic,
            R.id.iv_last, R.id.iv_next, R.id.iv_flip_1, R.id.iv_flip_2, R.id.ll_interval, R.id.ll_repeat,
            R.id.ll_way})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flip_1:
                ll1.startAnimation(sato0);
                break;
            case R.id.iv_flip_2:
                ll2.startAnimation(sato0);
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_interval:
                showIntervalDialog();
                break;
            case R.id.ll_repeat:
                showRepeatDialog();
                break;
            case R.id.ll_way:
                showWayDialog();
                break;
            case R.id.tv_one://顺序
                if (getString(R.string.sequential_listening).equals(tvWay.getText())) {
                    return;
                }
                // Changing the order stops dictation and returns to the first item, so playedIndices-based
                // random tracking and the position cursor start consistently.
                way = ORDER;
                // clickRead acts only during dictation, so the stopped toast appears only when
                // dictation was actually running.
                clickRead(true);
                tvWay.setText(getString(R.string.sequential_listening));
                cpProgress.cancel();
                position = 0;
                reset();
                dismiss();
                break;
            case R.id.tv_two://随机
                if (getString(R.string.random_listening).equals(tvWay.getText())) {
                    return;
                }
                way = RANDOM;
                clickRead(true);
                tvWay.setText(R.string.random_listening);
                cpProgress.cancel();
                position = 0;
                reset();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_interval_2:
                if (getString(R.string.interval_two_seconds).equals(tvInterval.getText())) {
                    return;
                }
                // A change takes effect for the next postDelayed and the next ring setup; a delay
                // already posted keeps the old value.
                interval = 2;
                tvInterval.setText(getString(R.string.interval_two_seconds));
                dismiss();
                break;
            case R.id.tv_interval_5:
                if (getString(R.string.interval_five_seconds).equals(tvInterval.getText())) {
                    return;
                }
                interval = 5;
                tvInterval.setText(getString(R.string.interval_five_seconds));
                dismiss();
                break;
            case R.id.tv_interval_7:
                if (getString(R.string.interval_seven_seconds).equals(tvInterval.getText())) {
                    return;
                }
                interval = 7;
                tvInterval.setText(getString(R.string.interval_seven_seconds));
                dismiss();
                break;
            case R.id.tv_interval_10:
                if (getString(R.string.interval_ten_seconds).equals(tvInterval.getText())) {
                    return;
                }
                interval = 10;
                tvInterval.setText(getString(R.string.interval_ten_seconds));
                dismiss();
                break;
            case R.id.tv_repeat_1:
                if (getString(R.string.read_only_once).equals(tvRepeat.getText())) {
                    return;
                }
                // repeat feeds the completion callback at once, but the ring length changes only
                // when the next fresh entry rebuilds it.
                repeat = 1;
                tvRepeat.setText(getString(R.string.read_only_once));
                dismiss();
                break;
            case R.id.tv_repeat_2:
                if (getString(R.string.repeat_two_times).equals(tvRepeat.getText())) {
                    return;
                }
                repeat = 2;
                tvRepeat.setText(getString(R.string.repeat_two_times));
                dismiss();
                break;
            case R.id.tv_repeat_3:
                if (getString(R.string.repeat_three_times).equals(tvRepeat.getText())) {
                    return;
                }
                repeat = 3;
                tvRepeat.setText(getString(R.string.repeat_three_times));
                dismiss();
                break;
            case R.id.tv_repeat_5:
                if (getString(R.string.repeat_five_times).equals(tvRepeat.getText())) {
                    return;
                }
                repeat = 5;
                tvRepeat.setText(getString(R.string.repeat_five_times));
                dismiss();
                break;
            case R.id.bt_automatic:
                // Starting dictation always restarts from the first entry; playOrPause is set
                // before startPlay so a ring tap right away pauses.
                if (READ_MODEL == CLICK_READ) {
                    playOrPause = true;
                    listenRead();
                    position = 0;
                    reset();
                    startPlay();
                } else {
                    clickRead(true);
                }
                break;
            case R.id.bt_show_answer:
                // The answer toggle is refused until the presenter reports all entries read; it
                // flips the label and asks the presenter to show characters or pinyin.
                if (mPresenter.isAllReadEnd()) {
                    if (getString(R.string.show_answer).equals(btShowAnswer.getText())) {
                        btShowAnswer.setText(R.string.show_pinyin);
                        mPresenter.showHanZi();
                    } else {
                        btShowAnswer.setText(getString(R.string.show_answer));
                        mPresenter.showPinYin();
                    }
                } else {
                    showMessage(getString(R.string.need_finish_can_look_answer));
                }
                break;
            case R.id.iv_next:
                // Taps for which isFastClick(2000) is true are dropped.
                if (isFastClick(2000)) return;
                if (READ_MODEL == LISTEN_READ) {
                    stopListenRead();
                    return;
                }
                // At the last entry, a finished course runs the completion step and stays put;
                // otherwise playback wraps to the start, so with 10 entries position 9 becomes 0.
                if (position == mPresenter.getPlayList().size() - 1) {
                    if (mPresenter.isAllReadEnd()) {
                        if (Api.pointEnable == 0) {
                            showBack();
                        } else {
                            mPresenter.upPoint(mPresenter.getPlayList().size(), courseName);
                        }
                        return;
                    } else {
                        position = 0;
                    }
                } else {
                    position++;
                }
                cpProgress.cancel();
                playNum = 1;

                reset();
                startPlay();
                break;
            case R.id.iv_last:
                if (isFastClick(2000)) return;
                if (READ_MODEL == LISTEN_READ) {
                    stopListenRead();
                    return;
                }
                // Wraps backwards: position 0 becomes the last index of the play list.
                if (position == 0) {
                    position = mPresenter.getPlayList().size() - 1;
                } else {
                    position--;
                }
                cpProgress.cancel();
                playNum = 1;
                reset();
                startPlay();
                break;
            case R.id.cp_progress:
                // The FM_STOP broadcast is sent on every ring tap, pauses included, before the
                // replay-wait check.
                stopFm();
                if (isWaiting) {
                    return;
                }
                // In dictation, pausing stops the player and cancels the ring, and resuming
                // restarts the same clip with startVideo without reset or a new URL.
                if (READ_MODEL == LISTEN_READ) {
                    if (playOrPause) {
                        if (txJzvd.state == TingxieJzvdStd.STATE_PLAYING) {
                            Jzvd.goOnPlayOnPause();
                        }
                        playOrPause = false;
                        Log.w("Tingxie", "111111111111");
                        cpProgress.setImageResource(R.mipmap.iv_play);
                        cpProgress.cancel();
                        showMessage(getString(R.string.auto_dictation_pause));
                    } else {
                        playOrPause = true;
                        cpProgress.setImageResource(R.mipmap.iv_pause);
                        txJzvd.startVideo();
                    }
                } else {
                    if (playOrPause) {
                        playOrPause = false;
                        Log.w("Tingxie", "222222222222");
                        cpProgress.setImageResource(R.mipmap.iv_play);
                        if (txJzvd.state == TingxieJzvdStd.STATE_PLAYING) {
                            Jzvd.goOnPlayOnPause();
                        }
                        cpProgress.cancel();
                    } else {
                        playOrPause = true;
                        // In click-read mode, a finished or never-started entry (isPlayPause true)
                        // goes through startPlay; an entry paused midway just resumes in the
                        // player.
                        if (isPlayPause) {
                            startPlay();
                        } else {
                            cpProgress.setImageResource(R.mipmap.iv_pause);
                            txJzvd.startVideo();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 停止用户的音乐播放
     */
    private void stopFm() {
        // Broadcast goes to any registered receiver for this action; nothing here waits for a
        // reply.
        sendBroadcast(new Intent("FM_STOP"));
    }

    /**
     * Picks the next random position. (int)(size * Math.random()) is always in 0..size-1; for
     * example, size 5 and 0.73 give index 3. An index already in playedIndices is redrawn recursively, so a
     * caller must make sure at least one index is still unused.
     */
    private void random() {
        // Fills 0..size-1, so arrayList.get(k) returns k and the draw is simply a uniform index.
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.clear();
        for (int i = 0; i < mPresenter.getDataBeanList().size(); i++) {
            arrayList.add(i);
        }
        int i = arrayList.get((int) (mPresenter.getDataBeanList().size() * Math.random()));
        boolean isSame = false;
        for (int j : playedIndices) {
            if (i == j) {
                isSame = true;
                break;
            }
        }
        // A newly drawn index is recorded at once, before position is set.
        if (!playedIndices.contains(i)) {
            playedIndices.add(i);
        }
        // Each redraw is another recursive call; with one unused index out of 50, each draw finds
        // it with a chance of 1 in 50.
        if (isSame) {
            random();
        } else {
            position = i;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    /**
     * Asks before stopping dictation; confirming runs clickRead(true), and cancelling leaves
     * dictation and any pending delayed step running.
     */
    private void stopListenRead() {
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.pause_dictation))
                .setContentText(getString(R.string.sure_pause_dictation))
                .setConfirmText(mActivity.getString(R.string.sure))
                .showCancelButton(true)
                .setCancelText(WEApplication.getContext().getString(R.string.vote_cancel))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sAlertDialog) {
                        sAlertDialog.dismissWithAnimation();
                        clickRead(true);
                    }
                }).show();
    }

    /**
     * Same markup as setData but reads the presenter's list, and returns early for an empty list
     * or a position past the end; for example, size 3 with position 3 returns.
     */
    private void setErtAnswer() {

        if (mPresenter.getDataBeanList().size() <= 0) {
            return;
        }
        if (mPresenter.getDataBeanList().size() - 1 < position) {
            return;
        }

        if (mPresenter.getDataBeanList().get(position).getHanzi().contains("[") && mPresenter.getDataBeanList().get(position).getHanzi().contains("]")) {
            String contents = mPresenter.getDataBeanList().get(position).getHanzi().substring(mPresenter.getDataBeanList().get(position).getHanzi().indexOf("[") + 1, mPresenter.getDataBeanList().get(position).getHanzi().indexOf("]"));
            if (mPresenter.getDataBeanList().get(position).getHanzi().indexOf("[") == 0) {
                String s1 = mPresenter.getDataBeanList().get(position).getHanzi().substring(mPresenter.getDataBeanList().get(position).getHanzi().indexOf("]") + 1);
                String textDAta = mPresenter.getDataBeanList().get(position).getPinyin() + "<br><font color=\"#FE6026\">" + contents + "</font>" + s1;
                ertAnswer.setText(Html.fromHtml(textDAta));

            } else if (mPresenter.getDataBeanList().get(position).getHanzi().indexOf("]") == mPresenter.getDataBeanList().get(position).getHanzi().length() - 1) {
                String s1 = mPresenter.getDataBeanList().get(position).getHanzi().substring(0, mPresenter.getDataBeanList().get(position).getHanzi().indexOf("["));
                String textDAta = mPresenter.getDataBeanList().get(position).getPinyin() + "<br>" + s1 + "<font color=\"#FE6026\">" + contents + "</font>";
                ertAnswer.setText(Html.fromHtml(textDAta));
            } else {
                String s1 = mPresenter.getDataBeanList().get(position).getHanzi().substring(0, mPresenter.getDataBeanList().get(position).getHanzi().indexOf("["));
                String s2 = mPresenter.getDataBeanList().get(position).getHanzi().substring(mPresenter.getDataBeanList().get(position).getHanzi().indexOf("]") + 1);
                String textDAta = mPresenter.getDataBeanList().get(position).getPinyin() + "<br>" + s1 + "<font color=\"#FE6026\">" + contents + "</font>" + s2;
                ertAnswer.setText(Html.fromHtml(textDAta));
            }
        } else {
            ertAnswer.setText(mPresenter.getDataBeanList().get(position).getPinyin() + "\n" + mPresenter.getDataBeanList().get(position).getHanzi());
        }
    }

    /**
     * Only switches the mode and restyles the button; the caller resets position and starts
     * playback.
     */
    private void listenRead() {
        READ_MODEL = LISTEN_READ;
        btAutomatic.setText(R.string.cancel_auto_dictation);
        btAutomatic.setTextColor(UiUtils.getColor(R.color.c_F57F23));
        btAutomatic.setBackgroundResource(R.drawable.gray_round_white_3);
    }

    /**
     * Does nothing outside dictation. Otherwise it pauses the player, drops pending replays and
     * advances, resets the per-entry state and restores the button; isToast controls the stopped
     * message.
     */
    private void clickRead(boolean isToast) {
        if (READ_MODEL == LISTEN_READ) {
            //终止当前的音乐播放
            if (null != txJzvd && txJzvd.state == TingxieJzvdStd.STATE_PLAYING) {
                Jzvd.goOnPlayOnPause();
            }
            // Removing every pending runnable stops a replay or advance already queued from
            // restarting playback after dictation ends.
            handler.removeCallbacksAndMessages(null);
            isWaiting = false;
            playNum = 1;
            reset();
            if (isToast)
                showMessage(getString(R.string.already_stop_dictation));
            READ_MODEL = CLICK_READ;
            btAutomatic.setText(R.string.auto_dictation);
            btAutomatic.setTextColor(UiUtils.getColor(R.color.c_0));
            btAutomatic.setBackgroundResource(R.drawable.gray_round_white_1);
        }
    }

    /**
     * Plays the entry at position. setIsPlayList runs before the list is read, and the bounds
     * check then returns quietly for an empty list or a position past its end, leaving the pause
     * icon already set.
     */
    private void startPlay() {
        if (null == mPresenter) {
            return;
        }
        mPresenter.setIsPlayList();
        cpProgress.setImageResource(R.mipmap.iv_pause);
        if (mPresenter.getPlayList().size() <= 0 || position >= mPresenter.getPlayList().size()) {
            //  防止数组为空的时候出现角标越界崩溃
            return;
        }
        String videoUrl = mPresenter.getPlayList().get(position);

        // 编码地址后交给播放器播放
        try {
            // Encodes the whole address, then restores ':' and '/' and turns '+' into %20; for
            // example "dir/a b.mp3" becomes "dir%2Fa+b.mp3" and then "dir/a%20b.mp3". Other
            // reserved characters stay percent-encoded.
            videoUrl = URLEncoder.encode(videoUrl, "utf-8").replaceAll("%3A", ":").replaceAll("%2F", "/").replaceAll("\\+", "%20");
            // JZMediaExo is the media class handed to the player; the empty string is passed as
            // the title.
            txJzvd.setUp(videoUrl, "", JzvdStd.SCREEN_NORMAL, JZMediaExo.class);
            txJzvd.startVideo();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only a fresh entry zeroes the timer and forces onStatePlaying to rebuild the ring; a
        // resume midway through keeps both.
        if (isPlayPause) {
            chTime.setBase(SystemClock.elapsedRealtime());
            chTime.stop();
            isProgressInited = false;
        }
        isPlayPause = false;

        // Once the presenter reports everything read, the show-answer button gets its enabled
        // style.
        if (mPresenter.isAllReadEnd()) {
            btShowAnswer.setTextColor(UiUtils.getColor(R.color.c_0));
            btShowAnswer.setBackgroundResource(R.drawable.gray_round_white_1);
        }
    }

    /**
     * 切换单词时处理各种UI
     */
    private void reset() {
        if (txJzvd == null) {
            return;
        }
        // Marks the previous entry finished and shows the play icon before the player is paused.
        playReset();
        //终止当前的音乐播放
        if (null != txJzvd && txJzvd.state == TingxieJzvdStd.STATE_PLAYING) {
            Jzvd.goOnPlayOnPause();
        }

        // Re-covers the card so the new entry's answer starts hidden; setErtAnswer then writes its
        // text.
        ertAnswer.initScratchCard(0xFFCECED1, 50, 0, (int) (UiUtils.getScreenWidth() * 0.8),
                (int) (UiUtils.getScreenWidth() * 0.4));//刮刮乐恢复
        setErtAnswer();
        tvNumTotal.setText(position + 1 + " / " + mPresenter.getPlayList().size());
        chTime.setBase(SystemClock.elapsedRealtime());
        chTime.stop();
    }

    private void playReset() {
        // Marks the entry finished, so the next ring tap in click-read mode goes through startPlay
        // and gets a fresh timer and ring.
        isPlayPause = true;
        if (cpProgress != null) {
            Log.w("Tingxie", "333333");
            cpProgress.setImageResource(R.mipmap.iv_play);
        }
    }

    /**
     * 听写全部完成 返回
     */
    private void showBack() {
        // Shows nothing unless the presenter reports all entries read and no finish dialog was
        // shown before. Confirming closes the screen; cancelling stops dictation mode and stays.
        if (mPresenter.isAllReadEnd() && !isShowBackDialog) {
            new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.dictation_finish))
                    .setContentText(getString(R.string.finish_all_dictation))
                    .setConfirmText(getString(R.string.return_directory))
                    .showCancelButton(true)
                    .setCancelText(getString(R.string.continue_dictation))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sAlertDialog) {
                            sAlertDialog.dismissWithAnimation();
                            killMyself();
                        }
                    })
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sAlertDialog) {
                            sAlertDialog.dismissWithAnimation();
                            clickRead(true);
                        }
                    }).show();
            isShowBackDialog = true;
        }
    }

    /**
     * Closes every sheet that was ever created; the references themselves are kept.
     */
    private void dismiss() {
        if (easyDialog != null) easyDialog.dismiss();
        if (wayDialog != null) wayDialog.dismiss();
        if (intervalDialog != null) intervalDialog.dismiss();
        if (repeatDialog != null) repeatDialog.dismiss();
    }

    /**
     * Bottom sheet at full width with a transparent window background; its rows, including cancel,
     * route back to onClick.
     */
    private void showIntervalDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_interval_dialog, null);
        intervalDialog = new Dialog(this);
        intervalDialog.setContentView(view);
        Window dialogWindow = intervalDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽高可设置具体大小
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        intervalDialog.setCanceledOnTouchOutside(true);
        intervalDialog.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_interval_2).setOnClickListener(this);
        view.findViewById(R.id.tv_interval_5).setOnClickListener(this);
        view.findViewById(R.id.tv_interval_7).setOnClickListener(this);
        view.findViewById(R.id.tv_interval_10).setOnClickListener(this);
    }

    /**
     * Same layout rules as the interval sheet; each row sets repeat through onClick.
     */
    private void showRepeatDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_repeat_dialog, null);
        repeatDialog = new Dialog(this);
        repeatDialog.setContentView(view);
        Window dialogWindow = repeatDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽高可设置具体大小
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        repeatDialog.setCanceledOnTouchOutside(true);
        repeatDialog.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_repeat_1).setOnClickListener(this);
        view.findViewById(R.id.tv_repeat_2).setOnClickListener(this);
        view.findViewById(R.id.tv_repeat_3).setOnClickListener(this);
        view.findViewById(R.id.tv_repeat_5).setOnClickListener(this);
    }

    /**
     * Reuses a generic two-option layout, setting its title and both option labels before showing;
     * tv_one and tv_two map to ORDER and RANDOM in onClick.
     */
    private void showWayDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_icon_dialog, null);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("选择方式");
        ((TextView) view.findViewById(R.id.tv_one)).setText(getString(R.string.sequential_listening));
        ((TextView) view.findViewById(R.id.tv_two)).setText(R.string.random_listening);
        wayDialog = new Dialog(this);
        wayDialog.setContentView(view);
        Window dialogWindow = wayDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽高可设置具体大小
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        wayDialog.setCanceledOnTouchOutside(true);
        wayDialog.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_one).setOnClickListener(this);
        view.findViewById(R.id.tv_two).setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        // A pending replay or advance is dropped and all players are released before the
        // activity is torn down.
        handler.removeCallbacksAndMessages(null);
        JzvdStd.releaseAllVideos();
        super.onDestroy();

    }


    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class toActivity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(toActivity);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, toActivity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, toActivity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, toActivity);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(toActivity);
        }
    }

    @Override
    public void killMyself() {
        if (null != loading) {
            loading = null;
        }
        if (null != easyDialog) {
            easyDialog = null;
        }
        if (null != wayDialog) {
            wayDialog = null;
        }
        if (null != intervalDialog) {
            intervalDialog = null;
        }
        if (null != repeatDialog) {
            repeatDialog = null;
        }
        // playedIndices is cleared and then nulled here, just before the activity finishes.
        if (null != playedIndices) {
            playedIndices.clear();
            playedIndices = null;
        }
        if (null != mRxPermissions) {
            mRxPermissions = null;
        }
        finish();
    }

    @Override
    public void showLoadingLayout() { // 加载中效果
        loadingLayoutv1.setStatus(LoadingLayout.Loading);
        loadingLayoutv1.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getVideoUrl();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayoutv1.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String msg) {
        // Guarded against a null layout; the other layout methods assume initData has already
        // looked it up.
        if (loadingLayoutv1 != null) {
            loadingLayoutv1.setStatus(LoadingLayout.Error);
            loadingLayoutv1.setErrorText(msg);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayoutv1.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayoutv1.setStatus(LoadingLayout.Success);
    }

    public void setUrl(String url) {
    }

}
