/*
 * Supplies OthersCollectPresenter instances built from a members injector and six providers that
 * feed the presenter constructor. Constructing the factory, directly or through create, only
 * stores these references and calls nothing. In get, each provider is asked for one value, the
 * presenter is constructed from them, and the members injector is applied before the presenter is
 * returned. Since every get asks the providers again, presenters only share a model, view, handler
 * or other collaborator when the providers are scoped to return the same one.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersCollectContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for OthersCollectPresenter. Nothing is cached here, so each get() yields a new presenter.
 */
public final class OthersCollectPresenter_Factory implements Factory<OthersCollectPresenter> {
  /**
   * Passed along with the freshly built presenter to MembersInjectors.injectMembers, whose return
   * value becomes the result of get.
   */
  private final MembersInjector<OthersCollectPresenter> othersCollectPresenterMembersInjector;

  /**
   * All provider fields are final and set once. get reads them in the order of the presenter
   * constructor's parameters, so any change to those parameters needs matching edits to the
   * fields, the constructor and get.
   */
  private final Provider<OthersCollectContract.Model> modelProvider;

  private final Provider<OthersCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps its arguments without null checks and calls no provider, so a null provider shows up as
   * a NullPointerException only at get time.
   */
  public OthersCollectPresenter_Factory(
      MembersInjector<OthersCollectPresenter> othersCollectPresenterMembersInjector,
      Provider<OthersCollectContract.Model> modelProvider,
      Provider<OthersCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.othersCollectPresenterMembersInjector = othersCollectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OthersCollectPresenter get() {
    // Providers are read in constructor order. The members injector runs after construction, on
    // the finished presenter.
    return MembersInjectors.injectMembers(
        othersCollectPresenterMembersInjector,
        new OthersCollectPresenter(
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
  public static Factory<OthersCollectPresenter> create(
      MembersInjector<OthersCollectPresenter> othersCollectPresenterMembersInjector,
      Provider<OthersCollectContract.Model> modelProvider,
      Provider<OthersCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Gives the same result as calling the public constructor with these arguments in this order.
    return new OthersCollectPresenter_Factory(
        othersCollectPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
