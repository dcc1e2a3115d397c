/*
 * Builds RecommendCopyPresenter on demand from seven injected sources: a members injector and six
 * providers whose values feed the presenter constructor. The constructor and create only store
 * references, and all the work happens in get. get takes one value from each provider, constructs
 * the presenter and passes it through the members injector before returning it. The providers are
 * asked again on every get, so whether two presenters share a model, view or other collaborator
 * depends on how those providers are scoped.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for RecommendCopyPresenter. Nothing is cached here, so each get() yields a new presenter.
 */
public final class RecommendCopyPresenter_Factory implements Factory<RecommendCopyPresenter> {
  /**
   * Passed together with the new presenter to MembersInjectors.injectMembers, and the value that
   * call returns is what get hands back.
   */
  private final MembersInjector<RecommendCopyPresenter> recommendCopyPresenterMembersInjector;

  /**
   * Each provider field is final and set once. get passes the values in the presenter
   * constructor's parameter order, so any change to those parameters needs matching changes to
   * these fields, this constructor and get.
   */
  private final Provider<RecommendCopyContract.Model> modelProvider;

  private final Provider<RecommendCopyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Does no null checks and calls no provider, so a null provider only shows up as a
   * NullPointerException when get runs.
   */
  public RecommendCopyPresenter_Factory(
      MembersInjector<RecommendCopyPresenter> recommendCopyPresenterMembersInjector,
      Provider<RecommendCopyContract.Model> modelProvider,
      Provider<RecommendCopyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.recommendCopyPresenterMembersInjector = recommendCopyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RecommendCopyPresenter get() {
    // Providers are read in constructor order. The members injector runs after construction, on
    // the finished presenter.
    return MembersInjectors.injectMembers(
        recommendCopyPresenterMembersInjector,
        new RecommendCopyPresenter(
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
  public static Factory<RecommendCopyPresenter> create(
      MembersInjector<RecommendCopyPresenter> recommendCopyPresenterMembersInjector,
      Provider<RecommendCopyContract.Model> modelProvider,
      Provider<RecommendCopyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Has the same effect as calling the public constructor with the same arguments in the same
    // order.
    return new RecommendCopyPresenter_Factory(
        recommendCopyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
