/*
 * Builds a GrowingFamilyPresenter each time get() is called. The factory holds a Provider for each
 * of the presenter's six constructor arguments and a MembersInjector. On get(), it reads every
 * provider in constructor order, constructs the presenter, then runs
 * MembersInjectors.injectMembers on it and returns the result. No instance is kept, so scoping
 * depends on whatever holds this factory.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFamilyContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowingFamilyPresenter_Factory implements Factory<GrowingFamilyPresenter> {
  /**
   * Runs on the new presenter after construction, so injected fields or methods are set after the
   * constructor has built the adapters.
   */
  private final MembersInjector<GrowingFamilyPresenter> growingFamilyPresenterMembersInjector;

  /**
   * Each provider is asked again on every get() call; whether values are shared depends on the
   * bindings behind it.
   */
  private final Provider<GrowingFamilyContract.Model> modelProvider;

  private final Provider<GrowingFamilyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GrowingFamilyPresenter_Factory(
      MembersInjector<GrowingFamilyPresenter> growingFamilyPresenterMembersInjector,
      Provider<GrowingFamilyContract.Model> modelProvider,
      Provider<GrowingFamilyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.growingFamilyPresenterMembersInjector = growingFamilyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GrowingFamilyPresenter get() {
    // The arguments follow the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager. The cast narrows the value returned by injectMembers
    // back to the presenter type.
    return (GrowingFamilyPresenter)
        MembersInjectors.injectMembers(
            growingFamilyPresenterMembersInjector,
            new GrowingFamilyPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
  }

  /**
   * Static helper that does the same as the constructor but returns the factory through the
   * Factory interface.
   */
  public static Factory<GrowingFamilyPresenter> create(
      MembersInjector<GrowingFamilyPresenter> growingFamilyPresenterMembersInjector,
      Provider<GrowingFamilyContract.Model> modelProvider,
      Provider<GrowingFamilyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GrowingFamilyPresenter_Factory(
        growingFamilyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
