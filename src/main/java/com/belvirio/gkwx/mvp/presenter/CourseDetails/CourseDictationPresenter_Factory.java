/*
 * Dagger factory that builds a CourseDictationPresenter from six providers and then applies a
 * members injector to it. Each call to get() pulls a fresh value from every provider, passes them
 * in constructor order and returns a new presenter. create() is the static entry point that wires
 * the providers into a factory.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDictationContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDictationPresenter_Factory
    implements Factory<CourseDictationPresenter> {
  /**
   * Applied to the presenter inside get(), after construction.
   */
  private final MembersInjector<CourseDictationPresenter>
      courseDictationPresenterMembersInjector;

  private final Provider<CourseDictationContract.Model> modelProvider;

  private final Provider<CourseDictationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here; no value is fetched until get() runs.
   */
  public CourseDictationPresenter_Factory(
      MembersInjector<CourseDictationPresenter> courseDictationPresenterMembersInjector,
      Provider<CourseDictationContract.Model> modelProvider,
      Provider<CourseDictationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.courseDictationPresenterMembersInjector = courseDictationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CourseDictationPresenter get() {
    // Construction comes first, so the presenter's constructor, which builds its adapter and
    // passes it to the view, runs before any members injection.
    return MembersInjectors.injectMembers(
            courseDictationPresenterMembersInjector,
            new CourseDictationPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
  }

  /**
   * Takes its arguments in the same order as the constructor; each call returns a separate factory
   * instance.
   */
  public static Factory<CourseDictationPresenter> create(
      MembersInjector<CourseDictationPresenter> courseDictationPresenterMembersInjector,
      Provider<CourseDictationContract.Model> modelProvider,
      Provider<CourseDictationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseDictationPresenter_Factory(
        courseDictationPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
