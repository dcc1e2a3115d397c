/*
 * Builds a CourseKnowledgePointPresenter for Dagger each time get() is called. The factory keeps
 * one Provider per constructor argument plus a MembersInjector. get() pulls a value from every
 * provider in constructor order, constructs the presenter, and then passes it through the injector
 * so any injected members are filled before it is returned. The static create method only wraps
 * the given providers and injector in a new factory.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.CourseKnowledgePointContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseKnowledgePointPresenter_Factory implements Factory<CourseKnowledgePointPresenter> {
  /**
   * Runs on each new presenter after construction to fill its injected members.
   */
  private final MembersInjector<CourseKnowledgePointPresenter> courseKnowledgePointPresenterMembersInjector;

  /**
   * Providers for the six constructor arguments, kept in the same order as the presenter's
   * constructor parameters.
   */
  private final Provider<CourseKnowledgePointContract.Model> modelProvider;

  private final Provider<CourseKnowledgePointContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CourseKnowledgePointPresenter_Factory(
      MembersInjector<CourseKnowledgePointPresenter> courseKnowledgePointPresenterMembersInjector,
      Provider<CourseKnowledgePointContract.Model> modelProvider,
      Provider<CourseKnowledgePointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.courseKnowledgePointPresenterMembersInjector = courseKnowledgePointPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CourseKnowledgePointPresenter get() {
    return MembersInjectors.injectMembers(
        courseKnowledgePointPresenterMembersInjector,
        new CourseKnowledgePointPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does no checks of its own: a null provider is only noticed when get() calls it and throws.
   */
  public static Factory<CourseKnowledgePointPresenter> create(
      MembersInjector<CourseKnowledgePointPresenter> courseKnowledgePointPresenterMembersInjector,
      Provider<CourseKnowledgePointContract.Model> modelProvider,
      Provider<CourseKnowledgePointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseKnowledgePointPresenter_Factory(
        courseKnowledgePointPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
