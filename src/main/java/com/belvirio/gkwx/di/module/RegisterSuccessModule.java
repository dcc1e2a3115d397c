/*
 * Dagger module for the register-success screen: it returns the View passed to its constructor and
 * exposes a RegisterSuccessModel as the contract's Model, both marked ActivityScope so Dagger
 * keeps one instance per activity-scoped component.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.RegisterSuccessContract;
import com.belvirio.gkwx.mvp.model.Login.RegisterSuccessModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RegisterSuccessModule {
    private RegisterSuccessContract.View view;

    /**
     * 构建RegisterSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterSuccessModule(RegisterSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterSuccessContract.View provideRegisterSuccessView() {
        // Returns the same stored object on every call.
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterSuccessContract.Model provideRegisterSuccessModel(RegisterSuccessModel model) {
        return model;
    }
}
