/*
 * Builds UpdateInformationPresenter for Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() asks every provider for a value, passes the values
 * to the constructor in its parameter order, then runs member injection on the new instance.
 * create is a static shorthand for the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.UpdateInformationContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateInformationPresenter_Factory implements Factory<UpdateInformationPresenter> {
  /**
   * Applied after construction, so the presenter's constructor work, including parsing the city
   * asset, happens before any injected members are set.
   */
  private final MembersInjector<UpdateInformationPresenter>
      updateInformationPresenterMembersInjector;
  private final Provider<UpdateInformationContract.Model> modelProvider;
  private final Provider<UpdateInformationContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the injector and providers; no provider is queried until get().
   */
  public UpdateInformationPresenter_Factory(
      MembersInjector<UpdateInformationPresenter> updateInformationPresenterMembersInjector,
      Provider<UpdateInformationContract.Model> modelProvider,
      Provider<UpdateInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.updateInformationPresenterMembersInjector = updateInformationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UpdateInformationPresenter get() {
    // A new presenter is built on every call, with nothing cached here, and each provider is asked
    // for a fresh value each time.
    return MembersInjectors.injectMembers(
        updateInformationPresenterMembersInjector,
        new UpdateInformationPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that just wraps the arguments in a new factory.
   */
  public static Factory<UpdateInformationPresenter> create(
      MembersInjector<UpdateInformationPresenter> updateInformationPresenterMembersInjector,
      Provider<UpdateInformationContract.Model> modelProvider,
      Provider<UpdateInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpdateInformationPresenter_Factory(
        updateInformationPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
