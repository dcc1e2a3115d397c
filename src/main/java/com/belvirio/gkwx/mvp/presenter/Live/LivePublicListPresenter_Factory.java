/*
 * Creates LivePublicListPresenter instances for dependency injection. It keeps one provider per
 * constructor argument plus a members injector. Each get() pulls a value from every provider,
 * constructs a new presenter and runs the injector over it before returning it. The static create
 * method builds the same factory as the constructor, with the arguments in the same order.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Live.LivePublicListContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePublicListPresenter_Factory implements Factory<LivePublicListPresenter> {
  private final MembersInjector<LivePublicListPresenter> livePublicListPresenterMembersInjector;

  private final Provider<LivePublicListContract.Model> modelProvider;

  private final Provider<LivePublicListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Arguments are stored as given, with no null checks; their order matches the presenter
   * constructor's parameters used in get.
   */
  public LivePublicListPresenter_Factory(
      MembersInjector<LivePublicListPresenter> livePublicListPresenterMembersInjector,
      Provider<LivePublicListContract.Model> modelProvider,
      Provider<LivePublicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.livePublicListPresenterMembersInjector = livePublicListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LivePublicListPresenter get() {
    // Providers are called in constructor parameter order, from the model first to the app manager
    // last. The factory caches nothing, so each call yields a new presenter.
    return MembersInjectors.injectMembers(
        livePublicListPresenterMembersInjector,
        new LivePublicListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with these arguments in the same order.
   */
  public static Factory<LivePublicListPresenter> create(
      MembersInjector<LivePublicListPresenter> livePublicListPresenterMembersInjector,
      Provider<LivePublicListContract.Model> modelProvider,
      Provider<LivePublicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LivePublicListPresenter_Factory(
        livePublicListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
