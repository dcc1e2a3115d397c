/*
 * Builds MyCollectWrongTopicPresenter objects for Dagger. On each get() it draws one value from
 * each of the six providers, passes them to the presenter's constructor in parameter order, and
 * runs the members injector on the result before returning it. create() is a static shortcut that
 * only stores the providers in a new factory. No provider is called until get(), and each call
 * yields a separate presenter.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.MyCollectWrongTopicContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectWrongTopicPresenter_Factory
    implements Factory<MyCollectWrongTopicPresenter> {
  /**
   * Receives each presenter only after construction, so any injected members are filled in on a
   * complete object.
   */
  private final MembersInjector<MyCollectWrongTopicPresenter>
      myCollectWrongTopicPresenterMembersInjector;

  /**
   * Each provider is called once per get(); none is called while the factory is being built.
   */
  private final Provider<MyCollectWrongTopicContract.Model> modelProvider;

  private final Provider<MyCollectWrongTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCollectWrongTopicPresenter_Factory(
      MembersInjector<MyCollectWrongTopicPresenter> myCollectWrongTopicPresenterMembersInjector,
      Provider<MyCollectWrongTopicContract.Model> modelProvider,
      Provider<MyCollectWrongTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myCollectWrongTopicPresenterMembersInjector = myCollectWrongTopicPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Arguments must stay in the constructor's order: model, view, error handler, application, image
   * loader, app manager. A fresh presenter is returned on every call.
   */
  @Override
  public MyCollectWrongTopicPresenter get() {
    return MembersInjectors.injectMembers(
        myCollectWrongTopicPresenterMembersInjector,
        new MyCollectWrongTopicPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does nothing beyond building the factory, so dependency lookup is deferred until get() is
   * called.
   */
  public static Factory<MyCollectWrongTopicPresenter> create(
      MembersInjector<MyCollectWrongTopicPresenter> myCollectWrongTopicPresenterMembersInjector,
      Provider<MyCollectWrongTopicContract.Model> modelProvider,
      Provider<MyCollectWrongTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCollectWrongTopicPresenter_Factory(
        myCollectWrongTopicPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
