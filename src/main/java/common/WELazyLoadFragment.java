package common;

import android.os.Bundle;
import android.view.View;

import com.jess.arms.mvp.Presenter;

/**
 * A WEFragment that tells its subclass when the user first sees it (onFragmentFirstVisible) and each
 * time it comes into or goes out of view (onFragmentVisibleChange). Visibility is the pager's user
 * visible hint; a fragment outside a pager counts as visible once its view exists.
 */
public abstract class WELazyLoadFragment<P extends Presenter> extends WEFragment<P> {
    private boolean mViewCreated;
    private boolean mFirstVisible = true;
    private boolean mFragmentVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mViewCreated) dispatchVisible(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        if (getUserVisibleHint()) dispatchVisible(true);
    }

    private void dispatchVisible(boolean visible) {
        if (visible) {
            if (mFirstVisible) {
                mFirstVisible = false;
                onFragmentFirstVisible();
            }
            mFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (mFragmentVisible) {
            mFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mFragmentVisible = false;
    }

    /** Runs once, the first time the fragment is in view; a place for its first load. */
    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
