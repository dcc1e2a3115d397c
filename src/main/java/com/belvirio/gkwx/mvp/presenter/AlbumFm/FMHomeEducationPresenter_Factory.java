/*
 * Dagger factory for FMHomeEducationPresenter. It keeps a members injector and six providers, and
 * every get() builds a new presenter from fresh provider values, runs the members injector on it
 * and returns that instance. Because the presenter's constructor builds its adapters and passes
 * them to the view, each get() also runs that setup on the view supplied by rootViewProvider.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMHomeEducationContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FMHomeEducationPresenter_Factory implements Factory<FMHomeEducationPresenter> {
  /**
   * Applied inside get() after construction; injectMembers returns the same object it was given.
   */
  private final MembersInjector<FMHomeEducationPresenter> fMHomeEducationPresenterMembersInjector;

  private final Provider<FMHomeEducationContract.Model> modelProvider;

  private final Provider<FMHomeEducationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FMHomeEducationPresenter_Factory(
      MembersInjector<FMHomeEducationPresenter> fMHomeEducationPresenterMembersInjector,
      Provider<FMHomeEducationContract.Model> modelProvider,
      Provider<FMHomeEducationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fMHomeEducationPresenterMembersInjector = fMHomeEducationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FMHomeEducationPresenter get() {
    // Each provider is queried once per call in constructor-parameter order, so whether
    // dependencies are shared between presenters depends on those providers, not on this class.
    return MembersInjectors.injectMembers(
        fMHomeEducationPresenterMembersInjector,
        new FMHomeEducationPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static method that forwards all seven arguments unchanged to the constructor and exposes the
   * result as a Factory.
   */
  public static Factory<FMHomeEducationPresenter> create(
      MembersInjector<FMHomeEducationPresenter> fMHomeEducationPresenterMembersInjector,
      Provider<FMHomeEducationContract.Model> modelProvider,
      Provider<FMHomeEducationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FMHomeEducationPresenter_Factory(
        fMHomeEducationPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
