/*
 * Produces RecommendPresenter instances from a members injector and six providers. The constructor
 * and create keep references only. In get, each provider is called once, the presenter is built
 * from the six values, and the members injector is applied before the instance is returned. The
 * providers are consulted again on every get, so sharing of the model, view or other collaborators
 * between presenters is decided by how those providers are scoped.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.RecommendContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for RecommendPresenter. Nothing is cached here, so each get() yields a new presenter.
 */
public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  /**
   * Passed along with the new presenter to MembersInjectors.injectMembers, whose return value is
   * the instance that get returns.
   */
  private final MembersInjector<RecommendPresenter> recommendPresenterMembersInjector;

  /**
   * The provider fields are final and assigned once. get reads them in the presenter constructor's
   * parameter order, so a change to those parameters needs the fields, the constructor and get
   * updated together.
   */
  private final Provider<RecommendContract.Model> modelProvider;

  private final Provider<RecommendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores its arguments without null checks or provider calls, so a null provider surfaces as a
   * NullPointerException only once get runs.
   */
  public RecommendPresenter_Factory(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector,
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.recommendPresenterMembersInjector = recommendPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RecommendPresenter get() {
    // Providers are read in constructor order. The members injector runs after construction, on
    // the finished presenter.
    return MembersInjectors.injectMembers(
        recommendPresenterMembersInjector,
        new RecommendPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry for the component. No provider is called until get().
   */
  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector,
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Does the same thing as the public constructor, with the arguments in the same order.
    return new RecommendPresenter_Factory(
        recommendPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
