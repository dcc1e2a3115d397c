// Stand-in for MVPArms (com.jess.arms): the activity base. onCreate keeps the launch extras in bundle,
// joins the AndroidEventBus for its @Subscriber methods (unless useEventBus() says no), sets the view
// initView returns as content and binds its ButterKnife fields, lets the subclass inject itself
// (ComponentInject, which fills mPresenter: presenters reach the bound views from their
// constructors), then calls initData. onDestroy undoes this and destroys the presenter.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.DeviceUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {
    /** isFastClick(): taps closer than this to the last accepted one are too fast. */
    private static final long FAST_CLICK_MS = 800;

    protected final String TAG = getClass().getSimpleName();
    protected BaseApplication mApplication;
    protected BaseActivity<P> mActivity;
    /** The extras this activity was started with (null without any); screens also reuse it. */
    protected Bundle bundle;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (BaseApplication) getApplication();
        mActivity = this;
        bundle = getIntent().getExtras();
        if (useEventBus()) EventBus.getDefault().register(this);
        View view = initView();
        if (view != null) {
            setContentView(view);
            mUnbinder = ButterKnife.bind(this);
        }
        ComponentInject();
        initData();
    }

    /** Builds the screen's component and injects this activity. */
    protected abstract void ComponentInject();

    /** The content view, or null when initData sets it. */
    protected abstract View initView();

    protected abstract void initData();

    /** True when there is no network. */
    public boolean isConnected() {
        return !DeviceUtils.netIsConnected(this);
    }

    /** Whether this screen's @Subscriber methods get AndroidEventBus events. */
    protected boolean useEventBus() {
        return true;
    }

    /** isFastClick under the name the voice screen calls. */
    public boolean isFast2Click(long intervalMs) {
        return isFastClick(intervalMs);
    }

    /** The same check under the name the home screen calls. */
    public boolean isConnectedV2() {
        return isConnected();
    }

    /** True within 800 ms of the last accepted tap; only accepted taps count. */
    public boolean isFastClick() {
        return isFastClick(FAST_CLICK_MS);
    }

    public boolean isFastClick(long intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMs) return true;
        lastClickTime = now;
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
        if (useEventBus()) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
        mApplication = null;
    }
}
