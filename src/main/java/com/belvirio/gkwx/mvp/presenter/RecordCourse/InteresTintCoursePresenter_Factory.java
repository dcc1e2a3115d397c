/*
 * Builds InteresTintCoursePresenter instances for Dagger. Each call to get() takes one value from
 * each of the six providers and passes them to the presenter's constructor in a fixed order. It
 * then hands the new object to the members injector for field and method injection. The providers
 * and the injector are supplied once, through the constructor or the static create method, and
 * kept for the life of the factory.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.InteresTintCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InteresTintCoursePresenter_Factory implements Factory<InteresTintCoursePresenter> {
  /**
   * Applies field or method injection to each presenter after construction, so nothing it injects
   * is available inside the presenter's constructor.
   */
  private final MembersInjector<InteresTintCoursePresenter> interesTintCoursePresenterMembersInjector;

  private final Provider<InteresTintCourseContract.Model> modelProvider;

  private final Provider<InteresTintCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InteresTintCoursePresenter_Factory(
      MembersInjector<InteresTintCoursePresenter> interesTintCoursePresenterMembersInjector,
      Provider<InteresTintCourseContract.Model> modelProvider,
      Provider<InteresTintCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.interesTintCoursePresenterMembersInjector = interesTintCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InteresTintCoursePresenter get() {
    // No instance is cached here. Each get() call builds a new presenter and calls get() on all
    // six providers again, so any sharing of instances depends on those providers.
    return MembersInjectors.injectMembers(
        interesTintCoursePresenterMembersInjector,
        new InteresTintCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as the constructor, but returns the object typed as the Factory interface, so
   * callers depend only on that interface.
   */
  public static Factory<InteresTintCoursePresenter> create(
      MembersInjector<InteresTintCoursePresenter> interesTintCoursePresenterMembersInjector,
      Provider<InteresTintCourseContract.Model> modelProvider,
      Provider<InteresTintCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InteresTintCoursePresenter_Factory(
        interesTintCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
