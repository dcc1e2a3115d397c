/*
 * A Dagger factory that builds a ThirdPartyLoginPresenter from six providers and then applies
 * member injection to it. get() takes one value from each provider per call and passes them to the
 * presenter's constructor in its parameter order. create() is a static shortcut for the
 * constructor.
 */
package com.belvirio.gkwx.mvp.presenter.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Login.ThirdPartyLoginContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThirdPartyLoginPresenter_Factory implements Factory<ThirdPartyLoginPresenter> {
  /**
   * Applied to the presenter after construction, through MembersInjectors.injectMembers in get().
   */
  private final MembersInjector<ThirdPartyLoginPresenter> thirdPartyLoginPresenterMembersInjector;

  /**
   * There is one provider per constructor parameter, in the presenter's order: model, view, error
   * handler, application, image loader, app manager.
   */
  private final Provider<ThirdPartyLoginContract.Model> modelProvider;

  private final Provider<ThirdPartyLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ThirdPartyLoginPresenter_Factory(
      MembersInjector<ThirdPartyLoginPresenter> thirdPartyLoginPresenterMembersInjector,
      Provider<ThirdPartyLoginContract.Model> modelProvider,
      Provider<ThirdPartyLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.thirdPartyLoginPresenterMembersInjector = thirdPartyLoginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter. Whether the providers hand back shared or new instances
   * depends on how they were bound. injectMembers returns the presenter after injecting it.
   */
  @Override
  public ThirdPartyLoginPresenter get() {
    return MembersInjectors.injectMembers(
        thirdPartyLoginPresenterMembersInjector,
        new ThirdPartyLoginPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Stores the providers without calling any of them, so nothing is built until get() runs.
   */
  public static Factory<ThirdPartyLoginPresenter> create(
      MembersInjector<ThirdPartyLoginPresenter> thirdPartyLoginPresenterMembersInjector,
      Provider<ThirdPartyLoginContract.Model> modelProvider,
      Provider<ThirdPartyLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ThirdPartyLoginPresenter_Factory(
        thirdPartyLoginPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
