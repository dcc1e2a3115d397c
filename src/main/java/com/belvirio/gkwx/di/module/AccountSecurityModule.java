/*
 * Dagger module that supplies the account security View and Model. The View is the object given to
 * the constructor. The Model is the AccountSecurityModel that Dagger builds, handed on as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.AccountSecurityContract;
import com.belvirio.gkwx.mvp.model.User.AccountSecurityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountSecurityModule {
    private AccountSecurityContract.View view;

    /**
     * 构建AccountSecurityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AccountSecurityModule(AccountSecurityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountSecurityContract.View provideAccountSecurityView(){
        return this.view;
    }


    /**
     * Binds the concrete model to the contract interface, so users depend only on
     * AccountSecurityContract.Model.
     */
    @ActivityScope
    @Provides
    AccountSecurityContract.Model provideAccountSecurityModel(AccountSecurityModel model){
        return model;
    }
}
