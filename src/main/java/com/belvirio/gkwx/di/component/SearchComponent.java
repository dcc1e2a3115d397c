package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.SearchModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills SearchActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
