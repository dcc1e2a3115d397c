/*
 * Creates FreeCoursePresenter instances for Dagger. It stores a MembersInjector and one Provider
 * for each presenter constructor argument. get builds a fresh presenter from one value per
 * provider and runs the injector on it before handing it back.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeCoursePresenter_Factory implements Factory<FreeCoursePresenter> {
  /**
   * Run on every presenter after its constructor, for injection beyond the constructor parameters.
   */
  private final MembersInjector<FreeCoursePresenter> freeCoursePresenterMembersInjector;

  /**
   * Providers match the presenter's constructor parameters in order, and each is asked once per
   * get.
   */
  private final Provider<FreeCourseContract.Model> modelProvider;

  private final Provider<FreeCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FreeCoursePresenter_Factory(
      MembersInjector<FreeCoursePresenter> freeCoursePresenterMembersInjector,
      Provider<FreeCourseContract.Model> modelProvider,
      Provider<FreeCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.freeCoursePresenterMembersInjector = freeCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter per call. The presenter's constructor reads saved preferences from the
   * application and calls setAdapter on the provided view, so both must be usable at that point.
   */
  @Override
  public FreeCoursePresenter get() {
    return MembersInjectors.injectMembers(
        freeCoursePresenterMembersInjector,
        new FreeCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only stores the arguments in a new factory; providers are not touched
   * until get.
   */
  public static Factory<FreeCoursePresenter> create(
      MembersInjector<FreeCoursePresenter> freeCoursePresenterMembersInjector,
      Provider<FreeCourseContract.Model> modelProvider,
      Provider<FreeCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FreeCoursePresenter_Factory(
        freeCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
