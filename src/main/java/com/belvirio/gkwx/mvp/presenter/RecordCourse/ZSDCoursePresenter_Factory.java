/*
 * Builds ZSDCoursePresenter instances for dependency injection. It keeps one provider per
 * constructor argument plus a members injector. Each get() call takes a value from every provider
 * in constructor order, constructs a new presenter, and runs member injection on it before
 * returning it.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.ZSDCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZSDCoursePresenter_Factory implements Factory<ZSDCoursePresenter> {
	/**
	 * Applied to each new presenter after construction, through MembersInjectors.injectMembers.
	 */
	private final MembersInjector<ZSDCoursePresenter> zSDCoursePresenterMembersInjector;
	private final Provider<ZSDCourseContract.Model> modelProvider;
	private final Provider<ZSDCourseContract.View> rootViewProvider;
	private final Provider<RxErrorHandler> handlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

  public ZSDCoursePresenter_Factory(
      MembersInjector<ZSDCoursePresenter> zSDCoursePresenterMembersInjector,
      Provider<ZSDCourseContract.Model> modelProvider,
      Provider<ZSDCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.zSDCoursePresenterMembersInjector = zSDCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider order must match the presenter constructor's parameter order: model, view, error
   * handler, application, image loader, app manager. The presenter's constructor already calls the
   * view's setAdapter, so the view provider must supply a usable view.
   */
  @Override
  public ZSDCoursePresenter get() {
    return MembersInjectors.injectMembers(
        zSDCoursePresenterMembersInjector,
        new ZSDCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor. It keeps the same argument order and does no
   * validation.
   */
  public static Factory<ZSDCoursePresenter> create(
      MembersInjector<ZSDCoursePresenter> zSDCoursePresenterMembersInjector,
      Provider<ZSDCourseContract.Model> modelProvider,
      Provider<ZSDCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZSDCoursePresenter_Factory(
        zSDCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

}
