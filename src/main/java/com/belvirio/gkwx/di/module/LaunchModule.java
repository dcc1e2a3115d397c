/*
 * Dagger module for the launch screen that binds the view handed to its constructor and the
 * concrete LaunchModel to the LaunchContract interfaces a presenter depends on.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LaunchContract;
import com.belvirio.gkwx.mvp.model.LaunchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LaunchModule {
    private LaunchContract.View view;

    /**
     * 构建LaunchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LaunchModule(LaunchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LaunchContract.View provideLaunchView() {
        return this.view;
    }


    /**
     * LaunchModel arrives as a parameter, so Dagger must be able to supply it; this method only
     * narrows it to the contract type.
     */
    @ActivityScope
    @Provides
    LaunchContract.Model provideLaunchModel(LaunchModel model) {
        return model;
    }
}
