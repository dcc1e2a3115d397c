// Stand-in for MVPArms (com.jess.arms): sets BaseActivity.mPresenter, as Dagger's generated injector
// for the @Inject field does.
package com.jess.arms.base;

import com.jess.arms.mvp.Presenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends Presenter> void injectMPresenter(BaseActivity<P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
