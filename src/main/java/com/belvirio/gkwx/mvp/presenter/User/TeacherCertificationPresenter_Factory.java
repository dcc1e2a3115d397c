/*
 * Dagger factory that builds TeacherCertificationPresenter for injection. Each get() reads one
 * value from each of the six providers and passes them to the presenter constructor in its
 * parameter order. It then runs the members injector on the new instance before returning it.
 * create is a static wrapper that takes the same arguments as the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.TeacherCertificationContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherCertificationPresenter_Factory
    implements Factory<TeacherCertificationPresenter> {
  /**
   * Applied after construction to fill any injectable members of the presenter.
   */
  private final MembersInjector<TeacherCertificationPresenter>
      teacherCertificationPresenterMembersInjector;

  /**
   * One provider per constructor parameter; each is read once per get() call, so every call builds
   * a new presenter.
   */
  private final Provider<TeacherCertificationContract.Model> modelProvider;

  private final Provider<TeacherCertificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeacherCertificationPresenter_Factory(
      MembersInjector<TeacherCertificationPresenter> teacherCertificationPresenterMembersInjector,
      Provider<TeacherCertificationContract.Model> modelProvider,
      Provider<TeacherCertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.teacherCertificationPresenterMembersInjector =
        teacherCertificationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * MembersInjectors.injectMembers runs the injector on the given instance and returns that same
   * instance, so callers receive the presenter after both constructor and member injection.
   */
  @Override
  public TeacherCertificationPresenter get() {
    return MembersInjectors.injectMembers(
        teacherCertificationPresenterMembersInjector,
        new TeacherCertificationPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the constructor's arguments in the same order and only forwards them.
   */
  public static Factory<TeacherCertificationPresenter> create(
      MembersInjector<TeacherCertificationPresenter> teacherCertificationPresenterMembersInjector,
      Provider<TeacherCertificationContract.Model> modelProvider,
      Provider<TeacherCertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeacherCertificationPresenter_Factory(
        teacherCertificationPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
