/*
 * Dagger factory that builds a ReplaceMobile2Presenter. get() takes one value from each of the six
 * providers, passes them to the constructor in its parameter order, then runs the members injector
 * on the new instance and returns it. create() is the static entry point that wires the providers
 * in.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.ReplaceMobile2Contract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplaceMobile2Presenter_Factory implements Factory<ReplaceMobile2Presenter> {
  /**
   * This injector is applied in get() only after the constructor returns, so any field or method
   * injection on the presenter sees a fully constructed object.
   */
  private final MembersInjector<ReplaceMobile2Presenter> replaceMobile2PresenterMembersInjector;

  private final Provider<ReplaceMobile2Contract.Model> modelProvider;

  private final Provider<ReplaceMobile2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is resolved until get() is called.
   */
  public ReplaceMobile2Presenter_Factory(
      MembersInjector<ReplaceMobile2Presenter> replaceMobile2PresenterMembersInjector,
      Provider<ReplaceMobile2Contract.Model> modelProvider,
      Provider<ReplaceMobile2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.replaceMobile2PresenterMembersInjector = replaceMobile2PresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReplaceMobile2Presenter get() {
    // Each call resolves every provider again and builds a new presenter, so any reuse across
    // calls depends on the scoping applied around this factory.
    return MembersInjectors.injectMembers(
        replaceMobile2PresenterMembersInjector,
        new ReplaceMobile2Presenter(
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
  public static Factory<ReplaceMobile2Presenter> create(
      MembersInjector<ReplaceMobile2Presenter> replaceMobile2PresenterMembersInjector,
      Provider<ReplaceMobile2Contract.Model> modelProvider,
      Provider<ReplaceMobile2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReplaceMobile2Presenter_Factory(
        replaceMobile2PresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
