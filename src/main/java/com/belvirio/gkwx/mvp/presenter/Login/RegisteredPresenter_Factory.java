/*
 * Provides RegisteredPresenter objects to Dagger. The factory stores a MembersInjector and one
 * Provider for each constructor argument; get() reads all six providers and builds the presenter,
 * whose constructor creates its own countdown timer, then applies member injection and returns the
 * instance. create() is the static way to build the factory.
 */
package com.belvirio.gkwx.mvp.presenter.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Login.RegisteredContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisteredPresenter_Factory implements Factory<RegisteredPresenter> {
  /**
   * Used by get() after construction to fill injected members on the finished presenter.
   */
  private final MembersInjector<RegisteredPresenter> registeredPresenterMembersInjector;

  private final Provider<RegisteredContract.Model> modelProvider;

  private final Provider<RegisteredContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only saves the providers; their values are fetched later, once per get().
   */
  public RegisteredPresenter_Factory(
      MembersInjector<RegisteredPresenter> registeredPresenterMembersInjector,
      Provider<RegisteredContract.Model> modelProvider,
      Provider<RegisteredContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.registeredPresenterMembersInjector = registeredPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisteredPresenter get() {
    // Arguments follow the constructor's declared order, and every call returns a newly
    // constructed presenter with its own TimeCount.
    return MembersInjectors.injectMembers(
        registeredPresenterMembersInjector,
        new RegisteredPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the public constructor with the same arguments.
   */
  public static Factory<RegisteredPresenter> create(
      MembersInjector<RegisteredPresenter> registeredPresenterMembersInjector,
      Provider<RegisteredContract.Model> modelProvider,
      Provider<RegisteredContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisteredPresenter_Factory(
        registeredPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
