/*
 * A dependency-injection factory that builds FeedbackPresenter. It holds a members injector and
 * one provider for each of the six constructor arguments. Each get() takes a fresh value from
 * every provider, calls the constructor with them in declaration order, and then runs members
 * injection on the new instance. The static create() only forwards its arguments to the
 * constructor.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.FeedbackContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  /**
   * Run on each presenter after it is constructed, so anything it injects is applied after the
   * constructor has set its fields.
   */
  private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private final Provider<FeedbackContract.Model> modelProvider;

  private final Provider<FeedbackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its value is passed to the constructor, which stores it in the presenter's image loader field.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.feedbackPresenterMembersInjector = feedbackPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Every call constructs a new presenter and asks each provider again; whether one instance is
    // reused is left to the code that holds this factory.
    return MembersInjectors.injectMembers(
        feedbackPresenterMembersInjector,
        new FeedbackPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same parameters in the same order as the constructor and keeps no state of its own.
   */
  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenter_Factory(
        feedbackPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
