/*
 * Activity-scoped Dagger component that uses CardManagerModule and AppComponent's objects to
 * inject a CardManagerActivity through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CardManagerModule;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardManagerModule.class)
public interface CardManagerComponent {
    void inject(CardManagerActivity cardManagerActivity);
}
