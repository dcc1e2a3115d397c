/*
 * Supplies SubjectListPresenter objects through Dagger's Factory interface. The six providers are
 * stored unread at construction. On each get() they are queried once apiece, their values go into
 * a new SubjectListPresenter, and the members injector then runs on that instance, which is what
 * the caller receives. No instance is cached between calls.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.SubjectListContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectListPresenter_Factory implements Factory<SubjectListPresenter> {
  /**
   * Runs on every presenter built in get(), never on one passed in from outside.
   */
  private final MembersInjector<SubjectListPresenter> subjectListPresenterMembersInjector;

  private final Provider<SubjectListContract.Model> modelProvider;

  private final Provider<SubjectListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; nothing is resolved yet, so a provider that cannot supply its value
   * fails later, inside get().
   */
  public SubjectListPresenter_Factory(
      MembersInjector<SubjectListPresenter> subjectListPresenterMembersInjector,
      Provider<SubjectListContract.Model> modelProvider,
      Provider<SubjectListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.subjectListPresenterMembersInjector = subjectListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SubjectListPresenter get() {
    // Arguments follow the constructor's parameter order; swapping two providers of distinct types
    // would not compile, but a reordered constructor needs this call changed to match.
    return MembersInjectors.injectMembers(
        subjectListPresenterMembersInjector,
        new SubjectListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same effect as calling the constructor directly with these arguments.
   */
  public static Factory<SubjectListPresenter> create(
      MembersInjector<SubjectListPresenter> subjectListPresenterMembersInjector,
      Provider<SubjectListContract.Model> modelProvider,
      Provider<SubjectListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SubjectListPresenter_Factory(
        subjectListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
