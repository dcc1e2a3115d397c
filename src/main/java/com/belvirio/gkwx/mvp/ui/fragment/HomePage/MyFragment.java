/*
 * Renders the personal-center screen: profile and VIP state, study statistics, red-dot hints, a
 * grid of icon shortcuts and many feature rows, and it routes taps to activities or web pages.
 * Data arrives from MyPresenter through the MyContract.View callbacks (isLogin, setUserData,
 * setData, setWarnCard, showUnreadMsg, setAdapter) and from messages tagged "home" that
 * refreshList handles by their what code. The methods share state in the application's hintRedBean
 * dot counters, in static switches on Api, in WEApplication.isLogin, and in the fields userbean,
 * msgCenterUrl, textTipBean and warnAction, which later taps read. setupFragmentComponent must
 * inject the presenter before initData runs pullRefres, which asks the presenter for the grid's
 * column count. The first visible moment and each onResume then request data through loadingData.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerMyComponent;
import com.belvirio.gkwx.di.module.MyModule;
import com.belvirio.gkwx.mvp.contract.HomePage.MyContract;
import com.belvirio.gkwx.mvp.model.entity.EventBean;
import com.belvirio.gkwx.mvp.model.entity.PersonalInformationBean;
import com.belvirio.gkwx.mvp.model.entity.StudyCenterBean;
import com.belvirio.gkwx.mvp.model.entity.WarnCardDetail;
import com.belvirio.gkwx.mvp.presenter.HomePage.MyPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.MyCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.PhotoSearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.RemainingCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CompleteCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.MyNewCollectionActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSubjectListActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertMultiButtonDialog;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.Api;
import common.AppComponent;
import common.WEApplication;
import common.WELazyLoadFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.vov.vitamio.utils.StringUtils;

import me.samlss.lighter.Lighter;
import me.samlss.lighter.interfaces.OnLighterListener;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;
import me.samlss.lighter.shape.CircleShape;
import me.samlss.lighter.shape.RectShape;

import org.greenrobot.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <i>@describe: </i>   首页“我的”详情页Fragment
 */
public class MyFragment extends WELazyLoadFragment<MyPresenter> implements MyContract.View {

    /**
     * 页面名称，用于统计
     */
    public String pageName = "个人中心";

