package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.ReplaceMobile2Module;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobile2Activity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills ReplaceMobile2Activity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReplaceMobile2Module.class)
public interface ReplaceMobile2Component {
    void inject(ReplaceMobile2Activity activity);
}
