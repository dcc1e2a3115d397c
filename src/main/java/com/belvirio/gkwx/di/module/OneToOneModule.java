/*
 * Dagger module for the home page one-to-one screen: it keeps the View given at construction and
 * binds OneToOneModel as the contract's Model, both under ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.OneToOneContract;
import com.belvirio.gkwx.mvp.model.HomePage.OneToOneModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OneToOneModule {
  /**
   * Written only by the constructor and returned as is by provideOneToOneView.
   */
  private OneToOneContract.View view;

  /**
   * 构建OneToOneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OneToOneModule(OneToOneContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  OneToOneContract.View provideOneToOneView() {
    return view;
  }

  @ActivityScope
  @Provides
  OneToOneContract.Model provideOneToOneModel(OneToOneModel model) {
    return model;
  }
}
