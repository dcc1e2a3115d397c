/*
 * Supplies UploadWrongTopicPresenter instances to Dagger. The seven collaborators are fixed at
 * construction. Each get() asks the six providers for the model, view, RxErrorHandler,
 * Application, ImageLoader and AppManager, builds the presenter with them, then applies the
 * members injector to that instance and returns it. How the component scoped those providers
 * decides whether two presenters share a model or view.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.UploadWrongTopicContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for UploadWrongTopicPresenter. Nothing is cached here, so each get() yields a new presenter.
 */
public final class UploadWrongTopicPresenter_Factory implements Factory<UploadWrongTopicPresenter> {
  private final MembersInjector<UploadWrongTopicPresenter> uploadWrongTopicPresenterMembersInjector;

  /**
   * The model and view providers decide whether a second presenter sees the same objects or new
   * ones.
   */
  private final Provider<UploadWrongTopicContract.Model> modelProvider;

  private final Provider<UploadWrongTopicContract.View> rootViewProvider;

  /**
   * RxErrorHandler, Application, ImageLoader and AppManager are forwarded to the presenter
   * unchanged, in that order, after the model and view.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UploadWrongTopicPresenter_Factory(
      MembersInjector<UploadWrongTopicPresenter> uploadWrongTopicPresenterMembersInjector,
      Provider<UploadWrongTopicContract.Model> modelProvider,
      Provider<UploadWrongTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each argument is assigned as is, without validation, so a missing provider surfaces only
    // when get() is called.
    this.uploadWrongTopicPresenterMembersInjector = uploadWrongTopicPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UploadWrongTopicPresenter get() {
    // Providers are read in constructor order. The members injector runs after construction, on
    // the finished presenter.
    return MembersInjectors.injectMembers(
        uploadWrongTopicPresenterMembersInjector,
        new UploadWrongTopicPresenter(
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
  public static Factory<UploadWrongTopicPresenter> create(
      MembersInjector<UploadWrongTopicPresenter> uploadWrongTopicPresenterMembersInjector,
      Provider<UploadWrongTopicContract.Model> modelProvider,
      Provider<UploadWrongTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as the public constructor; the component can use either to obtain the factory.
    return new UploadWrongTopicPresenter_Factory(
        uploadWrongTopicPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
