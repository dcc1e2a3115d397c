/*
 * Declares the Dagger component at activity scope that draws on AccountSecurityModule and
 * AppComponent to inject an AccountSecurityActivity.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.AccountSecurityModule;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountSecurityModule.class)
public interface AccountSecurityComponent {
    void inject(AccountSecurityActivity accountSecurityActivity);
}
