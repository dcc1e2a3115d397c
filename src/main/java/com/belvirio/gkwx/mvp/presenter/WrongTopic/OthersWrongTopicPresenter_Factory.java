/*
 * Builds OthersWrongTopicPresenter instances from a members injector and six providers that supply
 * the presenter constructor's arguments. The constructor and create only keep references and call
 * nothing. In get, one value is taken from each provider, the presenter is constructed, and the
 * members injector is applied to the new instance before it is returned. Each get asks the
 * providers again, so whether separate presenters share a model, view, error handler or other
 * collaborator is decided entirely by how those providers are scoped.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersWrongTopicContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for OthersWrongTopicPresenter. Nothing is cached here, so each get() yields a new presenter.
 */
public final class OthersWrongTopicPresenter_Factory implements Factory<OthersWrongTopicPresenter> {
  /**
   * Given, together with each newly built presenter, to MembersInjectors.injectMembers, and that
   * call's return value is what get returns to the caller.
   */
  private final MembersInjector<OthersWrongTopicPresenter> othersWrongTopicPresenterMembersInjector;

  /**
   * Each provider field is final and assigned exactly once. get reads them in the presenter
   * constructor's parameter order, so changing those parameters requires the fields, this
   * constructor and get to be updated together.
   */
  private final Provider<OthersWrongTopicContract.Model> modelProvider;

  private final Provider<OthersWrongTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores its arguments without null checks or provider calls, so a null provider only fails,
   * with a NullPointerException, once get runs.
   */
  public OthersWrongTopicPresenter_Factory(
      MembersInjector<OthersWrongTopicPresenter> othersWrongTopicPresenterMembersInjector,
      Provider<OthersWrongTopicContract.Model> modelProvider,
      Provider<OthersWrongTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.othersWrongTopicPresenterMembersInjector = othersWrongTopicPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OthersWrongTopicPresenter get() {
    // Providers are read in constructor order. The members injector runs after construction, on
    // the finished presenter.
    return MembersInjectors.injectMembers(
        othersWrongTopicPresenterMembersInjector,
        new OthersWrongTopicPresenter(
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
  public static Factory<OthersWrongTopicPresenter> create(
      MembersInjector<OthersWrongTopicPresenter> othersWrongTopicPresenterMembersInjector,
      Provider<OthersWrongTopicContract.Model> modelProvider,
      Provider<OthersWrongTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Does exactly what the public constructor does, with the arguments passed in the same order.
    return new OthersWrongTopicPresenter_Factory(
        othersWrongTopicPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
