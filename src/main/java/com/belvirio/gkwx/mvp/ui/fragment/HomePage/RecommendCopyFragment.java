/*
 * Shows the app's home page: a banner carousel, a five-column navigation grid, a vertical home
 * list, a horizontal subject strip, a grade picker and buttons that open other screens. The Dagger
 * component injects the presenter, and initData then sets up the views, shows the loading state
 * and makes the first data request. The presenter drives the page through the contract's View
 * methods: it hands over the adapters, the banner items and the loading, success, empty and error
 * states. Pull-to-refresh, the loading layout's reload button and a grade choice all run
 * requestData again. Picking a grade also saves it to SPUtils, broadcasts it through UiUtils and
 * updates the push tag. The arrow animation and the grade dialog's dismiss listener share the
 * gradeArrow flag, so the arrow rotates back whenever the dialog closes.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.ImageUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.UPushUtils;
import com.belvirio.gkwx.di.component.DaggerRecommendCopyComponent;
import com.belvirio.gkwx.di.module.RecommendCopyModule;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.RecommendCopyPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.UploadWrongTopicActivity;
import com.belvirio.gkwx.mvp.ui.activity.ZXingActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.RecommendCopyAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.RecommendCopyNavicationAdapter;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's View so the presenter can push data and states into the page, and the
 * pull-refresh listener so that a swipe down calls onRefresh.
 */
