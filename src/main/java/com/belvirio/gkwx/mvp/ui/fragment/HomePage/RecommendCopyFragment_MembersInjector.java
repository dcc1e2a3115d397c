/*
 * Dagger members injector for the home fragment. It keeps the presenter provider it was created
 * with, and injectMembers passes that provider to the base fragment's injector, which sets the
 * inherited presenter field. create is the static factory that builds it.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.RecommendCopyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendCopyFragment_MembersInjector implements MembersInjector<RecommendCopyFragment> {
    private final Provider<RecommendCopyPresenter> mPresenterProvider;

    public RecommendCopyFragment_MembersInjector( Provider<RecommendCopyPresenter> mPresenterProvider ) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecommendCopyFragment> create( Provider<RecommendCopyPresenter> mPresenterProvider ) {
        return new RecommendCopyFragment_MembersInjector( mPresenterProvider );
    }

    @Override
    public void injectMembers( RecommendCopyFragment instance ) {
        // A null target throws a NullPointerException with a message instead of silently injecting
        // nothing.
        if( instance == null ) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        BaseFragment_MembersInjector.injectMPresenter( instance, mPresenterProvider );
    }

}
