/*
 * Dagger module for the registration screen that returns the View handed to its constructor and
 * binds RegisteredModel to the RegisteredContract.Model interface, each under ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.RegisteredContract;
import com.belvirio.gkwx.mvp.model.Login.RegisteredModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RegisteredModule {
    private RegisteredContract.View view;

    /**
     * 构建RegisteredModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisteredModule(RegisteredContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisteredContract.View provideRegisteredView() {
        // Whatever was passed in, null included, comes back here unchanged.
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisteredContract.Model provideRegisteredModel(RegisteredModel model) {
        return model;
    }
}
