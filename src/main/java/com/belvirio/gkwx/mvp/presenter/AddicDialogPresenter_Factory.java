/*
 * Dagger factory for AddicDialogPresenter. Each get() reads one value from each of six providers
 * and passes them to the presenter's @Inject constructor. It then runs the members injector on the
 * new instance and returns that instance. The static create method only wraps the constructor, so
 * no presenter is built until get() is called.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.AddicDialogContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are final and set once. The providers are stored and not called here, so dependencies
 * are resolved each time get() runs.
 */
public final class AddicDialogPresenter_Factory implements Factory<AddicDialogPresenter> {
  private final MembersInjector<AddicDialogPresenter> addicDialogPresenterMembersInjector;

  private final Provider<AddicDialogContract.Model> modelProvider;

  private final Provider<AddicDialogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references and does no null checks, so a null provider shows up as an exception in
   * get(), not here.
   */
  public AddicDialogPresenter_Factory(
      MembersInjector<AddicDialogPresenter> addicDialogPresenterMembersInjector,
      Provider<AddicDialogContract.Model> modelProvider,
      Provider<AddicDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.addicDialogPresenterMembersInjector = addicDialogPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddicDialogPresenter get() {
    // The providers are read in the same order as the constructor's parameters: model, view,
    // handler, application, image loader, app manager. If the constructor signature changes, this
    // argument list must change with it. The members injector runs after construction, so injected
    // fields and methods are in place before the caller receives the object.
    return MembersInjectors.injectMembers(
        addicDialogPresenterMembersInjector,
        new AddicDialogPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory on every call and caches nothing. Two factories built from the same
   * providers still produce separate presenters from their own get() calls.
   */
  public static Factory<AddicDialogPresenter> create(
      MembersInjector<AddicDialogPresenter> addicDialogPresenterMembersInjector,
      Provider<AddicDialogContract.Model> modelProvider,
      Provider<AddicDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddicDialogPresenter_Factory(
        addicDialogPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
