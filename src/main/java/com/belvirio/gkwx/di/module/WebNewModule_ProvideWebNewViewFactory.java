/*
 * Hands Dagger the WebNewContract.View held by a WebNewModule: get() calls provideWebNewView on
 * every request and throws NullPointerException if it returns null, so a missing view fails when
 * it is injected rather than later.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WebNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebNewModule_ProvideWebNewViewFactory implements Factory<WebNewContract.View> {
  private final WebNewModule module;

  public WebNewModule_ProvideWebNewViewFactory(WebNewModule module) {
    this.module = module;
  }

  @Override
  public WebNewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWebNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebNewContract.View> create(WebNewModule module) {
    return new WebNewModule_ProvideWebNewViewFactory(module);
  }
}
