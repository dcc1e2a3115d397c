/*
 * Dagger module for OneToOneDetailsContract. The View passed to its constructor is provided to the
 * Presenter, and OneToOneDetailsModel is bound as the contract's Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneDetailsContract;
import com.belvirio.gkwx.mvp.model.OneToOneDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建OneToOneDetailsModule类时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class OneToOneDetailsModule {
    /**
     * Assigned only in the constructor and returned by every call to provideOneToOneDetailsView.
     */
    private OneToOneDetailsContract.View view;

    /**
     * 构建OneToOneDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public OneToOneDetailsModule(OneToOneDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OneToOneDetailsContract.View provideOneToOneDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OneToOneDetailsContract.Model provideOneToOneDetailsModel(OneToOneDetailsModel model) {
        // Returns the injected model unchanged, so the Model interface resolves to
        // OneToOneDetailsModel.
        return model;
    }
}
