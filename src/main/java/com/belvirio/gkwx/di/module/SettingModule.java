/*
 * Dagger module for the settings screen, binding the view given at construction and the concrete
 * SettingModel to the SettingContract interfaces.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.SettingContract;
import com.belvirio.gkwx.mvp.model.SettingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }


    /**
     * SettingModel comes from the graph; the method narrows it to SettingContract.Model for the
     * presenter.
     */
    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
