/*
 * Creates MyNewCollectionPresenter instances for the injector by asking six providers for the
 * constructor arguments, constructing the presenter, and then running a members injector over it.
 * The factory holds only providers and no built presenter, so each get() call returns a new
 * object; create is a static shortcut to the same constructor with the same seven parameters in
 * the same order.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyNewCollectionContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyNewCollectionPresenter_Factory implements Factory<MyNewCollectionPresenter> {
  /**
   * Used on the finished presenter, so injected fields are set after the constructor body has
   * completed.
   */
  private final MembersInjector<MyNewCollectionPresenter> myNewCollectionPresenterMembersInjector;

  private final Provider<MyNewCollectionContract.Model> modelProvider;

  private final Provider<MyNewCollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores its arguments; no provider is called until get(), so building the factory never
   * triggers any dependency lookup.
   */
  public MyNewCollectionPresenter_Factory(
      MembersInjector<MyNewCollectionPresenter> myNewCollectionPresenterMembersInjector,
      Provider<MyNewCollectionContract.Model> modelProvider,
      Provider<MyNewCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myNewCollectionPresenterMembersInjector = myNewCollectionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyNewCollectionPresenter get() {
    // Providers are called in argument order, model first and app manager last, and injectMembers
    // returns the very presenter it was given after injection.
    return MembersInjectors.injectMembers(
        myNewCollectionPresenterMembersInjector,
        new MyNewCollectionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory through the Factory interface, so callers depend only on get().
   */
  public static Factory<MyNewCollectionPresenter> create(
      MembersInjector<MyNewCollectionPresenter> myNewCollectionPresenterMembersInjector,
      Provider<MyNewCollectionContract.Model> modelProvider,
      Provider<MyNewCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyNewCollectionPresenter_Factory(
        myNewCollectionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
