/*
 * Builds WrongTopicListPresenter instances for dependency injection from six providers and a
 * members injector. Each get() pulls a fresh value from every provider and passes them to the
 * presenter's @Inject constructor in parameter order. It then runs the members injector on the new
 * object and returns it. The factory keeps no instance of its own, so any reuse within an activity
 * comes from the component that calls it.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicListContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WrongTopicListPresenter_Factory implements Factory<WrongTopicListPresenter> {
  /**
   * Applied to each new presenter after construction through MembersInjectors.injectMembers.
   */
  private final MembersInjector<WrongTopicListPresenter> wrongTopicListPresenterMembersInjector;

  private final Provider<WrongTopicListContract.Model> modelProvider;

  private final Provider<WrongTopicListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public WrongTopicListPresenter_Factory(
      MembersInjector<WrongTopicListPresenter> wrongTopicListPresenterMembersInjector,
      Provider<WrongTopicListContract.Model> modelProvider,
      Provider<WrongTopicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.wrongTopicListPresenterMembersInjector = wrongTopicListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call. The provider order here must match the constructor's
   * parameters: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public WrongTopicListPresenter get() {
    return MembersInjectors.injectMembers(
        wrongTopicListPresenterMembersInjector,
        new WrongTopicListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<WrongTopicListPresenter> create(
      MembersInjector<WrongTopicListPresenter> wrongTopicListPresenterMembersInjector,
      Provider<WrongTopicListContract.Model> modelProvider,
      Provider<WrongTopicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WrongTopicListPresenter_Factory(
        wrongTopicListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
