/*
 * Binds the EnjoyNewContract View passed to the constructor, and the injected EnjoyNewModel as the
 * contract's Model, with both under the activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.EnjoyNewContract;
import com.belvirio.gkwx.mvp.model.EnjoyNewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EnjoyNewModule {
    private EnjoyNewContract.View view;

    /**
     * 构建EnjoyNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnjoyNewModule(EnjoyNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnjoyNewContract.View provideEnjoyNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EnjoyNewContract.Model provideNewEnjoyModel(EnjoyNewModel model) {
        // Returns the same EnjoyNewModel object, typed as EnjoyNewContract.Model.
        return model;
    }
}
