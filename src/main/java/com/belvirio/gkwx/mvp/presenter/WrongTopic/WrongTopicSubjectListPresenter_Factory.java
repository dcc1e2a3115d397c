/*
 * Builds WrongTopicSubjectListPresenter for Dagger. It holds one provider for each constructor
 * argument, plus a members injector. get() asks each provider for a value, calls the presenter's
 * constructor, then runs the new instance through the members injector and returns the result.
 * create() is a static shortcut that takes the same arguments as the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSubjectListContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Once built it does not change: all seven references are final and only the constructor sets
 * them.
 */
public final class WrongTopicSubjectListPresenter_Factory
        implements Factory<WrongTopicSubjectListPresenter> {
    /**
     * Runs after construction to inject fields or methods; the constructor arguments come from the
     * six providers below.
     */
    private final MembersInjector<WrongTopicSubjectListPresenter>
            wrongTopicSubjectListPresenterMembersInjector;
    private final Provider<WrongTopicSubjectListContract.Model> modelProvider;
    private final Provider<WrongTopicSubjectListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores its arguments; none of the providers is asked for a value until get() runs.
     */
    public WrongTopicSubjectListPresenter_Factory(
            MembersInjector<WrongTopicSubjectListPresenter>
                    wrongTopicSubjectListPresenterMembersInjector,
            Provider<WrongTopicSubjectListContract.Model> modelProvider,
            Provider<WrongTopicSubjectListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.wrongTopicSubjectListPresenterMembersInjector =
                wrongTopicSubjectListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call builds a new presenter and calls every provider's get once, in the constructor's
     * parameter order: model, view, error handler, application, image loader, app manager. The
     * instance returned by injectMembers is what comes back.
     */
    @Override
    public WrongTopicSubjectListPresenter get() {
        return MembersInjectors.injectMembers(
                wrongTopicSubjectListPresenterMembersInjector,
                new WrongTopicSubjectListPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Does the same as the constructor but returns the factory as the Factory interface, so
     * callers depend only on get().
     */
    public static Factory<WrongTopicSubjectListPresenter> create(
            MembersInjector<WrongTopicSubjectListPresenter>
                    wrongTopicSubjectListPresenterMembersInjector,
            Provider<WrongTopicSubjectListContract.Model> modelProvider,
            Provider<WrongTopicSubjectListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WrongTopicSubjectListPresenter_Factory(
                wrongTopicSubjectListPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
