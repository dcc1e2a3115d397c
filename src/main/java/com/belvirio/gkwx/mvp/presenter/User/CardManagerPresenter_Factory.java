/*
 * Builds CardManagerPresenter instances for Dagger's dependency graph. Each of the seven fields
 * holds a provider handed in once at construction. get() pulls one value from each of the six
 * constructor providers, passes them to the presenter's constructor in order, then hands the new
 * object to the members injector so injected fields or methods are filled before it is returned.
 * Because get() calls new every time, each call yields a separate presenter.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.User.CardManagerContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardManagerPresenter_Factory implements Factory<CardManagerPresenter> {
  /**
   * Used after construction through MembersInjectors.injectMembers, so member injection always
   * runs on a presenter whose constructor has already finished.
   */
  private final MembersInjector<CardManagerPresenter> cardManagerPresenterMembersInjector;

  private final Provider<CardManagerContract.Model> modelProvider;

  private final Provider<CardManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public CardManagerPresenter_Factory(
      MembersInjector<CardManagerPresenter> cardManagerPresenterMembersInjector,
      Provider<CardManagerContract.Model> modelProvider,
      Provider<CardManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.cardManagerPresenterMembersInjector = cardManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CardManagerPresenter get() {
    // The argument list must match CardManagerPresenter's constructor parameters one for one,
    // since this is the only place the presenter is built.
    return MembersInjectors.injectMembers(
        cardManagerPresenterMembersInjector,
        new CardManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the same seven providers in a new factory, behaving exactly like
   * calling the constructor directly.
   */
  public static Factory<CardManagerPresenter> create(
      MembersInjector<CardManagerPresenter> cardManagerPresenterMembersInjector,
      Provider<CardManagerContract.Model> modelProvider,
      Provider<CardManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CardManagerPresenter_Factory(
        cardManagerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
