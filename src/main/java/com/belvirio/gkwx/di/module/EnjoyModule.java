/*
 * Exposes the EnjoyContract View taken from the constructor, and the injected EnjoyModel as
 * EnjoyContract.Model, with both marked activity-scoped.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.EnjoyContract;
import com.belvirio.gkwx.mvp.model.EnjoyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EnjoyModule {
    private EnjoyContract.View view;

    /**
     * 构建EnjoyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnjoyModule(EnjoyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnjoyContract.View provideEnjoyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EnjoyContract.Model provideEnjoyModel(EnjoyModel model) {
        // Only the static type changes; the same EnjoyModel object is returned.
        return model;
    }
}
