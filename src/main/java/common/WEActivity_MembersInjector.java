/*
 * Dagger members injector for WEActivity. It keeps the presenter provider, and injectMembers
 * passes the instance and provider to BaseActivity_MembersInjector.injectMPresenter, so the
 * presenter field is filled by the base class's injector. A null instance throws
 * NullPointerException before anything is injected.
 */
package common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEActivity_MembersInjector<P extends Presenter> implements MembersInjector<WEActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public WEActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<WEActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new WEActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
