/*
 * Builds CollectDataAllPresenter instances for Dagger. get() takes one value from each of the six
 * providers and passes them to the presenter's constructor in the order model, view, error
 * handler, application, image loader and app manager. It then runs the members injector on the new
 * object before returning it. create is a static shortcut to the constructor, and the factory
 * holds nothing beyond the injector and providers it receives.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectDataAllContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectDataAllPresenter_Factory implements Factory<CollectDataAllPresenter> {
  /**
   * Applied after construction, so any member injection on the presenter happens after its
   * constructor has already handed the adapters to the view.
   */
  private final MembersInjector<CollectDataAllPresenter> collectDataAllPresenterMembersInjector;

  private final Provider<CollectDataAllContract.Model> modelProvider;

  private final Provider<CollectDataAllContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public CollectDataAllPresenter_Factory(
      MembersInjector<CollectDataAllPresenter> collectDataAllPresenterMembersInjector,
      Provider<CollectDataAllContract.Model> modelProvider,
      Provider<CollectDataAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.collectDataAllPresenterMembersInjector = collectDataAllPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call resolves all six providers again and builds a new presenter; whether the values are
   * shared depends on the providers' own scoping.
   */
  @Override
  public CollectDataAllPresenter get() {
    return MembersInjectors.injectMembers(
        collectDataAllPresenterMembersInjector,
        new CollectDataAllPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static Factory<CollectDataAllPresenter> create(
      MembersInjector<CollectDataAllPresenter> collectDataAllPresenterMembersInjector,
      Provider<CollectDataAllContract.Model> modelProvider,
      Provider<CollectDataAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollectDataAllPresenter_Factory(
        collectDataAllPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
