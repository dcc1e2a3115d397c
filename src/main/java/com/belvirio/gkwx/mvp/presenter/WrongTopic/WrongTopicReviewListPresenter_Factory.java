/*
 * Builds a fresh WrongTopicReviewListPresenter each time the dependency graph asks for one. The
 * seven provider and injector references are stored once by the constructor and never change. Each
 * get() call pulls one value from every provider, hands them to the presenter constructor, then
 * passes the new object through the members injector before returning it. create() is a static
 * shortcut that just calls the constructor with the same arguments in the same order.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicReviewListContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WrongTopicReviewListPresenter_Factory implements Factory<WrongTopicReviewListPresenter> {
  /**
   * Applied after construction to fill the presenter's injectable fields and methods, so those are
   * not yet set while its constructor runs.
   */
  private final MembersInjector<WrongTopicReviewListPresenter> wrongTopicReviewListPresenterMembersInjector;

  private final Provider<WrongTopicReviewListContract.Model> modelProvider;

  private final Provider<WrongTopicReviewListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the references only; no provider is asked for a value until get() is called.
   */
  public WrongTopicReviewListPresenter_Factory(
      MembersInjector<WrongTopicReviewListPresenter>
          wrongTopicReviewListPresenterMembersInjector,
      Provider<WrongTopicReviewListContract.Model> modelProvider,
      Provider<WrongTopicReviewListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.wrongTopicReviewListPresenterMembersInjector =
        wrongTopicReviewListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WrongTopicReviewListPresenter get() {
    // Arguments are read in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager. Construction comes first and member injection
    // second, and the injected instance is the one returned.
    return MembersInjectors.injectMembers(
        wrongTopicReviewListPresenterMembersInjector,
        new WrongTopicReviewListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes exactly the constructor's parameters, in the same order, and returns a new factory
   * holding them.
   */
  public static Factory<WrongTopicReviewListPresenter> create(
      MembersInjector<WrongTopicReviewListPresenter>
          wrongTopicReviewListPresenterMembersInjector,
      Provider<WrongTopicReviewListContract.Model> modelProvider,
      Provider<WrongTopicReviewListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WrongTopicReviewListPresenter_Factory(
        wrongTopicReviewListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
