/*
 * Creates SubjectPresenter instances. get() pulls the model, view, RxErrorHandler, Application,
 * ImageLoader and AppManager from their providers, constructs the presenter, and then applies the
 * members injector to the result. The SubjectPresenter constructor itself reads saved data, builds
 * its adapters and calls the view's initAdapter. So every get() triggers that work too, and the
 * view provider must already yield a usable view.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.SubjectContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectPresenter_Factory implements Factory<SubjectPresenter> {
  /**
   * Applied to each presenter after its constructor has returned.
   */
  private final MembersInjector<SubjectPresenter> subjectPresenterMembersInjector;

  private final Provider<SubjectContract.Model> modelProvider;

  private final Provider<SubjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps all seven arguments as final fields; the providers are queried again each time get()
   * runs.
   */
  public SubjectPresenter_Factory(
      MembersInjector<SubjectPresenter> subjectPresenterMembersInjector,
      Provider<SubjectContract.Model> modelProvider,
      Provider<SubjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.subjectPresenterMembersInjector = subjectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SubjectPresenter get() {
    // A new presenter is made on every call; nothing is memoized here.
    return MembersInjectors.injectMembers(
        subjectPresenterMembersInjector,
        new SubjectPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience wrapper around the constructor; the providers are only stored, not queried.
   */
  public static Factory<SubjectPresenter> create(
      MembersInjector<SubjectPresenter> subjectPresenterMembersInjector,
      Provider<SubjectContract.Model> modelProvider,
      Provider<SubjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SubjectPresenter_Factory(
        subjectPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
