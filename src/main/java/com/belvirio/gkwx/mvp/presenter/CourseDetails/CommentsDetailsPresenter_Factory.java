/*
 * Builds a CommentsDetailsPresenter for dependency injection. The static create method stores one
 * Provider for each constructor argument together with a members injector. Each call to get pulls
 * a fresh value from every provider in constructor order, constructs a new presenter and then runs
 * the members injector on it before returning it. No instance is cached here, so each get yields a
 * separate presenter.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CommentsDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentsDetailsPresenter_Factory implements Factory<CommentsDetailsPresenter> {
  /**
   * Applied in get after construction, so any injected members are filled only once the
   * constructor, which already calls the view, has run.
   */
  private final MembersInjector<CommentsDetailsPresenter> commentsDetailsPresenterMembersInjector;

  private final Provider<CommentsDetailsContract.Model> modelProvider;

  private final Provider<CommentsDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommentsDetailsPresenter_Factory(
      MembersInjector<CommentsDetailsPresenter> commentsDetailsPresenterMembersInjector,
      Provider<CommentsDetailsContract.Model> modelProvider,
      Provider<CommentsDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.commentsDetailsPresenterMembersInjector = commentsDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Arguments are drawn in the constructor's order, model first and app manager last; a mismatch
   * in that order would feed the wrong dependency.
   */
  @Override
  public CommentsDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        commentsDetailsPresenterMembersInjector,
        new CommentsDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that simply wraps the given injector and providers in a new factory,
   * without calling any of them yet.
   */
  public static Factory<CommentsDetailsPresenter> create(
      MembersInjector<CommentsDetailsPresenter> commentsDetailsPresenterMembersInjector,
      Provider<CommentsDetailsContract.Model> modelProvider,
      Provider<CommentsDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommentsDetailsPresenter_Factory(
        commentsDetailsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
