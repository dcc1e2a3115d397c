/*
 * Builds a fresh WrongTopicSourceOrReasonPresenter on each get() from the stored model, view,
 * error handler, application, image loader and app manager providers. After construction, the
 * members injector fills the presenter's remaining members before the presenter is returned.
 * Constructing the presenter immediately calls setAdapter on the supplied view, so the view
 * provider must yield a usable view at the time get() runs. create() is a static helper that
 * forwards its arguments, unchanged and in order, to the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSourceOrReasonContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WrongTopicSourceOrReasonPresenter_Factory implements Factory<WrongTopicSourceOrReasonPresenter> {
  /**
   * Runs on each freshly built presenter, after the constructor has already wired the adapter to
   * the view.
   */
  private final MembersInjector<WrongTopicSourceOrReasonPresenter>
      wrongTopicSourceOrReasonPresenterMembersInjector;

  private final Provider<WrongTopicSourceOrReasonContract.Model> modelProvider;

  private final Provider<WrongTopicSourceOrReasonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the references only; nothing is resolved until get() is called.
   */
  public WrongTopicSourceOrReasonPresenter_Factory(
      MembersInjector<WrongTopicSourceOrReasonPresenter>
          wrongTopicSourceOrReasonPresenterMembersInjector,
      Provider<WrongTopicSourceOrReasonContract.Model> modelProvider,
      Provider<WrongTopicSourceOrReasonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.wrongTopicSourceOrReasonPresenterMembersInjector =
        wrongTopicSourceOrReasonPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WrongTopicSourceOrReasonPresenter get() {
    // Each call builds a new presenter from fresh provider values in constructor parameter order,
    // then member-injects and returns that same instance.
    return MembersInjectors.injectMembers(
        wrongTopicSourceOrReasonPresenterMembersInjector,
        new WrongTopicSourceOrReasonPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Mirrors the constructor's parameter list and order exactly.
   */
  public static Factory<WrongTopicSourceOrReasonPresenter> create(
      MembersInjector<WrongTopicSourceOrReasonPresenter>
          wrongTopicSourceOrReasonPresenterMembersInjector,
      Provider<WrongTopicSourceOrReasonContract.Model> modelProvider,
      Provider<WrongTopicSourceOrReasonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WrongTopicSourceOrReasonPresenter_Factory(
        wrongTopicSourceOrReasonPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
