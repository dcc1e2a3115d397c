/*
 * Dagger factory that builds the detail presenter. It stores one provider for each constructor
 * argument plus a members injector. Each get() call pulls a value from every provider, constructs
 * a new presenter and passes it through the injector before returning it.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicCollectDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WrongTopicCollectDetailsPresenter_Factory implements Factory<WrongTopicCollectDetailsPresenter> {
  /**
   * Applied after construction to fill any injected members of the presenter.
   */
  private final MembersInjector<WrongTopicCollectDetailsPresenter>
      wrongTopicCollectDetailsPresenterMembersInjector;

  private final Provider<WrongTopicCollectDetailsContract.Model> modelProvider;

  private final Provider<WrongTopicCollectDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public WrongTopicCollectDetailsPresenter_Factory(
      MembersInjector<WrongTopicCollectDetailsPresenter>
          wrongTopicCollectDetailsPresenterMembersInjector,
      Provider<WrongTopicCollectDetailsContract.Model> modelProvider,
      Provider<WrongTopicCollectDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.wrongTopicCollectDetailsPresenterMembersInjector =
        wrongTopicCollectDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WrongTopicCollectDetailsPresenter get() {
    // Provider order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager. Nothing is cached, so every call returns a new
    // presenter.
    return MembersInjectors.injectMembers(
        wrongTopicCollectDetailsPresenterMembersInjector,
        new WrongTopicCollectDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, so components can build the factory through a single
   * static call.
   */
  public static Factory<WrongTopicCollectDetailsPresenter> create(
      MembersInjector<WrongTopicCollectDetailsPresenter>
          wrongTopicCollectDetailsPresenterMembersInjector,
      Provider<WrongTopicCollectDetailsContract.Model> modelProvider,
      Provider<WrongTopicCollectDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WrongTopicCollectDetailsPresenter_Factory(
        wrongTopicCollectDetailsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
