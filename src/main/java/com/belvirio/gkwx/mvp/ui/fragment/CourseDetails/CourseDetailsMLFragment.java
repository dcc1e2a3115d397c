/*
 * Shows a course's section list and drives the download, cart, membership and customer-service
 * actions on the course detail screen. onCreate reads the arguments packed by newInstance.
 * initData runs again through RefreshData; it pushes the section id and bean into the presenter,
 * configures the list and sets the bottom bar and cart badge. Contract callbacks such as
 * setAdapter, setTitle, showAllUrlDialog and lanuchService are where list, title and download
 * results arrive. Each download path goes through the storage-permission helper, then a
 * mobile-network confirmation remembered under the "download_video" preference, before asking the
 * presenter for URLs.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordeza.common.utils.PermissionUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GKUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerCourseDetailsMLComponent;
import com.belvirio.gkwx.di.module.CourseDetailsMLModule;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsMLContract;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsMLPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.service.VideoDownloadService;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.DividerItemDecoration;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class CourseDetailsMLFragment extends WEFragment<CourseDetailsMLPresenter> implements CourseDetailsMLContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_zhixun)
    LinearLayout zixunLL;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.item_num)
    TextView itemNum;

    /**
     * Set from the arguments or RefreshData; used as the cart entry id and as the "productOutId"
     * extra when opening the cart page.
     */
    private String courseId;
    /**
     * Read from the arguments in onCreate and handed to the presenter in initData; once a
     * presenter exists, setData updates the presenter instead of this field.
     */
    private String sectionId;
    /**
     * Must be non-null with a non-null course before initData runs, because initData dereferences
     * bean.getCourse() without a check.
     */
    private CourseDetailsBean bean;
    /**
     * showNoLogin opens the cart or membership path only while this is false; nothing in this
     * class sets it to true.
     */
    private boolean isfree = false;//是否是免费课程
    /**
     * Created in setupFragmentComponent and handed out through getRxPermissions.
     */
    private RxPermissions mRxPermissions;
    /**
     * Replaced by every showLoading call; hideLoading dismisses whichever dialog it holds at that
     * moment.
     */
    private Dialog loading;

    /**
     * Holds the most recent membership dialog; its button listeners dismiss this field, so they
     * always close the newest dialog.
     */
    private EasyDialog easyDialog;
    /**
     * True only when the course's owner flag is exactly 1; it gates batch download and the
     * bottom-bar handling in initData.
     */
    private boolean owner;

    /**
     * Packs the values under the keys "bean", "courseId" and "sectionId"; onCreate reads them back
     * only when the "bean" key is present.
     */
    public static CourseDetailsMLFragment newInstance(CourseDetailsBean bean, String courseId,String seidionId) {
        CourseDetailsMLFragment fragment = new CourseDetailsMLFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("courseId", courseId);
        bundle.putString("sectionId", seidionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or without the "bean" key, all three fields stay null and the later
        // initData call fails at bean.getCourse().
        if (getArguments() != null && getArguments().containsKey("bean")) {
            bean = (CourseDetailsBean) getArguments().getSerializable("bean");
            courseId = getArguments().getString("courseId");
            sectionId = getArguments().getString("sectionId");
        }
    }

    /**
     * Only the bean and course id are replaced; sectionId keeps its earlier value. The whole of
     * initData runs again; the list decoration is added only when the list has none yet.
     */
    public void RefreshData(CourseDetailsBean bean, String courseId){
        this.bean = bean;
        this.courseId = courseId;
        initData();
    }


    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The permissions helper needs the host activity, so it is built here; the module receives
        // this fragment as the contract view.
        mRxPermissions = new RxPermissions(mActivity);
        DaggerCourseDetailsMLComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailsMLModule(new CourseDetailsMLModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent and attachToRoot false, so the caller receives the unattached
        // root view.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_course_details_ml, null, false);
    }

    @Override
    protected void initData() {
        // Any owner value other than 1, such as 0 or 2, makes owner false.
        this.owner = (1 == bean.getCourse().getOwner())? true:false;
        // For non-owners the bottom bar is hidden and the badge refreshed: a logged-in user sees
        // the count of stored cart entries for their user id, and anyone else sees 0, which hides
        // the badge.
        if(!owner){//未付费的课程底部按钮
            llBottom.setVisibility(View.GONE);
            if (WEApplication.isLogin) {
                setCartData(SPUtils.getInstance(mActivity).getAllShopCart(SPUtils.getInstance(mActivity).getUserId()).size());
            }else{
                setCartData(0);
            }
        }

        // The presenter receives the section id and bean before the list is set up, so it has them
        // when it builds items.
        mPresenter.setSectionId(sectionId);
        mPresenter.setBean(bean);
        showLoadingLayout();
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
        // initData can run many times through RefreshData; without this check each run would stack
        // another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        }

        // The customer-service entry is hidden only for the exact channel value "fulan"; an empty
        // or any other channel keeps it visible.
        if (!TextUtils.isEmpty(DateUtils.getChannel(mActivity)) && DateUtils.getChannel(mActivity).equals("fulan")) {
            zixunLL.setVisibility(View.GONE);
        } else {
            zixunLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positive count shows the badge with that number, for example 3 shows "3"; zero or a
     * negative value hides it and clears the text.
     */
    public void setCartData(int cartData){
        if(cartData > 0){
            itemNum.setVisibility(View.VISIBLE);
            itemNum.setText(cartData + "");
        }else{
            itemNum.setVisibility(View.GONE);
            itemNum.setText("");
        }
    }

    @OnClick({R.id.tv_all, R.id.ll_shopcard, R.id.tv_buy_now, R.id.tv_join_shop_cart, R.id.ll_zhixun})
    public void onClick(View view) {
        // Every branch below is skipped whenever isConnected() returns true; the inner check for
        // the buy button repeats the same test.
        if (isConnected()) return;
        switch (view.getId()) {
            //立即购买
            case R.id.tv_buy_now:
                if (isConnected()) return;

                // A logged-in user has this course stored as a cart entry under their user id,
                // with false as the flag, before the cart page opens; request code 0 makes
                // launchActivity start it without waiting for a result.
                if (WEApplication.isLogin) {
                    SPUtils.getInstance(mActivity).putShopCart(SPUtils.getInstance(mActivity).getUserId(), courseId, false);
                    bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                    launchActivity(WebActivity.class, bundle, 0);
                } else {
                    goToLogin( getString(R.string.can_buy_course));
                }
                break;
            //加入购物车
            case R.id.tv_join_shop_cart:
                // This button opens the membership web page directly, with no login check and no
                // cart write.
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            //全部下载
            case R.id.tv_all:
                // Guards run in order: fast click, login, ownership; only then is the
                // storage-permission helper asked.
                if (isFastClick()) return;
                if (!WEApplication.isLogin) {
                    showToLogin();
                    return;
                }
                //非会员提示用户开通会员
                if(!owner){
                    showVipDialog("视频下载需要开通会员，请开通会员后下载");
                    return;
                }

                // The first callback holds the whole download flow and the second does nothing;
                // both return null to satisfy the lambda's return type.
                PermissionUtils.INSTANCE.externalStorage(mActivity, () -> {
                    //检查下载文件目录（无权限不检查）
                    GKUtil.INSTANCE.checkDownloadFilePath();

                    // The isConnected() test is evaluated again inside the callback, because the
                    // callback may run after a permission prompt.
                    if(!isConnected()){
                        //非WiFi网络：未确认过流量下载则先弹框确认
                        if (DeviceUtils.getNetworkType(mActivity) != 1) {
                            // When the user has not yet accepted mobile-data downloads, the dialog
                            // gets -999 as the position; that sentinel makes its confirm button
                            // call getAllUrl. The -999 path never stores "download_video", so this
                            // dialog returns on the next batch download over mobile data.
                            if (!SPUtils.getInstance(mActivity).getBoolean("download_video")) {
                                showIsNoWifiDialog("", "", -999);
                            } else {
                                UiUtils.makeText(mActivity.getString(R.string.in_network_please_link_wifi));
                                mPresenter.getAllUrl();
                            }
                        }else{
                            mPresenter.getAllUrl();
                        }
                    }

                    return null;
                }, () -> {
                    return null;
                });
                break;
            case R.id.ll_shopcard:
                if (WEApplication.isLogin) {
                    bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                    launchActivity(WebActivity.class, bundle, 0);
                } else {
                    goToLogin(getString(R.string.only_user_shopcar));
                }
                break;
            case R.id.ll_zhixun:
                openCustomerService();
                break;
        }
    }


/*
* 播放相邻课时
* */
    public void playAdjacentLesson(int value){
        // Either may still be null when this is called before injection or before the view is
        // bound; the call is then ignored.
        if(mPresenter == null || recyclerView == null){
            return;
        }
        //获取position
        final int position = mPresenter.findAdjacentLessonPosition(value);
        // A negative position means there is no neighbour; the sign of value picks the message, so
        // 1 reports the last episode and -1 the first.
        if(position < 0){
            showMessage(value >= 0? "已经是最后一集":"已经是第一集");
            return;
        }

        // Posting defers the lookup until after the pending layout pass, so freshly bound holders
        // can be found.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {

                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null) {//找到了holder直接点击
                    // performClick fires the item's own click listener, so the adjacent lesson
                    // plays exactly as if the user had tapped it.
                    holder.itemView.performClick();
                } else {//先滚动到该位置再查找
                    // An off-screen row has no holder, so the list scrolls first and retries after
                    // the next layout; if the holder is still missing, nothing happens.
                    recyclerView.scrollToPosition(position);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                            if (holder != null) {//找到了holder直接点击
                                holder.itemView.performClick();
                            }
                        }
                    });
                }
            }
        });

    }

    public String getCurrentSectionName(){
        // Returns an empty string rather than null until the presenter is injected.
        if(mPresenter == null){
            return "";
        }
        return mPresenter.getCurrentSectionName();
    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String text) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void setAdapter(MroeBaseAdapter adapter) {
        // The list shows nothing until this is called with an adapter.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    /**
     * 提示对话框
     */
    @Override
    public void showIsNoWifiDialog(String courseId, String sectionId, int position) {

        // A position of -999 asks for all sections; any other value downloads one video. Only the
        // single-video confirm stores "download_video" as true, which also lets later batch
        // downloads skip this dialog.
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.have_no_wifi))
                .setContentText(getString(R.string.mobile_network_sure_download))
                .setConfirmText(getString(R.string.continue_download))
                .showCancelButton(true)
                .setCancelText(mActivity.getString(R.string.vote_cancel))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        if (position == -999) {
                            mPresenter.getAllUrl();
                        } else {
                            mPresenter.getVideoUrl(courseId, sectionId, position);
                            SPUtils.getInstance(mActivity).put("download_video", true);
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).show();
    }

    @Override
    public void showPrometDialog(String content1) {
        // The confirm button marks the paid-download notice as seen by storing "1" under
        // "is_download_prompt".
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.reminder))
                .setContentText(null)
                .setContentText1(content1)
                .setConfirmText("知道了")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        SPUtils.getInstance(mActivity).put("is_download_prompt", "1");
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).show();
    }

    @Override
    public void RecyclerViewScorll(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void showToLogin() {
        goToLogin("才能下载");
    }

    @Override
    public void showAllUrlDialog(int size, String ids, boolean isChared) {
        // A size of 0 means nothing is left to queue, and only a message is shown.
        if (size > 0) {
            //可以批量下载
            if (isChared) {
                String content1 = "";
                // The paid-video warning is shown until acknowledged: it appears when the key is
                // missing or holds "0". For example, a stored "1" leaves content1 empty and the
                // dialog shows only the section count.
                if (SPUtils.getInstance(mActivity).contains("is_download_prompt") && !"0".equals(SPUtils.getInstance(mActivity).getString("is_download_prompt"))) {
                    content1 = "";
                } else {
                    content1 = "当前下载的视频为收费视频，只限于本账号观看，切换账号或者退出后将无法观看离线收费视频";
                }
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.batch_download))
                        .setContentText("本资源总共" + size + "个章节可以下载,是否批量下载?")
                        .setContentText1(content1)
                        .setConfirmText(getString(R.string.download))
                        .showCancelButton(true)
                        .setCancelText(getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Confirming counts as seeing the warning, so it is stored before
                                // the download request is made.
                                SPUtils.getInstance(mActivity).put("is_download_prompt", "1");
                                mPresenter.getAllUrl(ids);
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }).show();

            } else {
                // For content that is not charged, the dialog offers two actions: download only
                // the free sections with the given ids, or buy the course.
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.batch_download))
                        .setContentText(getString(R.string.onlydownload_freecourse))
                        .setConfirm1Text(getString(R.string.buy))
                        .setConfirmText(getString(R.string.download_free))
                        .showConfirm1Button(true)
                        .showCancelButton(true)
                        .setCancelText(mActivity.getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                mPresenter.getAllUrl(ids);
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .setConfirm1ClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                if (WEApplication.isLogin) {
                                    // The cart entry uses the course id from the presenter's bean,
                                    // while the page extra uses this fragment's courseId field.
                                    SPUtils.getInstance(mActivity).putShopCart(SPUtils.getInstance(mActivity).getUserId(), "" + mPresenter.getBean().getCourse().getId(), false);
                                    bundle = new Bundle();
                                    bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                                    bundle.putString("productOutId", courseId);
                                    bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                                    launchActivity(WebActivity.class, bundle, 0);
                                } else {
                                    goToLogin(getString(R.string.can_buy_course));
                                }
                            }
                        }).show();
            }
        } else {
            showMessage("该资源已经全部加入下载队列或者已经全部下载");
        }
    }

    @Override
    public void showNoLogin() {
        // Despite the name, this only forwards to addShoppingCart, and only while isfree is false.
        if (!isfree) {
            addShoppingCart(courseId);
        }
    }


    @Override
    public void setData(Object data) {
        // data must be non-null because toString is called on it; before injection the value is
        // kept in sectionId and reaches the presenter at initData.
        if(mPresenter != null){
            mPresenter.setSectionId(data.toString());
        }else{
            this.sectionId = data.toString();
        }
    }


    /**
     * Builds the membership prompt: it slides down from above the list over 500 units with a
     * fade-in, is dismissed by an outside touch, and uses the given title. The view is edited
     * after show(), which works because the dialog holds this same inflated view.
     */
    private void showVipDialog(String title){
        View view = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.buy_vip_dialog, null);
        easyDialog = new EasyDialog(getContext()).setLayout(view)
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
        LinearLayout layout = view.findViewById(R.id.ll_vip_dialog);
        // The rounded background depends on the "is_protect_eyes" flag, read from the jess.arms
        // preference store rather than the app's SPUtils.
        if (com.jess.arms.base.SPUtils.getInstance(mActivity).contains("is_protect_eyes") && com.jess.arms.base.SPUtils.getInstance(mActivity).getBoolean("is_protect_eyes")) {
            layout.setBackgroundResource(R.drawable.edit_protect_round);
        } else {
            layout.setBackgroundResource(R.drawable.edit_round);
        }

        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText(title);
        ImageView goBuy = (ImageView) view.findViewById(R.id.vip_go_buy);
        TextView loginView = (TextView) view.findViewById(R.id.go_to_login);
        // The login link is shown only to logged-out users; both buttons close the dialog after
        // starting their activity.
        if (WEApplication.isLogin) {
            loginView.setVisibility(View.GONE);
        } else {
            loginView.setVisibility(View.VISIBLE);
        }

        goBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP_TO_GO);
                launchActivity(WebActivity.class, bundle, 0);
                easyDialog.dismiss();
            }
        });

        loginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.startActivity(LoginActivity.class);
                easyDialog.dismiss();
            }
        });
    }

    @Override
    public void addShoppingCart(String courseId) {
        // The parameter is not read; only a course whose grade id is exactly "20" goes straight to
        // the cart using the field courseId. Every other course, or a missing bean or course, gets
        // the membership dialog.
        if (bean != null && bean.getCourse() != null && "20".equals(bean.getCourse().getGrade_id())) {
            if (WEApplication.isLogin) {
                SPUtils.getInstance(mActivity).putShopCart(SPUtils.getInstance(mActivity).getUserId(), this.courseId, false);
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                bundle.putString("productOutId", this.courseId);
                launchActivity(WebActivity.class, bundle, 0);
            } else {
                // A logged-out user is sent to login with the buy-course message instead of a cart
                // write.
                goToLogin(getString(R.string.can_buy_course));
            }
        } else {
            // Same dialog as showVipDialog, except that the title keeps the layout's default text.
            View view = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.buy_vip_dialog, null);
            easyDialog = new EasyDialog(getContext()).setLayout(view)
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

            LinearLayout layout = view.findViewById(R.id.ll_vip_dialog);
            if (com.jess.arms.base.SPUtils.getInstance(mActivity).contains("is_protect_eyes") && com.jess.arms.base.SPUtils.getInstance(mActivity).getBoolean("is_protect_eyes")) {
                layout.setBackgroundResource(R.drawable.edit_protect_round);
            } else {
                layout.setBackgroundResource(R.drawable.edit_round);
            }

            TextView titleView = (TextView) view.findViewById(R.id.tv_title);
            ImageView goBuy = (ImageView) view.findViewById(R.id.vip_go_buy);
            TextView loginView = (TextView) view.findViewById(R.id.go_to_login);
            if (WEApplication.isLogin) {
                loginView.setVisibility(View.GONE);
            } else {
                loginView.setVisibility(View.VISIBLE);
            }

            goBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB_VIP_TO_GO);
                    launchActivity(WebActivity.class, bundle, 0);
                    easyDialog.dismiss();
                }
            });

            loginView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiUtils.startActivity(LoginActivity.class);
                    easyDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void lanuchService(DownloadInfo updata) {
        // The DownloadInfo travels in the intent's extras under "bean"; the service is started
        // with no bound connection, and the toast confirms the video was queued.
        Intent i1 = new Intent(mActivity, VideoDownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", updata);
        i1.putExtras(bundle);
        mActivity.startService(i1);
        showMessage(mActivity.getString(R.string.video_alreay_add));
    }

    @Override
    public void isFree(boolean isFree) {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading(String s) {
        // Each call builds a fresh dialog from the LoadingDialog singleton; hideLoading destroys
        // that instance so the next call starts clean.
        loading = LoadingDialog.getInstance().init(getActivity(), s, false);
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
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws immediately on a null message instead of passing it to the toast helper.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Class cclass, @Nullable Bundle options, int requestCode) {
        Preconditions.checkNotNull(cclass);
        // There are four cases, depending on whether there are extras and whether the request code
        // is positive; every call in this class passes 0, so only the two branches without a
        // result are used.
        if (options != null && requestCode > 0) {//跳转界面携带参数,并且有返回值
            Intent intent = new Intent(mActivity, cclass);
            intent.putExtras(options);
            // The fragment's own startActivityForResult is used, so the result is delivered to
            // this fragment rather than only to the activity.
            startActivityForResult(intent, requestCode);
        } else if (options != null) {
            Intent intent = new Intent(mActivity, cclass);
            intent.putExtras(options);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {//有返回值
            startActivityForResult(new Intent(mActivity, cclass), requestCode);
        } else {//跳转界面,什么都不需要携带
            UiUtils.startActivity(cclass);
        }
    }

    /**
     * 打开客服聊天界面
     */
    private void openCustomerService(){
        // A logged-out user is sent to the login screen without extras instead of the chat page.
        if (!WEApplication.isLogin) {
            launchActivity(LoginActivity.class, null, 0);
        } else {
            // The chat page is opened as a URL extra for the in-app web activity.
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?robotName=%E8%B5%B6%E8%80%83%E7%8A%B6%E5%85%83");
            launchActivity(WebActivity.class, bundle, 0);
        }
    }

    @Override
    public void jumpDownloadVideo(int courseId, String sectionId, int pos) {
        // Per-section form of the batch flow: the same permission, connection and mobile-data
        // checks are applied, but the presenter is asked for a single video URL.
        PermissionUtils.INSTANCE.externalStorage(mActivity, () -> {
            //检查下载文件目录（无权限不检查）
            GKUtil.INSTANCE.checkDownloadFilePath();
            // Repeated taps within the 300 window are dropped after the directory check but before
            // any network decision.
            if(isFastClick(300)) return null;

            if(!isConnected()){
                //非WiFi网络：未确认过流量下载则先弹框确认
                if (DeviceUtils.getNetworkType(mActivity) != 1) {
                    if (!SPUtils.getInstance(mActivity).getBoolean("download_video")) {
                        // The int id is turned into text by concatenation, so 42 becomes "42"; the
                        // real position, not -999, makes the dialog fetch one video.
                        showIsNoWifiDialog(courseId + "", sectionId, pos);
                    } else {
                        UiUtils.makeText(mActivity.getString(R.string.in_network_please_link_wifi));
                        mPresenter.getVideoUrl(courseId + "", sectionId, pos);
                    }
                }else{
                    mPresenter.getVideoUrl(courseId + "", sectionId, pos);
                }

            }
            return null;
        }, () -> {
            return null;
        });

    }
}
