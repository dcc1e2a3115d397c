/*
 * Dagger factory for RecordPresenter. get() builds the presenter from six providers, reading each
 * one once per call in constructor order. It passes the result through the members injector before
 * returning it. create() just wraps the seven arguments in a new factory that the component can
 * hold.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  /**
   * Runs on each freshly constructed presenter, after the constructor, for any injected fields or
   * methods.
   */
  private final MembersInjector<RecordPresenter> recordPresenterMembersInjector;

  private final Provider<RecordContract.Model> modelProvider;

  private final Provider<RecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores its arguments; no provider is read until get() is called, so dependencies are
   * resolved per presenter.
   */
  public RecordPresenter_Factory(
      MembersInjector<RecordPresenter> recordPresenterMembersInjector,
      Provider<RecordContract.Model> modelProvider,
      Provider<RecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.recordPresenterMembersInjector = recordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RecordPresenter get() {
    // The view provider is asked on every call, so each presenter gets whatever
    // RecordContract.View the provider yields at that moment. Keep this argument list in step with
    // the RecordPresenter constructor's parameters.
    return MembersInjectors.injectMembers(recordPresenterMembersInjector, new RecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Static entry used to build the factory; callers see it only as a Factory and call get().
   */
  public static Factory<RecordPresenter> create(
      MembersInjector<RecordPresenter> recordPresenterMembersInjector,
      Provider<RecordContract.Model> modelProvider,
      Provider<RecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecordPresenter_Factory(
        recordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
