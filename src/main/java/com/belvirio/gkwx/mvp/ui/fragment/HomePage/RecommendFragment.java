/*
 * Drives the home recommendation page, which holds a student feed (banner, navigation grid, course
 * and topic lists) and a teacher panel (class picker, date ranges, homework statistics). initData
 * wires the views, both pull-to-refresh headers and the floating AI voice button, then asks the
 * presenter for data. The presenter answers through the RecommendContract.View callbacks, such as
 * setData, setAdapter, setConvenientBanner, setStudyCenter and the show*Layout state methods, to
 * fill and toggle sections. The stored "user_type" preference (1 for student, 3 for teacher) picks
 * the visible panel, the refresh header and the animation target, and checkUserTeacher,
 * checkUserStudent and updateUser rewrite it. classID, classTimeID and selectPos hold the
 * teacher's current class and date range, and are reset on every user-type switch or login-check
 * event.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.AiVoiceV2Activity;
import com.belvirio.gkwx.app.cclive.utils.DensityUtil;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.pop.TeacherVipExperiencePopup;
import com.belvirio.gkwx.app.pop.adapter.SelectTeacherAdapter;
import com.belvirio.gkwx.app.pop.adapter.TeacherFuncAdapter;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.ImageUtils;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.UPushUtils;
import com.belvirio.gkwx.di.component.DaggerRecommendComponent;
import com.belvirio.gkwx.di.module.RecommendModule;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendContract;
import com.belvirio.gkwx.mvp.model.entity.EventBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.RecommendPresenter;
import com.belvirio.gkwx.mvp.ui.activity.AggregatePagesActivity;
import com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.ClassAddActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.InteresTintCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.UploadWrongTopicActivity;
import com.belvirio.gkwx.mvp.ui.activity.ZXingActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.RecommendTeacherWorkAdapter;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyScrollview;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.GlideCircleTransform;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.Api;
import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.samlss.lighter.Lighter;
import me.samlss.lighter.interfaces.OnLighterListener;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;
import me.samlss.lighter.shape.OvalShape;
import me.samlss.lighter.shape.RectShape;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

/**
 * 推荐
 */

public class RecommendFragment extends WEFragment<RecommendPresenter> implements RecommendContract.View, SuperSwipeRefreshLayout.OnPullRefreshListener, MyScrollview.OnScrollChangedListener {
    /**
     * Passed to both the page-start and page-end analytics calls in onResume and onPause, so each
     * visible span is reported under the same name.
     */
    public String pageName = "首页";//页面名称

    /**
     * Hidden at the start of initData, but it still takes the first adapter handed over by
     * setAdapter, so that adapter order must be kept.
     */
    @BindView(R.id.tab_layout)
    RecyclerView recySubject;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Five-column grid. showOther highlights the child at adapter position 9, the last cell of the
     * second row, so the grid needs at least ten laid-out items when the guide runs.
     */
    @BindView(R.id.rv_navigation)
    RecyclerView rvNavigation;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * initData sizes this to the full screen width and 0.4 of that width as its height; for
     * example, a 1080 px wide screen gives a 432 px tall banner.
     */
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;//轮播图
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    @BindView(R.id.ll_interes)
    LinearLayout llInteres;
    @BindView(R.id.rl_feature)
    RelativeLayout rl_feature;
    @BindView(R.id.rl_free)
    RelativeLayout rl_free;

    @BindView(R.id.iv_zxing)
    ImageView iv_zxing;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;

    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;

    @BindView(R.id.rv_live)
    RecyclerView rvLive;

    @BindView(R.id.rv_free_course)
    RecyclerView rvFreeCourse;

    @BindView(R.id.rv_features_project)
    RecyclerView rvFeaturesProject;

    @BindView(R.id.rv_interes_course)
    RecyclerView rvInteresCourse;

    @BindView(R.id.rv_wonderful)
    RecyclerView rv_wonderful;

    /**
     * Student-page refresh layout; the fragment itself is its listener, so onRefresh, onPullEnable
     * and onPullDistance below serve this one.
     */
    @BindView(R.id.ssrh_refresh)
    SuperSwipeRefreshLayout ssrhRefresh;

    /**
     * Teacher-panel refresh layout, with its own anonymous listener set in pullRefresT that
     * reloads with the currently chosen class and date range.
     */
    @BindView(R.id.ssrh_refresh_t)
    SuperSwipeRefreshLayout ssrh_refresh_t;

    @BindView(R.id.wonderful)
    LinearLayout wonderful;//专题

    @BindView(R.id.rv_good_live)
    RecyclerView rvGoodLive;
    @BindView(R.id.ll_good_live)
    LinearLayout llGoodLive;//公开课
    @BindView(R.id.ll_wonderful)
    LinearLayout llWonderful;//更多优质专题

