/*
 * Dagger module for the RemainingCourseSoubject screen that returns the View supplied to its
 * constructor and binds RemainingCourseSoubjectModel to the contract's Model interface;
 * ActivityScope on both makes Dagger keep one instance per activity-scoped component.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RemainingCourseSoubjectContract;
import com.belvirio.gkwx.mvp.model.RemainingCourseSoubjectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RemainingCourseSoubjectModule {
    private RemainingCourseSoubjectContract.View view;

    /**
     * 构建RemainingCourseSoubjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RemainingCourseSoubjectModule(RemainingCourseSoubjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RemainingCourseSoubjectContract.View provideRemainingCourseSoubjectView() {
        // Returns the stored reference as is, so a null view reaches the factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    RemainingCourseSoubjectContract.Model provideRemainingCourseSoubjectModel(RemainingCourseSoubjectModel model) {
        return model;
    }
}
