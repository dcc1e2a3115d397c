/*
 * Dagger factory that builds LivePublicDetailsPresenter from one provider per constructor
 * argument. create stores the providers, and each get call reads them all, constructs a fresh
 * presenter and then runs the members injector on it. No instance is cached here, so any
 * single-instance behaviour depends on how the factory is wrapped where it is used.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Live.LivePublicDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePublicDetailsPresenter_Factory implements Factory<LivePublicDetailsPresenter> {
  /**
   * Runs after construction in get, filling any injected members the constructor does not set.
   */
  private final MembersInjector<LivePublicDetailsPresenter> livePublicDetailsPresenterMembersInjector;

  /**
   * Each provider is read only inside get, so each presenter gets whatever value its provider
   * returns at that moment.
   */
  private final Provider<LivePublicDetailsContract.Model> modelProvider;

  private final Provider<LivePublicDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LivePublicDetailsPresenter_Factory(
      MembersInjector<LivePublicDetailsPresenter> livePublicDetailsPresenterMembersInjector,
      Provider<LivePublicDetailsContract.Model> modelProvider,
      Provider<LivePublicDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.livePublicDetailsPresenterMembersInjector = livePublicDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Arguments are read in constructor order (model, view, handler, application, image loader, app
   * manager); since the constructor also builds the replay adapter, every call makes a new adapter
   * as well.
   */
  @Override
  public LivePublicDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        livePublicDetailsPresenterMembersInjector,
        new LivePublicDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and providers; nothing is resolved until
   * get is called.
   */
  public static Factory<LivePublicDetailsPresenter> create(
      MembersInjector<LivePublicDetailsPresenter> livePublicDetailsPresenterMembersInjector,
      Provider<LivePublicDetailsContract.Model> modelProvider,
      Provider<LivePublicDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LivePublicDetailsPresenter_Factory(
        livePublicDetailsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
