// Stand-in for MVPArms (com.jess.arms): the fragment base. onCreate keeps the arguments in bundle and
// joins the AndroidEventBus; onCreateView uses the view initView returns and binds its ButterKnife
// fields; once the view exists the subclass injects itself (ComponentInject, which fills mPresenter:
// presenters reach the bound views from their constructors, so a new view gets a new presenter) and
// initData runs. onDestroy leaves the bus and destroys the presenter.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.DeviceUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends Presenter> extends Fragment {
    /** isFastClick(): taps closer than this to the last accepted one are too fast. */
    private static final long FAST_CLICK_MS = 800;

    protected final String TAG = getClass().getSimpleName();
    protected FragmentActivity mActivity;
    /** The fragment's arguments (null without any); screens also reuse it. */
    protected Bundle bundle;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private long lastClickTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView();
        if (view != null) mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) mPresenter.onDestroy();
        ComponentInject();
        initData();
    }

    /** Builds the screen's component and injects this fragment. */
    protected abstract void ComponentInject();

    protected abstract View initView();

    protected abstract void initData();

    /** Data a host hands to this fragment; fragments that take some override this. */
    public void setData(Object data) {
    }

    /** True when there is no network. */
    public boolean isConnected() {
        return !DeviceUtils.netIsConnected(mActivity);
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
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }
}
