/*
 * Builds WrongTopicOthersDetailsPresenter instances for dependency injection. It holds one
 * provider per constructor argument plus a members injector. Each get() draws a fresh value from
 * every provider, constructs the presenter, and passes it through the members injector before
 * returning it. No instance is cached here, so any sharing within an activity depends on the
 * component that calls get().
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicOthersDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WrongTopicOthersDetailsPresenter_Factory implements Factory<WrongTopicOthersDetailsPresenter> {
  /**
   * Run on every new presenter through MembersInjectors.injectMembers before get() returns it.
   */
  private final MembersInjector<WrongTopicOthersDetailsPresenter>
      wrongTopicOthersDetailsPresenterMembersInjector;

  private final Provider<WrongTopicOthersDetailsContract.Model> modelProvider;

  private final Provider<WrongTopicOthersDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; values are drawn later, once per get().
   */
  public WrongTopicOthersDetailsPresenter_Factory(
      MembersInjector<WrongTopicOthersDetailsPresenter>
              wrongTopicOthersDetailsPresenterMembersInjector,
      Provider<WrongTopicOthersDetailsContract.Model> modelProvider,
      Provider<WrongTopicOthersDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.wrongTopicOthersDetailsPresenterMembersInjector =
        wrongTopicOthersDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a fresh presenter on each call. The arguments follow the constructor's order of model,
   * view, error handler, application, image loader and app manager, so changing that constructor
   * means changing this call.
   */
  @Override
  public WrongTopicOthersDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        wrongTopicOthersDetailsPresenterMembersInjector,
        new WrongTopicOthersDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory through its Factory interface.
   */
  public static Factory<WrongTopicOthersDetailsPresenter> create(
      MembersInjector<WrongTopicOthersDetailsPresenter>
              wrongTopicOthersDetailsPresenterMembersInjector,
      Provider<WrongTopicOthersDetailsContract.Model> modelProvider,
      Provider<WrongTopicOthersDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WrongTopicOthersDetailsPresenter_Factory(
        wrongTopicOthersDetailsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
