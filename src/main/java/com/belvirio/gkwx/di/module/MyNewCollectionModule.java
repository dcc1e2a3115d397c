/*
 * Dagger module for MyNewCollectionContract. It holds the View passed to its constructor, provides
 * it to the Presenter and binds MyNewCollectionModel as the Model implementation.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyNewCollectionContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.MyNewCollectionModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建MyNewCollectionModule类时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class MyNewCollectionModule {
    /**
     * The one View instance this module supplies; it is assigned only in the constructor.
     */
    private MyNewCollectionContract.View view;

    /**
     * 构建MyNewCollectionModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public MyNewCollectionModule(MyNewCollectionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyNewCollectionContract.View provideMyNewCollectionView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyNewCollectionContract.Model provideMyNewCollectionModel(MyNewCollectionModel model) {
        // Returns the injected model as is under the Model interface type.
        return model;
    }
}
