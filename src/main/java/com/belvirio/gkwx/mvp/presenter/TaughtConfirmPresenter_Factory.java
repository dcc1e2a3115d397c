/*
 * Creates TaughtConfirmPresenter instances for dependency injection, holding a MembersInjector and
 * one Provider per constructor parameter. Each get() call pulls a value from all six providers,
 * constructs a new presenter from them and runs member injection on it before returning it; create
 * is a static wrapper around the constructor.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.TaughtConfirmContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaughtConfirmPresenter_Factory implements Factory<TaughtConfirmPresenter> {
  /**
   * Applied after construction, so injected members are set only once the constructor has stored
   * its arguments; injectMembers returns the instance it was given.
   */
  private final MembersInjector<TaughtConfirmPresenter> taughtConfirmPresenterMembersInjector;

  private final Provider<TaughtConfirmContract.Model> modelProvider;

  private final Provider<TaughtConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the injector and providers as given; none of them is invoked here, only later in get().
   */
  public TaughtConfirmPresenter_Factory(
      MembersInjector<TaughtConfirmPresenter> taughtConfirmPresenterMembersInjector,
      Provider<TaughtConfirmContract.Model> modelProvider,
      Provider<TaughtConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.taughtConfirmPresenterMembersInjector = taughtConfirmPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TaughtConfirmPresenter get() {
    // Every call reads each provider anew in constructor order (model, view, error handler,
    // application, image loader, app manager), so each call returns a distinct presenter built
    // from the providers' current values.
    return MembersInjectors.injectMembers(
        taughtConfirmPresenterMembersInjector,
        new TaughtConfirmPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments, in the same order, to the constructor.
   */
  public static Factory<TaughtConfirmPresenter> create(
      MembersInjector<TaughtConfirmPresenter> taughtConfirmPresenterMembersInjector,
          Provider<TaughtConfirmContract.Model> modelProvider,
          Provider<TaughtConfirmContract.View> rootViewProvider,
          Provider<RxErrorHandler> handlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new TaughtConfirmPresenter_Factory(
        taughtConfirmPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
