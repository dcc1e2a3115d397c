/*
 * Supplies RegisterSuccessPresenter instances to the Dagger graph. It keeps a Provider for each of
 * the presenter's six constructor arguments and a MembersInjector; get() asks every provider for a
 * value, calls the constructor with them, then passes the new object through member injection and
 * returns it. Construction has to come first because the injector works on an existing instance.
 */
package com.belvirio.gkwx.mvp.presenter.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Login.RegisterSuccessContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterSuccessPresenter_Factory implements Factory<RegisterSuccessPresenter> {
  /**
   * Runs member injection on each presenter after its constructor has finished.
   */
  private final MembersInjector<RegisterSuccessPresenter> registerSuccessPresenterMembersInjector;

  private final Provider<RegisterSuccessContract.Model> modelProvider;

  private final Provider<RegisterSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references; no provider is called until get().
   */
  public RegisterSuccessPresenter_Factory(
      MembersInjector<RegisterSuccessPresenter> registerSuccessPresenterMembersInjector,
      Provider<RegisterSuccessContract.Model> modelProvider,
      Provider<RegisterSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.registerSuccessPresenterMembersInjector = registerSuccessPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterSuccessPresenter get() {
    // Six provider lookups happen per call, in the order the constructor declares its parameters,
    // so each call yields a separate presenter built from whatever the providers return at that
    // moment.
    return MembersInjectors.injectMembers(
        registerSuccessPresenterMembersInjector,
        new RegisterSuccessPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as the public constructor; a static way to build the factory.
   */
  public static Factory<RegisterSuccessPresenter> create(
      MembersInjector<RegisterSuccessPresenter> registerSuccessPresenterMembersInjector,
      Provider<RegisterSuccessContract.Model> modelProvider,
      Provider<RegisterSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterSuccessPresenter_Factory(
        registerSuccessPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
