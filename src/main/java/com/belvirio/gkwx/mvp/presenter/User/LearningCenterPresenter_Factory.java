/*
 * Creates LearningCenterPresenter instances for Dagger. The factory stores a MembersInjector and
 * one Provider for each of the six constructor arguments. Each get() reads every provider once, in
 * the constructor's parameter order, builds a new presenter, and then runs the injector on it so
 * its injected members are set before it is handed back. The static create method simply wraps the
 * supplied injector and providers in a new factory.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.LearningCenterContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearningCenterPresenter_Factory implements Factory<LearningCenterPresenter> {
  /**
   * Fills the injected members of each presenter after it is constructed.
   */
  private final MembersInjector<LearningCenterPresenter> learningCenterPresenterMembersInjector;

  /**
   * One provider per constructor parameter, in the presenter constructor's order.
   */
  private final Provider<LearningCenterContract.Model> modelProvider;

  private final Provider<LearningCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LearningCenterPresenter_Factory(
      MembersInjector<LearningCenterPresenter> learningCenterPresenterMembersInjector,
      Provider<LearningCenterContract.Model> modelProvider,
      Provider<LearningCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.learningCenterPresenterMembersInjector = learningCenterPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LearningCenterPresenter get() {
    return MembersInjectors.injectMembers(
        learningCenterPresenterMembersInjector,
        new LearningCenterPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Performs no checks: a null provider surfaces only when get() calls it and throws.
   */
  public static Factory<LearningCenterPresenter> create(
      MembersInjector<LearningCenterPresenter> learningCenterPresenterMembersInjector,
      Provider<LearningCenterContract.Model> modelProvider,
      Provider<LearningCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LearningCenterPresenter_Factory(
        learningCenterPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
