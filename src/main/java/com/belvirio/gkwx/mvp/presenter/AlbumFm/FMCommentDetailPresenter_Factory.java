/*
 * Builds FMCommentDetailPresenter instances for Dagger. The constructor or create() stores one
 * members injector and six providers. Each get() call pulls a fresh value from every provider,
 * passes them to the presenter's constructor, then hands the new object to the members injector
 * before returning it. Only the stored providers persist between calls, so every get() yields a
 * separate presenter.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMCommentDetailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FMCommentDetailPresenter_Factory implements Factory<FMCommentDetailPresenter> {
  /**
   * Runs field and method injection on the presenter after it is constructed; get() applies it
   * through MembersInjectors.injectMembers, which returns the same instance it was given.
   */
  private final MembersInjector<FMCommentDetailPresenter> fMCommentDetailPresenterMembersInjector;

  private final Provider<FMCommentDetailContract.Model> modelProvider;

  private final Provider<FMCommentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FMCommentDetailPresenter_Factory(
      MembersInjector<FMCommentDetailPresenter> fMCommentDetailPresenterMembersInjector,
      Provider<FMCommentDetailContract.Model> modelProvider,
      Provider<FMCommentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fMCommentDetailPresenterMembersInjector = fMCommentDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FMCommentDetailPresenter get() {
    // Each Provider.get() is called once per call, in constructor-argument order from model to app
    // manager, so whether a dependency is shared between presenters is decided by its provider,
    // not here.
    return MembersInjectors.injectMembers(
        fMCommentDetailPresenterMembersInjector,
        new FMCommentDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its seven arguments unchanged to the constructor and
   * returns the result typed as the Factory interface.
   */
  public static Factory<FMCommentDetailPresenter> create(
      MembersInjector<FMCommentDetailPresenter> fMCommentDetailPresenterMembersInjector,
      Provider<FMCommentDetailContract.Model> modelProvider,
      Provider<FMCommentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FMCommentDetailPresenter_Factory(
        fMCommentDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
