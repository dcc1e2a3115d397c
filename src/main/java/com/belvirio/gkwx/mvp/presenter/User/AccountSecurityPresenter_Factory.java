/*
 * Supplies AccountSecurityPresenter instances to Dagger. Seven providers and a MembersInjector are
 * captured at construction. On each get() the providers are read in constructor order, a new
 * presenter is built from their values, and member injection runs on it before it is handed back.
 * create exists so callers can obtain the factory through the Factory interface without naming
 * this class.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.AccountSecurityContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenter_Factory implements Factory<AccountSecurityPresenter> {
  /**
   * Runs after the constructor so injected members see a fully constructed presenter.
   */
  private final MembersInjector<AccountSecurityPresenter> accountSecurityPresenterMembersInjector;

  private final Provider<AccountSecurityContract.Model> modelProvider;

  private final Provider<AccountSecurityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider as given; none is queried until get() runs.
   */
  public AccountSecurityPresenter_Factory(
      MembersInjector<AccountSecurityPresenter> accountSecurityPresenterMembersInjector,
      Provider<AccountSecurityContract.Model> modelProvider,
      Provider<AccountSecurityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.accountSecurityPresenterMembersInjector = accountSecurityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    // Arguments follow the presenter's parameter order: model, view, RxErrorHandler, Application,
    // ImageLoader, AppManager. Every call yields a separate presenter, each with its own 60-second
    // timer, while sharing of the provided values depends on each provider's own scope.
    return MembersInjectors.injectMembers(
        accountSecurityPresenterMembersInjector,
        new AccountSecurityPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the same object the constructor would build, typed as the Factory interface.
   */
  public static Factory<AccountSecurityPresenter> create(
      MembersInjector<AccountSecurityPresenter> accountSecurityPresenterMembersInjector,
      Provider<AccountSecurityContract.Model> modelProvider,
      Provider<AccountSecurityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountSecurityPresenter_Factory(
        accountSecurityPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
