/*
 * Builds GrowingUpPresenter for dependency injection. Each call to get() reads every dependency
 * from its Provider, passes them to the constructor in the constructor's order, and then applies
 * the members injector to the new instance. The factory itself keeps no instance, so every get()
 * returns a new presenter. The static create method is another way to build the factory and takes
 * the same seven arguments in the same order.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingUpContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowingUpPresenter_Factory implements Factory<GrowingUpPresenter> {
  /**
   * Applied after construction to fill any injected members of the new presenter.
   */
  private final MembersInjector<GrowingUpPresenter> growingUpPresenterMembersInjector;

  private final Provider<GrowingUpContract.Model> modelProvider;

  private final Provider<GrowingUpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GrowingUpPresenter_Factory(
      MembersInjector<GrowingUpPresenter> growingUpPresenterMembersInjector,
      Provider<GrowingUpContract.Model> modelProvider,
      Provider<GrowingUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.growingUpPresenterMembersInjector = growingUpPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The providers are read on every call, so each presenter gets whatever its providers return at
   * that moment.
   */
  @Override
  public GrowingUpPresenter get() {
    // Returns the presenter produced by the members injection step, which receives the fully
    // constructed instance.
    return MembersInjectors.injectMembers(
        growingUpPresenterMembersInjector,
        new GrowingUpPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and only forwards them to it.
   */
  public static Factory<GrowingUpPresenter> create(
      MembersInjector<GrowingUpPresenter> growingUpPresenterMembersInjector,
      Provider<GrowingUpContract.Model> modelProvider,
      Provider<GrowingUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GrowingUpPresenter_Factory(
        growingUpPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
