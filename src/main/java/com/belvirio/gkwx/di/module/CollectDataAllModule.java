/*
 * Dagger module that supplies the collected data View and Model. The View is the object passed to
 * the constructor, and the Model is the CollectDataAllModel that Dagger builds, returned as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectDataAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CollectDataAllModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectDataAllModule {
    private CollectDataAllContract.View view;

    /**
     * 构建CollectDataAllModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CollectDataAllModule(CollectDataAllContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CollectDataAllContract.View provideCollectDataAllView(){
        return this.view;
    }


    /**
     * Binds the concrete model to the contract interface, so users depend only on
     * CollectDataAllContract.Model.
     */
    @ActivityScope
    @Provides
    CollectDataAllContract.Model provideCollectDataAllModel(CollectDataAllModel model){
        return model;
    }
}
