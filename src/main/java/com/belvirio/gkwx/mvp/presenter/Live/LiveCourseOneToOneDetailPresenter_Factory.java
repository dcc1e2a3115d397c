/*
 * Creates LiveCourseOneToOneDetailPresenter objects for Dagger. get() pulls the model, view, error
 * handler, application, image loader and app manager from their providers and passes them to the
 * presenter's @Inject constructor. It then applies the members injector to the result. Because
 * that constructor builds the list adapter and hands it to the view, each get() call needs the
 * view provider to return a usable view. No instance is cached here, so every get() builds a new
 * presenter.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneDetailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCourseOneToOneDetailPresenter_Factory implements Factory<LiveCourseOneToOneDetailPresenter> {
  private final MembersInjector<LiveCourseOneToOneDetailPresenter> liveCourseOneToOneDetailPresenterMembersInjector;

  private final Provider<LiveCourseOneToOneDetailContract.Model> modelProvider;

  private final Provider<LiveCourseOneToOneDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; none of them is called until get().
   */
  public LiveCourseOneToOneDetailPresenter_Factory(
      MembersInjector<LiveCourseOneToOneDetailPresenter>
          liveCourseOneToOneDetailPresenterMembersInjector,
      Provider<LiveCourseOneToOneDetailContract.Model> modelProvider,
      Provider<LiveCourseOneToOneDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.liveCourseOneToOneDetailPresenterMembersInjector =
        liveCourseOneToOneDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider order matches the presenter constructor's parameter order. Two providers of the
   * same type swapped here would still compile but would pass the wrong object.
   */
  @Override
  public LiveCourseOneToOneDetailPresenter get() {
    // injectMembers returns the same presenter it was given after injection, so the caller
    // receives a fully set-up object.
    return MembersInjectors.injectMembers(
        liveCourseOneToOneDetailPresenterMembersInjector,
        new LiveCourseOneToOneDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static shortcut that returns a new factory holding exactly these seven arguments.
   */
  public static Factory<LiveCourseOneToOneDetailPresenter> create(
      MembersInjector<LiveCourseOneToOneDetailPresenter>
          liveCourseOneToOneDetailPresenterMembersInjector,
      Provider<LiveCourseOneToOneDetailContract.Model> modelProvider,
      Provider<LiveCourseOneToOneDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveCourseOneToOneDetailPresenter_Factory(
        liveCourseOneToOneDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
