/*
 * Builds FreeCourseSwitchPresenter instances for Dagger. The factory holds one Provider per
 * constructor argument plus a MembersInjector. Each get() call fetches a value from every
 * provider, constructs a new presenter with them, and runs the injector on it before returning it.
 * create is a static shortcut that takes the same seven arguments and stores them without
 * resolving any.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseSwitchContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeCourseSwitchPresenter_Factory implements Factory<FreeCourseSwitchPresenter> {
  /**
   * Runs any field or method injection on the presenter after its constructor has finished.
   */
  private final MembersInjector<FreeCourseSwitchPresenter> freeCourseSwitchPresenterMembersInjector;
  private final Provider<FreeCourseSwitchContract.Model> modelProvider;
  private final Provider<FreeCourseSwitchContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FreeCourseSwitchPresenter_Factory(
      MembersInjector<FreeCourseSwitchPresenter> freeCourseSwitchPresenterMembersInjector,
      Provider<FreeCourseSwitchContract.Model> modelProvider,
      Provider<FreeCourseSwitchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.freeCourseSwitchPresenterMembersInjector = freeCourseSwitchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FreeCourseSwitchPresenter get() {
    // Providers are read in the constructor's parameter order: model, view, error handler,
    // application, image loader and app manager. injectMembers returns the instance it was given,
    // so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        freeCourseSwitchPresenterMembersInjector,
        new FreeCourseSwitchPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor. No provider is asked for a value until get() runs.
   */
  public static Factory<FreeCourseSwitchPresenter> create(
      MembersInjector<FreeCourseSwitchPresenter> freeCourseSwitchPresenterMembersInjector,
      Provider<FreeCourseSwitchContract.Model> modelProvider,
      Provider<FreeCourseSwitchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FreeCourseSwitchPresenter_Factory(
        freeCourseSwitchPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
