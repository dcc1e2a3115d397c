/*
 * Dagger module for PackageCardContract: the View binding returns the view passed in here, and the
 * Model binding forwards the injected PackageCardModel unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.PackageCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.PackageCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PackageCardModule {
    private PackageCardContract.View view;

    /**
     * 构建PackageCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PackageCardModule(PackageCardContract.View view) {
        // Stored without a check; a null here makes the view factory throw when it is asked for
        // the view.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PackageCardContract.View providePackageCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PackageCardContract.Model providePackageCardModel(PackageCardModel model) {
        return model;
    }
}
