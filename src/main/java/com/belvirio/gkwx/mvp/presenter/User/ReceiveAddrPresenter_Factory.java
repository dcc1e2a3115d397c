/*
 * Dagger factory that builds a ReceiveAddrPresenter. get() takes one value from each of the six
 * providers, passes them to the constructor in its parameter order, then runs the members injector
 * on the new instance and returns it. create() is the static entry point that wires the providers
 * in.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.ReceiveAddrContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceiveAddrPresenter_Factory implements Factory<ReceiveAddrPresenter> {
  /**
   * This injector is applied in get() only after construction, so any field or method injection on
   * the presenter runs once its constructor has finished.
   */
  private final MembersInjector<ReceiveAddrPresenter> receiveAddrPresenterMembersInjector;

  private final Provider<ReceiveAddrContract.Model> modelProvider;

  private final Provider<ReceiveAddrContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ReceiveAddrPresenter_Factory(
      MembersInjector<ReceiveAddrPresenter> receiveAddrPresenterMembersInjector,
      Provider<ReceiveAddrContract.Model> modelProvider,
      Provider<ReceiveAddrContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.receiveAddrPresenterMembersInjector = receiveAddrPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReceiveAddrPresenter get() {
    // Each call resolves every provider again and builds a new presenter, so any reuse across
    // calls depends on the scoping applied around this factory.
    return MembersInjectors.injectMembers(
        receiveAddrPresenterMembersInjector,
        new ReceiveAddrPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the factory typed as Factory, so
   * callers depend only on get().
   */
  public static Factory<ReceiveAddrPresenter> create(
      MembersInjector<ReceiveAddrPresenter> receiveAddrPresenterMembersInjector,
      Provider<ReceiveAddrContract.Model> modelProvider,
      Provider<ReceiveAddrContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReceiveAddrPresenter_Factory(
        receiveAddrPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
