/*
 * Builds RemainingCourseSoubjectPresenter instances for dependency injection. create stores a
 * members injector and six providers. Each get call pulls one value from every provider, passes
 * them to the presenter constructor in its parameter order, and then runs the members injector on
 * the new object.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RemainingCourseSoubjectContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemainingCourseSoubjectPresenter_Factory
        implements Factory<RemainingCourseSoubjectPresenter> {
    /**
     * Applied only after construction, so anything it injects is set after the constructor has
     * already built the adapter and called the view.
     */
    private final MembersInjector<RemainingCourseSoubjectPresenter>
            remainingCourseSoubjectPresenterMembersInjector;

    /**
     * Providers are stored rather than values. Each get calls every provider again, and whether
     * that yields a new object depends on the provider.
     */
    private final Provider<RemainingCourseSoubjectContract.Model> modelProvider;

    private final Provider<RemainingCourseSoubjectContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public RemainingCourseSoubjectPresenter_Factory(
            MembersInjector<RemainingCourseSoubjectPresenter>
                    remainingCourseSoubjectPresenterMembersInjector,
            Provider<RemainingCourseSoubjectContract.Model> modelProvider,
            Provider<RemainingCourseSoubjectContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.remainingCourseSoubjectPresenterMembersInjector =
                remainingCourseSoubjectPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new presenter on every call, passing the provider values as model, view, handler,
     * application, image loader and app manager, then returns the result of member injection.
     */
    @Override
    public RemainingCourseSoubjectPresenter get() {
        return MembersInjectors.injectMembers(
                remainingCourseSoubjectPresenterMembersInjector,
                new RemainingCourseSoubjectPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point that simply forwards to the constructor; none of its arguments are
     * checked for null here.
     */
    public static Factory<RemainingCourseSoubjectPresenter> create(
            MembersInjector<RemainingCourseSoubjectPresenter>
                    remainingCourseSoubjectPresenterMembersInjector,
            Provider<RemainingCourseSoubjectContract.Model> modelProvider,
            Provider<RemainingCourseSoubjectContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RemainingCourseSoubjectPresenter_Factory(
                remainingCourseSoubjectPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
