/*
 * Dagger component scoped to ActivityScope that combines AppComponent's shared bindings with
 * MyNewCollectionModule to inject MyNewCollectionActivity.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.MyNewCollectionModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.MyNewCollectionActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MyNewCollectionModule.class, dependencies = AppComponent.class)
public interface MyNewCollectionComponent {
    /**
     * Call this with the activity before reading its injected fields.
     */
    void inject(MyNewCollectionActivity activity);
}
