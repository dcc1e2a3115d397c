/*
 * Creates CompleteCoursePresenter objects for Dagger. The constructor only records a members
 * injector and six providers. Each get() call resolves every provider once, builds a fresh
 * presenter with those values in constructor order, then runs the members injector on it before
 * returning. Because the presenter's constructor already builds its adapters and passes one to the
 * view, the view provider must yield a usable view whenever get() runs.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.CompleteCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteCoursePresenter_Factory implements Factory<CompleteCoursePresenter> {
  /**
   * Applied through MembersInjectors.injectMembers only after the presenter's constructor,
   * including its adapter setup, has completed.
   */
  private final MembersInjector<CompleteCoursePresenter> completeCoursePresenterMembersInjector;

  private final Provider<CompleteCourseContract.Model> modelProvider;

  private final Provider<CompleteCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling any of them; resolution is deferred to get().
   */
  public CompleteCoursePresenter_Factory(
      MembersInjector<CompleteCoursePresenter> completeCoursePresenterMembersInjector,
      Provider<CompleteCourseContract.Model> modelProvider,
      Provider<CompleteCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.completeCoursePresenterMembersInjector = completeCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CompleteCoursePresenter get() {
    // A new presenter comes back on every call, and the argument list must match
    // CompleteCoursePresenter's constructor parameters one for one.
    return MembersInjectors.injectMembers(
        completeCoursePresenterMembersInjector,
        new CompleteCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that returns a new factory over the same seven providers, with the same behavior
   * as the public constructor.
   */
  public static Factory<CompleteCoursePresenter> create(
      MembersInjector<CompleteCoursePresenter> completeCoursePresenterMembersInjector,
      Provider<CompleteCourseContract.Model> modelProvider,
      Provider<CompleteCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompleteCoursePresenter_Factory(
        completeCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
