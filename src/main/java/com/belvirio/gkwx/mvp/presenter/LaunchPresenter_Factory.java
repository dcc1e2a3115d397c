/*
 * Builds LaunchPresenter instances for Dagger from six providers and a members injector. create
 * only stores these; each get call then pulls a value from every provider, constructs a new
 * presenter with them, and runs the members injector on it before returning it.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.LaunchContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter are filled only
   * once the constructor has run.
   */
  private final MembersInjector<LaunchPresenter> launchPresenterMembersInjector;
  private final Provider<LaunchContract.Model> modelProvider;
  private final Provider<LaunchContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public LaunchPresenter_Factory(
      MembersInjector<LaunchPresenter> launchPresenterMembersInjector,
      Provider<LaunchContract.Model> modelProvider,
      Provider<LaunchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.launchPresenterMembersInjector = launchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Provider values are passed in the order of LaunchPresenter's constructor parameters. Nothing
    // is cached, so each call yields a new presenter.
    return MembersInjectors.injectMembers(
        launchPresenterMembersInjector,
        new LaunchPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor; no provider is asked for a value until get is
   * called.
   */
  public static Factory<LaunchPresenter> create(
      MembersInjector<LaunchPresenter> launchPresenterMembersInjector,
      Provider<LaunchContract.Model> modelProvider,
      Provider<LaunchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LaunchPresenter_Factory(
        launchPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
