/*
 * Builds SubjectScreeningPresenter instances for Dagger. Each call to get() pulls a fresh value
 * from every provider, passes them to the presenter's constructor in its parameter order, and then
 * runs the members injector on the new instance. The static create method only wraps the same
 * seven arguments in a new factory.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.SubjectScreeningContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectScreeningPresenter_Factory implements Factory<SubjectScreeningPresenter> {
  /**
   * Runs after construction to fill any injected members of the presenter.
   */
  private final MembersInjector<SubjectScreeningPresenter> subjectScreeningPresenterMembersInjector;

  private final Provider<SubjectScreeningContract.Model> modelProvider;

  private final Provider<SubjectScreeningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SubjectScreeningPresenter_Factory(
      MembersInjector<SubjectScreeningPresenter> subjectScreeningPresenterMembersInjector,
      Provider<SubjectScreeningContract.Model> modelProvider,
      Provider<SubjectScreeningContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.subjectScreeningPresenterMembersInjector = subjectScreeningPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SubjectScreeningPresenter get() {
    // The providers are asked in constructor order: model, view, error handler, application, image
    // loader and app manager. The presenter's constructor already builds and attaches its adapter
    // before member injection runs.
    return MembersInjectors.injectMembers(
        subjectScreeningPresenterMembersInjector,
        new SubjectScreeningPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<SubjectScreeningPresenter> create(
      MembersInjector<SubjectScreeningPresenter> subjectScreeningPresenterMembersInjector,
      Provider<SubjectScreeningContract.Model> modelProvider,
      Provider<SubjectScreeningContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Keeps the given providers and the injector unchanged, so the factory resolves dependencies
    // lazily on each get().
    return new SubjectScreeningPresenter_Factory(
        subjectScreeningPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
