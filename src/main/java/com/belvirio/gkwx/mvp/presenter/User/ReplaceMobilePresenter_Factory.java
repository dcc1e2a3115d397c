/*
 * Supplies ReplaceMobilePresenter instances for injection. It keeps one Provider per constructor
 * argument plus a members injector. Each get call fetches a fresh value from every provider,
 * constructs a new presenter with them in constructor order, then runs the members injector on it
 * before returning it. create is a static shorthand for the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.ReplaceMobileContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplaceMobilePresenter_Factory implements Factory<ReplaceMobilePresenter> {
  /**
   * Applied to each presenter after construction to fill its injected fields or methods.
   */
  private final MembersInjector<ReplaceMobilePresenter> replaceMobilePresenterMembersInjector;

  private final Provider<ReplaceMobileContract.Model> modelProvider;

  private final Provider<ReplaceMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given, not resolved, so nothing is fetched until get is called.
   */
  public ReplaceMobilePresenter_Factory(
      MembersInjector<ReplaceMobilePresenter> replaceMobilePresenterMembersInjector,
      Provider<ReplaceMobileContract.Model> modelProvider,
      Provider<ReplaceMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.replaceMobilePresenterMembersInjector = replaceMobilePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReplaceMobilePresenter get() {
    // A new presenter is built on every call, and the argument order here must match the presenter
    // constructor, since the values are passed by position.
    return MembersInjectors.injectMembers(
        replaceMobilePresenterMembersInjector,
        new ReplaceMobilePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory built from the same arguments, in the same order as the constructor.
   */
  public static Factory<ReplaceMobilePresenter> create(
      MembersInjector<ReplaceMobilePresenter> replaceMobilePresenterMembersInjector,
      Provider<ReplaceMobileContract.Model> modelProvider,
      Provider<ReplaceMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReplaceMobilePresenter_Factory(
        replaceMobilePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
