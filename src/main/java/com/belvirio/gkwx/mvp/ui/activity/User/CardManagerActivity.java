/*
 * Shows a user's course cards and VIP cards in two RecyclerViews and lets the user open web pages
 * to activate a card, redeem a coupon or open VIP. initData stores the static mContext, shows the
 * loading layout, configures both lists and asks the presenter for the card list. Through the
 * contract methods the presenter then supplies the two adapters and picks which scroll view,
 * prompt and loading status are visible. Every navigation goes through launchActivity with a
 * "type" extra, and a reload from the loading layout repeats the list request.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerCardManagerComponent;
import com.belvirio.gkwx.di.module.CardManagerModule;
import com.belvirio.gkwx.mvp.contract.User.CardManagerContract;
import com.belvirio.gkwx.mvp.presenter.User.CardManagerPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.BounceScrollView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class CardManagerActivity extends WEActivity<CardManagerPresenter> implements CardManagerContract.View {

    /**
     * Set in initData() and cleared in killMyself() or onDestroy(). Because it is static, every instance shares
     * it.
     */
    public static Context mContext;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recycler_view_course)
    RecyclerView recyclerViewCourse;
    @BindView(R.id.bt_activation_card)
    TextView btActivationCard;
    @BindView(R.id.bt_exchange_coupon)
    TextView bt_exchange_coupon;
    @BindView(R.id.course_card)
    TextView courseCard;

    @BindView(R.id.recycler_view_vip)
    RecyclerView recyclerViewVip;

    @BindView(R.id.bt_activation_card1)
    TextView btActivationCard1;

    @BindView(R.id.vip_study)
    View vipStudy;

    /**
     * Exactly one of bsv1 and bsv2 is visible after showDataLayout; the other is set to GONE.
     */
    @BindView(R.id.bsv_1)
    BounceScrollView bsv1;
    @BindView(R.id.bsv_2)
    BounceScrollView bsv2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Dialog from the shared LoadingDialog, created in showLoading and dropped in hideLoading's
     * dismiss path or killMyself.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view; inject fills mPresenter,
        // which initData and the reload listener depend on.
        DaggerCardManagerComponent
                .builder()
                .appComponent(appComponent)
                .cardManagerModule(new CardManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent and false, so the returned view is not attached here.
        return LayoutInflater.from(this).inflate(R.layout.activity_card_manager, null, false);
    }

    @Override
    protected void initData() {
        // Static field shared by every instance; the last instance to run initData wins.
        mContext = this;
        tvTitle.setText(getString(R.string.vipcard));
        showLoadingLayout();
        UiUtils.configRecycleView(recyclerViewCourse, new LinearLayoutManager(this));
        UiUtils.configRecycleView(recyclerViewVip, new LinearLayoutManager(this));
        // The request is made last, after the loading layout and both layout managers are set up.
        mPresenter.getCardManagerList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageName is an instance field with an initializer, so it is set before onResume runs;
        // start and end are paired across onResume and onPause.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points to this instance, so destroying an older
        // screen does not wipe a newer one's value.
        if (mContext == this) {
            mContext = null;
        }
        super.onDestroy();
    }

    public String pageName = "卡管理页";

    @OnClick({R.id.iv_back, R.id.bt_activation_card, R.id.bt_activation_card1, R.id.tv_open,R.id.bt_exchange_coupon})
    public void onClick(View view) {
        // A fast repeat tap is dropped before any case runs.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.bt_activation_card1:
            case R.id.bt_activation_card:
                if (isConnected()) return;
                toActivationCard();
                break;

            case R.id.bt_exchange_coupon:
                if (isConnected()) return;
                toCoupon();
                break;

            case R.id.tv_open:
                // Assigns the inherited bundle field rather than a local, unlike the two helpers
                // below.
                bundle = new Bundle();
                bundle.putInt("type", WebActivity.WEB_VIP);
                launchActivity(WebActivity.class, bundle, 0);
                break;

        }
    }


    private void toActivationCard() {
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", WebActivity.WEB_ACTIVATION_CARD);
        launchActivity(WebActivity.class, bundle2, 0);
    }

    private void toCoupon() {
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", WebActivity.WEB);
        // The coupon page is sent as a plain WEB type with an explicit url extra; the other pages
        // pass only a type.
        bundle2.putString("url", "https://www.studyhub.example/p-yunying/exchange");
        launchActivity(WebActivity.class, bundle2, 0);
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Releases the shared LoadingDialog instance even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdapter(BaseAdapter... baseAdapter) {
        // Needs at least two adapters: index 0 goes to the course list and index 1 to the VIP
        // list; passing fewer throws ArrayIndexOutOfBoundsException.
        recyclerViewCourse.setAdapter(baseAdapter[0]);
        recyclerViewVip.setAdapter(baseAdapter[1]);
    }

    @Override
    public void showDataLayout(boolean isCourse) {
        if (isCourse) {
            bsv1.setVisibility(View.VISIBLE);
            bsv2.setVisibility(View.GONE);
        } else {
            bsv2.setVisibility(View.VISIBLE);
            bsv1.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourseCardLayout(boolean isHave) {
        // The tv_open prompt appears only when the user has no course card.
        if (isHave) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showVipCardLayout(boolean isHave) {
        if (isHave) {
            vipStudy.setVisibility(View.VISIBLE);
        } else {
            vipStudy.setVisibility(View.GONE);
        }
    }

    @Override
    public void launchActivity(Class aClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(aClass);
        if ((bundle != null) && (requestCode > 0)) {
            Intent intent = new Intent(this, aClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, aClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, aClass), requestCode);
        } else {
            UiUtils.startActivity(aClass);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference and clears mContext unconditionally, unlike onDestroy's
        // identity check, then lets the presenter release its work before finish().
        if (loading != null) {
            loading = null;
        }
        if (mContext != null) {
            mContext = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        // Status 4 is set before loading; the reload listener re-issues getCardManagerList so a
        // retry from any status repeats the same request.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getCardManagerList();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String msgStr) {
        // This is the only status setter that checks loadingLayout for null before using it.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(msgStr);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }


}
