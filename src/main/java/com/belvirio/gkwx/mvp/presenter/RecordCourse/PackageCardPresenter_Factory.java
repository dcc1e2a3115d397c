/*
 * Supplies PackageCardPresenter objects to Dagger. get() reads the model, view, error handler,
 * application, image loader and app manager from their providers and calls the presenter's
 * constructor with them. It then passes the result through the members injector. That constructor
 * already hands its list adapter to the view, so the view from the provider must be ready to take
 * it when get() runs.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.PackageCardContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackageCardPresenter_Factory implements Factory<PackageCardPresenter> {
  /**
   * Runs on every presenter built here, only after its constructor has finished, so injected
   * members cannot be used during construction.
   */
  private final MembersInjector<PackageCardPresenter> packageCardPresenterMembersInjector;

  private final Provider<PackageCardContract.Model> modelProvider;

  private final Provider<PackageCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PackageCardPresenter_Factory(
      MembersInjector<PackageCardPresenter> packageCardPresenterMembersInjector,
      Provider<PackageCardContract.Model> modelProvider,
      Provider<PackageCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.packageCardPresenterMembersInjector = packageCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PackageCardPresenter get() {
    // Nothing is cached: every get() call creates a new presenter and calls get() on all six
    // providers.
    return MembersInjectors.injectMembers(
        packageCardPresenterMembersInjector,
        new PackageCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static entry point that does the same as the constructor but returns the object as the
   * Factory interface.
   */
  public static Factory<PackageCardPresenter> create(
      MembersInjector<PackageCardPresenter> packageCardPresenterMembersInjector,
      Provider<PackageCardContract.Model> modelProvider,
      Provider<PackageCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PackageCardPresenter_Factory(
        packageCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
