/*
 * Builds OwnCollectPresenter objects for a Dagger component. The factory is created once with a
 * members injector and six providers. Each get() reads the model, view, error handler,
 * application, image loader and app manager from those providers, hands them to the presenter's
 * constructor, and passes the new object through the members injector before returning it. The
 * providers it was given decide the scope, and so whether the same dependencies come back on each
 * call; this class does not.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OwnCollectContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for OwnCollectPresenter. Nothing is cached here, so each get() yields a new presenter.
 */
public final class OwnCollectPresenter_Factory implements Factory<OwnCollectPresenter> {
  private final MembersInjector<OwnCollectPresenter> ownCollectPresenterMembersInjector;

  /**
   * Asked once per get(); a scoped provider may return the same model each time, an unscoped one a
   * fresh one.
   */
  private final Provider<OwnCollectContract.Model> modelProvider;

  private final Provider<OwnCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OwnCollectPresenter_Factory(
      MembersInjector<OwnCollectPresenter> ownCollectPresenterMembersInjector,
      Provider<OwnCollectContract.Model> modelProvider,
      Provider<OwnCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the references; a null argument is not caught here and shows up only as a
    // NullPointerException inside get().
    this.ownCollectPresenterMembersInjector = ownCollectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OwnCollectPresenter get() {
    // Providers are read in constructor order. The members injector runs after construction, on
    // the finished presenter.
    return MembersInjectors.injectMembers(
        ownCollectPresenterMembersInjector,
        new OwnCollectPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry for the component. No provider is called until get().
   */
  public static Factory<OwnCollectPresenter> create(
      MembersInjector<OwnCollectPresenter> ownCollectPresenterMembersInjector,
      Provider<OwnCollectContract.Model> modelProvider,
      Provider<OwnCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Gives the same result as calling the public constructor with the same seven arguments.
    return new OwnCollectPresenter_Factory(
        ownCollectPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
