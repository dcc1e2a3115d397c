/*
 * Supplies FMAllCommentPresenter instances to Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() call pulls a fresh value from every provider,
 * constructs the presenter, and runs member injection on it before returning it. Nothing is cached
 * here, so any reuse of a single instance has to come from outside this class.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMAllCommentContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FMAllCommentPresenter_Factory implements Factory<FMAllCommentPresenter> {
  /**
   * Applies field and method injection to each new presenter; get() returns whatever injectMembers
   * returns rather than the bare constructed object.
   */
  private final MembersInjector<FMAllCommentPresenter> fMAllCommentPresenterMembersInjector;

  private final Provider<FMAllCommentContract.Model> modelProvider;

  private final Provider<FMAllCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FMAllCommentPresenter_Factory(
      MembersInjector<FMAllCommentPresenter> fMAllCommentPresenterMembersInjector,
      Provider<FMAllCommentContract.Model> modelProvider,
      Provider<FMAllCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fMAllCommentPresenterMembersInjector = fMAllCommentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FMAllCommentPresenter get() {
    // Providers are queried in constructor-parameter order, model first and app manager last. Each
    // call yields a new presenter, and member injection runs only after the constructor has
    // finished.
    return MembersInjectors.injectMembers(
        fMAllCommentPresenterMembersInjector,
        new FMAllCommentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It returns the instance typed as Factory, so
   * callers never need to name this class.
   */
  public static Factory<FMAllCommentPresenter> create(
      MembersInjector<FMAllCommentPresenter> fMAllCommentPresenterMembersInjector,
      Provider<FMAllCommentContract.Model> modelProvider,
      Provider<FMAllCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FMAllCommentPresenter_Factory(
        fMAllCommentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