public class RecommendCopyFragment extends WEFragment<RecommendCopyPresenter> implements
        RecommendCopyContract.View,
        SuperSwipeRefreshLayout.OnPullRefreshListener {

    /**
     * Created in initData. It stays null if that construction throws, which is why lauchZxing
     * checks for null and creates it again before asking for the camera.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_grade)
    TextView tvGrade;  //选择年级
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_navigation)
    RecyclerView mNavigationRecyclerView;   //导航列表
    @BindView(R.id.home_recyclerView)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.home_appbar)
    AppBarLayout home_appbar;
    @BindView(R.id.iv_zxing)
    ImageView iv_zxing;             //录入题目
    @BindView(R.id.iv_scan)
    ImageView iv_scan;             //扫一扫
    @BindView(R.id.convenient_banner)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.recommend_vip_fr)
    FrameLayout vipFr; //开通会员按钮布局
    @BindView(R.id.ssrh_refresh)
    SuperSwipeRefreshLayout ssrhRefresh;
    @BindView(R.id.tab_layout)
    RecyclerView recySubject;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * Used as the key for both MobclickAgent.onPageStart in onResume and onPageEnd in onPause, so
     * the same value must stay in place for the two calls to pair up.
     */
    public String pageName = "首页";

    private EasyDialog easyDialog;
    private GridView gvGrade;
    private View layout;
    private ImmersionBar mImmersionBar;
    /**
     * True while the arrow rests at 0 degrees, so the next animation turns it to 180. Each
     * startPropertyAnim call flips the flag.
     */
    private boolean gradeArrow = true;
    private int mScrollThreshold = 30;
    private int mLastScrollY;
    /**
     * Defaults to 1 and is overwritten with the user type only when the user is logged in and user
     * data is present. Values 1 and 3 pick the dialog texts and decide whether the push tag is
     * updated. For any other value the dialog keeps its layout text.
     */
    private int identity = 1;


    public static RecommendCopyFragment newInstance() {
        return new RecommendCopyFragment();
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects it, which fills
        // mPresenter. initData and every click handler dereference mPresenter, so this must run
        // before them.
        DaggerRecommendCopyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recommendCopyModule(new RecommendCopyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public WEApplication getApplication() {
        return mWeApplication;
    }

    @Override
    public Activity getActivitys() {
        return mActivity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns banner pages every 2000 ms while the page is resumed. onPause calls stopTurning,
        // so paging does not continue while the page is paused.
        mConvenientBanner.startTurning(2000L);
        MobclickAgent.onPageStart(pageName);

    }


    /**
     * Registers this fragment so that a completed pull calls onRefresh, which re-requests the
     * data.
     */
    private void pullRefres() {
        ssrhRefresh.setOnPullRefreshListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mConvenientBanner.stopTurning();
        MobclickAgent.onPageEnd(pageName);

    }

    @Override
    public void setNavigationAdapter(RecommendCopyNavicationAdapter mAdapter) {
        mNavigationRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setHomeAdapter(RecommendCopyAdapter mAdapter) {
        mHomeRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected View initView() {
        // Inflated with a null parent and attachToRoot false, so the view is returned detached and
        // the base fragment decides where it goes.
        return LayoutInflater.from(this.getActivity()).inflate(R.layout.fragment_recommend_copy, null, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation grid has five columns. Nested scrolling is turned off so the grid moves
        // with the surrounding page instead of scrolling on its own.
        mNavigationRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mNavigationRecyclerView.setNestedScrollingEnabled(false);
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));



        // Called with false, so the user block is hidden and the VIP button is shown from the
        // start.
        isShowStudyCenter(false);

    }


    @Override
    protected void initData() {

        // Gives the subject strip a horizontal layout manager. Its adapter arrives later through
        // setGradeAdapter.
        UiUtils.configRecycleView(recySubject, new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));  //初始化科目适配器


        // The isEmpty check also covers a null channel before equals is called. For this one
        // channel the scan icon is hidden and the entry icon takes the scan icon's layout params,
        // so it moves into that slot.
        if (!TextUtils.isEmpty(DateUtils.getChannel(mActivity)) && DateUtils.getChannel(mActivity).equals("fulan")) {
            iv_scan.setVisibility(View.GONE);
            rl_top.updateViewLayout(iv_zxing,iv_scan.getLayoutParams());
        }


        recySubject.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // If construction fails, the message is logged and the field stays null. The scan path
        // handles that by creating it again.
        try {

            mRxPermissions = new RxPermissions(mActivity);
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        }


        /*
         给AppBarLayout添加偏移改变监听*/
        home_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded, and only then is
                // pull-to-refresh allowed. Once the bar collapses (negative offset), any running
                // spinner is stopped and refresh is disabled, so a pull can only start a refresh
                // from the top.
                if (verticalOffset >= 0)
                    ssrhRefresh.setEnabled(true);
                else {
                    ssrhRefresh.setRefreshing(false);
                    ssrhRefresh.setEnabled(false);
                }
            }
        });

        // Shows the loading state and sets its reload handler before the first request goes out.
        showLoadingLayout();
        pullRefres();

        // Shows the presenter's current grade right away. setConvenientBanner sets it again
        // whenever banner data arrives.
        tvGrade.setText(mPresenter.getGrade());

        // The banner spans the screen width, and its height is 0.4 times that width, cast down to
        // an int. For example, a 1080 px wide screen gives a 1080 x 432 banner.
        ViewGroup.LayoutParams layoutParams = mConvenientBanner.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(mActivity);
        layoutParams.height = (int) (DeviceUtils.getScreenWidth(mActivity) * 0.4);
        mConvenientBanner.setLayoutParams(layoutParams);

        // First data load. Later loads come from onRefresh, the reload handler and a grade choice.
        mPresenter.requestData();
    }


    @OnClick({R.id.ll_grade, R.id.iv_scan, R.id.iv_record, R.id.iv_zxing, R.id.iv_search, R.id.ll_open_vip,
            R.id.ll_vip, R.id.ll_user, R.id.recommend_vip_fr, R.id.ll_one})
    public void onClick(View view) {
        // Drops a tap that follows the previous one too quickly, so one press cannot open a screen
        // twice.
        if (isFastClick())
            return;
        if (isConnected())
            return;
        switch (view.getId()) {
            case R.id.ll_vip:
            case R.id.recommend_vip_fr: //充值会员
            case R.id.ll_open_vip:  //开通会员
                // All three VIP entries open the same web page with type WEB_VIP and no request
                // code, so the launch needs no result back.
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.ll_user:
                launchActivity(LearningCenterActivity.class, null, 0);  //进入学习中心
                break;
            // Rotates the arrow and opens the grade dialog. When the dialog closes, its dismiss
            // listener rotates the arrow back, which keeps gradeArrow matching the arrow's
            // position.
            case R.id.ll_grade:
                startPropertyAnim();
                selectGrade(view);
                break;
            case R.id.iv_scan://扫一扫
                lauchZxing();
                break;
            case R.id.iv_record:
                // The learning record needs a login. Without one, goToLogin is called with the
                // reason text to show.
                if (WEApplication.isLogin) //判断用户是否登录
                    launchActivity(LearningCenterActivity.class, null, 0);  //进入学习中心
                else
                    goToLogin("才能使用学习记录");
                break;
            case R.id.iv_zxing:
                if (WEApplication.isLogin) { //判断用户是否登录
                    // A local Bundle carrying a "home" extra set to "1" is passed to the entry
                    // screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("home", "1");
                    launchActivity(UploadWrongTopicActivity.class, bundle, 0);  //录入题目
                } else
                    goToLogin(getString(R.string.can_user_learn_record));
                break;
            case R.id.iv_search:

                launchActivity(SearchActivity.class, null, 0);  //进入搜索
                break;
            case R.id.ll_one:
                // Opens the web page with type WEB_ONE_2 and no result expected.
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_ONE_2);
                launchActivity(WebActivity.class, bundle, 0);
                break;
        }
    }

    /*申请相机权限后启动扫一扫*/
    private void lauchZxing() {
        // Creates the permission helper if construction in initData failed.
        if (mRxPermissions == null)
            mRxPermissions = new RxPermissions(mActivity);
        // Asks for the camera permission through RxPermissions, and any error is routed to the
        // presenter's error handler. If granted, the scanner opens with a null bundle and request
        // code 1, which takes the startActivityForResult branch of launchActivity. If refused, the
        // camera-permission message is shown.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess(boolean granted) {
                if (granted)
                    launchActivity(ZXingActivity.class, null, 1);
                else
                    showMessage(getString(R.string.granting_authority_camera));
            }
        }, mRxPermissions, this, mPresenter.mErrorHandler);
    }

    /**
     * 开始动画
     */
    private void startPropertyAnim() {
        ObjectAnimator objectAnimator;
        // The first call turns the arrow from 0 to 180 degrees, and the next turns it from 180 to
        // 360, which looks the same as 0. Each turn lasts 100 ms.
        if (gradeArrow) {
            objectAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", 0f, 180f);
            gradeArrow = false;
        } else {
            objectAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", 180f, 360f);
            gradeArrow = true;
        }
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    /**
     * 开始执行选择年级
     */
    private void selectGrade(View view) {
        // A fresh dialog layout is inflated every time the picker opens, replacing the previous
        // layout and dialog references.
        layout = mActivity.getLayoutInflater().inflate(R.layout.layout_grade_dialog, null);
        // The dialog is anchored to the tapped view. It slides in along X from -1080 to 0 over 300
        // ms and slides back out the same way. A tap outside dismisses it.
        easyDialog = new EasyDialog(mActivity)
                .setLayout(layout)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setBackgroundColor(UiUtils.getColor(R.color.c_f))
                .setLocationByAttachedView(view)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_X, 300, -1080, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_X, 300, 0, -1080)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        // Applies the immersion bar to the dialog's window so the dialog's system-bar styling is
        // set with it.
        mImmersionBar = ImmersionBar.with(getActivity(), easyDialog.getDialog());
        mImmersionBar.init();

        if (easyDialog == null)
            return;
        else
            easyDialog.setOnDialogDismiss(new EasyDialog.onDialogDismiss() {
                @Override
                public void onDialogDismiss() {
                    startPropertyAnim();
                }
            });

        gvGrade = layout.findViewById(R.id.gv_grade);
        TextView tv_grade = layout.findViewById(R.id.tv_grade);
        TextView tv_msg = layout.findViewById(R.id.tv_msg);

        // A logged-in type-1 user gets the select-grade title with the account-update note. A
        // type-3 user gets the browse-grade title with the cannot-update note. A logged-out user
        // only gets the more-services message.
        if (WEApplication.isLogin) {
            if (UserData.getUserData() != null && UserData.getUserData().getUser() != null)
                identity = UserData.getUserData().getUser().getUser_type();
            if (1 == identity) {
                tv_grade.setText(getString(R.string.please_select_in_grade));
                tv_msg.setText(getString(R.string.grade_update_account));
            } else if (3 == identity) {
                tv_grade.setText(getString(R.string.browse_home_grade));
                tv_msg.setText(getString(R.string.cannot_update_teach));
            }
        } else {
            tv_msg.setText(getString(R.string.enjoy_more_service));
        }
        // Clicks are resolved against GradeUtil.getGradeList() by position, so the presenter's
        // adapter must list grades in that same order.
        gvGrade.setAdapter(mPresenter.getSelectGradeAdapter());
        gvGrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the chosen grade by position. The presenter gets its id as a string,
                // the label shows its name, and both name and id are saved under "grade" and
                // "grade_id" before being broadcast to "home" with code 313.
                WhyBean whyBean = GradeUtil.getGradeList().get(position);
                mPresenter.setGradeId(whyBean.getId() + "");
                tvGrade.setText(whyBean.getName());
                SPUtils.getInstance(mActivity).put("grade", whyBean.getName());
                SPUtils.getInstance(mActivity).put("grade_id", mPresenter.getGradeId());
                UiUtils.passObject("home", 313, mPresenter.getGradeId());
                // A logged-in user's grade is also sent to "home" with code 2. The push tag is
                // only updated for type-1 users, and a logged-out user always gets the new tag.
                // The tag is "grade" plus the id just saved, so grade id 7 becomes "grade7".
                if (WEApplication.isLogin) {

                    Map<String, String> map = new HashMap<>();
                    map.put("grade", mPresenter.getGradeId());
                    UiUtils.passObject("home", 2, map);
                    if (identity == 1) {
                        UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                        SPUtils.getInstance(mActivity).put("user_type", 1);

                    }
                } else
                    UPushUtils.getInstance(mActivity).updateTag("grade" + SPUtils.getInstance(mActivity).getString("grade_id"));
                // After the choice the presenter refreshes its adapters, the loading state is
                // shown, "subjectCourse" is sent code 5, and the page is requested again for the
                // new grade.
                mPresenter.notifyDataSetChanged();
                showLoadingLayout();
                UiUtils.pass("subjectCourse", 5);

                mPresenter.requestData();

                // Dismissing here fires the dismiss listener, which rotates the arrow back.
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }

            }
        });
    }




    /**
     * 跳转界面
     */
    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        // requestCode > 0 starts the activity for a result with that request code, and requestCode <= 0
        // starts it without one. The bundle is attached as extras only when it is non-null.
        Preconditions.checkNotNull(activityClass);
        if (bundle == null || requestCode <= 0) {
            if (bundle == null) {
                if (requestCode > 0) {
                    Intent intent = new Intent(mActivity, activityClass);
                    startActivityForResult(intent, requestCode);
                } else {
                    UiUtils.startActivity(activityClass);
                }
            } else {
                Intent intent = new Intent(mActivity, activityClass);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        }
    }


    @Override
    public void InteresTingVisibility(int visibility) {

    }


    /**
     * Pull-to-refresh reloads the whole page. The spinner keeps running until stopFrame is called.
     */
    @Override
    public void onRefresh() {
        mPresenter.requestData();
    }


    @Override
    public void showLoadingLayout() {
        // Each call sets the reload handler again. Tapping reload puts the page back into the
        // loading state and repeats the request, so repeated failures can be retried without
        // limit.
        loadingLayout.setStatus(LoadingLayout.Loading);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.requestData();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String errorText) {
        // Unlike the other state setters, this one does nothing when loadingLayout is null.
        // Otherwise it shows the error state with the given text.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(errorText);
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

    @Override
    public void setGradeAdapter(BaseAdapter[] adapters) {
        // Only the first adapter in the array is used. An empty array makes this index throw.
        recySubject.setAdapter(adapters[0]);
    }

    @Override
    public void stopFrame() {
        // Ends the pull-refresh spinner started by onRefresh.
        ssrhRefresh.setRefreshing(false);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }


    @Override
    public void runFrame() {

    }

    @Override
    public void setStudyCenter(HomePageBean.UserInfoBean studyCenter) {

    }


    @Override
    public void showWonderfulAndMore(int type, boolean mHaveReadComment) {

    }

    @Override
    public void setConvenientBanner(List<HomePageBean.CarouselBean> carousel) {
        // The grade label is updated from the presenter each time banner data is delivered.
        tvGrade.setText(mPresenter.getGrade());
        // Any exception while building the banner, such as a null carousel list failing in the
        // loop, is logged rather than passed to the caller.
        try {
            List<String> networkImages = new ArrayList<String>();
            // Image URLs are collected in carousel order, so a banner page's position is also its
            // index into carousel in the click handler.
            for (HomePageBean.CarouselBean carouselModel : carousel) {
                networkImages.add(carouselModel.getImg());
            }

            mConvenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, networkImages)
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // A null or empty link makes the click do nothing. A link containing
                            // the user-creation path opens the login screen, and any other link
                            // opens the web page with the link under "url".
                            if (!TextUtils.isEmpty(carousel.get(position).getLink())) {
                                String link = carousel.get(position).getLink();
                                if (link.contains("nordeza.com/user/create")) {
                                    launchActivity(LoginActivity.class, null, 0);
                                }else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", link);
                                    launchActivity(WebActivity.class, bundle, 0);
                                }

                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        }

    }

    @Override
    public void isShowStudyCenter(boolean isShow) {
        if (isShow) {
            llUser.setVisibility(View.GONE);
        } else {
            llUser.setVisibility(View.GONE);
            vipFr.setVisibility(View.VISIBLE);
        }
    }




    /**
     * 轮播图
     */
    class NetworkImageHolderView implements Holder<String> {
        /**
         * Set in createView and filled in UpdateUI. The banner library calls createView first, so
         * each holder owns one ImageView.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // Loads the page's image URL into this holder's view through ImageUtils.LoadGif, using
            // the fragment's activity as the context.
            ImageUtils.LoadGif(mActivity, imageView, data);

        }
    }


    @Override
    public Activity getAcativitys() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void liveIsVisibility(int visibility) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
