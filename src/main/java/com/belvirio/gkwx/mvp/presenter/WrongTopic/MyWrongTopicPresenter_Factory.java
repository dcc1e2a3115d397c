/*
 * Creates MyWrongTopicPresenter instances from a members injector and six providers that supply
 * the constructor arguments. Building the factory, through the constructor or create, only stores
 * references. In get, one value is taken from each provider, the presenter is constructed, and the
 * members injector is applied to it before it is returned. Because the providers are called again
 * on every get, the presenters only share a model, view or other collaborator when those providers
 * are scoped to return one.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.MyWrongTopicContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MyWrongTopicPresenter. Nothing is cached here, so each get() yields a new presenter.
 */
public final class MyWrongTopicPresenter_Factory implements Factory<MyWrongTopicPresenter> {
  /**
   * Handed, together with each new presenter, to MembersInjectors.injectMembers, and the result of
   * that call is what get returns.
   */
  private final MembersInjector<MyWrongTopicPresenter> myWrongTopicPresenterMembersInjector;

  /**
   * The six provider fields are final and assigned once. get reads them in the presenter
   * constructor's parameter order, so changing those parameters means updating the fields, this
   * constructor and get in step.
   */
  private final Provider<MyWrongTopicContract.Model> modelProvider;

  private final Provider<MyWrongTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Performs no null checks and calls no provider, so a null provider fails with a
   * NullPointerException only when get runs.
   */
  public MyWrongTopicPresenter_Factory(
      MembersInjector<MyWrongTopicPresenter> myWrongTopicPresenterMembersInjector,
      Provider<MyWrongTopicContract.Model> modelProvider,
      Provider<MyWrongTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myWrongTopicPresenterMembersInjector = myWrongTopicPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyWrongTopicPresenter get() {
    // Providers are read in constructor order. The members injector runs after construction, on
    // the finished presenter.
    return MembersInjectors.injectMembers(
        myWrongTopicPresenterMembersInjector,
        new MyWrongTopicPresenter(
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
  public static Factory<MyWrongTopicPresenter> create(
      MembersInjector<MyWrongTopicPresenter> myWrongTopicPresenterMembersInjector,
      Provider<MyWrongTopicContract.Model> modelProvider,
      Provider<MyWrongTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the public constructor directly with the same arguments in the same
    // order.
    return new MyWrongTopicPresenter_Factory(
        myWrongTopicPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
