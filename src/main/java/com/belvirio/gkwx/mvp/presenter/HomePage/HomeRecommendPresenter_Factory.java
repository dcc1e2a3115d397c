/*
 * Creates HomeRecommendPresenter objects for Dagger. The constructor stores a members injector and
 * six providers, one per presenter constructor argument. Each get() reads every provider in
 * argument order, passes the values to a new presenter, runs the members injector on it and hands
 * back that instance. create offers the same construction as a static method returning Factory.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.HomeRecommendContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeRecommendPresenter_Factory implements Factory<HomeRecommendPresenter> {
  /**
   * Runs on each presenter right after it is constructed, covering injection the constructor does
   * not take.
   */
  private final MembersInjector<HomeRecommendPresenter> homeRecommendPresenterMembersInjector;

  /**
   * Source of the contract model, the first constructor argument; read afresh on every get().
   */
  private final Provider<HomeRecommendContract.Model> modelProvider;

  private final Provider<HomeRecommendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the references only; no provider is asked for a value until get() runs.
   */
  public HomeRecommendPresenter_Factory(
      MembersInjector<HomeRecommendPresenter> homeRecommendPresenterMembersInjector,
      Provider<HomeRecommendContract.Model> modelProvider,
      Provider<HomeRecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeRecommendPresenterMembersInjector = homeRecommendPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeRecommendPresenter get() {
    // A new HomeRecommendPresenter is built per call; injectMembers returns the same instance once
    // its members are set.
    return MembersInjectors.injectMembers(
        homeRecommendPresenterMembersInjector,
        new HomeRecommendPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the injector and the six providers in the same
   * order.
   */
  public static Factory<HomeRecommendPresenter> create(
      MembersInjector<HomeRecommendPresenter> homeRecommendPresenterMembersInjector,
      Provider<HomeRecommendContract.Model> modelProvider,
      Provider<HomeRecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeRecommendPresenter_Factory(
        homeRecommendPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
