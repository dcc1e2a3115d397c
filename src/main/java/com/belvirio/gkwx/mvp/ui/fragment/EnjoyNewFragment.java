/*
 * Lazy-load fragment that Dagger wires to EnjoyNewPresenter through EnjoyNewModule, and that
 * inflates the same home layout as EnjoyFragment. onResume runs init once after the application's
 * isRefresh flag is set, and each resume and pause is reported to MobclickAgent under pageName.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.belvirio.gkwx.EnjoyNewPresenter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.di.component.DaggerEnjoyNewComponent;
import com.belvirio.gkwx.di.module.EnjoyNewModule;
import com.belvirio.gkwx.mvp.EnjoyNewContract;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEApplication;
import common.WELazyLoadFragment;

import org.simple.eventbus.Subscriber;

public class EnjoyNewFragment extends WELazyLoadFragment<EnjoyNewPresenter> implements EnjoyNewContract.View {
    protected final String TAG = this.getClass().getSimpleName();

    public static EnjoyNewFragment newInstance() {
        EnjoyNewFragment fragment = new EnjoyNewFragment();
        return fragment;
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module gets this fragment as the contract view, and inject fills the presenter
        // field.
        DaggerEnjoyNewComponent.builder().appComponent(appComponent)
                .enjoyNewModule(new EnjoyNewModule(this))
                .build().inject(this);
    }


    @Override
    protected View initView(){
        // Inflated with no parent, so the root's layout params come from whatever container the
        // base class adds it to.
        return LayoutInflater.from(getActivity()).inflate(R.layout.activity_home_gf, null, false);
    }


    /**
     * 接受是否刷新事件的通知
     *
     * @param message
     */
    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        // Handles EventBus messages posted under the tag home, and reads the case from
        // message.what.
        switch (message.what) {
            case 0:
                break;
        }
    }

    /**
     * onPageStart and onPageEnd must get the same name for the analytics page time to pair up.
     */
    public String pageName = "尊享专区";

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        // The flag is cleared before init, so one set of isRefresh causes one refresh on the next
        // resume.
        if (mWeApplication.isRefresh) {
            mWeApplication.isRefresh = false;
            init();
        }
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public WEApplication getApplication() {
        return mWeApplication;
    }



    private void init() {


    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }
}
