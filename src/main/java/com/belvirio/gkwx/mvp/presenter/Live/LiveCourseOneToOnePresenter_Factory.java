/*
 * Builds LiveCourseOneToOnePresenter for Dagger. Each get() pulls a fresh value from each of the
 * six providers and passes them to the presenter constructor in its parameter order. It then runs
 * the members injector over the new instance before returning it. The providers are fixed at
 * construction, and create is a static shortcut to the same constructor.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCourseOneToOnePresenter_Factory implements Factory<LiveCourseOneToOnePresenter> {
  /**
   * This injector is applied after construction in get(), so injected fields and methods see a
   * presenter whose constructor has already finished.
   */
  private final MembersInjector<LiveCourseOneToOnePresenter> liveCourseOneToOnePresenterMembersInjector;
  private final Provider<LiveCourseOneToOneContract.Model> modelProvider;
  private final Provider<LiveCourseOneToOneContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public LiveCourseOneToOnePresenter_Factory(
      MembersInjector<LiveCourseOneToOnePresenter> liveCourseOneToOnePresenterMembersInjector,
      Provider<LiveCourseOneToOneContract.Model> modelProvider,
      Provider<LiveCourseOneToOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.liveCourseOneToOnePresenterMembersInjector = liveCourseOneToOnePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveCourseOneToOnePresenter get() {
    // Every call builds a new presenter. Because that constructor calls setAdapter on its view,
    // rootViewProvider.get() has to return a non-null view at this point.
    return MembersInjectors.injectMembers(
            liveCourseOneToOnePresenterMembersInjector,
            new LiveCourseOneToOnePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
  }

  /**
   * Returns a new factory over the given providers; no provider is queried until get() is called.
   */
  public static Factory<LiveCourseOneToOnePresenter> create(
      MembersInjector<LiveCourseOneToOnePresenter> liveCourseOneToOnePresenterMembersInjector,
      Provider<LiveCourseOneToOneContract.Model> modelProvider,
      Provider<LiveCourseOneToOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveCourseOneToOnePresenter_Factory(
        liveCourseOneToOnePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
