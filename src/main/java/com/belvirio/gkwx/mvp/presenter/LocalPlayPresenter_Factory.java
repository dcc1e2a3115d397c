/*
 * Dagger factory for LocalPlayPresenter that holds a MembersInjector and six providers, one for
 * each constructor parameter. get() pulls one value from every provider, constructs the presenter
 * with them, runs the members injector on it and returns the result, so the presenter is fully
 * injected before any caller sees it. create is a static shortcut to the constructor.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.LocalPlayContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalPlayPresenter_Factory implements Factory<LocalPlayPresenter> {
  /**
   * Applied in get() after construction, so any injected fields or methods see a presenter whose
   * constructor has already run.
   */
  private final MembersInjector<LocalPlayPresenter> localPlayPresenterMembersInjector;
  private final Provider<LocalPlayContract.Model> modelProvider;
  private final Provider<LocalPlayContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public LocalPlayPresenter_Factory(
      MembersInjector<LocalPlayPresenter> localPlayPresenterMembersInjector,
      Provider<LocalPlayContract.Model> modelProvider,
      Provider<LocalPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    this.localPlayPresenterMembersInjector = localPlayPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LocalPlayPresenter get() {
    // Providers are called in constructor-parameter order and the result is not cached, so every
    // call yields a new LocalPlayPresenter whose courseId and sectionId are still unset.
    return MembersInjectors.injectMembers(
        localPlayPresenterMembersInjector,
        new LocalPlayPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the constructor, with arguments forwarded in the same order.
   */
  public static Factory<LocalPlayPresenter> create(
      MembersInjector<LocalPlayPresenter> localPlayPresenterMembersInjector,
      Provider<LocalPlayContract.Model> modelProvider,
      Provider<LocalPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LocalPlayPresenter_Factory(
        localPlayPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