    //登录用户数据
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.l_vip)
    LinearLayout lVip;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_student_content)
    LinearLayout ll_student_content;
    @BindView(R.id.ll_teacher_content)
    LinearLayout ll_teacher_content;

    /**
     * Only showNoNetworkLayout makes this visible, and only when a last login id is stored; every
     * other layout-state method hides it first.
     */
    @BindView(R.id.ll_no_network_tips)
    LinearLayout llNoNetWorkTips;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.iv_homefloat)
    ImageView iv_homefloat;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.tv_last_uid)
    TextView tvLastUid;

    @BindView(R.id.tv_last_uid_num)
    TextView tvLastUidNum;

    @BindView(R.id.ll_user)
    LinearLayout llUser;

    @BindView(R.id.ll_more_feature)
    LinearLayout ll_more_feature;

    @BindView(R.id.ll_more_live)
    LinearLayout ll_more_live;

    /**
     * Container of the floating ad; setHomeFloate shows it and its close button hides it again.
     */
    @BindView(R.id.recommend_vip_fr)
    FrameLayout vipFr;

    @BindView(R.id.ll_addic)
    LinearLayout llAddic;


    //教师端
    @BindView(R.id.linear_add)
    LinearLayout linear_add;
    @BindView(R.id.linear_check_class)
    LinearLayout linear_check_class;
    @BindView(R.id.image_check_class)
    ImageView image_check_class;
    @BindView(R.id.text_check_class)
    TextView text_check_class;
    @BindView(R.id.recycler_time_select)
    RecyclerView recycler_time_select;
    @BindView(R.id.work_num)
    TextView work_num;
    @BindView(R.id.homework_num)
    TextView homework_num;
    @BindView(R.id.submit_rate)
    TextView submit_rate;
    @BindView(R.id.correct_rate)
    TextView correct_rate;

    @BindView(R.id.recycler_teacher_main)
    RecyclerView recycler_teacher_main;
    @BindView(R.id.text_work_history)
    TextView text_work_history;
    @BindView(R.id.text_jump_teacher)
    ImageView text_jump_teacher;
    @BindView(R.id.cons_teacher_no_class)
    ConstraintLayout cons_teacher_no_class;

    /**
     * Content of the most recently opened grade dialog; selectGrade inflates a new one on every
     * call and looks up the grid and texts inside it.
     */
    private View layout;
    /**
     * The guide overlay currently shown. Each guide step replaces it, and the tip buttons dismiss
     * whichever overlay is current, which fires that overlay's onDismiss and so starts the next
     * step.
     */
    private Lighter lighter;
    private GridView gvGrade;
    /**
     * True while the grade arrow rests at 0 degrees; startPropertyAnim flips it on every call, so
     * the next call rotates the other half-turn.
     */
    private boolean gradeArrow = true;
    private RxPermissions mRxPermissions;
    /**
     * Latest page data from setData, kept even when no presenter is attached yet.
     */
    private HomePageBean homePageBean;
    private GridLayoutManager navigationGrid;

    /**
     * Starts at 1 and is overwritten from the logged-in user's type only in selectGrade; the grade
     * click listener reads it to decide whether to update the push tag and write user_type.
     */
    private int identity = 1;

    /**
     * Mirrors the last value passed to setUserVisibleHint; the delayed task in checkUserTeacher
     * shows the teacher guide only while this is true.
     */
    private boolean isVisibleHint = false;

    /**
     * Cleared on the first setStudyCenter call, so the welcome message, realName write, push tag
     * update and user_type write in that block run once per fragment instance.
     */
    private boolean isToast = true;

    /**
     * Takes no arguments; the page loads everything itself from preferences and the presenter.
     */
    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        return fragment;
    }


    /**
     * Gives the presenter the host activity kept by the base fragment.
     */
    @Override
    public Activity getActivitys() {
        return mActivity;
    }

    /**
     * Builds the Dagger graph with a RecommendModule bound to this view and injects into this
     * fragment; mPresenter, which initData uses right away, is set by this injection.
     */
    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendComponent
                .builder()
                .appComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        EventBus.getDefault().register(this);
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_recommend, null, false);
    }

    /**
     * The floating AI button appears only while the page is visible, the AI switch
     * Api.airobot_enable equals 1 and the stored user_type is not 3; in every other case it is
     * hidden. The "recommend_tag" tag must match the one given to the float in initData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleHint = isVisibleToUser;
        if (isVisibleToUser) {
            System.out.println("isVisibleToUser " + isVisibleToUser);
            // Same show/hide rule as at the end of initData, checked again each time the page
            // becomes visible, because the user type may have changed in between.
            if (Api.airobot_enable == 1 && SPUtils.getInstance(mActivity).getInt("user_type") != 3) {
                EasyFloat.show(this.getActivity(), "recommend_tag");
            } else {
                EasyFloat.hide(this.getActivity(), "recommend_tag");
            }

        } else {
            System.out.println("isVisibleToUser " + isVisibleToUser);
            EasyFloat.hide(this.getActivity(), "recommend_tag");
        }
    }

    @Override
    protected void initData() {
        // The horizontal tab list is hidden for good here; showSuccessLayout and the other state
        // methods never make it visible again.
        recySubject.setVisibility(View.GONE);
        //存储上次登录账号
        if (!SPUtils.getInstance(getApplication()).getUserId().isEmpty()) {
            // The current user id is saved as last_uid whenever one exists; showNoNetworkLayout
            // reads it back to offer downloaded courses while offline.
            SPUtils.getInstance(getApplication()).put("last_uid", SPUtils.getInstance(getApplication()).getUserId());
        }

        UiUtils.configRecycleView(recySubject, new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        //渠道修改文案
        if (StringUtils.isNotEmpty(DateUtils.getChannel(mActivity))) {
            // For one distribution channel the scan icon is hidden and the photo-search icon takes
            // over the scan icon's layout params, so it sits in the freed slot.
            if ("fulan".equalsIgnoreCase(DateUtils.getChannel(mActivity))) {
                iv_scan.setVisibility(View.GONE);
                rl_top.updateViewLayout(iv_zxing, iv_scan.getLayoutParams());
            }
        }

        // View.OnScrollChangeListener exists only from API 23, hence the version check; older
        // devices get no scroll events from this listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    // Code 313 is posted on the "home" tag each time the new y is larger than the
                    // old y, so every downward step of the scroll sends one event.
                    if (i1 > i3) {
                        //i1为当前滚动位置的y坐标，i3为上一次的y坐标
                        UiUtils.pass("home", 313);
                    }
                }
            });
        }
        // Builds the floating AI voice button from view_left, docked to the left edge, vertically
        // centred and shifted 200 down. Its click opens the voice screen for logged-in users and
        // otherwise goes to the login prompt with a reason text.
        EasyFloat.with(getActivity())
                .setTag("recommend_tag")
                .setLayout(R.layout.view_left, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        view.findViewById(R.id.llRelative).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(WEApplication.isLogin){
                                    launchActivity(AiVoiceV2Activity.class, bundle, 0);
                                }else {
                                    goToLogin("才能使用AI语音");
                                }
                            }
                        });
                    }
                })
                .setSidePattern(SidePattern.LEFT)
                .setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 200)
                .show();
        recySubject.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        //权限请求
        try {
            // A failure here is only logged; lauchZxing creates the RxPermissions object again on
            // demand if this field stayed null.
            mRxPermissions = new RxPermissions(mActivity);
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        }

        // Shows the presenter's current grade name before any data arrives; setConvenientBanner
        // writes it again after a load.
        tvGrade.setText(mPresenter.getGrade());

        //轮播图适配
        ViewGroup.LayoutParams params = convenientBanner.getLayoutParams();
        params.width = DeviceUtils.getScreenWidth(mActivity);
        params.height = (int) (DeviceUtils.getScreenWidth(mActivity) * 0.4);
        convenientBanner.setLayoutParams(params);

        //导航条目
        navigationGrid = new GridLayoutManager(mActivity, 5);
        UiUtils.configRecycleView(rvNavigation, navigationGrid);

        //显示加载中布局
        showLoadingLayout();

        // Both refresh headers are built up front regardless of the current user type, because the
        // user can switch panels without the fragment being rebuilt.
        pullRefres();
        pullRefresT();

        // Layout managers are attached before the request is issued, so the lists are ready when
        // the presenter hands adapters to setAdapter.
        initRecyclerView();

        // The no-argument request is the student or default load; teacher reloads use the overload
        // that carries classID and classTimeID.
        mPresenter.requestData();

        if (!WEApplication.liveShow) {
            llLive.setVisibility(View.GONE);
        }

        // These sections start visible; showSuccessLayout later hides each one whose server switch
        // in Api is 0.
        llLive.setVisibility(View.VISIBLE);
        llInteres.setVisibility(View.VISIBLE);
        rl_free.setVisibility(View.VISIBLE);
        rvFreeCourse.setVisibility(View.VISIBLE);
        rl_feature.setVisibility(View.VISIBLE);
        rvFeaturesProject.setVisibility(View.VISIBLE);


        // Initial float state, using the same rule as setUserVisibleHint.
        if (Api.airobot_enable == 1 && SPUtils.getInstance(mActivity).getInt("user_type") != 3) {
            EasyFloat.show(this.getActivity(), "recommend_tag");
        } else {
            EasyFloat.hide(this.getActivity(), "recommend_tag");
        }
    }


    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        switch (message.what) {
            case 107:
                if (!WEApplication.liveShow) {
                    llLive.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * After a class is added, the page reloads with the class and date range already chosen, so
     * the teacher stays on the same selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventBean.AddClass addClass) {
        LogUtil.i("添加班级 - requestData");
        mPresenter.requestData(classID, classTimeID);
    }

    /**
     * Clearing the selection makes the next initTeacher take the class from the server's group id
     * and the first date range, because it only fills classTimeID when it is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginCheck(EventBean.LoginCheck loginCheck) {
        classID = 0;
        classTimeID = 0;
        selectPos = 0;
    }

    /**
     * Toggles the user type: a stored type of 1 switches to teacher (3); any other stored value,
     * including a missing one, switches to student (1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventBean.CheckUserType checkUserType) {
        if (SPUtils.getInstance(mActivity).getInt("user_type") == 1) {
            updateUser(3);
        } else {
            updateUser(1);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner turns every 2000 ms only while the fragment is resumed; onPause stops it, so
        // the pair must stay balanced.
        convenientBanner.startTurning(2000);
        MobclickAgent.onPageStart(pageName); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * 首页悬浮广告
     */
    @Override
    public void setHomeFloate(HomePageBean.Homefloatad homeFloadBean) {
        // A null image means no ad. WEApplication.isShowFloatAd is cleared right after the first
        // display, so later calls in the same process skip the ad even with new data.
        if (homeFloadBean.img != null) {
            if (WEApplication.isShowFloatAd) {
                mPresenter.mImageLoader.loadImage(mActivity, GlideImageConfig
                        .builder()
                        .url(homeFloadBean.img)
                        .placeholder(R.mipmap.nordeza550)
                        .imagerView(iv_homefloat)
                        .build());
                vipFr.setVisibility(View.VISIBLE);
                WEApplication.isShowFloatAd = false;
                iv_homefloat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-empty schema wins over the link; if both are empty the tap does
                        // nothing.
                        if (StringUtils.isNotEmpty(homeFloadBean.schema)) {
                            LaunchUtils.jump(mActivity, homeFloadBean.schema);
                        } else if (StringUtils.isNotEmpty(homeFloadBean.link)) {
                            bundle = new Bundle();
                            bundle.putInt("type", WebActivity.WEB);
                            bundle.putString("url", homeFloadBean.link);
                            launchActivity(WebActivity.class, bundle, 0);
                        }
                    }
                });
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vipFr.setVisibility(View.GONE);
                        // The close choice is saved as "floatShow"; this class writes that key but
                        // does not read it.
                        SPUtils.getInstance(mActivity).put("floatShow", true);
                    }
                });

            }
        }
    }

    /**
     * 缓存homePage数据
     */
    @Override
    public void setData(Object data) {
        // Data is always cast to HomePageBean, so any other type throws ClassCastException.
        // Without a presenter the bean is only cached; with one, the presenter gets it and renders
        // it through the view callbacks.
        if (mPresenter == null) {
            homePageBean = (HomePageBean) data;
        } else {
            homePageBean = (HomePageBean) data;
            mPresenter.setData(homePageBean);
            mPresenter.setHomePageData();//设置数据
        }
    }

    /**
     * 是否显示教师端切换入口
     *
     * @param b
     */
    @Override
    public void showTeacherBtn(boolean b) {
        // The flag is stored globally in Api.isCanChange2Teacher and code 10101011 is posted on
        // the "home" tag before the switch button is toggled.
        Api.isCanChange2Teacher = b;
        UiUtils.pass("home", 10101011);
        text_jump_teacher.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Created once on first use and kept in this field; hideLoading dismisses it and releases the
     * LoadingDialog singleton, but later showLoading calls reuse the same Dialog object.
     */
    private Dialog loading;

    @Override
    public void showLoading(String text) {
        if (loading == null) {
            loading = LoadingDialog.getInstance().init(getActivity(), text, false);
        }
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is made.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Class c, @Nullable Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(c);
        // Four cases: extras and a positive request code give startActivityForResult with extras;
        // extras only give UiUtils.startActivity with extras; a code only gives
        // startActivityForResult without extras; neither starts the class directly. For example,
        // lauchZxing passes (ZXingActivity, null, 1), which takes the third branch, and its result
        // comes back to onActivityResult with code 1.
        if (null != bundle && requestCode > 0) {
            Intent intent = new Intent(mActivity, c);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else {
            if (null != bundle) {
                Intent intent = new Intent(mActivity, c);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if (requestCode > 0) {
                startActivityForResult(new Intent(mActivity, c), requestCode);
            } else {
                UiUtils.startActivity(c);
            }
        }
    }

    /**
     * Runs the fast-click guard first. The offline-tips view opens the download cache before the
     * connection check, so it works without network; after that the method returns whenever
     * isConnected() reports true, and no other target is handled in that case. Teacher targets
     * also need teacherViewBean, which initTeacher sets.
     */
    @OnClick({2131297322, 2131297266, 2131297258, 2131297242, 2131297256, 2131297255, 2131297320, 2131297268,
            2131297093, 2131297127, 2131297091, 2131297236, 2131297084, 2131297326, 2131297263, 2131298003, 2131298004,
            2131297112, 2131296377, 2131297301, 2131297299, 2131298021, 2131297170})
    public void onClick(View v) {
        if (isFastClick()) return;

        if (v.getId() == R.id.ll_no_network_tips) {
            launchActivity(DownloadCacheActivity.class, null, 0);
        }

        if (isConnected()) return;

        switch (v.getId()) {
            case R.id.iv_search://搜索
                launchActivity(SearchActivity.class, null, 0);
                break;
            // Photo search is open only to logged-in users; the "home" extra marks that the upload
            // screen was opened from this page.
            case R.id.iv_zxing:
                //拍照搜题
                if (WEApplication.isLogin) {
                    Bundle bundle = new Bundle();
                    bundle.putString("home", "1");
                    launchActivity(UploadWrongTopicActivity.class, bundle, 0);
                } else {
                    goToLogin(getString(R.string.can_user_learn_record));
                }
                break;
            case R.id.ll_grade: {
                //选择年级
                selectGrade(v);
                break;
            }

            case R.id.ll_more_good_live:
                bundle = new Bundle();
                bundle.putString("url", "https://www.nordeza.com/live/grade");
                bundle.putInt("type", WebActivity.WEB_GOOD_LIVE);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.ll_interes_couse_morl:
                bundle = new Bundle();
                bundle.putString("subjectId", "");
                launchActivity(InteresTintCourseActivity.class, bundle, 0);
                break;
            // If the topic "more" URL starts with Api.LUBO_URL + "tag/", the rest of the URL is
            // taken as a tag and the aggregate page opens; otherwise the whole URL opens in a
            // WebActivity. The break inside the if leaves the switch, so the web fallback below
            // runs only for non-tag URLs.
            case R.id.ll_more_feature: {
                bundle = new Bundle();
                if (mPresenter.getTopicCourseMoreUrl().startsWith(Api.LUBO_URL + "tag/")) {
                    String tag = mPresenter.getTopicCourseMoreUrl().replaceFirst(Api.LUBO_URL + "tag/", "");
                    // The reading tag is split by grade: a stored grade_id of 7, 8 or 9 gives
                    // "chuzhonglangdu", while any other number, an empty value or a missing key
                    // gives "langdu". For example, "8" maps to chuzhonglangdu and "3" or "11" map
                    // to langdu. A non-numeric grade_id would throw NumberFormatException from
                    // parseInt.
                    if ("langdu".equals(tag)) {
                        //朗读按年级区分初中
                        if (SPUtils.getInstance(getActivity()).contains("grade_id")
                                && !"".equals(SPUtils.getInstance(getActivity()).getString("grade_id"))) {
                            if (Integer.parseInt(SPUtils.getInstance(getActivity()).getString("grade_id")) > 6
                                    && Integer.parseInt(SPUtils.getInstance(getActivity()).getString("grade_id")) <= 9) {
                                bundle.putString("tag", "chuzhonglangdu");
                            } else if (Integer.parseInt(SPUtils.getInstance(getActivity()).getString("grade_id")) <= 6) {
                                bundle.putString("tag", "langdu");
                            } else {
                                bundle.putString("tag", "langdu");
                            }
                        } else {
                            bundle.putString("tag", "langdu");
                        }
                    } else {
                        bundle.putString("tag", tag);
                    }
                    launchActivity(AggregatePagesActivity.class, bundle, 0);
                    break;
                }
                bundle.putString("url", mPresenter.getTopicCourseMoreUrl());
                bundle.putInt("type", WebActivity.WEB);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            }
            case R.id.ll_more_live:
                bundle = new Bundle();
                bundle.putString("url", mPresenter.getPublicCourseMoreUrl());
                bundle.putInt("type", WebActivity.WEB_GOOD_LIVE);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.ll_more_free_course:
                bundle = new Bundle();
                bundle.putString("subjectId", "");
                bundle.putString("subject", "");
                launchActivity(FreeCourseActivity.class, bundle, 0);
                break;
            case R.id.ll_one:
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_ONE_2);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.ll_wonderful: {
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_SPACE);
                bundle.putString("url", mPresenter.getMoreWonderfulUrl());
                launchActivity(WebActivity.class, bundle, 0);
                break;
            }
            case R.id.ll_vip:
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.ll_user:
                launchActivity(LearningCenterActivity.class, null, 0);
                break;
            case R.id.iv_record:
                //学习中心
                if (WEApplication.isLogin) {
                    launchActivity(LearningCenterActivity.class, null, 0);
                } else {
                    goToLogin("才能使用学习记录");
                }
                break;
            case R.id.add_class:
                launchActivity(ClassAddActivity.class, null, 0);
                break;
            // Both the student and the teacher scan icons share the same camera-permission flow.
            case R.id.iv_scan:
            case R.id.iv_teacher_scan:
                lauchZxing();
                break;

            case R.id.ll_open_vip: {
                //购买会员
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            }
            // Explicit switches between panels go through updateUser, which asks the server first
            // and only then swaps the layout.
            case R.id.text_jump_student:
                updateUser(1);
                break;
            case R.id.text_jump_teacher:
                updateUser(3);
                break;

            case R.id.linear_check_class:
                //选择班级
                showSelectClass();
                break;

            // The teacher links come from the last teacher data; before initTeacher has stored it
            // these taps do nothing.
            case R.id.text_work_history: {
                if (teacherViewBean == null) break;
                jumpWebActivity(teacherViewBean.getWorkassignMoreLink());
                break;
            }

            case R.id.ll_teacher_homework: {
                if (teacherViewBean == null) break;
                jumpWebActivity(teacherViewBean.getWorkAssignEnter());
                break;
            }
            case R.id.ll_teacher_class: {
                if (teacherViewBean == null) break;
                jumpWebActivity(teacherViewBean.getGroupStatistics());

                break;
            }
        }
    }

    /**
     * 打开扫码界面
     */
    private void lauchZxing() {
        // Reuses the permission helper from initData or creates it here. A granted camera
        // permission opens the scanner with request code 1, which onActivityResult matches; a
        // denial only shows a message.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(mActivity);
        }
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess(boolean granted) {
                if (granted) {
                    launchActivity(ZXingActivity.class, null, 1);
                } else {
                    showMessage(getString(R.string.granting_authority_camera));
                }
            }
        }, mRxPermissions, this, mPresenter.mErrorHandler);
    }

    private void startPropertyAnim() {
        ObjectAnimator animator;
        // Alternates between 0→180 and 180→360 degrees in 100 ms. Both end angles point the same
        // way as the start, so the arrow flips once per call.
        if (gradeArrow) {
            animator = ObjectAnimator.ofFloat(ivArrow, "rotation", 0f, 180f);
            gradeArrow = false;
        } else {
            animator = ObjectAnimator.ofFloat(ivArrow, "rotation", 180f, 360f);
            gradeArrow = true;
        }
        animator.setDuration(100);
        animator.start();
    }

    /**
     * 选择年级的dialog
     */
    private EasyDialog easyDialog;
    private ImmersionBar mImmersionBar;

    private void selectGrade(View v) {

        // A fresh dialog layout is inflated on each open, and the grid and text views below are
        // looked up in this new copy.
        layout = mActivity.getLayoutInflater().inflate(R.layout.layout_grade_dialog, null);

        // Anchored below the tapped view, the dialog slides in along X from -1080 to 0 over 300 ms
        // and slides back out the same way; a tap outside closes it.
        easyDialog = new EasyDialog(mActivity)
                .setLayout(layout)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setBackgroundColor(UiUtils.getColor(R.color.c_f))
                .setLocationByAttachedView(v)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_X, 300, -1080, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_X, 300, 0, -1080)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        // The immersive status-bar style is applied to the dialog's window as well, so it matches
        // the host activity.
        mImmersionBar = ImmersionBar.with(getActivity(), easyDialog.getDialog());
        mImmersionBar.init();

        if (null == easyDialog) {
            return;
        }

        easyDialog.setOnDialogDismiss(new EasyDialog.onDialogDismiss() {
            @Override
            public void onDialogDismiss() {
                startPropertyAnim();
            }
        });

        gvGrade = layout.findViewById(R.id.gv_grade);
        TextView tvDialogGrade = layout.findViewById(R.id.tv_grade);
        TextView tvDialogMsg = layout.findViewById(R.id.tv_msg);
        // The dialog text depends on the logged-in user's type: 1 may pick a grade that updates
        // the account, while 3 only browses a grade. Logged-out users see a sign-in prompt.
        if (WEApplication.isLogin) {
            if (UserData.getUserData() != null && UserData.getUserData().getUser() != null)
                identity = UserData.getUserData().getUser().getUser_type();

            if (1 == identity) {
                tvDialogGrade.setText(getString(R.string.please_select_in_grade));
                tvDialogMsg.setText(getString(R.string.grade_update_account));
            } else if (3 == identity) {
                tvDialogGrade.setText(getString(R.string.browse_home_grade));
                tvDialogMsg.setText(getString(R.string.cannot_update_teach));
            }

        } else {
            tvDialogMsg.setText(getString(R.string.enjoy_more_service));
        }

        gvGrade.setAdapter(mPresenter.getSelectGradeAdapter());
        gvGrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is used as an index into GradeUtil.getGradeList(), so the
                // presenter's grade adapter must list grades in the same order.
                WhyBean gradeInfo = GradeUtil.getGradeList().get(position);
                mPresenter.setGradeId("" + gradeInfo.getId());
                tvGrade.setText(gradeInfo.getName());
                SPUtils.getInstance(mActivity).put("grade", gradeInfo.getName());
                // grade_id is stored as a string; the topic "more" handler later parses it back as
                // an int.
                SPUtils.getInstance(mActivity).put("grade_id", mPresenter.getGradeId());
                // Code 313 on the "home" tag carries the new grade id as payload, unlike the
                // scroll listener's bare 313.
                UiUtils.passObject("home", 313, mPresenter.getGradeId());
                //登录了
                if (WEApplication.isLogin) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("grade", mPresenter.getGradeId());
                    // Logged-in users also post code 2 with a one-entry map {"grade": id}.
                    UiUtils.passObject("home", 2, map);
                    if (identity == 1) {
                        // The push tag is "grade" plus the stored id, e.g. grade id 8 gives
                        // "grade8"; it is updated for students and for logged-out users, but not
                        // for teachers.
                        UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                        SPUtils.getInstance(mActivity).put("user_type", 1);
                    }
                } else {
                    UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                }
                mPresenter.notifyDataSetChanged();//刷新页面
                startPropertyAnim();

                // Shows the loading state, posts code 5 on the "subjectCourse" tag, then reloads
                // the page for the new grade before closing the dialog.
                showLoadingLayout();
                UiUtils.pass("subjectCourse", 5);

                mPresenter.requestData();
                //隐藏年级选择对话框
                if (null != easyDialog)
                    easyDialog.dismiss();
            }
        });
    }

    /**
     * True while the current pull has not yet started its frame animation (flag for the student
     * header, flagT for the teacher header); the first onPullEnable clears it and stopFrame sets
     * it back.
     */
    boolean flag = true;
    boolean flagT = true;

    /**
     * 学生 教师端 刷新头部逻辑处理
     */
    private void pullRefres() {
        //下拉刷新重写背景逻辑
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head, null);
        // The header's text and image are kept in fields, because onPullEnable, onRefresh,
        // runFrame and stopFrame update them after this method returns.
        textView = headerView.findViewById(R.id.text_view);
        textView.setText(getString(R.string.drop_down_refresh));
        imageView = headerView.findViewById(R.id.image_view);
        ssrhRefresh.setHeaderView(headerView);
        ssrhRefresh.setOnPullRefreshListener(this);
    }

    private TextView textView, textViewT;
    private ImageView imageView, imageViewT;

    private void pullRefresT() {
        //下拉刷新重写背景逻辑
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head, null);
        // Same header layout as the student one, kept in separate fields so the two panels never
        // share views.
        textViewT = headerView.findViewById(R.id.text_view);
        textViewT.setText(getString(R.string.drop_down_refresh));
        imageViewT = headerView.findViewById(R.id.image_view);
        ssrh_refresh_t.setHeaderView(headerView);
        ssrh_refresh_t.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Teacher refreshes keep the selected class and date range, unlike the student
                // onRefresh, which calls requestData with no arguments.
                mPresenter.requestData(classID, classTimeID);
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
                if (flagT) {
                    runFrame();
                    flagT = false;
                }
                textViewT.setText(getString(enable ? R.string.loose_refresh : R.string.drop_down_refresh));
            }
        });
    }

    /**
     * 头部刷新动画
     */
    @Override
    public void runFrame() {
        // Builds a looping animation of 18 frames at 50 ms each, so one cycle takes 900 ms. It is
        // rebuilt on every pull and set on the teacher header when user_type is 3, otherwise on
        // the student header.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run00), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run01), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run02), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run03), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run04), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run05), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run06), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run07), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run08), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run09), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run010), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run011), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run012), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run013), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run014), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run015), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run016), 50);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.run017), 50);
        animationDrawable.setOneShot(false);
        if (SPUtils.getInstance(mActivity).getInt("user_type") == 3) {
            imageViewT.setBackgroundDrawable(animationDrawable);
        } else {
            imageView.setBackgroundDrawable(animationDrawable);
        }

        animationDrawable.start();
    }

    /**
     * 停止帧动画
     */
    @Override
    public void stopFrame() {
        // Picks the header by the same user_type rule as runFrame. It stops the animation if one
        // is running, re-arms that header's start flag and ends the refresh spinner. The cast
        // expects the header image background to be the AnimationDrawable set in runFrame.
        if (SPUtils.getInstance(mActivity).getInt("user_type") == 3) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageViewT.getBackground();
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            flagT = true;
            ssrh_refresh_t.setRefreshing(false);
        } else {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            flag = true;
            ssrhRefresh.setRefreshing(false);
        }
    }

    /**
     * 轮播banner适配
     */
    @Override
    public void setConvenientBanner(List<HomePageBean.CarouselBean> list) {
        // An empty list hides the banner. Otherwise entries with a null bean or an empty image are
        // skipped, and the kept entries are added to imageUrls and pageBeans in the same step.
        if (!StringUtils.isEmpty(list) && list.size() > 0) {
            convenientBanner.setVisibility(View.VISIBLE);
            tvGrade.setText(mPresenter.getGrade());
            try {
                //取出图片地址集合
                List<String> imageUrls = new ArrayList<>();
                List<HomePageBean.CarouselBean> pageBeans = new ArrayList<>();
                for (HomePageBean.CarouselBean carouselBean : list) {
                    if (StringUtils.isNotEmpty(carouselBean)) {
                        if (StringUtils.isNotEmpty(carouselBean.getImg())) {
                            imageUrls.add(carouselBean.getImg());
                            pageBeans.add(carouselBean);
                        }
                    }
                }
                convenientBanner.setPages(
                        new CBViewHolderCreator<NetworkImageHolderView>() {
                            @Override
                            public NetworkImageHolderView createHolder() {
                                return new NetworkImageHolderView();
                            }
                        }, imageUrls)
                        //设置指示器
                        .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                        //设置指示器的方向
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setOnItemClickListener(new OnItemClickListener() {
                            // position indexes pageBeans, which lines up with the pages built
                            // from imageUrls.
                            @Override
                            public void onItemClick(final int position) {
                                // A slide with no link ignores taps, even if it has a schema. With
                                // a link but no schema, the account-creation path opens the login
                                // screen and any other link opens in a WebActivity. With a schema,
                                // the app's own scheme goes to LaunchUtils.jump and any other
                                // schema falls back to the link.
                                if (TextUtils.isEmpty(pageBeans.get(position).getLink())) { //没有跳转链接
                                } else {
                                    String link = pageBeans.get(position).getLink();
                                    if (TextUtils.isEmpty(pageBeans.get(position).getSchema())) {
                                        if (link.contains("nordeza.com/user/create")) {//登录
                                            launchActivity(LoginActivity.class, null, 0);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", link);
                                            launchActivity(WebActivity.class, bundle, 0);
                                        }
                                    } else {
                                        String schema = pageBeans.get(position).getSchema();
                                        if (!schema.equalsIgnoreCase("")) {
                                            if (schema.startsWith("nordeza://")) {
                                                LaunchUtils.jump(mActivity, schema);
                                            } else {
                                                if (TextUtils.isEmpty(link)) {
                                                    return;
                                                }
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url", link);
                                                launchActivity(WebActivity.class, bundle, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                // Exceptions while building the pages are only logged; the banner stays visible
                // with whatever state it had.
                LogUtils.debugInfo(e.getMessage());
            }
        } else {
            convenientBanner.setVisibility(View.GONE);
        }
    }

    private int mLastScrollY;
    /**
     * Minimum vertical move in pixels before a hide or show event is posted.
     */
    private int mScrollThreshold = 30;

    @Override
    public void onScrollChanged(ScrollView obsScrollView, int x, int y, int oldx, int oldy) {
        // Example: last y 100, new y 140 gives a delta of 40 > 30 and a downward move, so code 305
        // (hide) is sent; new y 120 gives 20 and nothing is sent. mLastScrollY is updated on every
        // call, so a slow scroll in steps of 30 or less never fires.
        boolean isSignificantDelta = Math.abs(y - mLastScrollY) > mScrollThreshold;
        if (isSignificantDelta) {
            if (y > mLastScrollY) {
                //hide

                UiUtils.pass("home", 305);
            } else {
                //show
                UiUtils.pass("home", 306);
            }
        }
        mLastScrollY = y;
    }


    @Override
    public void setStudyCenter(HomePageBean.UserInfoBean userInfo) {
        // The nickname is shown through UiUtils.PhoneNumber, which formats it for display.
        if (StringUtils.isNotEmpty(userInfo) && StringUtils.isNotEmpty(userInfo.getNick_name())) {
            tvUserName.setText(UiUtils.PhoneNumber(userInfo.getNick_name()));
        }

        // Teacher status is found by comparing the server's user_type string, ignoring case, with
        // the localized R.string.teacher text; any other value, or an empty one, selects the
        // student panel. This runs on every call.
        if (StringUtils.isNotEmpty(userInfo.getUser_type())
                && getString(R.string.teacher).equalsIgnoreCase(userInfo.getUser_type())) {//老师
            checkUserTeacher();
        } else {
            checkUserStudent();
        }
        // The first call only: stores realName, sets the push tag ("teacher" or "grade" plus
        // grade_id) and user_type, and builds a welcome text. The message is shown only when a
        // real name is present.
        if (isToast) {
            isToast = false;
            String msg = "";
            //学生/老师消息
            if (StringUtils.isNotEmpty(userInfo.getUser_type())
                    && getString(R.string.teacher).equalsIgnoreCase(userInfo.getUser_type())) {//老师
                if (StringUtils.isNotEmpty(userInfo.getReal_name())) {
                    SPUtils.getInstance(mActivity).put("realName", userInfo.getReal_name());
                    msg = userInfo.getReal_name() + getString(R.string.welcom_teacher);
                }
                UPushUtils.getInstance(mActivity).updateTag("teacher");
                SPUtils.getInstance(mActivity).put("user_type", 3);
                checkUserTeacher();
            } else {
                checkUserStudent();
                if (StringUtils.isNotEmpty(userInfo.getReal_name())) {
                    SPUtils.getInstance(mActivity).put("realName", userInfo.getReal_name());
                    msg = userInfo.getReal_name() + getString(R.string.student_welcome);
                }
                UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                SPUtils.getInstance(mActivity).put("user_type", 1);
            }

            if (StringUtils.isNotEmpty(userInfo.getReal_name())) {
                showMessage(msg);
            }
        }

        if (StringUtils.isNotEmpty(userInfo.getShowInfo()) && tvMsg != null) {
            tvMsg.setText(userInfo.getShowInfo());
        }

        // The avatar is loaded with a circle transform only when a logo URL exists; otherwise the
        // view keeps its previous image.
        if (!TextUtils.isEmpty(userInfo.getLogo())) {
            mPresenter.mImageLoader.loadImage(mActivity, GlideImageConfig
                    .builder()
                    .url(userInfo.getLogo())
                    .transformation(new GlideCircleTransform())
                    .placeholder(R.mipmap.nordeza550)//占位图
                    .imagerView(ivIcon)
                    .build());
        }
    }

    @Override
    public void isShowStudyCenter(boolean isStudent) {
        // llUser ends hidden either way; a non-student call also forces the student panel. Code
        // 10101021 is then posted on the "home" tag.
        if (isStudent) {
            llUser.setVisibility(View.GONE);
        } else {
            llUser.setVisibility(View.GONE);
            checkUserStudent();
        }
        UiUtils.pass("home", 10101021);
    }

    private void initRecyclerView() {
        // The course strips all scroll horizontally, each with its own layout manager instance.
        LinearLayoutManager mLive = new LinearLayoutManager(mActivity);
        mLive.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rvLive, mLive);

        LinearLayoutManager mLiveGood = new LinearLayoutManager(mActivity);
        mLiveGood.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rvGoodLive, mLiveGood);

        LinearLayoutManager mCourse = new LinearLayoutManager(mActivity);
        mCourse.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rvFreeCourse, mCourse);

        LinearLayoutManager mFeature = new LinearLayoutManager(mActivity);
        mFeature.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rvFeaturesProject, mFeature);

        //更多趣味
        LinearLayoutManager mInetes = new LinearLayoutManager(mActivity);
        mInetes.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rvInteresCourse, mInetes);

        //更多精彩
        LinearLayoutManager mWonder = new LinearLayoutManager(mActivity);
        UiUtils.configRecycleView(rv_wonderful, mWonder);
        // The topic list is vertical inside the page's ScrollView; with nested scrolling off, the
        // outer ScrollView handles the scrolling.
        rv_wonderful.setNestedScrollingEnabled(false);//禁用嵌套滑动

    }

    @Override
    public void setAdapter(BaseAdapter... adapters) {
        // Index contract with the presenter: 0 subject tabs, 1 navigation, 2 live, 3 free courses,
        // 4 featured, 5 interest, 6 topics, 7 open classes. Fewer than eight adapters throws
        // ArrayIndexOutOfBoundsException.
        recySubject.setAdapter(adapters[0]);
        rvNavigation.setAdapter(adapters[1]);
        rvLive.setAdapter(adapters[2]);
        rvFreeCourse.setAdapter(adapters[3]);
        rvFeaturesProject.setAdapter(adapters[4]);
        rvInteresCourse.setAdapter(adapters[5]);
        rv_wonderful.setAdapter(adapters[6]);
        rvGoodLive.setAdapter(adapters[7]);
    }

    /**
     * 设置是否显示直播课程
     *
     * @param i
     */
    @Override
    public void liveIsVisibility(int i) {
        // i is a View visibility constant (VISIBLE, INVISIBLE or GONE) passed straight through;
        // the setters below take the same kind of value.
        llLive.setVisibility(i);
    }

    /**
     * 设置是否显示公开课
     *
     * @param i
     */
    @Override
    public void liveGoodIsVisibility(int i) {
        llGoodLive.setVisibility(i);
    }

    /**
     * 设置是否显示趣味直播
     *
     * @param i
     */
    @Override
    public void InteresTingVisibility(int i) {
        llInteres.setVisibility(i);
    }

    /**
     * 设置是否显示更多精彩
     *
     * @param i
     * @param b
     */
    @Override
    public void showWonderfulAndMore(int i, boolean b) {
        // b true hides the "more topics" link while i sets the topic section itself; nothing
        // changes if either view is not bound.
        if (wonderful != null && llWonderful != null) {
            wonderful.setVisibility(i);
            if (b) {
                llWonderful.setVisibility(View.GONE);
            } else {
                llWonderful.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 是否显示 公开课更多
     * @param i
     */
    @Override
    public void showPublicliveMore(int i) {
        ll_more_live.setVisibility(i);
    }

    /**
     * 是否显示 特色更多
     * @param i
     */
    @Override
    public void showTopicCourseMore(int i) {
        ll_more_feature.setVisibility(i);
    }

    @Override
    public WEApplication getApplication() {
        return mWeApplication;
    }

    /**
     * scan result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scanner started by lauchZxing. The scanned text under
        // "result_string" goes to the presenter as a course code. The result code is not checked,
        // and a null data intent throws inside the try and is ignored.
        if (requestCode == 1) {
            try {
                if (data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("result_string")) {
                        mPresenter.courseCode(bundle.getString("result_string"));
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }


    /**
     * 正在加载
     */
    @Override
    public void showLoadingLayout() {
        llNoNetWorkTips.setVisibility(View.GONE);
        // LoadingLayout statuses as used in this class: 4 loading, 1 empty, 2 error, 3 no network,
        // 0 content. Retrying from this view re-enters the loading state, requests data again and
        // posts code 987456.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.requestData();
                UiUtils.pass("home", 987456);

            }
        });
    }

    /**
     * 数据空白
     */
    @Override
    public void showEmptyLayout() {
        llNoNetWorkTips.setVisibility(View.GONE);
        loadingLayout.setStatus(1);
    }

    /**
     * 请求网络数据失败展示的界面
     *
     * @param errormessage
     */
    @Override
    public void showErrorLayout(String errormessage) {
        // Hides the offline tips, then shows the error state with the given text; the null check
        // covers calls that come after the views are unbound.
        llNoNetWorkTips.setVisibility(View.GONE);
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errormessage);
        }
    }

    /**
     * 无网络展示
     */
    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
        // The offline tips appear only when a last login id is stored. That id is also copied to
        // Api.userList, and the tips show the count from DataSet.selectCourseIdNum() together with
        // the id.
        if (!SPUtils.getInstance(getApplication()).getString("last_uid").isEmpty()) {
            Api.userList = SPUtils.getInstance(getApplication()).getString("last_uid");
            tvLastUidNum.setText("发现了" + DataSet.selectCourseIdNum() + "个已下载资源，先学习一下吧 >>");
            tvLastUid.setText("末次登录账号:" + SPUtils.getInstance(getApplication()).getString("last_uid"));
            llNoNetWorkTips.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 展示正确布局
     */
    @Override
    public void showSuccessLayout() {
        llNoNetWorkTips.setVisibility(View.GONE);
        // Each server switch in Api equal to 0 hides its section, while any other value leaves the
        // section as initData set it. Logged-out users always get the student panel.
        if (Api.zhibo == 0) {
            llLive.setVisibility(View.GONE);
        }
        if (Api.quwei == 0) {
            llInteres.setVisibility(View.GONE);
        }
        if (Api.mianfei == 0) {
            rl_free.setVisibility(View.GONE);
            rvFreeCourse.setVisibility(View.GONE);
        }
        if (Api.tese == 0) {
            rl_feature.setVisibility(View.GONE);
            rvFeaturesProject.setVisibility(View.GONE);
        }
        if (Api.zhuanti == 0) {
            wonderful.setVisibility(View.GONE);
        }
        loadingLayout.setStatus(0);

        if (!WEApplication.isLogin) {
            ll_student_content.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRefresh() {
        // Student refresh reloads without class arguments; stopFrame later ends the spinner and
        // animation.
        textView.setText(getString(R.string.refreshing));
        mPresenter.requestData();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {
        // The animation starts on the first pull-enable callback of a pull only; enable true shows
        // the "release to refresh" text and false restores the pull hint.
        if (flag) {
            runFrame();
            flag = false;
        }
        textView.setText(getString(enable ? R.string.loose_refresh : R.string.drop_down_refresh));
    }

    private void showGuide(View v) {
        // Returns while an overlay is still showing. It marks IS_GUIDE as 1, the key showLighter
        // checks, then highlights ll_view inside v; dismissing that overlay chains into showOther.
        if (lighter != null && lighter.isShowing()) return;
        lighter = null;
        SPUtils.getInstance(getActivity()).put("IS_GUIDE", 1);
        lighter = Lighter.with((ViewGroup) v)
                .setBackgroundColor(0xB3000000)     // 半透明黑色背景
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int priority) {

                    }

                    //高亮dismiss 的时候 跳转第二页
                    @Override
                    public void onDismiss() {
                        showOther();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.ll_view)//第一个高亮区域id
                        .setTipView(getLayout())//设置提示布局
                        .setLighterShape(new RectShape(5, 5, 30))
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build()
                )
                .show();

    }

    @Override
    public void showLighter(String isUserDate) {
        // Returns unless the IS_GUIDE key exists; showGuide is where this class writes it.
        if (!SPUtils.getInstance(getActivity()).contains("IS_GUIDE")) {
            return;
        }
        if (!SPUtils.getInstance(getActivity()).contains("IS_GUIDE_VIP") && SPUtils.getInstance(getActivity()).contains("IS_GUIDE") && isUserDate.equals("1")) {

            final Handler handler = new Handler();    //Handler
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                }
            };
            handler.postDelayed(runnable, 500);    //延迟500毫秒执行runnable中run方法一次
        }
    }


    private void showOther() {
        // Both highlights target navigation item 9 with different tips. Dismissing the overlay
        // hands the guide back to the host, so the host must be a HomeActivity or the cast throws.
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)     // 半透明黑色背景
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int priority) {

                    }

                    //高亮dismiss 的时候 交给首页继续引导
                    @Override
                    public void onDismiss() {
                        ((HomeActivity) getActivity()).showOther();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                                .setHighlightedView(navigationGrid.findViewByPosition(9))
                                .setTipLayoutId(R.layout.guide_recommend_more_1)//设置提示布局
                                .setLighterShape(new OvalShape(6))
                                .setTipViewRelativeDirection(2)
                                .setTipViewRelativeOffset(new MarginOffset(0, 0, 0, 0))
                                .build(),
                        new LighterParameter.Builder()
                                .setHighlightedView(navigationGrid.findViewByPosition(9))
                                .setTipView(getLayout2())//设置提示布局
                                .setLighterShape(new OvalShape(10))
                                .setTipViewRelativeDirection(3)
                                .setTipViewRelativeOffset(new MarginOffset(0, 0, 0, 0))
                                .build()
                )
                .show();

    }

    /**
     * The tip button closes the grade dialog as well as the overlay, so it assumes selectGrade has
     * already created easyDialog.
     */
    private View getLayout() {
        View view = getLayoutInflater().inflate(R.layout.guide_recommend_grade, null);
        Button button = view.findViewById(R.id.btn_ido);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
                lighter.dismiss();
            }
        });
        return view;
    }

    /**
     * Closing the overlay fires its onDismiss, which is how this tip ends the recommend-page
     * guide.
     */
    private View getLayout2() {
        View view = getLayoutInflater().inflate(R.layout.guide_recommend_more_2, null);
        Button button = view.findViewById(R.id.btn_ido);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

    //教师端引导
    private View getLayoutTeacher1() {
        // Each teacher tip only dismisses the current overlay; the overlay's onDismiss listener
        // then starts the next guide step.
        View view = getLayoutInflater().inflate(R.layout.guide_teacher_1, null);
        TextView mButton = view.findViewById(R.id.btn_ido);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

    //教师端引导
    private View getLayoutTeacher2() {
        View view = getLayoutInflater().inflate(R.layout.guide_teacher_2, null);
        TextView mButton = view.findViewById(R.id.btn_ido);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

    //教师端引导
    private View getLayoutTeacher3() {
        View view = getLayoutInflater().inflate(R.layout.guide_teacher_3, null);
        TextView mButton = view.findViewById(R.id.btn_ido);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

    private View getLayoutTeacher4() {
        View view = getLayoutInflater().inflate(R.layout.guide_teacher_4, null);
        TextView mButton = view.findViewById(R.id.btn_ido);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

    private View getLayoutTeacher5() {
        View view = getLayoutInflater().inflate(R.layout.guide_teacher_5, null);
        TextView mButton = view.findViewById(R.id.btn_ido);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view;
    }

    //教师端新手引导
    private void showTeacherGuide1() {
        // Teacher guide order: 1 student-switch button, 2 class picker, 3 and 4 the function
        // areas, 5 the list; after step 5 HomeActivity.showTeacherOther continues. Each step is
        // started from the previous step's onDismiss.
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)     // 半透明黑色背景
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int priority) {

                    }

                    //高亮dismiss 的时候 跳转第二页
                    @Override
                    public void onDismiss() {
                        showTeacherGuide2();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.text_jump_student)//第一个高亮区域id
                        .setTipView(getLayoutTeacher1())//设置提示布局
                        .setLighterShape(new RectShape(5, 5, 30))
                        .setTipViewRelativeDirection(0)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build()
                )
                .show();

        // Only the presence of this key matters: checkUserTeacher tests it with contains(), so the
        // guide starts once per install.
        SPUtils.getInstance(getApplication()).put("showTeacherGuide", "");

    }

    private void showTeacherGuide2() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)     // 半透明黑色背景
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int priority) {

                    }

                    //高亮dismiss 的时候 跳转下一页
                    @Override
                    public void onDismiss() {
                        showTeacherGuide3();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.linear_check_class)//高亮区域id
                        .setTipView(getLayoutTeacher2())//设置提示布局
                        .setLighterShape(new RectShape(5, 5, 30))
                        .setTipViewRelativeDirection(1)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build()
                )
                .show();

    }

    private void showTeacherGuide3() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)     // 半透明黑色背景
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int priority) {

                    }

                    //高亮dismiss 的时候 跳转下一页
                    @Override
                    public void onDismiss() {
                        showTeacherGuide4();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.cons_teacher_func_2)//高亮区域id
                        .setTipView(getLayoutTeacher3())//设置提示布局
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build()
                )
                .show();
    }

    private void showTeacherGuide4() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)     // 半透明黑色背景
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int priority) {

                    }

                    //高亮dismiss 的时候 跳转下一页
                    @Override
                    public void onDismiss() {
                        showTeacherGuide5();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.cons_teacher_func)//高亮区域id
                        .setTipView(getLayoutTeacher4())//设置提示布局
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build()
                )
                .show();
    }

    private void showTeacherGuide5() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)     // 半透明黑色背景
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int priority) {

                    }

                    //高亮dismiss 的时候 交给首页继续引导
                    @Override
                    public void onDismiss() {
                        ((HomeActivity) getActivity()).showTeacherOther();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.cons_teacher_list)//高亮区域id
                        .setTipView(getLayoutTeacher5())//设置提示布局
                        .setTipViewRelativeDirection(2)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build()
                )
                .show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Activity getAcativitys() {
        return mActivity;
    }

    /**
     * Teacher-panel adapters; teacherWorkAdapter, when set, is refreshed after workassignListBeans
     * is refilled in initTeacher.
     */
    private SelectTeacherAdapter timeAdapter;
    private TeacherFuncAdapter teacherFuncAdapter;
    private RecommendTeacherWorkAdapter teacherWorkAdapter;


    private HomePageBean.TeacherViewBean teacherViewBean;
    /**
     * 0 means not chosen yet: initTeacher sets classID from the server's group id, and fills
     * classTimeID from the first date range only while it is 0. updateUser and the login-check
     * event reset both values.
     */
    private int classID = 0;
    private int classTimeID = 0;
    private int selectPos = 0;
    /**
     * Backing list shared with the homework adapter; initTeacher clears and refills this same
     * instance so the adapter keeps its reference.
     */
    private List<HomePageBean.TeacherViewBean.WorkassignListBean> workassignListBeans = new ArrayList<>();

    private void checkUserTeacher() {
        // Writes user_type 3, posts 7833753 on both the "home" and "subject" tags, swaps to the
        // teacher panel and hides the AI float. After 100 ms the teacher guide starts if it has
        // never been shown and the page is visible.
        SPUtils.getInstance(mActivity).put("user_type", 3);//当前用户类型设置为老师
        UiUtils.pass("home", 7833753);
        UiUtils.pass("subject", 7833753);
        ll_student_content.setVisibility(View.GONE);
        ll_teacher_content.setVisibility(View.VISIBLE);
        EasyFloat.hide(this.getActivity(), "recommend_tag");


        final Handler handler = new Handler();    //Handler
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!SPUtils.getInstance(getApplication()).contains("showTeacherGuide")) {
                    if (isVisibleHint) {
                        showTeacherGuide1();
                    }
                }
            }
        };
        handler.postDelayed(runnable, 100);    //延迟100毫秒执行runnable中run方法一次
    }

    private void checkUserStudent() {
        // Writes user_type 1 and posts the same code as the teacher switch. The float follows only
        // the AI switch here, since the type was just set to student.
        SPUtils.getInstance(mActivity).put("user_type", 1);//当前用户类型设置为学生
        UiUtils.pass("home", 7833753);
        UiUtils.pass("subject", 7833753);
        ll_student_content.setVisibility(View.VISIBLE);
        ll_teacher_content.setVisibility(View.GONE);

        if (Api.airobot_enable == 1) {
            EasyFloat.show(this.getActivity(), "recommend_tag");
        } else {
            EasyFloat.hide(this.getActivity(), "recommend_tag");
        }
    }

    private void initTeacher(HomePageBean.TeacherViewBean teacherViewBean) {
        //验证一下一开始进来是student 状态
        if (SPUtils.getInstance(mActivity).getInt("user_type") != 3) {
            this.checkUserTeacher();
        }

        this.teacherViewBean = teacherViewBean;
        if (this.teacherViewBean == null) return;
        if (this.teacherViewBean.getNavslist() != null) {
            this.initFuncAdapter(this.teacherViewBean.getNavslist());
        }
        //作业列表
        workassignListBeans.clear();
        // The homework list is refilled from the new data before the class branch; addAll expects
        // getWorkassignList() to be non-null.
        workassignListBeans.addAll(teacherViewBean.getWorkassignList());
        if (teacherWorkAdapter != null) {
            teacherWorkAdapter.notifyDataSetChanged();
        }

        //有班级的情况
        if (teacherViewBean.getMyStudyGroups() != null && teacherViewBean.getMyStudyGroups().size() > 0) {
            // The sticky "homework_frg" event is posted in both branches, so a subscriber
            // registered later still receives it.
            EventBus.getDefault().postSticky("homework_frg");
            System.out.println("Teacher -getMyStudyGroups");

            linear_check_class.setBackgroundResource(R.drawable.bg_teacher_white_20);
            image_check_class.setVisibility(View.VISIBLE);
            linear_add.setVisibility(View.GONE);
            cons_teacher_no_class.setVisibility(View.VISIBLE);
            // The shown class comes from the server's group id, not from classID; the loop sets
            // the name of the group whose id matches and leaves the text unchanged if none does.
            classID = teacherViewBean.getGroupId();

            SPUtils.getInstance(mActivity).put("studygroupId", teacherViewBean.getGroupId());
            //遍历一下找ID
            for (HomePageBean.TeacherViewBean.StudentGroupsBean bean : teacherViewBean.getMyStudyGroups()) {
                if (bean.getId() == classID) {
                    text_check_class.setText(bean.getName());
                }
            }

            // Counts and rates are shown as received, e.g. a count of 5 shows "5份" and a rate of
            // 80 shows "80%".
            work_num.setText(teacherViewBean.getWorkassignCount() + "份");
            homework_num.setText(teacherViewBean.getWorkassignQuestionCount() + "");
            submit_rate.setText(teacherViewBean.getWorkassignAvgCompletedRate() + "%");
            correct_rate.setText(teacherViewBean.getWorkassignAvgCorrectRate() + "%");

            if (classTimeID == 0) {
                if (timeAdapter != null) {
                    timeAdapter.setPos(0);
                }
                // Only when no range is chosen, the first date range becomes the selection, so
                // getDateRange() must have at least one entry.
                classTimeID = teacherViewBean.getDateRange().get(0).getId();
                SPUtils.getInstance(mActivity).put("dateRangeId", teacherViewBean.getDateRange().get(0).getId());
            }

            //查看作业更多
            if (this.teacherViewBean.isWorkassignHasMore()) {
                text_work_history.setVisibility(View.VISIBLE);
            } else {
                text_work_history.setVisibility(View.GONE);
            }

            //存储link配置
            if (StringUtils.isNotEmpty(this.teacherViewBean.getLink())) {
                // Teacher link settings are copied into static Api fields for other screens
                // whenever the link object is present.
                Api.joinStudyGroup = this.teacherViewBean.getLink().getJoinStudyGroup();
                Api.joinTeacherGroup = this.teacherViewBean.getLink().getJoinTeacherGroup();
                Api.statisticsStudent = this.teacherViewBean.getLink().getStatisticsStudent();
                Api.cuoTiBenVisitor = this.teacherViewBean.getLink().getCuoTiBenVisitor();
                Api.groupSettingUrl = this.teacherViewBean.getLink().getGroupSettingUrl();
            }


        } else {
            System.out.println("Teacher -gg");
            //没有班级的 给按钮 和 文案
            linear_check_class.setBackgroundResource(R.color.transparent);
            image_check_class.setVisibility(View.GONE);
            linear_add.setVisibility(View.VISIBLE);
            cons_teacher_no_class.setVisibility(View.GONE);
            text_check_class.setText("暂无班级");
            if (WEApplication.studentGroupsBean != null) {
                WEApplication.studentGroupsBean.clear();
            }

            EventBus.getDefault().postSticky("homework_frg");
        }
    }

    //切换用户类型
    private void updateUser(int userType) {
        // Shows a loading dialog, clears the class selection and sends the type as a string map
        // {"userType": "1" or "3"} with the stored token and user id. On success it posts code 1
        // on "home", swaps panels, shows the VIP popup when switching to student with a message,
        // then reloads; on failure it hides the dialog.
        showLoading("切换中...");
        classID = 0;
        classTimeID = 0;
        selectPos = 0;
        String auth_token = SPUtils.getInstance(mActivity).getAuth_token();
        String uid = SPUtils.getInstance(mActivity).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("userType", "" + userType);

        MainVM.INSTANCE.updateUser(auth_token, uid, map, new DesCallBack<BindingErrBean>() {
            @Override
            public void success(@NotNull BindingErrBean bindingErrBean) {

                UiUtils.pass("home", 1);
                if (userType == 3) {
                    checkUserTeacher();
                } else {
                    checkUserStudent();
                    if (bindingErrBean.getChangeUserTypeMsg() != null) {
                        showVipTips(bindingErrBean.getChangeUserTypeMsg().getMsg());
                    }
                }
                showLoadingLayout();
                mPresenter.requestData();

            }

            @Override
            public void failed(@NotNull Throwable e) {
                hideLoading();
            }
        });
    }

    private void initFuncAdapter(List<HomePageBean.NavigatorListsBean> navs) {
    }

    private String formatCoordinate(float coordinate) {
        // Two decimal places in the device locale, e.g. 3.14159 gives "3.14", or "3,14" where a
        // comma is the decimal mark.
        return String.format(Locale.getDefault(), "%1$.2f", coordinate);
    }

    //选择班级
    private void showSelectClass() {
        if (teacherViewBean == null || teacherViewBean.getMyStudyGroups() == null) return;
    }

    private void jumpWebActivity(String url) {
        // Starts the activity directly through startActivity rather than launchActivity, always
        // with the plain WEB type; a null url is passed on as is.
        Intent intent = new Intent(getActivity(), WebActivity.class);
        Bundle args = new Bundle();
        args.putInt("type", WebActivity.WEB);
        args.putString("url", url);
        intent.putExtras(args);
        startActivity(intent);
    }


    private void showVipTips(String msg) {
        // The popup is shown with the fragment's context and the server message text.
        new TeacherVipExperiencePopup(this.getContext(), msg).showPopupWindow();
    }

    @Override
    public void killMyself() {

    }


    /**
     * 自定义一个Holder的类来加载网络图片
     */
    class NetworkImageHolderView implements Holder<String> {
        /**
         * The banner creates one holder per page: createView builds and stores the ImageView, and
         * UpdateUI then loads that page's URL into it through ImageUtils.LoadGif, so createView
         * must run before UpdateUI.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //用代码创建ImageView
            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            ImageUtils.LoadGif(mActivity, imageView, data);
        }

    }
}
