/*
 * Drives the home screen, which shows either a student recommendation list or a teacher dashboard
 * built from what the injected presenter returns. initView registers with EventBus and inflates
 * mainView, then initData binds the views in findView, sets up both pull-to-refresh headers and
 * the list, and asks the presenter for data. The presenter answers through the contract:
 * settingData, showTeacher, setHomeFloate and the loading-state methods. The stored "user_type"
 * value (1 student, 3 teacher) picks which content block, refresh header and animation target are
 * used. The teacher fields classID, classTimeID and selectPos are reset together on login, on role
 * switch and by onLoginCheck.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordeza.common.utils.PermissionUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.utils.DensityUtil;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.pop.TeacherClassSelectPopup;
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
import com.belvirio.gkwx.di.component.DaggerHomeRecommendComponent;
import com.belvirio.gkwx.di.module.HomeRecommendModule;
import com.belvirio.gkwx.mvp.contract.HomePage.HomeRecommendContract;
import com.belvirio.gkwx.mvp.model.entity.EventBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.HomeRecommendPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.ClassAddActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.UploadWrongTopicActivity;
import com.belvirio.gkwx.mvp.ui.activity.ZXingActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.HomeRecommendAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.RecommendTeacherWorkAdapter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.samlss.lighter.Lighter;
import me.samlss.lighter.interfaces.OnLighterListener;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;
import me.samlss.lighter.shape.RectShape;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.simple.eventbus.Subscriber;

public class HomeRecommendFragment extends WEFragment<HomeRecommendPresenter> implements HomeRecommendContract.View, SuperSwipeRefreshLayout.OnPullRefreshListener {

    /**
     * Factory used by the host; takes no arguments, so any state is set later through the
     * presenter and the lifecycle callbacks.
     */
    public static HomeRecommendFragment newInstance() {
        return new HomeRecommendFragment();
    }

    /**
     * Progress dialog for role switching, built the first time showLoading runs and shown again on
     * later calls.
     */
    private Dialog loading;

    /**
     * Both accessors give the contract the hosting activity held by the base fragment.
     */
    @Override
    public Activity getActivitys() {
        return mActivity;
    }

    @Override
    public Activity getAcativitys() {
        return mActivity;
    }

    /**
     * Builds the Dagger component from the app component and a module that holds this fragment as
     * the view, then injects this instance, which is what fills mPresenter.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeRecommendComponent.builder()
                .appComponent(appComponent)
                .homeRecommendModule(new HomeRecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        EventBus.getDefault().register(this);
        // Inflated with no parent and not attached; the root is kept in mainView so findView can
        // look up every child from it.
        mainView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_recommend_v643, null, false);
        return mainView;
    }

    /**
     * Last value given to setUserVisibleHint; the delayed check in checkUserTeacher reads it so
     * the teacher guide only opens while this page is on screen.
     */
    private boolean isVisibleHint = false;

    /**
     * Records visibility for the guide check; the printed lines are only console output and change
     * nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleHint = isVisibleToUser;
        if (isVisibleToUser) {
            //显示在界面上
            System.out.println("isVisibleToUser " + isVisibleToUser);
        } else {

            System.out.println("isVisibleToUser " + isVisibleToUser);
        }
    }

    private ImmersionBar mImmersionBar;

    /**
     * Order matters: findView must run before any view field is touched, and the refresh headers
     * and list must exist before requestData can deliver results into them.
     */
    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .reset()
                .init();
        // Lets the layout draw under a translucent status bar while asking for dark status-bar
        // icons, matching the ImmersionBar setup just above.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        findView();
        // Remembers the signed-in user id as last_uid; showNoNetworkLayout uses it later to offer
        // downloaded material when offline.
        if (!SPUtils.getInstance(getApplication()).getUserId().isEmpty()) {
            //记录最后登录账户uid
            SPUtils.getInstance(getApplication()).put("last_uid", SPUtils.getInstance(getApplication()).getUserId());
        }

        // For the channel this check names, the scan icon is hidden and iv_zxing takes over its
        // layout params, so the upload button moves into the freed spot.
        if (StringUtils.isNotEmpty(DateUtils.getChannel(mActivity)) && "fulan".equalsIgnoreCase(DateUtils.getChannel(mActivity))) {
            iv_scan.setVisibility(View.GONE);
            rl_top.updateViewLayout(iv_zxing, iv_scan.getLayoutParams());
        }
        // A failure here is only logged; lauchZxing creates the RxPermissions object again when
        // the field is still null.
        try {
            mRxPermissions = new RxPermissions(mActivity);
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        }

        // Fills the grade label and crown from locally held values so the header is correct before
        // the network reply arrives.
        tvGrade.setText(mPresenter.getGrade());
        updateGradeVipIcon(Api.vipList);

        // Shows the loading state first so the reply can switch the LoadingLayout to success,
        // empty or error.
        showLoadingLayout();
        pullRefres();
        pullRefresT();
        initRecyclerView();
        mPresenter.requestData();
    }

    /**
     * Gate for the student header animation: true lets onPullEnable start runFrame once per pull,
     * and stopFrame sets it back to true. flagT does the same for the teacher header.
     */
    boolean flag = true;
    boolean flagT = true;

    SuperSwipeRefreshLayout ssrhRefresh;
    SuperSwipeRefreshLayout ssrh_refresh_t;
    LoadingLayout loadingLayout;
    private ImageView imageView;
    private ImageView imageViewT;
    private TextView textView;
    private TextView textViewT;
    RecyclerView recyclerContent;
    private HomeRecommendAdapter homeRecommendAdapter;
    private View layout;
    private int mLastScrollY;
    private int mScrollThreshold = 30;


    TextView tvGrade;
    private GridView gvGrade;
    /**
     * Flipped by startPropertyAnim each time the arrow turns, so it always records which half-turn
     * runs next.
     */
    private boolean gradeArrow = true; //参数gradeArrow:代表三角的方向
    LinearLayout llNoNetWorkTips;
    TextView tvLastUid, tvLastUidNum;
    /**
     * Page name passed to the analytics start and end calls in onResume and onPause.
     */
    public String pageName = "首页";
    /**
     * Role used inside the grade dialog; defaults to 1 and is read from the stored user when
     * logged in. Only 1 and 3 are handled.
     */
    private int identity = 1;

    /**
     * Page timing starts here and ends in onPause, so the two must stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName); //手动统计页面
        // In the "preview" test setting the page reloads once: the first resume stores the marker
        // and requests data, later resumes see the marker and skip. Leaving preview removes the
        // marker, so the next switch back reloads again.
        if("preview".equalsIgnoreCase(SPUtils.getInstance(mActivity).getString("change_test"))){
            //预览环境下首次resume时刷新首页
            if(!SPUtils.getInstance(mActivity).contains("home_preview_refreshed")){
                SPUtils.getInstance(mActivity).put("home_preview_refreshed","1");
                if(mPresenter!=null) mPresenter.requestData();
            }
        }else{
            SPUtils.getInstance(mActivity).remove("home_preview_refreshed");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName); //手动统计页面
    }

    /**
     * Student replies carry no teacher view: the role is stored as 1, the list adapter gets the
     * bean and current grade id, and checkUI restyles the header. When a teacher view is present
     * only the visibility changes here, and the teacher block is filled by showTeacher.
     */
    @Override
    public void settingData(HomeIndexBean dataBean) {
        tvGrade.setText(mPresenter.getGrade());
        updateGradeVipIcon(dataBean.vipGrades);
        if (dataBean.getTeacherView() == null) {
            SPUtils.getInstance(mActivity).put("user_type", 1);
            ll_student_content.setVisibility(View.VISIBLE);
            ll_teacher_content.setVisibility(View.GONE);
            homeRecommendAdapter.setHomePageBean(dataBean, mPresenter.getGradeId());
            checkUI();
        } else {
            ll_student_content.setVisibility(View.GONE);
            ll_teacher_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the floating ad only when it has an image and the application flag still allows it;
     * the flag is cleared right after, so later replies skip the ad until something sets it true
     * again.
     */
    @Override
    public void setHomeFloate(HomeIndexBean.Homefloatad homeFloadBean) {
        if (homeFloadBean.img != null && WEApplication.isShowFloatAd) {
            mPresenter.mImageLoader.loadImage(mActivity, GlideImageConfig.builder().url(homeFloadBean.img).placeholder(R.mipmap.nordeza550).imagerView(iv_homefloat).build());
            vipFr.setVisibility(View.VISIBLE);
            WEApplication.isShowFloatAd = false;
            iv_homefloat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A schema link is preferred; only when it is empty does the plain link open
                    // in WebActivity.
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
                public void onClick(View v) {
                    vipFr.setVisibility(View.GONE);
                    // Closing hides the frame and stores floatShow as true in preferences.
                    SPUtils.getInstance(mActivity).put("floatShow",true);
                }
            });
        }
    }

    /**
     * Keeps the server's answer in Api.isCanChange2Teacher for other screens, posts a "home"
     * message, and shows or hides the switch-to-teacher button.
     */
    @Override
    public void showTeacherBtn(boolean b) {
        Api.isCanChange2Teacher = b;
        UiUtils.pass("home", 10101011);
        text_jump_teacher.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog is only built while the field is null; otherwise the existing dialog is shown
     * again with its original text.
     */
    @Override
    public void showLoading(String message) {
        if (loading == null) {
            loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        }
        loading.show();
    }

    /**
     * Dismisses only a dialog that is showing, then releases the LoadingDialog singleton.
     */
    @Override
    public void hideLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }

        }
        LoadingDialog.destroyLoadingInstance();
    }

    /**
     * Teacher dashboard views, all bound in findView; the statistics labels are filled in
     * initTeacher.
     */
    TextView correct_rate, submit_rate, work_num, homework_num, text_check_class, text_work_history;
    ImageView image_check_class;
    LinearLayout linear_check_class, linear_add;
    RecyclerView recycler_item, recycler_time_select, recycler_teacher_main;
    View view_top_bg;
    ConstraintLayout cons_teacher_no_class;

    @OnClick({
            2131362924, 2131362957, 2131362922, 2131363070, 2131362914, 2131363097, 2131364206, 2131363954,
            2131363955, 2131362941, 2131361923, 2131363135, 2131363133, 2131363974, 2131363002
    })
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any action runs.
        if (isFastClick()) {
            return;
        }
        //空白页面点击监听
        if (view.getId() == R.id.ll_no_network_tips) {
            launchActivity(DownloadCacheActivity.class, null, 0);
        }
        if (isConnected()) {
            return;
        }
        // Reached only when isConnected() returned false.
        switch (view.getId()) {
            case R.id.linear_check_class:
                //切换班级
                showSelectClass();
                break;
            case R.id.ll_teacher_class:
                // The class statistics page gets the screen_w parameter added by
                // appendScreenParam; the other teacher links are opened unchanged.
                jumpWebActivity(appendScreenParam(teacherViewBean.getGroupStatistics()));
                break;
            case R.id.ll_teacher_homework:
                jumpWebActivity(teacherViewBean.getWorkAssignEnter());
                break;
            case R.id.ll_vip:
                // Both VIP entries open the same VIP web page type.
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.ll_open_vip:
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.ll_one:
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_ONE_2);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.text_work_history:
                jumpWebActivity(teacherViewBean.getWorkassignMoreLink());
                break;
            case R.id.tv_no_network_tips:
                // Retry from the error layout reloads the whole page.
                mPresenter.requestData();
                break;
            case R.id.add_class:
                launchActivity(ClassAddActivity.class, null, 0);
                break;

            case R.id.iv_record:
                // Learning records need a signed-in user; otherwise goToLogin is called with the
                // reason shown to the user.
                if (WEApplication.isLogin) {
                    launchActivity(LearningCenterActivity.class, null, 0);
                } else {
                    goToLogin("才能使用学习记录");
                }
                break;

            // Both scan buttons share the camera-permission flow.
            case R.id.iv_scan:
            case R.id.iv_teacher_scan:

                lauchZxing();
                break;
            // Opens wrong-question upload with home set to "1"; guests are sent to login instead.
            case R.id.iv_zxing:
                if (WEApplication.isLogin) {
                    Bundle bundle = new Bundle();
                    bundle.putString("home", "1");
                    launchActivity(UploadWrongTopicActivity.class, bundle, 0);
                } else {
                    goToLogin(getString(R.string.can_user_learn_record));
                }
                break;

            case R.id.iv_search:
                launchActivity(SearchActivity.class, null, 0);
                break;

            // Role switch requests: 1 for student, 3 for teacher, sent to the server by
            // updateUser.
            case R.id.text_jump_student:
                //学生
                updateUser(1);
                break;
            case R.id.text_jump_teacher:
                updateUser(3);
                break;
            case R.id.ll_grade:
                selectGrade(view);
                break;
            case R.id.ll_user:
                launchActivity(LearningCenterActivity.class, null, 0);
                break;
            default:
        }
    }

    private RxPermissions mRxPermissions;

    /**
     * Asks for the camera through PermissionUtils; on grant it starts the scanner with request
     * code 1, which onActivityResult watches. A denial does nothing.
     */
    private void lauchZxing() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(mActivity);
        }
        PermissionUtils.INSTANCE.launchCamera(mActivity,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //Granted
                        launchActivity(ZXingActivity.class, null, 1);
                        return null;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //denied
                        return null;
                    }
                });
    }

    /**
     * Turns the grade arrow by half a turn in 100 ms, alternating 0 to 180 and 180 to 360.
     * selectGrade calls it on open and the dismiss listener calls it again, so one open and close
     * brings the arrow back upright.
     */
    private void startPropertyAnim() {
        ObjectAnimator objectAnimator;
        if (gradeArrow) {
            objectAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", new float[]{0, 180});
            gradeArrow = false;
        } else {
            objectAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", new float[]{180, 360});
            gradeArrow = true;
        }
        objectAnimator.setDuration(100); // duration 动画时间
        objectAnimator.start(); // start开始动画
    }

    ImageView ivArrow;
    ImageView iv_scan;
    ImageView iv_zxing;
    ImageView iv_close;
    RelativeLayout rl_top;
    ImageView iv_homefloat;
    FrameLayout vipFr;
    ImageView text_jump_teacher;

    private Dialog easyDialog;

    /**
     * Builds a new bottom dialog on every tap; the arrow turns when it opens and turns back on
     * dismiss, whether by cancel, outside tap or selection.
     */
    private void selectGrade(View view) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View view1 = inflater.inflate(R.layout.layout_grade_dialog, null);
        easyDialog = new Dialog(mActivity, R.style.MyDialog);
        easyDialog.setContentView(view1);
        Window window = easyDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.4f);
            // Dimmed at 0.4 with a transparent window background so the layout's own shape shows.
            window.setWindowAnimations(R.style.BottomSheetAnimation);
        }
        easyDialog.setCanceledOnTouchOutside(true);
        easyDialog.setOnDismissListener(dialog -> {
            startPropertyAnim();
        });
        startPropertyAnim();
        easyDialog.show();
        gvGrade = view1.findViewById(R.id.gv_grade);
        TextView tvDialogTitle = view1.findViewById(R.id.tv_grade);
        TextView tv_msg = view1.findViewById(R.id.tv_msg);
        TextView tv_grade_subtitle = view1.findViewById(R.id.tv_grade_subtitle);
        // Logged-in students get a title and subtitle, teachers (type 3) get a different title and
        // a message; guests get a message that closes the dialog and opens login.
        if (WEApplication.isLogin) {
            if (UserData.getUserData() != null && UserData.getUserData().getUser() != null)
                identity = UserData.getUserData().getUser().getUser_type();
            if (1 == identity) {
                tvDialogTitle.setText(getString(R.string.please_select_in_grade));
                tv_grade_subtitle.setText(getString(R.string.grade_update_account));
                tv_grade_subtitle.setVisibility(View.VISIBLE);
                tv_msg.setVisibility(View.GONE);
            } else if (3 == identity) {
                tvDialogTitle.setText(getString(R.string.browse_home_grade));
                tv_msg.setText(getString(R.string.cannot_update_teach));
            }
        } else {
            tv_msg.setText(getString(R.string.enjoy_more_service));
            tv_msg.setTextColor(this.getResources().getColor(R.color.sky_primary));
            tv_msg.setOnClickListener(v -> {
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                launchActivity(LoginActivity.class, null, 0);
            });
        }
        // Item positions are used as indexes into GradeUtil.getGradeList(), so the presenter's
        // adapter must list grades in that same order.
        gvGrade.setAdapter(mPresenter.getSelectGradeAdapter());
        gvGrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a grade updates the presenter, label, crown and stored grade and
                // grade_id, then broadcasts the new id before reloading.
                WhyBean data = GradeUtil.getGradeList().get(position);
                mPresenter.setGradeId(data.getId() + "");
                tvGrade.setText(data.getName());
                updateGradeVipIcon(Api.vipList);
                SPUtils.getInstance(mActivity).put("grade", data.getName());
                SPUtils.getInstance(mActivity).put("grade_id", mPresenter.getGradeId());
                UiUtils.passObject("home", 313, mPresenter.getGradeId());
                // Logged-in students and guests get their push tag changed to "grade" plus the new
                // id; a logged-in teacher keeps the current tags.
                if (WEApplication.isLogin) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("grade", mPresenter.getGradeId());
                    UiUtils.passObject("home", 2, map);
                    if (identity == 1) {
                        UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                        SPUtils.getInstance(mActivity).put("user_type", 1);
                    }
                } else {
                    UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                }
                // After the grade change the whole page reloads behind the loading state;
                // dismissing last also turns the arrow back.
                mPresenter.notifyDataSetChanged();

                //选择年级后就重新刷新整个首页的数据
                showLoadingLayout();
                UiUtils.pass("subjectCourse", 5);
                mPresenter.requestData();
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
            }
        });
        // Cancel only dismisses; the arrow turns back through the dismiss listener.
        view1.findViewById(R.id.tv_grade_cancel).setOnClickListener(v -> {
            if (easyDialog != null) {
                easyDialog.dismiss();
            }
        });
    }



    /**
     * Request code 1 is the scanner started by lauchZxing; its "result_string" extra goes to the
     * presenter. A cancelled scan with no intent throws inside the try and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            try {
                if (data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        if (bundle.containsKey("result_string")) {
                            mPresenter.courseCode(bundle.getString("result_string"));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private boolean isToast = true;

    /**
     * Status 4 is the value this fragment passes for loading. The reload listener is installed
     * again on each call, and it shows loading and requests the page once more.
     */
    @Override
    public void showLoadingLayout() {
        llNoNetWorkTips.setVisibility(View.GONE);
        loadingLayout.setStatus(4);
        //触发重新加载
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //刷新加载中
                showLoadingLayout();
                mPresenter.requestData();
                //重新加载
                UiUtils.pass("home", 987456);
            }
        });
    }

    /**
     * Status 1 is the value used for the empty state; the offline tips are hidden.
     */
    @Override
    public void showEmptyLayout() {
        llNoNetWorkTips.setVisibility(View.GONE);
        loadingLayout.setStatus(1);
    }

    /**
     * Status 2 with the server message; the null check lets this run even if the views were never
     * bound.
     */
    @Override
    public void showErrorLayout(String msg) {

        llNoNetWorkTips.setVisibility(View.GONE);

        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(msg);
        }

    }

    /**
     * Status 3 for no network. When a last user id is stored, it is copied to Api.userList and the
     * tips show that id and how many downloaded courses DataSet counts.
     */
    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
        if (!SPUtils.getInstance(getApplication()).getString("last_uid").isEmpty()) {
            Api.userList = SPUtils.getInstance(getApplication()).getString("last_uid");
            tvLastUidNum.setText("发现了" + DataSet.selectCourseIdNum() + "个已下载资源，先学习一下吧 >>");
            tvLastUid.setText("末次登录账号:" + SPUtils.getInstance(getApplication()).getString("last_uid"));
            llNoNetWorkTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuccessLayout() {
        llNoNetWorkTips.setVisibility(View.GONE);
        loadingLayout.setStatus(0);
    }

    /**
     * Student header: its image view is where runFrame plays for user type 1, and this fragment
     * handles its pull callbacks.
     */
    private void pullRefres() {
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head, null);
        textView = headerView.findViewById(R.id.text_view);
        textView.setText(getString(R.string.drop_down_refresh));
        imageView = headerView.findViewById(R.id.image_view);
        ssrhRefresh.setHeaderView(headerView);
        ssrhRefresh.setOnPullRefreshListener(this);
    }

    /**
     * Teacher header: a refresh here keeps the current class and date range by passing classID and
     * classTimeID.
     */
    private void pullRefresT() {
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head, null);
        textViewT = headerView.findViewById(R.id.text_view);
        textViewT.setText(getString(R.string.drop_down_refresh));
        imageViewT = headerView.findViewById(R.id.image_view);
        ssrh_refresh_t.setHeaderView(headerView);
        ssrh_refresh_t.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.requestData(classID, classTimeID);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                if (flagT) {
                    //加载刷新动画
                    runFrame();
                    flagT = false;
                }
                textViewT.setText(enable ? getString(R.string.loose_refresh) : getString(R.string.drop_down_refresh));

            }
        });
    }


    /**
     * Builds an 18-frame loop at 50 ms per frame, 900 ms per cycle, and puts it on the teacher
     * header when user_type is 3, otherwise on the student header. stopFrame picks the header the
     * same way.
     */
    @Override
    public void runFrame() {
        int duration = 50;
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.addFrame(getResources().getDrawable(R.mipmap.run00), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run01), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run02), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run03), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run04), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run05), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run06), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run07), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run08), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run09), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run010), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run011), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run012), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run013), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run014), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run015), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run016), duration);
        drawable.addFrame(getResources().getDrawable(R.mipmap.run017), duration);
        drawable.setOneShot(false);
        if (SPUtils.getInstance(mActivity).getInt("user_type") == 3) {
            imageViewT.setBackgroundDrawable(drawable);
        } else {
            imageView.setBackgroundDrawable(drawable);
        }

        drawable.start();
    }

    /**
     * Stops the animation on the header chosen by user_type, re-arms that header's gate flag and
     * ends its refreshing state.
     */
    @Override
    public void stopFrame() {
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
            //刷新结束后，再次允许进入此
            flag = true;
            ssrhRefresh.setRefreshing(false);
        }
    }


    /**
     * The recommendation list uses one HomeRecommendAdapter for the fragment's life; settingData
     * later hands it each reply.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(mActivity);
        UiUtils.configRecycleView(recyclerContent, linearLayoutManager0);
        homeRecommendAdapter = new HomeRecommendAdapter(getActivity());//创建adapter
        recyclerContent.setAdapter(homeRecommendAdapter);
    }

    @Override
    public WEApplication getApplication() {
        return mWeApplication;
    }


    /**
     * Student pull-to-refresh reloads everything with the current grade.
     */
    @Override
    public void onRefresh() {
        textView.setText(getString(R.string.refreshing));
        mPresenter.requestData();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    /**
     * The animation starts on the first pull callback only; the flag stays false until stopFrame,
     * and the label switches between release and pull text.
     */
    @Override
    public void onPullEnable(boolean enable) {
        if (flag) {
            //加载刷新动画
            runFrame();
            flag = false;
        }
        textView.setText(enable ? getString(R.string.loose_refresh) : getString(R.string.drop_down_refresh));
    }

    /**
     * Empty or null messages fail the precondition check before any toast is made.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * Four cases: bundle with code > 0 starts for a result with extras, bundle only starts
     * normally with extras, code only starts for a result, and neither starts by class. A code of
     * 0 or less never waits for a result.
     */
    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int code) {
        Preconditions.checkNotNull(activityClass);
        if (bundle != null && code > 0) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, code);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (code > 0) {
            startActivityForResult(new Intent(mActivity, activityClass), code);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void showLighter(String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        int what = message.what;
    }

    private RecommendTeacherWorkAdapter teacherWorkAdapter;
    private SelectTeacherAdapter timeAdapter;
    private TeacherFuncAdapter teacherFuncAdapter;
    View empty_teacher_work_view;

    LinearLayout ll_teacher_content;
    FrameLayout ll_student_content;


    /**
     * A class added elsewhere triggers a reload that keeps the current class and date range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventBean.AddClass event) {
        LogUtil.i("添加班级 - requestData");
        mPresenter.requestData(classID, classTimeID);
    }

    /**
     * A login check clears the teacher selection, so the next teacher load takes the server's
     * group and the first date range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginCheck(EventBean.LoginCheck loginCheck) {
        classID = 0;
        classTimeID = 0;
        selectPos = 0;

    }

    /**
     * Toggles the role: a stored 1 asks the server for 3, anything else asks for 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventBean.CheckUserType checkUserType) {
        if (SPUtils.getInstance(mActivity).getInt("user_type") == 1) {
            updateUser(3);
        } else {
            updateUser(1);
        }
    }

    /**
     * Stores role 3, posts the same code to "home" and "subject", and shows the teacher block.
     * After 100 ms the guide opens only if it has never been marked shown and the page is visible.
     */
    private void checkUserTeacher() {
        SPUtils.getInstance(mActivity).put("user_type", 3);
        UiUtils.pass("home", 7833753);
        UiUtils.pass("subject", 7833753);
        ll_student_content.setVisibility(View.GONE);
        ll_teacher_content.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SPUtils.getInstance(getApplication()).contains("showTeacherGuide") && isVisibleHint) {
                    showTeacherGuide1();
                }
            }
        }, 100);

    }

    /**
     * Mirror of checkUserTeacher for role 1, without any guide.
     */
    private void checkUserStudent() {
        SPUtils.getInstance(mActivity).put("user_type", 1);
        UiUtils.pass("home", 7833753);
        UiUtils.pass("subject", 7833753);
        ll_student_content.setVisibility(View.VISIBLE);
        ll_teacher_content.setVisibility(View.GONE);

    }

    /**
     * Clears the class, date and position selection, then sends the new role with the stored token
     * and user id. On success the layout switches, a student reply may bring a VIP message popup,
     * and the page reloads; a failure only hides the dialog.
     */
    private void updateUser(int userType) {
        showLoading("切换中...");
        classID = 0;
        classTimeID = 0;
        selectPos = 0;
        String mAuthToken = SPUtils.getInstance(mActivity).getAuth_token();
        String userid = SPUtils.getInstance(mActivity).getUserId();
        Map<String, String> map = new HashMap<>();
        map.put("userType", "" + userType);
        MainVM.INSTANCE.updateUser(mAuthToken, userid, map, new DesCallBack<BindingErrBean>() {
            @Override
            public void success(BindingErrBean data) {
                UiUtils.pass("home", 1);
                if (userType == 3) {
                    checkUserTeacher();
                } else {
                    checkUserStudent();
                    if (data.getChangeUserTypeMsg() != null) {
                        showVipTips(data.getChangeUserTypeMsg().getMsg());
                    }
                }
                showLoadingLayout();
                mPresenter.requestData();
            }

            @Override
            public void failed(Throwable e) {
                hideLoading();
            }
        });
    }


    private View mainView;

    /**
     * Switches to teacher mode before filling it, so user_type is already 3 when initTeacher
     * checks it.
     */
    @Override
    public void showTeacher(HomeIndexBean.TeacherViewBean data) {
        System.out.println("Teacher -showTeacher");
        checkUserTeacher();
        initTeacher(data);
    }


    /**
     * Tip for guide step 1; its button dismisses the Lighter being shown, and that dismissal
     * starts the next step.
     */
    private View getLayoutTeacher1() {
        View view = getLayoutInflater().inflate(R.layout.guide_teacher_1, null);
        TextView tv = view.findViewById(R.id.btn_ido);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });

        return view;
    }

    /**
     * Tip for step 2, shown beside the class switcher.
     */
    private View getLayoutTeacher2() {
        View view1 = getLayoutInflater().inflate(R.layout.guide_teacher_2, null);
        TextView tv = view1.findViewById(R.id.btn_ido);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view1;
    }

    /**
     * Tip for step 3, placed next to cons_teacher_func_2.
     */
    private View getLayoutTeacher3() {
        View view2 = getLayoutInflater().inflate(R.layout.guide_teacher_3, null);
        TextView tv = view2.findViewById(R.id.btn_ido);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view2;
    }

    /**
     * Tip for step 4, placed next to cons_teacher_func.
     */
    private View getLayoutTeacher4() {
        View view3 = getLayoutInflater().inflate(R.layout.guide_teacher_4, null);
        TextView tv = view3.findViewById(R.id.btn_ido);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view3;
    }

    /**
     * Tip for the last step, next to the teacher list; dismissing it ends the chain.
     */
    private View getLayoutTeacher5() {
        View view4 = getLayoutInflater().inflate(R.layout.guide_teacher_5, null);
        TextView tv = view4.findViewById(R.id.btn_ido);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lighter.dismiss();
            }
        });
        return view4;
    }

    /**
     * Holds the step being shown; each step replaces it, so the tip buttons always dismiss the
     * current one.
     */
    private Lighter lighter;

    /**
     * Starts the five-step guide; each step's onDismiss opens the next. The preference key written
     * here marks the guide as shown, since checkUserTeacher only tests that the key exists.
     */
    private void showTeacherGuide1() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int guildPosi) {
                    }

                    @Override
                    public void onDismiss() {
                        showTeacherGuide2();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.text_jump_student)
                        .setTipView(getLayoutTeacher1())
                        .setLighterShape(new RectShape(5, 5, 30))
                        .setTipViewRelativeDirection(0)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build());
        lighter.show();
        SPUtils.getInstance(getApplication()).put("showTeacherGuide", "");
    }

    /**
     * Step 2 highlights the class switcher with the same dimmed background and a tip view placed
     * at direction 1.
     */
    private void showTeacherGuide2() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int guildPosi) {
                    }

                    @Override
                    public void onDismiss() {
                        showTeacherGuide3();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.linear_check_class)
                        .setTipView(getLayoutTeacher2())
                        .setLighterShape(new RectShape(5, 5, 30))
                        .setTipViewRelativeDirection(1)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build());
        lighter.show();
    }

    /**
     * Step 3 has no highlight shape set, unlike steps 1 and 2.
     */
    private void showTeacherGuide3() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int guildPosi) {
                    }

                    @Override
                    public void onDismiss() {
                        showTeacherGuide4();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.cons_teacher_func_2)
                        .setTipView(getLayoutTeacher3())
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build());
        lighter.show();
    }

    /**
     * Step 4 leads into the final step.
     */
    private void showTeacherGuide4() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int guildPosi) {
                    }

                    @Override
                    public void onDismiss() {
                        showTeacherGuide5();
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.cons_teacher_func)
                        .setTipView(getLayoutTeacher4())
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build());
        lighter.show();
    }

    /**
     * Final step: onDismiss is empty, so the chain stops here.
     */
    private void showTeacherGuide5() {
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xB3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int guildPosi) {
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.cons_teacher_list)
                        .setTipView(getLayoutTeacher5())
                        .setTipViewRelativeDirection(2)
                        .setTipViewRelativeOffset(new MarginOffset(DensityUtil.dp2px(getActivity(), -10), 0, 0, 0))
                        .build());
        lighter.show();
    }

    /**
     * Needs mainView from initView; every view field used elsewhere is looked up here, so new
     * views must be added here before use.
     */
    private void findView() {
        loadingLayout = mainView.findViewById(R.id.loading);
        ssrhRefresh = mainView.findViewById(R.id.ssrh_refresh);
        recyclerContent = mainView.findViewById(R.id.recyclerContent);

        tvGrade = mainView.findViewById(R.id.tv_grade);
        ivArrow = mainView.findViewById(R.id.iv_arrow);
        iv_scan = mainView.findViewById(R.id.iv_scan);
        iv_zxing = mainView.findViewById(R.id.iv_zxing);
        rl_top = mainView.findViewById(R.id.rl_top);
        iv_homefloat = mainView.findViewById(R.id.iv_homefloat);
        iv_close = mainView.findViewById(R.id.iv_close);
        vipFr = mainView.findViewById(R.id.recommend_vip_fr);
        llNoNetWorkTips = mainView.findViewById(R.id.ll_no_network_tips);
        tvLastUid = mainView.findViewById(R.id.tv_last_uid);
        tvLastUidNum = mainView.findViewById(R.id.tv_last_uid_num);
        text_jump_teacher = mainView.findViewById(R.id.text_jump_teacher);
        view_top_bg = mainView.findViewById(R.id.view_top_bg);
        //班级选择
        text_check_class = mainView.findViewById(R.id.text_check_class);
        work_num = mainView.findViewById(R.id.work_num);
        homework_num = mainView.findViewById(R.id.homework_num);
        submit_rate = mainView.findViewById(R.id.submit_rate);
        correct_rate = mainView.findViewById(R.id.correct_rate);
        linear_add = mainView.findViewById(R.id.linear_add);
        cons_teacher_no_class = mainView.findViewById(R.id.cons_teacher_no_class);
        ll_student_content = mainView.findViewById(R.id.ll_student_content);
        ll_teacher_content = mainView.findViewById(R.id.ll_teacher_content);
        recycler_teacher_main = mainView.findViewById(R.id.recycler_teacher_main);
        linear_check_class = mainView.findViewById(R.id.linear_check_class);
        image_check_class = mainView.findViewById(R.id.image_check_class);
        text_work_history = mainView.findViewById(R.id.text_work_history);
        //功能
        recycler_item = mainView.findViewById(R.id.recycler_item);
        recycler_time_select = mainView.findViewById(R.id.recycler_time_select);
        ssrh_refresh_t = mainView.findViewById(R.id.ssrh_refresh_t);
        empty_teacher_work_view = mainView.findViewById(R.id.empty_teacher_work_view);
    }

    /**
     * Last teacher view received; click handlers and the class popup read links and lists from it.
     */
    private HomeIndexBean.TeacherViewBean teacherViewBean;
    /**
     * Selected class id; 0 means none chosen yet. Each teacher load sets it to the group id in the
     * reply.
     */
    private int classID = 0;
    /**
     * Selected date range id; 0 makes initTeacher select the first range.
     */
    private int classTimeID = 0;
    /**
     * Index of the chosen date chip, reset together with the two ids.
     */
    private int selectPos = 0;
    /**
     * Shared with the work adapter: it is cleared and refilled in place so notifyDataSetChanged
     * shows the new items.
     */
    private List<HomeIndexBean.TeacherViewBean.WorkassignListBean> workassignListBeans = new ArrayList<>();

    /**
     * Fills the teacher dashboard: navigation row, work list or its empty view, then either the
     * class and statistics area or the no-class state.
     */
    private void initTeacher(HomeIndexBean.TeacherViewBean dataBean) {
        // Forces teacher mode if the stored role is not 3, so the right block and refresh header
        // are active.
        if (SPUtils.getInstance(mActivity).getInt("user_type") != 3) {
            checkUserTeacher();
            UiUtils.pass("home", 10101021);
        }
        teacherViewBean = dataBean;
        // The role switch above still happens for a null bean; only the filling is skipped.
        if (teacherViewBean == null) {
            return;
        }
        if (teacherViewBean.getNavslist() != null) {
            initFuncAdapter(teacherViewBean.getNavslist());
        }
        workassignListBeans.clear();
        workassignListBeans.addAll(dataBean.getWorkassignList());
        // The adapter and its listeners are made once; later loads only notify, since the list
        // object stays the same.
        if (teacherWorkAdapter == null) {
            teacherWorkAdapter = new RecommendTeacherWorkAdapter(workassignListBeans);
            empty_teacher_work_view.findViewById(R.id.btn_go_homework).setOnClickListener(view -> {
                if (teacherViewBean != null) {
                    jumpWebActivity(teacherViewBean.getWorkAssignEnter());
                }
            });
            recycler_teacher_main.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler_teacher_main.setAdapter(teacherWorkAdapter);
            teacherWorkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                    // Items open their link only when they have one.
                    if (workassignListBeans.get(pos).getLink() != null) {
                        jumpWebActivity(workassignListBeans.get(pos).getLink());
                    }
                }
            });
        } else {
            teacherWorkAdapter.notifyDataSetChanged();
        }
        // An empty work list shows the empty view, whose button opens the assignment entry.
        if (workassignListBeans.isEmpty()) {
            recycler_teacher_main.setVisibility(View.GONE);
            empty_teacher_work_view.setVisibility(View.VISIBLE);
        } else {
            recycler_teacher_main.setVisibility(View.VISIBLE);
            empty_teacher_work_view.setVisibility(View.GONE);
        }
        //推荐教师端
        if (dataBean.getMyStudyGroups() != null && dataBean.getMyStudyGroups().size() > 0) {
            // Stores the groups on the application and posts a sticky "homework_frg" string, so a
            // subscriber that registers later still receives it.
            WEApplication.studentGroupsBean = dataBean.getMyStudyGroups();
            EventBus.getDefault().postSticky("homework_frg");
            System.out.println("Teacher -getMyStudyGroups");
            linear_check_class.setBackgroundResource(R.drawable.bg_teacher_white_20);
            image_check_class.setVisibility(View.VISIBLE);
            linear_add.setVisibility(View.GONE);
            cons_teacher_no_class.setVisibility(View.VISIBLE);
            // The class comes from the reply's group id and is stored as studygroupId; the loop
            // below shows the matching name and leaves the old text when none matches.
            classID = dataBean.getGroupId();
            SPUtils.getInstance(mActivity).put("studygroupId", dataBean.getGroupId());
            //班级
            for (HomeIndexBean.TeacherViewBean.StudentGroupsBean studentGroupsBean : dataBean.getMyStudyGroups()) {
                if (studentGroupsBean.getId() == classID) {
                    text_check_class.setText(studentGroupsBean.getName());
                }
            }
            //作业数量
            work_num.setText(dataBean.getWorkassignCount() + "份");
            //题量
            homework_num.setText("" + dataBean.getWorkassignQuestionCount());
            //提交率
            submit_rate.setText(dataBean.getWorkassignAvgCompletedRate() + "%");
            correct_rate.setText(dataBean.getWorkassignAvgCorrectRate() + "%");

            // The date chips adapter is made once; later loads replace its data with setNewData.
            if (timeAdapter == null) {
                LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(getActivity());
                linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler_time_select.setLayoutManager(linearLayoutManager0);
                timeAdapter = new SelectTeacherAdapter(dataBean.getDateRange());//创建adapter
                recycler_time_select.setAdapter(timeAdapter);
                timeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int posi) {
                        timeAdapter.setPos(posi);
                        selectPos = posi;
                        // Tapping a chip stores its range id as dateRangeId and reloads with the
                        // current class.
                        classTimeID = teacherViewBean.getDateRange().get(posi).getId();
                        SPUtils.getInstance(mActivity).put("dateRangeId", classTimeID);
                        mPresenter.requestData(classID, classTimeID);

                    }
                });
            } else {
                timeAdapter.setNewData(dataBean.getDateRange());
            }

            // With no range chosen, for example right after onLoginCheck reset it to 0, the first
            // range is highlighted, used and stored.
            if (classTimeID == 0) {
                timeAdapter.setPos(0);
                classTimeID = dataBean.getDateRange().get(0).getId();
                SPUtils.getInstance(mActivity).put("dateRangeId", dataBean.getDateRange().get(0).getId());
            }

            // The history link shows only when the server says more assignments exist.
            if (teacherViewBean.isWorkassignHasMore()) {
                text_work_history.setVisibility(View.VISIBLE);
            } else {
                text_work_history.setVisibility(View.GONE);

            }
            // Copies the invite, statistics, wrong-question and class-setting links into Api
            // statics for other screens.
            if (StringUtils.isNotEmpty(teacherViewBean.getLink())) {
                //邀请学生加入班级
                Api.joinStudyGroup = teacherViewBean.getLink().getJoinStudyGroup();
                //邀请老师加入班级
                Api.joinTeacherGroup = teacherViewBean.getLink().getJoinTeacherGroup();
                //统计学生
                Api.statisticsStudent = teacherViewBean.getLink().getStatisticsStudent();
                //错题统计
                Api.cuoTiBenVisitor = teacherViewBean.getLink().getCuoTiBenVisitor();
                //班级设置
                Api.groupSettingUrl = teacherViewBean.getLink().getGroupSettingUrl();
            }
        } else {
            // No classes: shows the add-class entry, clears the shared group list and posts the
            // same sticky event so listeners see the empty state.
            System.out.println("Teacher -gg");
            linear_check_class.setBackgroundResource(R.color.transparent);
            image_check_class.setVisibility(View.GONE);
            linear_add.setVisibility(View.VISIBLE);
            cons_teacher_no_class.setVisibility(View.GONE);
            text_check_class.setText("暂无班级");
            if (WEApplication.studentGroupsBean != null)
                WEApplication.studentGroupsBean.clear();
            EventBus.getDefault().postSticky("homework_frg");
            //暂无班级的情况
        }

    }

    /**
     * Horizontal function row made once; later calls swap the data. A tap reads the link from
     * teacherViewBean at the same position, which holds the list just given to the adapter.
     */
    private void initFuncAdapter(List<HomeIndexBean.NavigatorListsBean> navs) {
        if (teacherFuncAdapter == null) {
            LinearLayoutManager lt = new LinearLayoutManager(getActivity());
            lt.setOrientation(LinearLayoutManager.HORIZONTAL);
            UiUtils.configRecycleView(recycler_item, lt);
            teacherFuncAdapter = new TeacherFuncAdapter(navs);//创建adapter
            recycler_item.setAdapter(teacherFuncAdapter);
            teacherFuncAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    jumpWebActivity(teacherViewBean.getNavslist().get(position).getLink());
                }
            });
        } else {
            teacherFuncAdapter.setNewData(navs);
        }
    }

    private String formatCoordinate(float coordinate) {
        return String.format(Locale.getDefault(), "%1$.2f", coordinate);
    }


    /**
     * Does nothing until a teacher view with groups has arrived. Picking a class updates the
     * label, classID and stored studygroupId, and reloads keeping the date range.
     */
    private void showSelectClass() {
        if (teacherViewBean == null || teacherViewBean.getMyStudyGroups() == null) {
            return;
        }
        TeacherClassSelectPopup popup = new TeacherClassSelectPopup(getActivity(), teacherViewBean.getMyStudyGroups()).setBtnClick(new TeacherClassSelectPopup.BtnClick() {
            @Override
            public void click(int posi) {
                text_check_class.setText(teacherViewBean.getMyStudyGroups().get(posi).getName());
                classID = teacherViewBean.getMyStudyGroups().get(posi).getId();
                mPresenter.requestData(classID, classTimeID);
                SPUtils.getInstance(mActivity).put("studygroupId", classID);
            }
        });
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setBackgroundColor(Color.parseColor("#33333378"));
        popup.showPopupWindow(linear_check_class);

    }

    /**
     * Opens any link as a plain web page, starting WebActivity directly rather than through
     * launchActivity.
     */
    private void jumpWebActivity(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", WebActivity.WEB);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 统一添加屏幕宽度参数
     * * */
    private String appendScreenParam(String url){
        if(!TextUtils.isEmpty(url)){
            StringBuilder str = new StringBuilder();
            str.append(url);
            if(url.contains("?")){
                str.append("&");
            }else{
                str.append("?");
            }
            str.append("screen_w=1");
            return str.toString();
        }
        return url;
    }

    //显示权益概要
    private void showVipTips(String msg) {
        TeacherVipExperiencePopup popup = new TeacherVipExperiencePopup(getContext(), msg);
        popup.showPopupWindow();
    }

    /**
     * VIP年级显示金色皇冠图标，否则显示灰色图标；未登录时不显示
     */
    private void updateGradeVipIcon(List<Integer> vipGradeList) {
        // Guests get no crown at all.
        if (!WEApplication.isLogin) {
            tvGrade.setCompoundDrawables(null, null, null, null);
            return;
        }

        // A grade id that cannot be parsed leaves -1, and the lookup is made with that value.
        int selectedGrade = -1;
        try {
            selectedGrade = Integer.parseInt(mPresenter.getGradeId());
        } catch (Exception ignored) {
        }

        //是否是VIP年级
        boolean isGradeVip = vipGradeList != null && vipGradeList.contains(selectedGrade);
        Drawable drawable = getResources().getDrawable(isGradeVip ? R.drawable.ic_grade_crown_gold : R.drawable.ic_grade_crown_gray);
        int size = DensityUtil.dp2px(getActivity(), 16);
        // setCompoundDrawables uses the drawable's own bounds, so the 16 dp square must be set
        // first.
        drawable.setBounds(0, 0, size, size);
        //设置到左边
        tvGrade.setCompoundDrawables(drawable, null, null, null);
        tvGrade.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 4));
    }


    /**
     * Grade ids above 9 use the alternate arrow icon and show the top background; for example "10"
     * shows it and "9" hides it. The color and other icons are the same in both branches.
     */
    private void checkUI() {
        if (Integer.parseInt(mPresenter.getGradeId()) > 9) {
            tvGrade.setTextColor(Color.parseColor("#323232"));
            ivArrow.setImageResource(R.mipmap.home_grade_more_h);
            iv_scan.setImageResource(R.mipmap.icon_home_saoyisao);
            text_jump_teacher.setImageResource(R.mipmap.icon_home_jiaoshiduan);
            view_top_bg.setVisibility(View.VISIBLE);
        } else {
            tvGrade.setTextColor(Color.parseColor("#323232"));
            ivArrow.setImageResource(R.mipmap.home_grade_more);
            iv_scan.setImageResource(R.mipmap.icon_home_saoyisao);
            text_jump_teacher.setImageResource(R.mipmap.icon_home_jiaoshiduan);
            view_top_bg.setVisibility(View.GONE);
        }


    }


    /**
     * Banner page holder: createView makes the ImageView that UpdateUI then loads, so createView
     * must run first for each page.
     */
    class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //用代码创建ImageView
            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageUtils.LoadGif(mActivity, imageView, data);
        }
    }

    /**
     * Unregisters from the greenrobot bus registered in initView, so no events reach a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
