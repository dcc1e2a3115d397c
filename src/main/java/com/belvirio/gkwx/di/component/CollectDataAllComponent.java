/*
 * Activity-scoped Dagger component that combines CollectDataAllModule with AppComponent's objects
 * to inject a CollectDataAllFragment through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CollectDataAllModule;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.CollectDataAllFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CollectDataAllModule.class)
public interface CollectDataAllComponent {
    void inject(CollectDataAllFragment collectDataAllFragment);
}
