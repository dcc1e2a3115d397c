/*
 * Dagger module for the screen of others' wrong topics: it holds the View given at construction
 * and exposes OthersWrongTopicModel as the contract's Model, both under ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.OthersWrongTopicModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OthersWrongTopicModule {
  /**
   * Written only in the constructor and returned unchanged by provideOthersWrongTopicView.
   */
  private OthersWrongTopicContract.View view;

  /**
   * 构建OthersWrongTopicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OthersWrongTopicModule(OthersWrongTopicContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  OthersWrongTopicContract.View provideOthersWrongTopicView() {
    return view;
  }

  @ActivityScope
  @Provides
  OthersWrongTopicContract.Model provideOthersWrongTopicModel(OthersWrongTopicModel model) {
    return model;
  }
}
