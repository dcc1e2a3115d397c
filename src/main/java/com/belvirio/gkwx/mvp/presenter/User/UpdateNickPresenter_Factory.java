/*
 * Builds UpdateNickPresenter objects for Dagger. Each get() pulls one value from each of the six
 * providers, passes them to the presenter's constructor in its parameter order, and then runs the
 * members injector on the new object before returning it. create() only wraps its seven arguments
 * in a new factory, so no provider is called until get(). get() builds a new presenter on every
 * call; whether callers share one is decided outside this class.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.UpdateNickContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateNickPresenter_Factory implements Factory<UpdateNickPresenter> {
  /**
   * Applied to the presenter after it is constructed, never before, so injected members are set on
   * a fully built object.
   */
  private final MembersInjector<UpdateNickPresenter> updateNickPresenterMembersInjector;

  private final Provider<UpdateNickContract.Model> modelProvider;

  private final Provider<UpdateNickContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UpdateNickPresenter_Factory(
      MembersInjector<UpdateNickPresenter> updateNickPresenterMembersInjector,
      Provider<UpdateNickContract.Model> modelProvider,
      Provider<UpdateNickContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.updateNickPresenterMembersInjector = updateNickPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider order must match the constructor's parameter order: model, view, error handler,
   * application, image loader, app manager. A new presenter is built on each call.
   */
  @Override
  public UpdateNickPresenter get() {
    return MembersInjectors.injectMembers(
        updateNickPresenterMembersInjector,
        new UpdateNickPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static creation point. It stores the providers and does no other work, so nothing is resolved
   * until get().
   */
  public static Factory<UpdateNickPresenter> create(
      MembersInjector<UpdateNickPresenter> updateNickPresenterMembersInjector,
      Provider<UpdateNickContract.Model> modelProvider,
      Provider<UpdateNickContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpdateNickPresenter_Factory(
        updateNickPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
