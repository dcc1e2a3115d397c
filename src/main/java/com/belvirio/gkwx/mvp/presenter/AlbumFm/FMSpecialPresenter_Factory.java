/*
 * Builds FMSpecialPresenter for Dagger. get() takes one instance from each of the six providers in
 * the constructor's parameter order, constructs the presenter, and runs it through the members
 * injector before returning it. create is a static shortcut to the constructor, taking the same
 * injector and providers.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMSpecialContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FMSpecialPresenter_Factory implements Factory<FMSpecialPresenter> {
  /**
   * The injector runs after construction, so member injection sees a presenter whose constructor
   * has already built the adapter and given it to the view.
   */
  private final MembersInjector<FMSpecialPresenter> fMSpecialPresenterMembersInjector;

  private final Provider<FMSpecialContract.Model> modelProvider;

  private final Provider<FMSpecialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only references are stored here, and no provider is called yet, so dependencies are resolved
   * on each call of get() rather than when the factory is made.
   */
  public FMSpecialPresenter_Factory(
      MembersInjector<FMSpecialPresenter> fMSpecialPresenterMembersInjector,
      Provider<FMSpecialContract.Model> modelProvider,
      Provider<FMSpecialContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fMSpecialPresenterMembersInjector = fMSpecialPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call constructs a new presenter from newly requested dependencies and returns the
   * instance handed back by MembersInjectors.injectMembers.
   */
  @Override
  public FMSpecialPresenter get() {
    return MembersInjectors.injectMembers(
        fMSpecialPresenterMembersInjector,
        new FMSpecialPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * This does the same as calling the constructor, but returns the factory typed as the Factory
   * interface.
   */
  public static Factory<FMSpecialPresenter> create(
      MembersInjector<FMSpecialPresenter> fMSpecialPresenterMembersInjector,
      Provider<FMSpecialContract.Model> modelProvider,
      Provider<FMSpecialContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FMSpecialPresenter_Factory(
        fMSpecialPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
