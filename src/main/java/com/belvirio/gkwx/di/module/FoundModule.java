/*
 * Dagger module for the found screen that binds the view passed to its constructor and the
 * injected FoundModel to the FoundContract interfaces, both in activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.FoundContract;
import com.belvirio.gkwx.mvp.model.HomePage.FoundModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FoundModule {
    private FoundContract.View view;

    /**
     * 构建FoundModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public FoundModule(FoundContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FoundContract.View provideFoundView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FoundContract.Model provideFoundModel(FoundModel model) {
        return model;
    }
}
