/*
 * Builds a GrowingFMPresenter on demand. The factory holds one Provider for each constructor
 * argument, plus a MembersInjector. On each get() call it takes a value from every provider in the
 * constructor's order, constructs the presenter, and passes it to MembersInjectors.injectMembers
 * before returning it. Nothing is cached between calls, so every get() produces a new presenter
 * instance.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFMContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowingFMPresenter_Factory implements Factory<GrowingFMPresenter> {
  /**
   * Applied to the presenter after its constructor has run, so any injected fields or methods are
   * filled in last.
   */
  private final MembersInjector<GrowingFMPresenter> growingFMPresenterMembersInjector;

  /**
   * Every get() call queries each of these providers again, so whether dependencies are shared or
   * fresh depends on the bindings behind them.
   */
  private final Provider<GrowingFMContract.Model> modelProvider;

  private final Provider<GrowingFMContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GrowingFMPresenter_Factory(
      MembersInjector<GrowingFMPresenter> growingFMPresenterMembersInjector,
      Provider<GrowingFMContract.Model> modelProvider,
      Provider<GrowingFMContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.growingFMPresenterMembersInjector = growingFMPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GrowingFMPresenter get() {
    // Argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager. The cast turns the result of injectMembers back into
    // the presenter type.
    return (GrowingFMPresenter)
        MembersInjectors.injectMembers(
            growingFMPresenterMembersInjector,
            new GrowingFMPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
  }

  /**
   * Static entry point that is equivalent to the constructor and exposes the result only through
   * the Factory interface.
   */
  public static Factory<GrowingFMPresenter> create(
      MembersInjector<GrowingFMPresenter> growingFMPresenterMembersInjector,
      Provider<GrowingFMContract.Model> modelProvider,
      Provider<GrowingFMContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GrowingFMPresenter_Factory(
        growingFMPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
