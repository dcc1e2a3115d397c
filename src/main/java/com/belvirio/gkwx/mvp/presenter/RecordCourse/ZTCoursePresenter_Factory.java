/*
 * Builds ZTCoursePresenter instances for Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() pulls a value from every provider, constructs the
 * presenter, then runs member injection on it before returning it. The static create method wraps
 * the same providers, and the factory keeps no other state.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.ZTCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZTCoursePresenter_Factory implements Factory<ZTCoursePresenter> {
  /**
   * Applied after construction, so any injected fields or methods on the presenter are filled only
   * once its constructor arguments are in place.
   */
  private final MembersInjector<ZTCoursePresenter> zTCoursePresenterMembersInjector;

  private final Provider<ZTCourseContract.Model> modelProvider;

  private final Provider<ZTCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ZTCoursePresenter_Factory(
      MembersInjector<ZTCoursePresenter> zTCoursePresenterMembersInjector,
      Provider<ZTCourseContract.Model> modelProvider,
      Provider<ZTCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.zTCoursePresenterMembersInjector = zTCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ZTCoursePresenter get() {
    // Provider order matches the presenter constructor's parameter order: model, view, error
    // handler, application, image loader, app manager. Each call constructs a new presenter, and
    // whether the supplied values are shared depends on each provider's own scope.
    return MembersInjectors.injectMembers(
        zTCoursePresenterMembersInjector,
        new ZTCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but returns the instance typed as the Factory
   * interface.
   */
  public static Factory<ZTCoursePresenter> create(
      MembersInjector<ZTCoursePresenter> zTCoursePresenterMembersInjector,
      Provider<ZTCourseContract.Model> modelProvider,
      Provider<ZTCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZTCoursePresenter_Factory(
        zTCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
