/*
 * Dagger module that supplies the AddicDialog View and Model. The View is the constructor
 * argument, and the Model is the AddicDialogModel that Dagger builds, returned as the contract
 * type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AddicDialogContract;
import com.belvirio.gkwx.mvp.model.AddicDialogModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AddicDialogModule {
    private AddicDialogContract.View view;

    /**
     * 构建AddicDialogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddicDialogModule(AddicDialogContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddicDialogContract.View provideAddicDialogView(){
        return this.view;
    }


    /**
     * Exposes the concrete model through the contract interface only.
     */
    @ActivityScope
    @Provides
    AddicDialogContract.Model provideAddicDialogModel(AddicDialogModel model){
        return model;
    }
}
