/*
 * Builds EnjoyNewPresenter instances for Dagger. It holds one Provider per constructor argument
 * plus a MembersInjector. On each get() it pulls a value from every provider, constructs the
 * presenter and then runs member injection on it. create() is the static entry point that wires
 * the providers into a factory.
 */
package com.belvirio.gkwx;

import android.app.Application;

import com.belvirio.gkwx.mvp.EnjoyNewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnjoyNewPresenter_Factory implements Factory<EnjoyNewPresenter> {
  /**
   * Applied after construction, so any injected fields or methods are set on the fully built
   * presenter.
   */
  private final MembersInjector<EnjoyNewPresenter> enjoyNewPresenterMembersInjector;

  /**
   * One provider per constructor parameter; each is queried afresh on every get(), so whatever
   * they return decides what instances are shared.
   */
  private final Provider<EnjoyNewContract.Model> modelProvider;

  private final Provider<EnjoyNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EnjoyNewPresenter_Factory(
      MembersInjector<EnjoyNewPresenter> enjoyNewPresenterMembersInjector,
      Provider<EnjoyNewContract.Model> modelProvider,
      Provider<EnjoyNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.enjoyNewPresenterMembersInjector = enjoyNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EnjoyNewPresenter get() {
    // Each call creates a new presenter. The providers are asked in constructor-argument order
    // (model, view, handler, application, image loader, app manager), and the instance returned is
    // the one injectMembers hands back.
    return MembersInjectors.injectMembers(
        enjoyNewPresenterMembersInjector,
        new EnjoyNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<EnjoyNewPresenter>; nothing is fetched from the providers
   * until get() is called.
   */
  public static Factory<EnjoyNewPresenter> create(
      MembersInjector<EnjoyNewPresenter> enjoyNewPresenterMembersInjector,
      Provider<EnjoyNewContract.Model> modelProvider,
      Provider<EnjoyNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EnjoyNewPresenter_Factory(
        enjoyNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
