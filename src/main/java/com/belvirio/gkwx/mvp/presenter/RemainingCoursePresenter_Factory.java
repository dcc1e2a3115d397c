/*
 * Creates RemainingCoursePresenter instances for the Dagger graph. On get() it takes one value
 * each from the model, view, error handler, application, image loader and app manager providers.
 * It constructs the presenter with them in that order and returns it after the members injector
 * has processed it. create() is a static shortcut that stores the seven arguments in a new factory
 * without reading any provider.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RemainingCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemainingCoursePresenter_Factory implements Factory<RemainingCoursePresenter> {
  /**
   * Applied to every presenter that get() returns, after construction.
   */
  private final MembersInjector<RemainingCoursePresenter> remainingCoursePresenterMembersInjector;

  private final Provider<RemainingCourseContract.Model> modelProvider;

  private final Provider<RemainingCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only; providers are not touched here.
   */
  public RemainingCoursePresenter_Factory(
      MembersInjector<RemainingCoursePresenter> remainingCoursePresenterMembersInjector,
      Provider<RemainingCourseContract.Model> modelProvider,
      Provider<RemainingCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.remainingCoursePresenterMembersInjector = remainingCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RemainingCoursePresenter get() {
    // A new presenter is made on every call. The argument order here must mirror the
    // RemainingCoursePresenter constructor; the parameter types all differ, so a mismatch does not
    // compile.
    return MembersInjectors.injectMembers(remainingCoursePresenterMembersInjector, new RemainingCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Returns the factory through its Factory interface, so callers depend only on get().
   */
  public static Factory<RemainingCoursePresenter> create(
      MembersInjector<RemainingCoursePresenter> remainingCoursePresenterMembersInjector,
      Provider<RemainingCourseContract.Model> modelProvider,
      Provider<RemainingCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RemainingCoursePresenter_Factory(
        remainingCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