    /**
     * VIP icon. It is grayed with an SRC_IN color filter when logged out or reset by event 889,
     * and the filter is cleared again by isLogin(true) and setUserData.
     */
    @BindView(R.id.ll_vip)
    ImageView llVip;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_type_id)
    TextView tvTypeId;
    /**
     * Expiry text for VIP users. setUserData shows it only when the expiry string has at least ten
     * characters, and turns it red when the warning flag is 1.
     */
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    /**
     * Link to VIP information. setUserData shows it only for non-VIP users (isVip "0").
     */
    @BindView(R.id.tv_find_vip)
    TextView tv_find_vip;
    @BindView(R.id.tv_vip_badge)
    TextView tvVipBadge;
    /**
     * Message row. It is hidden whenever Api.SHOWMSGENTRACE is 0, both at first load and on event
     * 11111.
     */
    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;
    @BindView(R.id.rl_evaluation_record)
    RelativeLayout rl_evaluation_record;
    /**
     * Receives the solve-problem count from setData. tvTime gets the study durations and tvCount
     * the completed-course count; each is written only when its value is non-empty.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Avatar loaded by Glide in setUserData. Event 889 resets it to the default user icon.
     */
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_user_service_hint)
    TextView tv_user_service_hint;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * VIP block. It is visible only when logged in and the user is a VIP; isLogin(false) and
     * non-VIP data hide it.
     */
    @BindView(R.id.ll_vip_my)
    LinearLayout ll_vip_my;
    /**
     * llLogin and llUser are shown one at a time, so the layout shows either the login prompt or
     * the user's details, chosen by isLogin.
     */
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_user)
    LinearLayout llUser;

    // Tips
    @BindView(R.id.register_card)
    ImageView register_card;
    /**
     * Red dot for the row that clears zuoyexuexizu. It mirrors
     * hintRedBean.result.dotData.zuoyexuexizu being non-zero.
     */
    @BindView(R.id.homework_red)
    ImageView homework_red;
    /**
     * Red dot on settings. It mirrors dotData.shezhi being non-zero.
     */
    @BindView(R.id.setting_red)
    ImageView setting_red;
    /**
     * Red dot on the order row. It mirrors dotData.wodedingdan being non-zero.
     */
    @BindView(R.id.order_red)
    ImageView order_red;
    /**
     * Red dot on the VIP card row. It mirrors dotData.youhuiquan being non-zero.
     */
    @BindView(R.id.card_red)
    ImageView card_red;
    /**
     * Red dot on messages. showUnreadMsg shows it for a count above zero.
     */
    @BindView(R.id.msg_red)
    ImageView msg_red;
    /**
     * Shopping-cart badge. isLogin fills it with the stored cart size and hides it when the cart
     * is empty.
     */
    @BindView(R.id.item_num)
    TextView itemNum;
    /**
     * Status container. showLoadingLayout passes 4, showEmptyLayout passes 1, showErrorLayout
     * passes 2 and showSuccessLayout passes 0.
     */
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    /**
     * Icon-shortcut grid. pullRefres gives it a GridLayoutManager whose span count comes from the
     * presenter, and setAdapter attaches the adapter and the tap handling.
     */
    @BindView(R.id.recy_icoms)
    RecyclerView recyIcoms;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.rl_xuexijilu)
    RelativeLayout rl_xuexijilu;
    @BindView(R.id.rl_yigoukecheng)
    RelativeLayout rl_yigoukecheng;
    @BindView(R.id.rl_huancun)
    RelativeLayout rl_huancun;
    @BindView(R.id.rl_tuangou)
    RelativeLayout rl_tuangou;
    @BindView(R.id.rl_my_tuangou)
    RelativeLayout rl_my_tuangou;
    @BindView(R.id.rl_my_daoxue)
    RelativeLayout rl_my_daoxue;
    @BindView(R.id.rl_order)
    RelativeLayout rl_order;
    @BindView(R.id.rl_shop_cat)
    RelativeLayout rl_shop_cat;
    @BindView(R.id.rl_wodeshoucang)
    RelativeLayout rl_wodeshoucang;
    @BindView(R.id.rl_wrong_topic_book)
    RelativeLayout rl_wrong_topic_book;
    /**
     * Learning-statistics row. It is shown only for students and is also the second target of the
     * guide overlay in showLighter.
     */
    @BindView(R.id.rl_learning_statistics)
    RelativeLayout rl_learning_statistics;

    /**
     * One-to-one row. showOneToOne only hides it, on "0"; no path here makes it visible again.
     */
    @BindView(R.id.rl_one_to_one)
    RelativeLayout rlOneToOne;

    /**
     * English listening row. It is visible only when Api.SHOWKOUYU is 1.
     */
    @BindView(R.id.rl_english_hear)
    RelativeLayout rl_english_hear;//英语听力

    /**
     * Volunteer row. pullRefres shows it only for grade id above 9 with SHOWVOLUNTARYREPORT at 1,
     * while event 313 decides by grade alone.
     */
    @BindView(R.id.rl_volunteer_fill)
    RelativeLayout rl_volunteer_fill; // 我的高薪志愿
    @BindView(R.id.rl_photo_search)
    RelativeLayout rl_photo_search; // 我的拍照搜题

    @BindView(R.id.iv_msg_center)
    ImageView iv_msg_center; // 消息中心图标

    /**
     * Parent of the VIP card hint. setWarnCard shows it for a non-null tip, and tapping it opens a
     * popup or a page depending on warnAction.
     */
    @BindView(R.id.vip_card_hint_rl)
    RelativeLayout vip_card_hint_rl; // 会员卡提示信息父布局
    @BindView(R.id.vip_card_hint_tv)
    TextView vip_card_hint_tv; // 会员卡提示信息
    @BindView(R.id.vip_card_renew_tv)
    TextView vip_card_renew_tv; // 会员卡续费按钮
    @BindView(R.id.rl_vip_card)
    RelativeLayout rl_vip_card;

    /**
     * Purchase hint icon. It is shown for non-VIP users and hidden for VIP users.
     */
    @BindView(R.id.vip_buy_hint)
    ImageView vip_buy_hint; // 会员购买提示图标

    @BindView(R.id.rl_setting_2)
    RelativeLayout rl_setting_2;
    @BindView(R.id.rl_dotread)
    RelativeLayout rl_dotread;

    /**
     * Data center row. It is shown only for students and is hidden for them when the build channel
     * equals the literal compared in setUserData.
     */
    @BindView(R.id.rl_data_station)
    RelativeLayout rl_data_station; // 数据中心
    /**
     * Switch-back button. Its visibility follows Api.isCanChange2Teacher in onResume and on event
     * 10101011.
     */
    @BindView(R.id.text_jump_student)
    ImageView text_jump_student; // 切换回学生

    /**
     * Latest tip given to setWarnCard, possibly null. The vip_card_hint_rl tap reads its popUpTip
     * or url.
     */
    WarnCardDetail.TextTip textTipBean;

    /**
     * Holds the most recently built three-button dialog. sweetAlertDialog below holds the
     * two-button one.
     */
    SweetAlertMultiButtonDialog sweetAlertMultiButtonDialog;
    SweetAlertDialog sweetAlertDialog;

    /**
     * Built from the host activity in setupFragmentComponent, before injection.
     */
    private RxPermissions mRxPermissions;

    private ImageView imageView;
    private TextView textView;

    /**
     * Creates the fragment with no arguments bundle, so all of its state comes from the presenter
     * and the shared application fields.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with MyModule(this), so the injected presenter receives this
     * fragment as its view. Any use of mPresenter depends on this running first.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(mActivity);
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the layout's root is returned
     * unattached and the framework adds it.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_new, null, false);
    }

    /**
     * Runs the switch-driven visibility pass once. It needs the bound views and the injected
     * presenter.
     */
    @Override
    protected void initData() {
        pullRefres();
    }

    /**
     * Left empty; this view ignores the number callback.
     */
    @Override
    public void setNum(String num) {
    }

    /**
     * event回调
     *
     * @param msg
     */
    @Subscriber(tag = "home")
    public void refreshList(Message msg) {
        // The what code picks the action. Several branches post to the UI thread because view
        // changes must happen there.
        switch (msg.what) {
            // Shows the guide overlay after a 300 ms delay. The no-argument Handler binds to the
            // current thread's Looper, so this branch needs a thread that has one.
            case 71012:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLighter();
                    }
                }, 300);
                break;
            // Reloads all data through the presenter.
            case 1:
                mPresenter.loadingData();
                break;
            // Grade changed. msg.obj is parsed as an int, so a non-numeric value throws
            // NumberFormatException. For example, "10" gives 10 > 9 and shows the volunteer row,
            // while "9" hides it.
            case 313:
                // 年级发生变化，刷新我的页面
                if (msg.obj != null) {
                    int gradeid = Integer.parseInt(msg.obj.toString());
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The binding may already be gone, so the view is null-checked before
                            // use.
                            if (rl_volunteer_fill != null) {
                                if (gradeid > 9) {
                                    rl_volunteer_fill.setVisibility(View.VISIBLE);
                                } else {
                                    rl_volunteer_fill.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
                // fall through: 刷新小红点
            case 888:
                // Recomputes the four dots from the shared counters. This branch is also reached
                // from 313 because that case has no break. With no dot data, all four dots are
                // hidden.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {

                            // Any non-zero counter shows its dot. For example, zuoyexuexizu 2
                            // shows homework_red and 0 hides it.
                            if (mWeApplication.hintRedBean.result.dotData.zuoyexuexizu != 0) {
                                homework_red.setVisibility(View.VISIBLE);
                            } else {
                                homework_red.setVisibility(View.GONE);
                            }
                            if (mWeApplication.hintRedBean.result.dotData.shezhi != 0) {
                                setting_red.setVisibility(View.VISIBLE);
                            } else {
                                setting_red.setVisibility(View.GONE);
                            }
                            if (mWeApplication.hintRedBean.result.dotData.wodedingdan != 0) {
                                order_red.setVisibility(View.VISIBLE);
                            } else {
                                order_red.setVisibility(View.GONE);
                            }
                            if (mWeApplication.hintRedBean.result.dotData.youhuiquan != 0) {
                                card_red.setVisibility(View.VISIBLE);
                            } else {
                                card_red.setVisibility(View.GONE);
                            }
                        } else {
                            homework_red.setVisibility(View.GONE);
                            setting_red.setVisibility(View.GONE);
                            order_red.setVisibility(View.GONE);
                            card_red.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case 308:
                Integer.parseInt(msg.obj.toString());
                break;
            // Reset to logged-out visuals: default avatar, hidden VIP hint, gray non-VIP icon. A
            // reload then fills in whatever the presenter returns.
            case 889:
                // 清空头像和会员
                ivIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.default_usericon));
                vip_card_hint_rl.setVisibility(View.GONE);
                llVip.setImageResource(R.drawable.own_nonvip);
                llVip.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
                mPresenter.loadingData();
                break;
            // Re-applies the server switches. Photo search and English listening can be shown or
            // hidden here, but the other rows are only ever hidden.
            case 11111:
                if (Api.SHOWPHOTOSEARCHQUESTION == 1) {
                    rl_photo_search.setVisibility(View.VISIBLE);
                } else {
                    rl_photo_search.setVisibility(View.GONE);
                }
                if (Api.SHOWMSGENTRACE == 0) {
                    rl_msg.setVisibility(View.GONE);
                }
                if (Api.SHOWSCHOOLCARDPAY == 0) {
                    rl_tuangou.setVisibility(View.GONE);
                }
                if (Api.SHOWONLINECUSTOMSERVER == 0) {
                    tv_user_service_hint.setVisibility(View.GONE);
                }
                if (Api.SHOWKOUYU == 1) {
                    rl_english_hear.setVisibility(View.VISIBLE);
                } else {
                    rl_english_hear.setVisibility(View.GONE);
                }

                if (Api.SHOWVOLUNTARYREPORT == 0) {
                    rl_volunteer_fill.setVisibility(View.GONE);
                }
                if (Api.SHOWMYORDERSITEM == 0) {
                    rl_order.setVisibility(View.GONE);
                }
                if (Api.SHOWOWNCENTERVIPCARD == 0) {
                    rl_vip_card.setVisibility(View.GONE);
                }
                // Channel check comes last, so for the matching channel these rows stay hidden
                // whatever the switches above decided.
                if (DateUtils.getChannel(WEApplication.getContext()).equals("gankaogf")) {
                    register_card.setVisibility(View.GONE);
                    rl_volunteer_fill.setVisibility(View.GONE);
                    rl_vip_card.setVisibility(View.GONE);
                    rl_tuangou.setVisibility(View.GONE);
                    rl_photo_search.setVisibility(View.GONE);
                    rl_my_tuangou.setVisibility(View.GONE);
                    rl_photo_search.setVisibility(View.GONE);
                }
                break;
            // Refreshes the switch-back button from the current Api.isCanChange2Teacher value.
            case 10101011:
                // 刷新切换回学生按钮的显示
                if (Api.isCanChange2Teacher) {
                    text_jump_student.setVisibility(View.VISIBLE);
                } else {
                    text_jump_student.setVisibility(View.GONE);
                }
                break;
            case 10101021:
                mPresenter.loadingData();
                break;
        }
    }

    /**
     * The first time the fragment becomes visible, shows the loading state and starts the first
     * data request.
     */
    @Override
    protected void onFragmentFirstVisible() {
        showLoadingLayout();
        mPresenter.loadingData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only the logged-out case is handled here. A logged-in return relies on onResume's
        // reload.
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // 回到当前页面且未登录时，刷新为未登录状态
            if (!WEApplication.isLogin) {
                isLogin(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span that onResume started under the same pageName, so the two
        // calls stay paired.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the data, and the VIP block and switch-back button are reset from
        // the global flags before the results arrive.
        mPresenter.loadingData();
        MobclickAgent.onPageStart(pageName);
        if (WEApplication.isLogin) {
            ll_vip_my.setVisibility(View.VISIBLE);
        } else {
            ll_vip_my.setVisibility(View.GONE);
        }

        if (Api.isCanChange2Teacher) {
            text_jump_student.setVisibility(View.VISIBLE);
        } else {
            text_jump_student.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(MyPresenter.UserIcomsAdapter icomsAdapter) {
        recyIcoms.setAdapter(icomsAdapter);
        recyIcoms.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry except the cache one stops when isConnected() returns true, and
                // sends a logged-out user to login. The cache entry skips both checks.
                if (!icomsAdapter.getData().get(position).getIcomsName().equals("缓存")) {
                    if (isConnected()) {
                        return;
                    }
                    if (!WEApplication.isLogin) {
                        launchActivity(LoginActivity.class, null, 0);
                        return;
                    }
                }
                switch (icomsAdapter.getData().get(position).getIcomsName()) {
                    case "组卷":
                        // Opens the web page at Api.zujuan.
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("url", Api.zujuan);
                        launchActivity(WebActivity.class, bundle4, 0);
                        break;
                    case "班级":
                        // 点击后移除小红点
                        if (homework_red.getVisibility() == View.VISIBLE) {
                            homework_red.setVisibility(View.GONE);
                            if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                                    && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                                    && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                                mWeApplication.hintRedBean.result.dotData.zuoyexuexizu = 0;
                            }
                            setRedHintTouch("xinzuoye");
                        }

                        // Reads userbean, which setUserData stores. Without users, or with a user
                        // type other than "1", the page at Api.banji opens; otherwise the
                        // study-group web type is used.
                        if (!StringUtils.isNotEmpty(userbean.getUsers())
                                || !userbean.getUsers().getUser_type().equals("1")) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", Api.banji);
                            launchActivity(WebActivity.class, bundle2, 0);
                        } else {
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt("type", WebActivity.WEB_STUDY_GROUP);
                            launchActivity(WebActivity.class, bundle3, 0);
                        }
                        break;
                    case "缓存":
                        // Opens the download cache screen, then tells the presenter through
                        // changeDowload.
                        launchActivity(DownloadCacheActivity.class, null, 0);
                        mPresenter.changeDowload();
                        break;
                    case "学习记录":
                        launchActivity(LearningCenterActivity.class, null, 0);
                        break;
                    case "我的资源":
                        launchActivity(MyCourseActivity.class, null, 0);
                        // Only a non-zero wodekecheng counter is zeroed, and then code 888 redraws
                        // the dots. A zero counter causes no redraw.
                        if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                            if (mWeApplication.hintRedBean.result.dotData.wodekecheng != 0) {
                                mWeApplication.hintRedBean.result.dotData.wodekecheng = 0;
                                UiUtils.pass("home", 888);
                            }
                        }
                        break;
                    // The learning-status entry opens the page at Api.xueqing, and the materials
                    // entry below opens Api.ziliaoku.
                    case "学情":
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("url", Api.xueqing);
                        launchActivity(WebActivity.class, bundle5, 0);
                        break;
                    case "资料":
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("url", Api.ziliaoku);
                        launchActivity(WebActivity.class, bundle6, 0);
                        break;
                    case "收藏":
                        launchActivity(MyNewCollectionActivity.class, null, 0);
                        break;
                }
            }
        });
    }

    @Override
    public void isLogin(boolean bool) {
        // Logged-in path. Shows the user block, removes the gray filter and sets the cart badge.
        if (bool) {
            llLogin.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
            llVip.clearColorFilter();
            // 购物车
            int shopCartSize = SPUtils.getInstance(mActivity).getAllShopCart(SPUtils.getInstance(mActivity).getUserId()).size();
            itemNum.setVisibility(View.GONE);
            if (shopCartSize > 0) {
                itemNum.setVisibility(View.VISIBLE);
                itemNum.setText("" + shopCartSize);
            }
        } else {
            // Logged-out path. Hides the VIP block and the badge, resets the wrong-question count
            // to 0, and grays the non-VIP icon.
            ll_vip_my.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
            itemNum.setVisibility(View.GONE);
            mPresenter.changeWoringNumber(0);
            llVip.setImageResource(R.drawable.own_nonvip);
            llVip.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
        }

        // Runs after either branch: the new-user card is hidden once the preference key exists.
        if (SPUtils.getInstance(mActivity).contains("show_new_user_hint")) {
            register_card.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(StudyCenterBean data) {
        // The cart row is hidden on every data update, whatever the data holds.
        rl_shop_cat.setVisibility(View.GONE);
        // Each statistic is written only when present, so a missing field keeps the previous text
        // instead of clearing it.
        if (StringUtils.isNotEmpty(data)) {
            if (StringUtils.isNotEmpty(data.getCompletedCourseCount()))
                tvCount.setText(String.valueOf(data.getCompletedCourseCount()));
            if (StringUtils.isNotEmpty(data.getStudyDurations()))
                tvTime.setText(String.valueOf(data.getStudyDurations()));
            if (StringUtils.isNotEmpty(data.getSolveProblemCount()))
                tvNumber.setText(String.valueOf(data.getSolveProblemCount()));
            // The same solve-problem count also goes to the presenter through changeWoringNumber.
            if (StringUtils.isNotEmpty(data.getSolveProblemCount()))
                mPresenter.changeWoringNumber(data.getSolveProblemCount());
        }
        // 小红点
        if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {

            // 小红点
            if (mWeApplication.hintRedBean.result.dotData.shezhi != 0) {
                setting_red.setVisibility(View.VISIBLE);
            } else {
                setting_red.setVisibility(View.GONE);
            }
            if (mWeApplication.hintRedBean.result.dotData.wodedingdan != 0) {
                order_red.setVisibility(View.VISIBLE);
            } else {
                order_red.setVisibility(View.GONE);
            }
            if (mWeApplication.hintRedBean.result.dotData.zuoyexuexizu != 0) {
                homework_red.setVisibility(View.VISIBLE);
            } else {
                homework_red.setVisibility(View.GONE);
            }
            if (mWeApplication.hintRedBean.result.dotData.youhuiquan != 0) {
                card_red.setVisibility(View.VISIBLE);
            } else {
                card_red.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The generic data callback is ignored here. The loading callbacks below are also empty,
     * because loading is shown through loadingLayout.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showOneToOne(String isOne2One) {
        // Only "0" hides the row; any other value leaves its visibility unchanged.
        if (isOne2One.equals("0")) {
            rlOneToOne.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnreadMsg(int msgCount) {
        // A count above zero shows the dot. The same count is then passed on under code 310 on the
        // "home" tag.
        if (msgCount > 0) {
            msg_red.setVisibility(View.VISIBLE);
        } else {
            msg_red.setVisibility(View.GONE);
        }
        UiUtils.passInt("home", 310, msgCount);
    }

    /**
     * Applies the server feature switches to the rows. Some checks repeat, and later writes win.
     */
    private void pullRefres() {
        if (Api.GROUPSTUDYSWITCH == 1) {
            rl_my_tuangou.setVisibility(View.VISIBLE);
        } else {
            rl_my_tuangou.setVisibility(View.GONE);
        }

        if (Api.GUIDESTUDYSWITCH == 1) {
            rl_my_daoxue.setVisibility(View.VISIBLE);
        } else {
            rl_my_daoxue.setVisibility(View.GONE);
        }
        if (Api.SHOWMSGENTRACE == 0) {
            rl_msg.setVisibility(View.GONE);
        }
        if (Api.SHOWSCHOOLCARDPAY == 0) {
            rl_tuangou.setVisibility(View.GONE);
        }
        if (Api.SHOWONLINECUSTOMSERVER == 0) {
            tv_user_service_hint.setVisibility(View.GONE);
        }
        if (Api.SHOWPHOTOSEARCHQUESTION == 1) {
            rl_photo_search.setVisibility(View.VISIBLE);
        } else {
            rl_photo_search.setVisibility(View.GONE);
        }
        if (Api.SHOWKOUYU == 1) {
            rl_english_hear.setVisibility(View.VISIBLE);
        } else {
            rl_english_hear.setVisibility(View.GONE);
        }

        if (Api.SHOWPHOTOSEARCHQUESTION == 1) {
            rl_photo_search.setVisibility(View.VISIBLE);
        } else {
            rl_photo_search.setVisibility(View.GONE);
        }
        if (Api.SHOWMSGENTRACE == 0) {
            rl_msg.setVisibility(View.GONE);
        }
        if (Api.SHOWSCHOOLCARDPAY == 0) {
            rl_tuangou.setVisibility(View.GONE);
        }
        if (Api.SHOWONLINECUSTOMSERVER == 0) {
            tv_user_service_hint.setVisibility(View.GONE);
        }

        if (Api.SHOWVOLUNTARYREPORT == 0) {
            rl_volunteer_fill.setVisibility(View.GONE);
        }
        if (Api.SHOWMYORDERSITEM == 0) {
            rl_order.setVisibility(View.GONE);
        }
        if (Api.SHOWOWNCENTERVIPCARD == 0) {
            rl_vip_card.setVisibility(View.GONE);
        }

        // Reads the stored "grade_id" preference and parses it as an int. A missing or non-numeric
        // value throws NumberFormatException.
        int gradeid = Integer.parseInt(SPUtils.getInstance(mWeApplication).getString("grade_id"));

        // For example, grade 12 with the switch at 1 shows the volunteer row, while grade 8 hides
        // it.
        if (gradeid > 9 && Api.SHOWVOLUNTARYREPORT == 1) {
            rl_volunteer_fill.setVisibility(View.VISIBLE);
        } else {
            rl_volunteer_fill.setVisibility(View.GONE);
        }
        // The span count equals the presenter's list size; for example, 5 gives five columns, so
        // all icons fit one row.
        UiUtils.configRecycleView(recyIcoms, new GridLayoutManager(mActivity, mPresenter.returnListSize()));

        if (SPUtils.getInstance(mActivity).contains("show_new_user_hint")) {
            register_card.setVisibility(View.GONE);
        } else {
            register_card.setVisibility(View.GONE);
        }

        // Channel override applied last, matching the one in event 11111.
        if (DateUtils.getChannel(WEApplication.getContext()).equals("gankaogf")) {
            register_card.setVisibility(View.GONE);
            rl_volunteer_fill.setVisibility(View.GONE);
            rl_vip_card.setVisibility(View.GONE);
            rl_tuangou.setVisibility(View.GONE);
            rl_photo_search.setVisibility(View.GONE);
            rl_my_tuangou.setVisibility(View.GONE);
        }
    }

    @Override
    public WEApplication getApplication() {
        // Exposes the shared application object, which setRedHintTouch uses to reach hintRedBean.
        return mWeApplication;
    }

    /**
     * Profile cached by setUserData. The grid's class-entry tap reads it to choose a page.
     */
    PersonalInformationBean userbean;

    @Override
    public void setUserData(PersonalInformationBean userbean) {
        // The avatar is loaded only when isConnected() returns false. A failed load shows the
        // nordeza image, and the placeholder shows while loading.
        if (!isConnected()) {
            Glide.with(this)
                    .load(userbean.getUsers().getLogo())
                    .apply(new RequestOptions().placeholder(R.mipmap.yonghutouxiang)
                            .error(R.mipmap.nordeza))
                    .into(ivIcon);
        }
        // The username goes through UiUtils.PhoneNumber and is cut to four characters plus "…".
        // For example, a six-character result shows as its first four characters followed by "…".
        if (StringUtils.isNotEmpty(userbean.getUsers().getUsername())) {
            String name = "";
            name = UiUtils.PhoneNumber(userbean.getUsers().getUsername());
            if (name.length() > 4) {
                name = name.substring(0, 4) + "…";
            }
            tvUserName.setText(name);
        } else {
            tvUserName.setText("");
        }
        if (StringUtils.isNotEmpty(userbean.getUsers().getUser_type())
                && StringUtils.isNotEmpty(userbean.getUsers().getId())) {
            tvTypeId.setText(userbean.getUsers().getUser_type() + "　UID: " + userbean.getUsers().getId());
        }
        this.userbean = userbean;
        // A user type equal to the teacher string resource gets the teacher message-center query.
        // Everyone else gets the student query with the grade id from GradeUtil.
        if (StringUtils.isNotEmpty(userbean.getUsers().getUser_type())
                && (getString(R.string.teacher_jiao).equals(userbean.getUsers().getUser_type()))) {
            msgCenterUrl = Api.MSG_CENTER + "userType=teacher";
        } else {
            msgCenterUrl = Api.MSG_CENTER + "userType=student&grade=" + GradeUtil.getGradeId(SPUtils.getInstance(getActivity()).getString("grade"));
        }
        // Publishes the identity globally in Api.CURRENTIDENTETY. Only the exact student string
        // takes the first branch, and any other type gets the teacher layout.
        Api.CURRENTIDENTETY = userbean.getUsers().getUser_type();
        // 我的资料学生老师区分
        if ("学生".equals(Api.CURRENTIDENTETY)) {
            mPresenter.settingStudent();
            rl_learning_statistics.setVisibility(View.VISIBLE);
            rl_xuexijilu.setVisibility(View.GONE);
            rl_yigoukecheng.setVisibility(View.GONE);
            rl_huancun.setVisibility(View.GONE);
            rl_wodeshoucang.setVisibility(View.GONE);
            rl_wrong_topic_book.setVisibility(View.VISIBLE);
            if (DateUtils.getChannel(mActivity).equals("gankaogf")) {
                rl_data_station.setVisibility(View.GONE);
            } else {
                rl_data_station.setVisibility(View.VISIBLE);
            }
            rl_evaluation_record.setVisibility(View.VISIBLE);
            // For students, the school-card row shows only when SHOWSCHOOLCARDPAY is non-zero and
            // the channel does not match.
            if (Api.SHOWSCHOOLCARDPAY == 0) {
                rl_tuangou.setVisibility(View.GONE);
            } else {
                if (DateUtils.getChannel(WEApplication.getContext()).equals("gankaogf")) {
                    rl_tuangou.setVisibility(View.GONE);
                } else {
                    rl_tuangou.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mPresenter.settingTeacher();
            rl_learning_statistics.setVisibility(View.GONE);
            rl_xuexijilu.setVisibility(View.GONE);
            rl_yigoukecheng.setVisibility(View.GONE);
            rl_huancun.setVisibility(View.VISIBLE);
            rl_wodeshoucang.setVisibility(View.GONE);
            rl_wrong_topic_book.setVisibility(View.GONE);
            rl_data_station.setVisibility(View.GONE);
            rl_evaluation_record.setVisibility(View.GONE);
            rl_tuangou.setVisibility(View.GONE);
        }
        if (DateUtils.getChannel(WEApplication.getContext()).equals("gankaogf")) {
            rl_evaluation_record.setVisibility(View.GONE);
        }

        llVip.clearColorFilter();

        // Only the string "0" counts as non-VIP; any other value takes the VIP branch.
        if (userbean.getUsers().getIsVip().equals("0")) {
            llVip.setSelected(false);
            ll_vip_my.setVisibility(View.GONE);
            tvVipBadge.setVisibility(View.GONE);
            vip_buy_hint.setVisibility(View.VISIBLE);
            tv_find_vip.setVisibility(View.VISIBLE);
        } else {
            llVip.setSelected(true);
            tvVipBadge.setVisibility(View.VISIBLE);

            // VIP source "online" gets the filled VIP image, and any other source gets the
            // outlined one.
            if ("online".equals(userbean.getUsers().getVipFrom())) {
                llVip.setImageResource(R.drawable.own_vip);
            } else {
                llVip.setImageResource(R.drawable.vip_outline);
            }

            // Needs at least ten characters because the fallback text takes substring(0, 10). For
            // example, "aaaa-bb-cc extra" becomes "有效期至[aaaa/bb/cc]".
            if (userbean.getVip_expiration_time() != null
                    && userbean.getVip_expiration_time().length() >= 10) {
                tv_vip_time.setVisibility(View.VISIBLE);

                // 过期时间提示文字
                if (StringUtils.isNotEmpty(userbean.getVip_expiration_hint())) {
                    tv_vip_time.setText(userbean.getVip_expiration_hint() + userbean.getVip_expiration_time());
                } else {
                    tv_vip_time.setText("有效期至[" + userbean.getVip_expiration_time().substring(0, 10).replace("-", "/") + "]");
                }
            } else {
                tv_vip_time.setVisibility(View.GONE);
            }

            // A warning of 1 colors the text red_hint. Any other value, or no value, uses
            // c_BBBBBB.
            if (StringUtils.isNotEmpty(userbean.getVip_expiration_warning())) {
                if (userbean.getVip_expiration_warning() == 1) {
                    tv_vip_time.setTextColor(getResources().getColor(R.color.red_hint));
                } else {
                    tv_vip_time.setTextColor(getResources().getColor(R.color.c_BBBBBB));
                }
            } else {
                tv_vip_time.setTextColor(getResources().getColor(R.color.c_BBBBBB));
            }
            // The VIP block also requires the global login flag, so stale VIP data shown after
            // logout keeps it hidden.
            if (WEApplication.isLogin) {
                ll_vip_my.setVisibility(View.VISIBLE);
            } else {
                ll_vip_my.setVisibility(View.GONE);
            }
            vip_buy_hint.setVisibility(View.GONE);
            tv_find_vip.setVisibility(View.GONE);

        }
    }

    /**
     * 会员卡提示文字、跳转赋值
     */
    @Override
    public void setWarnCard(WarnCardDetail.TextTip textTip) {
        // Stored even when null, so a later tap sees the cleared tip.
        textTipBean = textTip;
        if (StringUtils.isNotEmpty(textTipBean)) {
            // 具体文字
            if (StringUtils.isNotEmpty(textTipBean.text)) {
                vip_card_hint_tv.setVisibility(View.VISIBLE);
                vip_card_hint_tv.setText(textTipBean.text);
            }

            // 续费提示
            if (StringUtils.isNotEmpty(textTipBean.primaryText)) {
                vip_card_renew_tv.setVisibility(View.VISIBLE);
                vip_card_renew_tv.setText(textTipBean.primaryText);
            }

            // Only a non-empty action overwrites warnAction, so a tip without an action keeps the
            // previous action or the "OPEN_POP_UP" default.
            if (StringUtils.isNotEmpty(textTipBean.action)) {
                warnAction = textTipBean.action;
            }
            vip_card_hint_rl.setVisibility(View.VISIBLE);
        } else {
            vip_card_hint_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void killMyself() {
        // Only tears down the presenter; the fragment itself is not removed here.
        mPresenter.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws from checkNotNull before any toast is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, activityClass), requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void showLoadingLayout() {
        // Each reload attempt from the error view sets loading again and requests data again.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.loadingData();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String error) {
        // Null-checked because errors can arrive after the views are unbound.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(error);
        }
    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

    /**
     * Message-center address. It stays empty until setUserData builds it, so a tap before then
     * sends an empty url.
     */
    private String msgCenterUrl = "";
    /**
     * Action that decides the hint tap. Only "OPEN_POP_UP", compared ignoring case, opens a
     * dialog.
     */
    String warnAction = "OPEN_POP_UP";
    String nick = "";
    boolean flag = true;

    @OnClick({R.id.ll_login, R.id.rl_user, R.id.iv_setting, R.id.rl_user_service,
            R.id.tv_find_vip, R.id.rl_shop_cat, R.id.ll_count, R.id.rl_wrong_topic_book,
            R.id.rl_order, R.id.rl_vip_card, R.id.ll_time, R.id.rl_learning_statistics,
            R.id.rl_wodeshoucang, R.id.rl_my_tuangou, R.id.rl_my_daoxue,
            R.id.rl_english_hear, R.id.rl_xuexijilu, R.id.rl_yigoukecheng, R.id.rl_msg,
            R.id.rl_evaluation_record, R.id.ll_number, R.id.rl_tuangou,
            R.id.rl_volunteer_fill, R.id.rl_photo_search, R.id.rl_huancun, R.id.iv_msg_center,
            R.id.rl_homework_study_group, R.id.vip_card_hint_rl, R.id.vip_buy_hint, R.id.rl_setting_2,
            R.id.text_jump_student, R.id.rl_data_station, R.id.rl_one_to_one
    })
    public void onViewClicked(View view) {
        // Taps within 1500 ms of the previous one, as judged by isFastClick, are dropped.
        if (isFastClick(1500)) {
            return;
        }
        // The cache row launches before the isConnected() check, so it opens even when later taps
        // return early. The switch below has no case for it, so it does not open twice.
        if (view.getId() == R.id.rl_huancun) {
            launchActivity(DownloadCacheActivity.class, null, 0);
        }

        // For every other view, a true result from isConnected() ends the handler with no action.
        if (isConnected()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_login:
            case R.id.rl_user:
                // The login prompt and the user block share this branch. Logged-in users edit
                // their profile with the "isMy" flag set, and others go to login.
                if (WEApplication.isLogin) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isMy", true);
                    launchActivity(UpdateInformationActivity.class, bundle1, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.ll_count:
                launchActivity(CompleteCourseActivity.class, null, 0);
                break;
            case R.id.ll_number:
                launchActivity(WrongTopicSubjectListActivity.class, null, 0);
                break;
            case R.id.ll_time:
                launchActivity(LearningCenterActivity.class, null, 0);
                break;
            // Online service is delegated by passing code 8 on the "home" tag.
            case R.id.rl_user_service:
                UiUtils.pass("home", 8);
                break;
            case R.id.rl_xuexijilu:
                if (WEApplication.isLogin) {
                    launchActivity(LearningCenterActivity.class, null, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.rl_yigoukecheng:
                if (WEApplication.isLogin) {
                    launchActivity(MyCourseActivity.class, null, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.rl_homework_study_group:
                // Same dot clearing as the class entry in the grid: hide, zero the counter, report
                // "xinzuoye".
                if (homework_red.getVisibility() == View.VISIBLE) {
                    homework_red.setVisibility(View.GONE);
                    if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                            && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                            && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                        mWeApplication.hintRedBean.result.dotData.zuoyexuexizu = 0;
                    }
                    setRedHintTouch("xinzuoye");
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", WebActivity.WEB_STUDY_GROUP);
                launchActivity(WebActivity.class, bundle3, 0);
                break;
            case R.id.rl_evaluation_record:
                if (WEApplication.isLogin) {
                    Bundle bundle14 = new Bundle();
                    bundle14.putString("url", Api.CEPINGURL);
                    launchActivity(WebActivity.class, bundle14, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.rl_shop_cat:
                if (WEApplication.isLogin) {
                    Bundle bundle13 = new Bundle();
                    bundle13.putInt("type", WebActivity.WEB_SHOP_CART);
                    launchActivity(WebActivity.class, bundle13, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.iv_setting:
            case R.id.rl_setting_2:
                // 点击后移除小红点
                if (setting_red.getVisibility() == View.VISIBLE) {
                    if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                            && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                            && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                        mWeApplication.hintRedBean.result.dotData.shezhi = 0;
                    }
                    UiUtils.pass("home", 888);
                }
                launchActivity(SettingActivity.class, null, 0);
                break;
            case R.id.rl_learning_statistics:
                Bundle bundle12 = new Bundle();
                bundle12.putInt("type", WebActivity.WEB_STUDYSTATISTIC);
                launchActivity(WebActivity.class, bundle12, 0);
                break;
            case R.id.rl_wrong_topic_book:
                if (WEApplication.isLogin) {
                    launchActivity(WrongTopicSubjectListActivity.class, null, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.rl_english_hear:
                if (WEApplication.isLogin) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("type", WebActivity.WEB);
                    bundle4.putString("url", Api.ENGLISHIHEARURL);
                    launchActivity(WebActivity.class, bundle4, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.rl_my_tuangou:
                // 团购
                Bundle bundle15 = new Bundle();
                // Group-buy list, built from Api.ORDER_URL plus a fixed path.
                bundle15.putString("url", Api.ORDER_URL + "group/mygrouplist");
                launchActivity(WebActivity.class, bundle15, 0);
                break;
            case R.id.rl_my_daoxue:
                Bundle bundle10 = new Bundle();
                bundle10.putInt("type", WebActivity.WEB_MY_DAOXUE);
                launchActivity(WebActivity.class, bundle10, 0);
                break;
            case R.id.rl_order:
                if (WEApplication.isLogin) {
                    // 点击后移除小红点
                    if (order_red.getVisibility() == View.VISIBLE) {
                        order_red.setVisibility(View.GONE);
                        if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                            mWeApplication.hintRedBean.result.dotData.wodedingdan = 0;
                        }
                        setRedHintTouch("daifukuan");
                    }
                    Bundle bundle5 = new Bundle();
                    bundle5.putInt("type", WebActivity.WEB_ORDER);
                    launchActivity(WebActivity.class, bundle5, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.rl_tuangou:
                // Opens a fixed page address in WebActivity without a login check.
                Bundle bundle16 = new Bundle();
                bundle16.putString("url", "https://zhuli.example/pay");
                launchActivity(WebActivity.class, bundle16, 0);
                break;
            case R.id.rl_volunteer_fill:
                Bundle bundle5 = new Bundle();
                bundle5.putString("url", Api.ZHIYUANURL);
                launchActivity(WebActivity.class, bundle5, 0);
                break;
            case R.id.rl_photo_search:
                if (WEApplication.isLogin) {
                    launchActivity(PhotoSearchActivity.class, null, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.rl_one_to_one:
                if (WEApplication.isLogin) {
                    launchActivity(RemainingCourseActivity.class, null, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.rl_msg:
            case R.id.iv_msg_center:
                if (WEApplication.isLogin) {
                    // Uses msgCenterUrl from setUserData, together with the message-center web
                    // type.
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", WebActivity.WEB_MSG_CENTER);
                    bundle2.putString("url", msgCenterUrl);
                    launchActivity(WebActivity.class, bundle2, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;

            case R.id.rl_vip_card:
                if (WEApplication.isLogin) {
                    // 点击后移除小红点
                    if (card_red.getVisibility() == View.VISIBLE) {
                        card_red.setVisibility(View.GONE);
                        if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                            mWeApplication.hintRedBean.result.dotData.youhuiquan = 0;
                        }
                        setRedHintTouch("huiyuanka");
                    }
                    launchActivity(CardManagerActivity.class, null, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.vip_card_hint_rl:
                // A stored tip with the popup action opens a dialog sized by its button count.
                // Only counts 2 and 3 are handled, and any other count shows nothing.
                if (textTipBean != null && warnAction.equalsIgnoreCase("OPEN_POP_UP")) {

                    WarnCardDetail.TextTip.PopUpTip popUpTip = textTipBean.popUpTip;
                    // buttons.get(0) feeds the cancel slot and get(1) the confirm slot. In the
                    // three-button case get(2) feeds confirm1.
                    switch (popUpTip.buttons.size()) {
                        case 2:
                            sweetAlertDialog = new SweetAlertDialog(mActivity, 0)
                                    .setTitleText(popUpTip.title)
                                    .setContentText(popUpTip.content)
                                    .setContentText1(popUpTip.desc)
                                    .showContentText1(true)
                                    .showConfirm1Button(true)
                                    .setCancelText(popUpTip.buttons.get(0).text)
                                    .setConfirmText(popUpTip.buttons.get(1).text)
                                    .showCancelButton(true)
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            // "CLOSE_POP_UP" dismisses. "OPEN_WEBVIEW" opens a url
                                            // starting with "http" in WebActivity and hands any
                                            // other url to LaunchUtils.jump. dismissWithAnimation
                                            // then runs for every action, including unknown ones.
                                            if (popUpTip.buttons.get(0).action.equals("CLOSE_POP_UP")) {
                                                sDialog.dismissWithAnimation();
                                            } else if (popUpTip.buttons.get(0).action.equals("OPEN_WEBVIEW")) {
                                                if (!popUpTip.buttons.get(0).url.startsWith("http")) {
                                                    LaunchUtils.jump(mActivity, popUpTip.buttons.get(0).url);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("url", popUpTip.buttons.get(0).url);
                                                    launchActivity(WebActivity.class, bundle, 0);
                                                }
                                            }
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (popUpTip.buttons.get(1).action.equals("CLOSE_POP_UP")) {
                                                sDialog.dismissWithAnimation();
                                            } else if (popUpTip.buttons.get(1).action.equals("OPEN_WEBVIEW")) {
                                                if (!popUpTip.buttons.get(1).url.startsWith("http")) {
                                                    LaunchUtils.jump(mActivity, popUpTip.buttons.get(1).url);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("url", popUpTip.buttons.get(1).url);
                                                    launchActivity(WebActivity.class, bundle, 0);
                                                }
                                            }
                                            sDialog.dismissWithAnimation();
                                        }
                                    });
                            // A button color is applied only when non-empty. Color.parseColor
                            // accepts forms such as "#RRGGBB" and throws IllegalArgumentException
                            // on text it cannot parse.
                            if (popUpTip.buttons.get(0).fontColor != null && !popUpTip.buttons.get(0).fontColor.equals("")) {
                                sweetAlertDialog.setCancelTextColor(Color.parseColor(popUpTip.buttons.get(0).fontColor));
                            }
                            if (popUpTip.buttons.get(1).fontColor != null && !popUpTip.buttons.get(1).fontColor.equals("")) {
                                sweetAlertDialog.setConfirmTextColor(Color.parseColor(popUpTip.buttons.get(1).fontColor));
                            }
                            sweetAlertDialog.show();
                            break;
                        case 3:
                            // Same routing as the two-button dialog, with a third, confirm1 button
                            // bound to buttons.get(2).
                            sweetAlertMultiButtonDialog = new SweetAlertMultiButtonDialog(mActivity, 0)

                                    .setTitleText(popUpTip.title)
                                    .setContentText(popUpTip.content)
                                    .setContentText1(popUpTip.desc)
                                    .showContentText1(true)
                                    .showConfirm1Button(true)
                                    .setCancelText(popUpTip.buttons.get(0).text)
                                    .setConfirmText(popUpTip.buttons.get(1).text)
                                    .setConfirm1Text(popUpTip.buttons.get(2).text)
                                    .showCancelButton(true)
                                    .setCancelClickListener(new SweetAlertMultiButtonDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertMultiButtonDialog sDialog) {
                                            if (popUpTip.buttons.get(0).action.equals("CLOSE_POP_UP")) {
                                                sDialog.dismissWithAnimation();
                                            } else if (popUpTip.buttons.get(0).action.equals("OPEN_WEBVIEW")) {
                                                if (!popUpTip.buttons.get(0).url.startsWith("http")) {
                                                    LaunchUtils.jump(mActivity, popUpTip.buttons.get(0).url);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("url", popUpTip.buttons.get(0).url);
                                                    launchActivity(WebActivity.class, bundle, 0);
                                                }
                                            }
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .setConfirmClickListener(new SweetAlertMultiButtonDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertMultiButtonDialog sDialog) {
                                            if (popUpTip.buttons.get(1).action.equals("CLOSE_POP_UP")) {
                                                sDialog.dismissWithAnimation();
                                            } else if (popUpTip.buttons.get(1).action.equals("OPEN_WEBVIEW")) {
                                                if (!popUpTip.buttons.get(1).url.startsWith("http")) {
                                                    LaunchUtils.jump(mActivity, popUpTip.buttons.get(1).url);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("url", popUpTip.buttons.get(1).url);
                                                    launchActivity(WebActivity.class, bundle, 0);
                                                }
                                            }
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .setConfirm1ClickListener(new SweetAlertMultiButtonDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertMultiButtonDialog sDialog) {
                                            if (popUpTip.buttons.get(2).action.equals("CLOSE_POP_UP")) {
                                                sDialog.dismissWithAnimation();
                                            } else if (popUpTip.buttons.get(2).action.equals("OPEN_WEBVIEW")) {
                                                if (!popUpTip.buttons.get(2).url.startsWith("http")) {
                                                    LaunchUtils.jump(mActivity, popUpTip.buttons.get(2).url);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("url", popUpTip.buttons.get(2).url);
                                                    launchActivity(WebActivity.class, bundle, 0);
                                                }
                                            }
                                            sDialog.dismissWithAnimation();
                                        }
                                    });
                            if (popUpTip.buttons.get(0).fontColor != null && !popUpTip.buttons.get(0).fontColor.equals("")) {
                                sweetAlertMultiButtonDialog.setCancelTextColor(Color.parseColor(popUpTip.buttons.get(0).fontColor));
                            }
                            if (popUpTip.buttons.get(1).fontColor != null && !popUpTip.buttons.get(1).fontColor.equals("")) {
                                sweetAlertMultiButtonDialog.setConfirmTextColor(Color.parseColor(popUpTip.buttons.get(1).fontColor));
                            }
                            if (popUpTip.buttons.get(2).fontColor != null && !popUpTip.buttons.get(2).fontColor.equals("")) {
                                sweetAlertMultiButtonDialog.setConfirm1TextColor(Color.parseColor(popUpTip.buttons.get(2).fontColor));
                            }
                            sweetAlertMultiButtonDialog.show();
                            break;
                    }
                } else {
                    // Without the popup action, the tip's url is opened directly: http addresses
                    // in WebActivity, anything else through LaunchUtils.jump.
                    if (!textTipBean.url.startsWith("http")) {
                        LaunchUtils.jump(mActivity, textTipBean.url);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", textTipBean.url);
                        launchActivity(WebActivity.class, bundle, 0);
                    }
                }
                break;
            case R.id.vip_buy_hint:
                Bundle bundle7 = new Bundle();
                bundle7.putInt("type", WebActivity.WEB_VIP_TO_GO);
                launchActivity(WebActivity.class, bundle7, 0);
                break;
            case R.id.tv_find_vip:
                Bundle bundle6 = new Bundle();
                bundle6.putInt("type", WebActivity.WEB);
                // Opens the VIP information page at Api.WEBURL plus "page/16" with the plain web
                // type.
                bundle6.putString("url", Api.WEBURL + "page/16");
                launchActivity(WebActivity.class, bundle6, 0);
                break;
            case R.id.text_jump_student:
                // 切换老师后切换回学生
                EventBus.getDefault().post(new EventBean.CheckUserType());
                UiUtils.pass("home", 10101013);
                break;
            case R.id.rl_data_station:
                // 数据中心
                Bundle bundle11 = new Bundle();
                // Opens the data-center folder web type; no login check is made here.
                bundle11.putInt("type", WebActivity.WEB_FOLDER);
                launchActivity(WebActivity.class, bundle11, 0);
                break;
            case R.id.rl_wodeshoucang:
                if (WEApplication.isLogin) {
                    launchActivity(MyNewCollectionActivity.class, null, 0);
                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
        }
    }

    /**
     * 设置手机剪切板
     *
     * @param cbStr
     * @return
     */
    public boolean CopyToClipboard(String cbStr) {
        // Copies the text as plain-text ClipData labelled "simple text copy" and returns true
        // without checking anything.
        ClipboardManager cbm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        cbm.setPrimaryClip(ClipData.newPlainText("simple text copy", cbStr));
        return true;
    }

    /**
     * Takes the dot key to report ("xinzuoye", "huiyuanka" or "daifukuan") and returns early when
     * isConnected() is true.
     */
    public void setRedHintTouch(String xinzuoye) {
        if (isConnected()) {
            return;
        }

        RequestCenter.requestRedHintTouchData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // A response whose text contains "true" clears the dotData field with the same
                // name as the key, then code 888 redraws the dots. Other keys only trigger the
                // redraw.
                if (responseObj.toString().contains("true")) {
                    if ("xinzuoye".equals(xinzuoye)) {
                        if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                            getApplication().hintRedBean.result.dotData.xinzuoye = null;
                        }
                    } else if ("huiyuanka".equals(xinzuoye)) {
                        if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                            getApplication().hintRedBean.result.dotData.huiyuanka = null;
                        }
                    } else if ("daifukuan".equals(xinzuoye)) {
                        if (StringUtils.isNotEmpty(mWeApplication.hintRedBean)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result)
                                && StringUtils.isNotEmpty(mWeApplication.hintRedBean.result.dotData)) {
                            getApplication().hintRedBean.result.dotData.daifukuan = null;
                        }
                    }
                    UiUtils.pass("home", 888);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
            }
        }, xinzuoye, getContext());
    }

    EasyDialog easyDialog;

    /**
     * Kept as a field so the tip buttons built in getLayout and getLayout2 can advance or close
     * the same overlay.
     */
    private Lighter lighter;

    private void showLighter() {
        // Two highlights in order over a translucent black backdrop: the settings view with a
        // circle shape, then the learning-statistics row with a rectangle. Auto-advance is off, so
        // only the tip buttons move between steps.
        lighter = Lighter.with(getActivity())
                .setBackgroundColor(0xb3000000)
                .setAutoNext(false)
                .setOnLighterListener(new OnLighterListener() {
                    @Override
                    public void onShow(int index) {

                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.rl_setting)
                        .setTipView(getLayout())
                        .setLighterShape(new CircleShape(10))
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(0, 0, 0, 0))
                        .build())
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedViewId(R.id.rl_learning_statistics)
                        .setTipView(getLayout2())
                        .setLighterShape(new RectShape(5, 5, 30))
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(new MarginOffset(0, 0, 0, 20))
                        .build());

        lighter.show();
    }

    private View getLayout() {
        // First tip. Its button calls next() to move to the learning-statistics highlight.
        View view = getLayoutInflater().inflate(R.layout.guide_my_setting, null);
        view.findViewById(R.id.btn_ido).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lighter.next();
            }
        });

        return view;
    }

    private View getLayout2() {
        // Second and last tip. Its button dismisses the whole overlay.
        View view2 = getLayoutInflater().inflate(R.layout.guide_my_two, null);
        view2.findViewById(R.id.btn_ido).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lighter.dismiss();
            }
        });

        return view2;
    }

}
