/*
 * Supplies MyCoursePresenter objects on demand: get() pulls one value from each of six providers,
 * passes them to the presenter constructor in a fixed order, then hands the new object to a
 * members injector before returning it. Nothing is cached, so every get() call yields a fresh
 * presenter, and the static create method is another way to call the constructor with the same
 * seven arguments.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCoursePresenter_Factory implements Factory<MyCoursePresenter> {
  /**
   * Applied only after the constructor returns, so field or method injection always works on a
   * fully constructed presenter.
   */
  private final MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector;

  /**
   * Providers are stored instead of their values, so dependencies are looked up each time get()
   * runs rather than once when the factory is built.
   */
  private final Provider<MyCourseContract.Model> modelProvider;

  private final Provider<MyCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCoursePresenter_Factory(
      MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector,
      Provider<MyCourseContract.Model> modelProvider,
      Provider<MyCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myCoursePresenterMembersInjector = myCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyCoursePresenter get() {
    // Java evaluates these arguments left to right, so the model provider is queried first and the
    // app manager provider last; injectMembers runs the injector on the new presenter and returns
    // that same object.
    return MembersInjectors.injectMembers(
        myCoursePresenterMembersInjector,
        new MyCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<MyCoursePresenter> create(
      MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector,
      Provider<MyCourseContract.Model> modelProvider,
      Provider<MyCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCoursePresenter_Factory(
        myCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
