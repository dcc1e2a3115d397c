/*
 * Dagger module for the login screen that binds the view given at construction and the concrete
 * LoginModel to the LoginContract interfaces.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.LoginContract;
import com.belvirio.gkwx.mvp.model.Login.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }


    /**
     * Dagger supplies LoginModel; the method only exposes it as LoginContract.Model, so presenters
     * never depend on the concrete class.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
