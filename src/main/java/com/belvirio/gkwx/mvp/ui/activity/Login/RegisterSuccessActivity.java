/*
 * Screen shown after registration that offers a single action: moving on to
 * UpdateInformationActivity. Dagger injects the presenter in setupActivityComponent, and initView
 * supplies the inflated layout. A tap on to_perfect_information starts the next screen, closes
 * LoginActivity and RegisteredActivity through the app manager, and then finishes this activity.
 * The back key is not passed to the superclass, so the default back handling in Activity.onKeyDown
 * does not run for it.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerRegisterSuccessComponent;
import com.belvirio.gkwx.di.module.RegisterSuccessModule;
import com.belvirio.gkwx.mvp.contract.Login.RegisterSuccessContract;
import com.belvirio.gkwx.mvp.presenter.Login.RegisterSuccessPresenter;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class RegisterSuccessActivity extends WEActivity<RegisterSuccessPresenter> implements RegisterSuccessContract.View {

    /**
     * Holds the dialog from the most recent showLoading call. Each call replaces this reference.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterSuccessComponent
                .builder()
                .appComponent(appComponent)
                .registerSuccessModule(new RegisterSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_registered_successs, null, false);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.to_perfect_information)
    public void onClick() {
        // Returns without acting when isFastClick reports true. This check runs in addition to the
        // debouncing already done by the view binding's listener.
        if (isFastClick()) {
            return;
        }
        // With a null bundle and requestCode 0, launchActivity takes its last branch and calls
        // UiUtils.startActivity(cls). The new screen is started before the earlier screens are
        // closed.
        launchActivity(UpdateInformationActivity.class, null, 0);
        mWeApplication.getAppComponent().appManager().killActivity(LoginActivity.class);
        mWeApplication.getAppComponent().appManager().killActivity(RegisteredActivity.class);
        killMyself();
    }

    @Override
    public void showLoading(String message) {
        // Gets the dialog from the LoadingDialog singleton; false is passed as the third init
        // argument.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is currently showing, but resets the LoadingDialog instance
        // on every call, even when nothing was shown.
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
     * The layout-state callbacks from the contract have empty bodies and change nothing on this
     * screen.
     */
    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    /**
     * Picks one of four start paths. A bundle and a positive requestCode start for a result with
     * extras. A bundle alone starts with extras through UiUtils. A positive requestCode alone
     * starts for a result. Anything else starts through UiUtils.startActivity(cls). A requestCode
     * of 0 or below never requests a result, so (cls, null, 0) takes the last branch.
     */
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
        // Drops the dialog reference and then finishes the activity.
        if (loading != null) {
            loading = null;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for the back key without calling super, so only the other keys reach the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
