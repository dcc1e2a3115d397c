/*
 * Supplies CourseCollectionPresenter instances to Dagger. A members injector and six providers are
 * stored once at construction. Each get() call resolves every provider, passes the values to the
 * presenter's constructor in parameter order, and then runs member injection on the result before
 * returning it. The presenter's constructor creates its adapters and hands them to the view, so
 * the view and image loader providers must return ready objects when get() runs.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.CourseCollectionContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCollectionPresenter_Factory implements Factory<CourseCollectionPresenter> {
  /**
   * Used by MembersInjectors.injectMembers after construction, so injected members are set only
   * once the constructor, including adapter setup, has finished.
   */
  private final MembersInjector<CourseCollectionPresenter> courseCollectionPresenterMembersInjector;

  private final Provider<CourseCollectionContract.Model> modelProvider;

  private final Provider<CourseCollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given; none is called until get().
   */
  public CourseCollectionPresenter_Factory(
      MembersInjector<CourseCollectionPresenter> courseCollectionPresenterMembersInjector,
      Provider<CourseCollectionContract.Model> modelProvider,
      Provider<CourseCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.courseCollectionPresenterMembersInjector = courseCollectionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CourseCollectionPresenter get() {
    // Builds a brand-new presenter on each call; the argument list must match
    // CourseCollectionPresenter's constructor parameters one for one.
    return MembersInjectors.injectMembers(
        courseCollectionPresenterMembersInjector,
        new CourseCollectionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that wraps the same seven providers in a new factory, equivalent to using the
   * public constructor.
   */
  public static Factory<CourseCollectionPresenter> create(
      MembersInjector<CourseCollectionPresenter> courseCollectionPresenterMembersInjector,
      Provider<CourseCollectionContract.Model> modelProvider,
      Provider<CourseCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseCollectionPresenter_Factory(
        courseCollectionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
