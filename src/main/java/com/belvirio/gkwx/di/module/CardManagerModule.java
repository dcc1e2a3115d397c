/*
 * Dagger module that supplies the card manager View and Model. The View is the constructor
 * argument, and the Model is the CardManagerModel that Dagger builds, returned as the contract
 * type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CardManagerContract;
import com.belvirio.gkwx.mvp.model.User.CardManagerModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CardManagerModule {
    private CardManagerContract.View view;

    /**
     * 构建CardManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CardManagerModule(CardManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CardManagerContract.View provideCaedManagerView(){
        return this.view;
    }


    /**
     * Exposes the concrete model through the contract interface only.
     */
    @ActivityScope
    @Provides
    CardManagerContract.Model provideCaedManagerModel(CardManagerModel model){
        return model;
    }
}
