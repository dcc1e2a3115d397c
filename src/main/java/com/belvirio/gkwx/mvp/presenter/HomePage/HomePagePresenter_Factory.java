/*
 * Builds HomePagePresenter instances for Dagger. Six providers supply the constructor arguments,
 * and a members injector finishes each object. Every get() call asks each provider for a value in
 * constructor-parameter order, builds a new presenter, injects its members and returns it. The
 * static create takes the same arguments as the constructor and returns the result typed as
 * Factory.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.HomePageContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  /**
   * Applied after construction to fill any injected fields or methods; constructor arguments come
   * from the providers below.
   */
  private final MembersInjector<HomePagePresenter> homePagePresenterMembersInjector;

  private final Provider<HomePageContract.Model> modelProvider;

  private final Provider<HomePageContract.View> rootViewProvider;

  /**
   * Supplies the RxErrorHandler that the presenter hands to each of its ErrorHandleSubscribers.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is requested from any of them until get().
   */
  public HomePagePresenter_Factory(
      MembersInjector<HomePagePresenter> homePagePresenterMembersInjector,
      Provider<HomePageContract.Model> modelProvider,
      Provider<HomePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homePagePresenterMembersInjector = homePagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePagePresenter get() {
    // injectMembers applies the injector to the new instance and returns that same instance, so
    // the caller receives a fully injected presenter.
    return MembersInjectors.injectMembers(
        homePagePresenterMembersInjector,
        new HomePagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same arguments in the same order as the constructor, returned as the Factory interface.
   */
  public static Factory<HomePagePresenter> create(
      MembersInjector<HomePagePresenter> homePagePresenterMembersInjector,
      Provider<HomePageContract.Model> modelProvider,
      Provider<HomePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePagePresenter_Factory(
        homePagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
