/*
 * Shows the introduction tab of a course detail screen. It takes a course bean and id from its
 * arguments, hands the bean to the injected presenter, and renders what the presenter returns:
 * price or ownership, the VIP row, the cart badge, the title and view count, the teacher avatar
 * and two HTML blocks. Rendering runs through the initData override and through RefreshData, which
 * swaps in new data and reruns it. Taps go through one onClick that checks login state and opens
 * login, web, cart or card screens via launchActivity. The presenter and the Butterknife-bound
 * views must exist before initData runs.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerCourseDetailsJJComponent;
import com.belvirio.gkwx.di.module.CourseDetailsJJModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsJJContract;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsJJPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.PackageCardActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.YearCardActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.utils.GlideCircleTransform;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.tbruyelle.rxpermissions.RxPermissions;

import common.Api;
import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.util.Map;

/**
 * 课程详情-简介课程
 */
public class CourseDetailsJJFragment extends WEFragment<CourseDetailsJJPresenter>
        implements CourseDetailsJJContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_join_vip)
    LinearLayout llJoinVip;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.wb_introduction)
    WebView wbIntroduction;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.wb_summarize)
    WebView wbSummarize;
    @BindView(R.id.ll_zhixun)
    LinearLayout zixunLL;
    @BindView(R.id.item_num)
    TextView itemNum;

    /**
     * Built by showLoading from the LoadingDialog singleton; hideLoading dismisses it.
     */
    private Dialog loading;

    private CourseDetailsBean bean;
    /**
     * owner is derived from the bean's owner flag, where 1 means the course is bought; isCollected
     * is derived the same way from the collected flag.
     */
    private boolean owner, isCollected;
    /**
     * Not filled anywhere in this class; killMyself only clears it and drops it.
     */
    Map<String, String> info;
    private RxPermissions mRxPermissions;
    private String courseId;

    public CourseDetailsJJFragment() {
    }

    /**
     * The bean goes in as a Serializable extra, so CourseDetailsBean must implement Serializable
     * for this to compile.
     */
    public static CourseDetailsJJFragment newInstance(CourseDetailsBean bean, String courseId) {
        CourseDetailsJJFragment fragment = new CourseDetailsJJFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // courseId is read only when a bean was stored, so a bundle without "bean" leaves both
            // fields null.
            if (getArguments().containsKey("bean")) {
                bean = (CourseDetailsBean) getArguments().getSerializable("bean");
                courseId = getArguments().getString("courseId");
            }
        }

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Created from the host activity before injection so it exists for the fragment's
        // lifetime; killMyself releases it.
        mRxPermissions = new RxPermissions(mActivity);
        DaggerCourseDetailsJJComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailsJJModule(new CourseDetailsJJModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent and attachToRoot false, so the returned view is attached by the
        // caller, and the root's layout params from the XML are not applied here.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_course_details_jj, null,
                false);
    }

    /**
     * Lets the host push new data into an existing fragment. Note that initData also reruns
     * initWebView, so both WebViews get their clients and bridge set again.
     */
    public void RefreshData(CourseDetailsBean bean, String courseId) {
        this.bean = bean;
        this.courseId = courseId;
        initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        showLoadingLayout();
        // The bean is stored in the presenter first and read back, so the screen renders whatever
        // the presenter holds rather than this fragment's field.
        mPresenter.setBean(bean);
        initWebView();
        setData(mPresenter.getBean());
        //该渠道隐藏客服咨询入口
        if (!TextUtils.isEmpty(DateUtils.getChannel(mActivity)) && DateUtils.getChannel(mActivity).equals("fulan")) {
            zixunLL.setVisibility(View.GONE);
        } else {
            zixunLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both WebViews share the same setup: JavaScript on, this fragment exposed to page scripts as
     * JsBridgeApp, and link handling routed through MyWebViewClient.
     */
    private void initWebView() {
        wbIntroduction.getSettings().setJavaScriptEnabled(true);
        wbIntroduction.addJavascriptInterface(this, "JsBridgeApp");
        wbIntroduction.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbIntroduction.setWebViewClient(new MyWebViewClient());
        wbIntroduction.setWebChromeClient(new WebChromeClient());


        wbSummarize.getSettings().setJavaScriptEnabled(true);
        wbSummarize.addJavascriptInterface(this, "JsBridgeApp");
        wbSummarize.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbSummarize.setWebViewClient(new MyWebViewClient());
        wbSummarize.setWebChromeClient(new WebChromeClient());
    }

    @SuppressLint("SetTextI18n")
    private void setData(CourseDetailsBean bean) {
        // Reset to visible on every render so that an earlier VIP-source render cannot leave it
        // hidden after a refresh.
        llJoinVip.setVisibility(View.VISIBLE);
        owner = 1 == bean.getCourse().getOwner();
        if (!owner) {
            llBottom.setVisibility(View.GONE);
            if (WEApplication.isLogin) {
                // The badge counts the locally stored cart entries for the current user id;
                // logged-out users always see an empty badge.
                setCartData(SPUtils.getInstance(mActivity).getAllShopCart(SPUtils.getInstance(mActivity).getUserId()).size());
            } else {
                setCartData(0);
            }
        }
        if (bean.getCourse().getOwner() == 1) {//已购买
            tvPrice.setText(getString(R.string.bug_already));
            // A global switch: when it equals 1, even the "bought" label is hidden.
            if (Api.singleCourseBuyDisabled == 1) {
                tvPrice.setVisibility(View.GONE);
            }
            //vip升级显示
            if (!"0".equals(bean.getVipFrom().getType())) {
                llJoinVip.setVisibility(View.GONE);
                llSource.setVisibility(View.VISIBLE);
                tvSource.setText(getString(R.string.buy_from) + bean.getVipFrom().getName());
            }
        } else {
            // The marked price is a string parsed as a double, so "0" or "-1" shows the free
            // label, "99" shows "￥99", and a non-numeric value would throw NumberFormatException
            // here.
            if (Double.valueOf(bean.getCourse().getMarked_price()) <= 0) {
                tvPrice.setText(getString(R.string.free));
            } else {
                tvPrice.setText("￥" + bean.getCourse().getMarked_price());
            }

        }

        isCollected = 1 == bean.getCourse().getIsCollected();
        if (isCollected) {
            isCollection(R.drawable.course_detail_jj_collection, R.mipmap.star, getString(R.string.collect_already),
                    UiUtils.getColor(R.color.c_F57F23));
        } else {
            isCollection(R.drawable.course_detail_jj_no_collection, R.mipmap.not_star, getString(R.string.collect),
                    UiUtils.getColor(R.color.c_bd));
        }

        tvTitle.setText(bean.getCourse().getName());
        tvNum.setText(bean.getCourse().getViews() + getString(R.string.learns_people));
        //讲师介绍
        tvName.setText(bean.getTeacher().getTeacher_name());
        // Loaded through the presenter's image loader, cropped to a circle, with a default avatar
        // while loading or when the URL fails.
        mPresenter.mImageLoader.loadImage(mActivity, GlideImageConfig.builder().
                url(bean.getTeacher().getTitle_pic())
                .transformation(new GlideCircleTransform())
                .placeholder(R.mipmap.yonghutouxiang)
                .imagerView(ivIcon)
                .build());
        // HTML is loaded with a null base URL, so relative links in the markup have no origin to
        // resolve against; an empty value leaves the view's earlier content as is.
        if (!TextUtils.isEmpty(bean.getTeacher().getAchievement())) {
            wbIntroduction.loadDataWithBaseURL(null, bean.getTeacher().getAchievement(), "text/html", "utf-8", null);
        }

        //课程内容简介
        if (!TextUtils.isEmpty(bean.getCourse().getDescription())) {
            rl1.setVisibility(View.VISIBLE);
            wbSummarize.loadDataWithBaseURL(null, bean.getCourse().getDescription(), "text/html", "utf-8", null);
        } else {
            // Both the section header and the WebView are hidden. The visible branch only shows
            // rl1, so after a refresh wbSummarize stays hidden if it was hidden before.
            rl1.setVisibility(View.GONE);
            wbSummarize.setVisibility(View.GONE);
        }

    }
    /**
     * Shared by both WebViews.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Before a followed link loads in the same view, the JsBridgeApp interface is
            // detached, so the new page does not get it. Returning true tells WebView the app has
            // handled the navigation itself.
            view.removeJavascriptInterface("JsBridgeApp");
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
    }

    @Override
    public void showCollection() {
        isCollection(R.drawable.course_detail_jj_collection, R.mipmap.star, getString(R.string.collect_already),
                UiUtils.getColor(R.color.c_F57F23));
    }

    @Override
    public void showNoCollection() {
        isCollection(R.drawable.course_detail_jj_no_collection, R.mipmap.not_star, getString(R.string.collect),
                UiUtils.getColor(R.color.c_bd));
    }

    private void isCollection(int drawableResId, int imageResId, String text, int textColor) {
    }

    /**
     * For example, a size of 3 shows the badge with "3", and a size of 0 or below hides it and
     * clears its text.
     */
    public void setCartData(int size) {
        if (size > 0) {
            itemNum.setVisibility(View.VISIBLE);
            itemNum.setText(size + "");
        } else {
            itemNum.setVisibility(View.GONE);
            itemNum.setText("");
        }


    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading(String message) {
        // Each call builds a new dialog from the singleton. The message is shown, and the dialog
        // is not cancelable.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing())
            loading.dismiss();
        // The singleton is always torn down, even when no dialog was showing, so the next
        // showLoading starts fresh.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }


    @Override
    public void showMessage(String message) {
        // A null message fails here before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showSuccessLayout() {

    }

    /**
     * Four cases. Bundle plus positive reqCode gives startActivityForResult with extras; bundle
     * alone, e.g. reqCode 0, gives a plain start with extras; reqCode alone gives a result start
     * with no extras; neither gives a start by class. A reqCode of 0 or below never asks for a
     * result.
     */
    @Override
    public void launchActivity(Class clazz, Bundle bundle, int reqCode) {
        Preconditions.checkNotNull(clazz);
        if (bundle != null && reqCode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, reqCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (reqCode > 0) {
            startActivityForResult(new Intent(mActivity, clazz), reqCode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {
        // Drops the references this fragment holds and then lets the presenter release its own
        // resources.
        if (mRxPermissions != null) {
            mRxPermissions = null;
        }
        if (info != null) {
            info.clear();
            info = null;
        }
        if (bean != null) {
            bean = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @OnClick({R.id.ll_join_vip, R.id.tv_join_shop_cart, R.id.tv_buy_now, R.id.ll_shopcard, R.id.ll_source, R.id.ll_zhixun})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_join_vip://开通vip
                bundle = new Bundle();
                if (!WEApplication.isLogin) {
                    // Logged-out users are sent to login with a message about buying VIP;
                    // logged-in users get the VIP web page.
                    goToLogin(getString(R.string.can_buy_vip));
                } else {
                    bundle.putInt("type", WebActivity.WEB_VIP);
                    launchActivity(WebActivity.class, bundle, 0);
                }
                break;
            case R.id.tv_join_shop_cart://加入购物车
                // These cases use a bundle field inherited from the base class rather than the
                // local variable.
                this.bundle = new Bundle();
                this.bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, this.bundle, 0);
                break;
            case R.id.tv_buy_now://立即购买
                if (isConnected()) {
                    return;
                }
                if (!WEApplication.isLogin) {
                    goToLogin(getString(R.string.can_buy_course));
                } else {
                    //保存本地要加入购物车的课程ID
                    SPUtils.getInstance(mActivity).putShopCart(SPUtils.getInstance(mActivity).getUserId(), courseId, false);

                    //跳转到购物车界面
                    this.bundle = new Bundle();
                    this.bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                    launchActivity(WebActivity.class, this.bundle, 0);
                }

                break;
            case R.id.ll_shopcard://跳转到购物车界面
                if (!WEApplication.isLogin) {
                    goToLogin(getString(R.string.only_user_shopcar));
                } else {
                    this.bundle = new Bundle();
                    this.bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                    launchActivity(WebActivity.class, this.bundle, 0);
                }
                break;
            case R.id.ll_zhixun://跳转到客服
                openCustomerService();
                break;
            case R.id.ll_source://vip课程来源
                // All three source values from the presenter must be non-empty, or the tap does
                // nothing.
                if (TextUtils.isEmpty(mPresenter.getId()) || TextUtils.isEmpty(mPresenter.getType()) || TextUtils.isEmpty(mPresenter.getName())){
                    return;
                }
                bundle = new Bundle();
                bundle.putString("id", mPresenter.getId());
                bundle.putString("type", mPresenter.getType());
                bundle.putString("title", mPresenter.getName());
                // Type "2" opens the package card screen; any other non-empty type opens the year
                // card screen.
                if ("2".equals(mPresenter.getType())) {
                    launchActivity(PackageCardActivity.class, bundle, 0);
                } else {
                    launchActivity(YearCardActivity.class, bundle, 0);
                }
                break;
            default:
                break;
        }

    }

    private void openCustomerService() {
        // Logged-out users get the login screen with no message; logged-in users get a web page
        // for the support chat.
        if (!WEApplication.isLogin) {
            launchActivity(LoginActivity.class, null, 0);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://chatbot.weixin.qq.com/webapp/YOUR_WEBAPP_ID?robotName=DemoBot");
            launchActivity(WebActivity.class, bundle, 0);
        }
    }
}
