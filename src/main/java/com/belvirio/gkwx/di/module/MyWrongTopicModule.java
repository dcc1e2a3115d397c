/*
 * Dagger module for MyWrongTopicContract. It supplies the View handed to its constructor and binds
 * MyWrongTopicModel as the Model, so the Presenter can be injected with both.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.MyWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.MyWrongTopicModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建MyWrongTopicModule类时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class MyWrongTopicModule {
    private MyWrongTopicContract.View view;

    /**
     * 构建MyWrongTopicModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public MyWrongTopicModule(MyWrongTopicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyWrongTopicContract.View provideMyWrongTopicView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyWrongTopicContract.Model provideMyWrongTopicModel(MyWrongTopicModel model) {
        // Returns the injected concrete model unchanged under the Model interface type.
        return model;
    }
}
