/*
 * Builds ZXingPresenter objects by resolving six providers, passing their values to its
 * constructor in a fixed order, and then running the members injector on the new instance. Nothing
 * is cached, so each get() returns a new presenter.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.ZXingContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZXingPresenter_Factory implements Factory<ZXingPresenter> {
  /**
   * Applied in get() after the presenter exists, so member injection never sees a half-built
   * object.
   */
  private final MembersInjector<ZXingPresenter> zXingPresenterMembersInjector;

  private final Provider<ZXingContract.Model> modelProvider;

  private final Provider<ZXingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so dependency creation waits for get().
   */
  public ZXingPresenter_Factory(
      MembersInjector<ZXingPresenter> zXingPresenterMembersInjector,
      Provider<ZXingContract.Model> modelProvider,
      Provider<ZXingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.zXingPresenterMembersInjector = zXingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ZXingPresenter get() {
    // Calls each provider once per get() and passes the values as model, view, error handler,
    // application, image loader and app manager, in that order.
    return MembersInjectors.injectMembers(
        zXingPresenterMembersInjector,
        new ZXingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static creator whose parameter order mirrors the constructor; swapping two providers of
   * different types would not compile, which guards the order.
   */
  public static Factory<ZXingPresenter> create(
      MembersInjector<ZXingPresenter> zXingPresenterMembersInjector,
      Provider<ZXingContract.Model> modelProvider,
      Provider<ZXingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZXingPresenter_Factory(
        zXingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
