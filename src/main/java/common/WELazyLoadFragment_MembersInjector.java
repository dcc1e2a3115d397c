/*
 * Dagger members injector for WELazyLoadFragment, generic over the same presenter type P. It holds
 * one presenter provider and passes each instance to
 * BaseFragment_MembersInjector.injectMPresenter; create simply wraps the constructor.
 */
package common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WELazyLoadFragment_MembersInjector<P extends Presenter>
        implements MembersInjector<WELazyLoadFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public WELazyLoadFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends Presenter> MembersInjector<WELazyLoadFragment<P>> create(
            Provider<P> mPresenterProvider) {
        return new WELazyLoadFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(WELazyLoadFragment<P> instance) {
        // Null instances are rejected with NullPointerException before injection starts.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
