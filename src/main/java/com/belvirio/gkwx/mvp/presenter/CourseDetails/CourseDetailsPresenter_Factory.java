/*
 * Builds CourseDetailsPresenter for dependency injection. It keeps a members injector and one
 * provider for each of the six constructor arguments. Each get() reads every provider once,
 * constructs a new presenter from the values, runs the injector on it and returns it. create is a
 * static shortcut to the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores the providers it is given and creates a presenter only when get() is called.
 */
public final class CourseDetailsPresenter_Factory implements Factory<CourseDetailsPresenter> {
  private final MembersInjector<CourseDetailsPresenter> courseDetailsPresenterMembersInjector;

  private final Provider<CourseDetailsContract.Model> modelProvider;

  private final Provider<CourseDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CourseDetailsPresenter_Factory(
      MembersInjector<CourseDetailsPresenter> courseDetailsPresenterMembersInjector,
      Provider<CourseDetailsContract.Model> modelProvider,
      Provider<CourseDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assignment only; nothing is resolved from the providers at construction time.
    this.courseDetailsPresenterMembersInjector = courseDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Providers are read in constructor-argument order: model, view, handler, application, image
   * loader, app manager. The injector then fills the new instance's members, and
   * MembersInjectors.injectMembers returns that same instance, so every call yields a fresh
   * presenter.
   */
  @Override
  public CourseDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        courseDetailsPresenterMembersInjector,
        new CourseDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor taking the same seven arguments in the same order.
   */
  public static Factory<CourseDetailsPresenter> create(
      MembersInjector<CourseDetailsPresenter> courseDetailsPresenterMembersInjector,
      Provider<CourseDetailsContract.Model> modelProvider,
      Provider<CourseDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseDetailsPresenter_Factory(
        courseDetailsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
