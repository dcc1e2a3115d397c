/*
 * Builds RecordCourseCardPresenter instances for Dagger: each call to get() pulls one value from
 * each of six providers, passes them to the presenter's constructor in a fixed order, and then
 * hands the new object to a MembersInjector so that field and method injection run after
 * construction. The static create method is a shorthand for the constructor. The factory holds no
 * state beyond the injector and providers it was given, so one factory can serve any number of
 * get() calls.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseCardContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCourseCardPresenter_Factory implements Factory<RecordCourseCardPresenter> {
  /**
   * Applied to every presenter after it is constructed, so anything it injects lands on a fully
   * built object.
   */
  private final MembersInjector<RecordCourseCardPresenter> recordCourseCardPresenterMembersInjector;

  /**
   * Providers are queried anew on every get(), so whether two presenters share a model or view
   * depends on each provider, not on this class.
   */
  private final Provider<RecordCourseCardContract.Model> modelProvider;

  private final Provider<RecordCourseCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RecordCourseCardPresenter_Factory(
      MembersInjector<RecordCourseCardPresenter> recordCourseCardPresenterMembersInjector,
      Provider<RecordCourseCardContract.Model> modelProvider,
      Provider<RecordCourseCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.recordCourseCardPresenterMembersInjector = recordCourseCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RecordCourseCardPresenter get() {
    return MembersInjectors.injectMembers(
        recordCourseCardPresenterMembersInjector,
        new RecordCourseCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the same object the constructor would build, typed as the Factory interface.
   */
  public static Factory<RecordCourseCardPresenter> create(
      MembersInjector<RecordCourseCardPresenter> recordCourseCardPresenterMembersInjector,
      Provider<RecordCourseCardContract.Model> modelProvider,
      Provider<RecordCourseCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecordCourseCardPresenter_Factory(
        recordCourseCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
