/*
 * Dagger module for the screen of others' collected wrong topics: it keeps the View given at
 * construction and binds OthersCollectModel as the contract's Model, both under ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersCollectContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.OthersCollectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OthersCollectModule {
  /**
   * Assigned once by the constructor; provideOthersCollectView returns this same reference on
   * every call.
   */
  private OthersCollectContract.View view;

  /**
   * 构建OthersCollectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OthersCollectModule(OthersCollectContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  OthersCollectContract.View provideOthersCollectView() {
    return view;
  }

  @ActivityScope
  @Provides
  OthersCollectContract.Model provideOthersCollectModel(OthersCollectModel model) {
    return model;
  }
}
