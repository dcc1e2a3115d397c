/*
 * Hands Dagger the ZTCourseContract.View kept by a ZTCourseModule, reading it from the module on
 * each get call and rejecting null; create wraps one module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.ZTCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZTCourseModule_ProvideZTCourseViewFactory implements Factory<ZTCourseContract.View> {
  private final ZTCourseModule module;

  public ZTCourseModule_ProvideZTCourseViewFactory(ZTCourseModule module) {
    this.module = module;
  }

  @Override
  public ZTCourseContract.View get() {
    // A null view stored in the module surfaces here as a NullPointerException at injection time.
    return Preconditions.checkNotNull(module.provideZTCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZTCourseContract.View> create(ZTCourseModule module) {
    return new ZTCourseModule_ProvideZTCourseViewFactory(module);
  }
}
