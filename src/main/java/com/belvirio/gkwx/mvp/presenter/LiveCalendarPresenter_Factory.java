/*
 * Builds LiveCalendarPresenter instances for Dagger. It stores one Provider per constructor
 * argument plus a MembersInjector. Each get() asks every provider for a value, calls the
 * presenter's constructor with them in declaration order, then passes the new object through the
 * members injector before returning it. The static create method wires these providers together,
 * and the constructor only copies its arguments into final fields.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.LiveCalendarContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCalendarPresenter_Factory implements Factory<LiveCalendarPresenter> {
  /**
   * Runs field and method injection on the presenter after construction; get() applies it to every
   * instance it builds.
   */
  private final MembersInjector<LiveCalendarPresenter> liveCalendarPresenterMembersInjector;
  /**
   * Providers are read lazily: nothing is fetched until get() is called, and each get() calls
   * every provider once.
   */
  private final Provider<LiveCalendarContract.Model> modelProvider;
  private final Provider<LiveCalendarContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public LiveCalendarPresenter_Factory(
      MembersInjector<LiveCalendarPresenter> liveCalendarPresenterMembersInjector,
      Provider<LiveCalendarContract.Model> modelProvider,
      Provider<LiveCalendarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.liveCalendarPresenterMembersInjector = liveCalendarPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveCalendarPresenter get() {
    // No caching happens here, so two calls to get() construct two separate presenters; the
    // argument order must match LiveCalendarPresenter's constructor exactly.
    return MembersInjectors.injectMembers(
        liveCalendarPresenterMembersInjector,
        new LiveCalendarPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; the arguments pass through unchanged.
   */
  public static Factory<LiveCalendarPresenter> create(
      MembersInjector<LiveCalendarPresenter> liveCalendarPresenterMembersInjector,
      Provider<LiveCalendarContract.Model> modelProvider,
      Provider<LiveCalendarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveCalendarPresenter_Factory(
        liveCalendarPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
