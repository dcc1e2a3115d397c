/*
 * Shows a list in a RecyclerView inside a pull-to-refresh layout, with a LoadingLayout that covers
 * the loading, empty, error and no-network states. initData puts up the loading state and installs
 * a custom refresh header. The first course-list request waits until onFragmentFirstVisible, and
 * the reload button and each completed pull call the presenter's getCourseList again. The screen
 * is filled through setAdapter and setTitle, and stopFrame ends a pull by stopping the header
 * animation and the spinner. The flag field links onPullEnable and stopFrame so the animation is
 * built once per pull, and an event-bus message can raise a re-login dialog.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.di.component.DaggerFoundComponent;
import com.belvirio.gkwx.di.module.FoundModule;
import com.belvirio.gkwx.mvp.contract.HomePage.FoundContract;
import com.belvirio.gkwx.mvp.presenter.HomePage.FoundPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WELazyLoadFragment;

import org.simple.eventbus.Subscriber;

public class FoundFragment extends WELazyLoadFragment<FoundPresenter> implements FoundContract.View, SuperSwipeRefreshLayout.OnPullRefreshListener {
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_1)
    TextView tv1;
    /**
     * These belong to the inflated refresh header, not the fragment layout, so they are only set
     * once pullRefres has run.
     */
    private TextView textView;
    private ImageView imageView;
    /**
     * True means no header animation has been started for the current pull; onPullEnable clears it
     * after calling runFrame, and stopFrame sets it again.
     */
    boolean flag = true;

    @BindView(R.id.ssrh_refresh)
    SuperSwipeRefreshLayout ssrhRefresh;

    public static FoundFragment newInstance() {
        FoundFragment fragment = new FoundFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerFoundComponent
                .builder()
                .appComponent(appComponent)
                .foundModule(new FoundModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflating with no parent and attachToRoot false returns the bare layout root for the
        // base class to install.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_found, null, false);
    }

    @Override
    protected void initData() {
        showLoadingLayout();
        // With nested scrolling off, the list does not pass nested scroll events to its parents.
        recyclerView.setNestedScrollingEnabled(false);
        pullRefres();
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
    }


    //下拉刷新
    private void pullRefres() {
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head, null);
        textView = headerView.findViewById(R.id.text_view);
        // The header starts with the pull-down prompt; onPullEnable switches between it and the
        // release prompt.
        textView.setText(getString(R.string.drop_down_refresh));
        imageView = headerView.findViewById(R.id.image_view);
        ssrhRefresh.setHeaderView(headerView);
        ssrhRefresh.setOnPullRefreshListener(this);
    }

    public void runFrame() {
        // Builds a new looping animation on every call: 18 frames at 50 ms each give a 900 ms
        // cycle. It is set as the header image's background and started at once, replacing any
        // earlier drawable, which is why onPullEnable guards the call with flag.
        AnimationDrawable frame = new AnimationDrawable();
        frame.addFrame(getResources().getDrawable(R.mipmap.run00), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run01), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run02), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run03), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run04), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run05), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run06), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run07), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run08), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run09), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run010), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run011), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run012), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run013), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run014), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run015), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run016), 50);
        frame.addFrame(getResources().getDrawable(R.mipmap.run017), 50);
        frame.setOneShot(false);
        imageView.setBackgroundDrawable(frame);
        frame.start();
    }

    public void stopFrame() {
        // Reads the drawable back from the header image; a null background, as before any pull,
        // skips the stop.
        AnimationDrawable frame = (AnimationDrawable) imageView.getBackground();
        if (frame != null && frame.isRunning()) {
            frame.stop();
        }
        // Resetting flag lets the next onPullEnable build and start a new animation, and the
        // spinner is cleared even when nothing was running.
        flag = true;
        ssrhRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The header text switches to the refreshing message before data is requested; the next
        // onPullEnable puts the pull prompt back.
        textView.setText(getString(R.string.refreshing));
        mPresenter.getCourseList();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {
        // However many times this runs between two stopFrame calls, runFrame runs only on the
        // first; for example, reports of false, true, false build one drawable.
        if (flag) {
            runFrame();
            flag = false;
        }
        // enable true shows the release-to-refresh text, false the pull-down text.
        textView.setText(getString(enable ? R.string.loose_refresh : R.string.drop_down_refresh));
    }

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
    public WEApplication getApp() {
        return mWeApplication;
    }

    @Override
    public Activity getActivitys() {
        return mActivity;
    }


    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The adapter passed in replaces any earlier one on the list.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTitle(String title) {
        tv1.setText(title);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails at checkNotNull instead of reaching the toast helper.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class aClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(aClass);
        // Four cases, chosen by whether extras exist and whether requestCode is positive. With a
        // bundle and requestCode 5, the fragment's own startActivityForResult is used, so the
        // result comes back to this fragment. With a bundle and requestCode 0, an intent carrying
        // the extras goes to UiUtils.startActivity with no request code.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, aClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, aClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, aClass), requestCode);
        } else {
            UiUtils.startActivity(aClass);
        }

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {
        // Each call registers the reload listener again. A reload first re-shows this loading
        // state and then asks the presenter for the list.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getCourseList();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String msg) {
        // Of the state methods, only this one checks loadingLayout for null, so an error that
        // arrives after the bindings are cleared is dropped rather than thrown.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(msg);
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

    /**
     * Guards the re-login dialog in refreshList. It is true while a dialog is up, so further
     * matching messages are ignored until the user confirms or cancels.
     */
    public boolean isflage;

    @Override
    protected void onFragmentFirstVisible() {
        // The first fetch happens here rather than in initData, so the request waits until the
        // fragment is first shown.
        mPresenter.getCourseList();
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }

    @Subscriber(tag = "base")
    public void refreshList(Message msg) {
        switch (msg.what) {
            case 304:
                try {
                    // While isflage is true this branch is empty, so a repeated message shows no
                    // second dialog.
                    if (isflage) {
                    } else {
                        new SweetAlertDialog(mActivity, 3)
                                .setTitleText(WEApplication.getContext().getString(R.string.warning))
                                .setContentText(getString(R.string.ad))
                                .setConfirmText(getString(R.string.relogin))
                                .showCancelButton(true)
                                .setCancelText(mActivity.getString(R.string.vote_cancel))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // Both buttons clear isflage when the dialog closes, which
                                        // re-arms the guard; confirm also opens LoginActivity.
                                        isflage = false;
                                        sweetAlertDialog.dismissWithAnimation();
                                        UiUtils.startActivity(LoginActivity.class);
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        isflage = false;
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                        // This runs only after show() returns. If building or showing the dialog
                        // throws, the catch logs it and isflage stays false, so the next message
                        // tries again.
                        isflage = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }
}
