/*
 * Dagger members injector for WEFragment that keeps a presenter provider and hands each instance
 * to BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field. create is a
 * static factory equivalent to the constructor.
 */
package common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WEFragment_MembersInjector<P extends Presenter> implements MembersInjector<WEFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public WEFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends Presenter> MembersInjector<WEFragment<P>> create(
            Provider<P> mPresenterProvider) {
        return new WEFragment_MembersInjector<>(mPresenterProvider);
    }


    @Override
    public void injectMembers(WEFragment<P> instance) {
        // A null instance fails here with NullPointerException before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
