package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here rather than in the
 * presenter.
 */
public final class WebModule_ProvideWebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.View> create(WebModule module) {
    return new WebModule_ProvideWebViewFactory(module);
  }
}
