/*
 * Dagger factory that builds a WrongTopicDetailsPresenter. It keeps one provider for each
 * constructor argument plus a members injector. On every get() it takes a value from each
 * provider, constructs a new presenter and runs the members injector on it before returning it.
 * The static create method wires these providers into a new factory.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WrongTopicDetailsPresenter_Factory implements Factory<WrongTopicDetailsPresenter> {
  private final MembersInjector<WrongTopicDetailsPresenter> wrongTopicDetailsPresenterMembersInjector;

  private final Provider<WrongTopicDetailsContract.Model> modelProvider;

  private final Provider<WrongTopicDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given; nothing is resolved until get() is called.
   */
  public WrongTopicDetailsPresenter_Factory(
      MembersInjector<WrongTopicDetailsPresenter> wrongTopicDetailsPresenterMembersInjector,
      Provider<WrongTopicDetailsContract.Model> modelProvider,
      Provider<WrongTopicDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.wrongTopicDetailsPresenterMembersInjector = wrongTopicDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call returns a new presenter, and the providers decide whether the dependencies
   * themselves are shared. Arguments are passed in the constructor's order: model, view, error
   * handler, Application, image loader and app manager.
   */
  @Override
  public WrongTopicDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        wrongTopicDetailsPresenterMembersInjector,
        new WrongTopicDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory over the same providers, in the same order as the constructor takes
   * them.
   */
  public static Factory<WrongTopicDetailsPresenter> create(
      MembersInjector<WrongTopicDetailsPresenter> wrongTopicDetailsPresenterMembersInjector,
      Provider<WrongTopicDetailsContract.Model> modelProvider,
      Provider<WrongTopicDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WrongTopicDetailsPresenter_Factory(
        wrongTopicDetailsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
