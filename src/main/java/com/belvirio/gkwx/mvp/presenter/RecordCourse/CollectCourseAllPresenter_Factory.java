/*
 * Builds CollectCourseAllPresenter instances for Dagger. get() takes one value from each of the
 * six providers and passes them to the presenter's constructor in the order model, view, error
 * handler, application, image loader and app manager. It then runs the members injector on the new
 * object and returns it. create is a static shortcut to the constructor, and the factory itself
 * only stores what it was given.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectCourseAllContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectCourseAllPresenter_Factory implements Factory<CollectCourseAllPresenter> {
  /**
   * Applied after construction, so any member injection on the presenter runs after its
   * constructor has already used the view.
   */
  private final MembersInjector<CollectCourseAllPresenter> collectCourseAllPresenterMembersInjector;

  private final Provider<CollectCourseAllContract.Model> modelProvider;

  private final Provider<CollectCourseAllContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the injector and providers; none of them is called until get().
   */
  public CollectCourseAllPresenter_Factory(
      MembersInjector<CollectCourseAllPresenter> collectCourseAllPresenterMembersInjector,
      Provider<CollectCourseAllContract.Model> modelProvider,
      Provider<CollectCourseAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.collectCourseAllPresenterMembersInjector = collectCourseAllPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call resolves all six providers again and builds a new presenter; whether those providers
   * hand back shared objects depends on how they are scoped.
   */
  @Override
  public CollectCourseAllPresenter get() {
    return MembersInjectors.injectMembers(
        collectCourseAllPresenterMembersInjector,
        new CollectCourseAllPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static Factory<CollectCourseAllPresenter> create(
      MembersInjector<CollectCourseAllPresenter> collectCourseAllPresenterMembersInjector,
      Provider<CollectCourseAllContract.Model> modelProvider,
      Provider<CollectCourseAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollectCourseAllPresenter_Factory(
        collectCourseAllPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
