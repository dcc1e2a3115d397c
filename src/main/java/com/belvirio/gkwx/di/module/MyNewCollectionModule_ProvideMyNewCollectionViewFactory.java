/*
 * Gives Dagger access to the View stored in a MyNewCollectionModule; get() calls the module's
 * provide method on every request and caches nothing.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyNewCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNewCollectionModule_ProvideMyNewCollectionViewFactory implements Factory<MyNewCollectionContract.View> {
  private final MyNewCollectionModule module;

  public MyNewCollectionModule_ProvideMyNewCollectionViewFactory(MyNewCollectionModule module) {
    this.module = module;
  }

  @Override
  public MyNewCollectionContract.View get() {
    // If the module was constructed with a null View, this throws NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(module.provideMyNewCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyNewCollectionContract.View> create(MyNewCollectionModule module) {
    return new MyNewCollectionModule_ProvideMyNewCollectionViewFactory(module);
  }
}
