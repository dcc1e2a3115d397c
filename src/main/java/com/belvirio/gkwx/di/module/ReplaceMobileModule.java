/*
 * Dagger module for the ReplaceMobile screen that returns the View given to its constructor and
 * binds ReplaceMobileModel to ReplaceMobileContract.Model; ActivityScope on both keeps one
 * instance per activity-scoped component.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReplaceMobileContract;
import com.belvirio.gkwx.mvp.model.User.ReplaceMobileModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ReplaceMobileModule {
    /**
     * Assigned once in the constructor and only read afterwards.
     */
    private ReplaceMobileContract.View view;

    /**
     * 构建ReplaceMobileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReplaceMobileModule(ReplaceMobileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReplaceMobileContract.View provideReplaceMobileView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReplaceMobileContract.Model provideReplaceMobileModel(ReplaceMobileModel model) {
        return model;
    }
}
