/*
 * Dagger module for the other-user wrong-topic details screen: the View given at construction is
 * provided unchanged, and the injected WrongTopicOthersDetailsModel is handed back as the Model
 * contract, both under activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicOthersDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicOthersDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WrongTopicOthersDetailsModule {
    private WrongTopicOthersDetailsContract.View view;

    /**
     * 构建WrongTopicOthersDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WrongTopicOthersDetailsModule(WrongTopicOthersDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WrongTopicOthersDetailsContract.View provideWrongTopicOthersDetailsView() {
        return this.view;
    }


    /**
     * No conversion happens; the concrete model is only returned under its interface type.
     */
    @ActivityScope
    @Provides
    WrongTopicOthersDetailsContract.Model provideWrongTopicOthersDetailsModel(WrongTopicOthersDetailsModel model) {
        return model;
    }
}
