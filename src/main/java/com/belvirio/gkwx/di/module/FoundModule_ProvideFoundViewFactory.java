/*
 * Hands Dagger the FoundContract.View stored in a FoundModule; get() delegates to provideFoundView
 * and throws NullPointerException if that view is null, for example when the module was built with
 * a null view.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.FoundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoundModule_ProvideFoundViewFactory implements Factory<FoundContract.View> {
    private final FoundModule module;

    public FoundModule_ProvideFoundViewFactory(FoundModule module) {
        this.module = module;
    }

    @Override
    public FoundContract.View get() {
        return Preconditions.checkNotNull(module.provideFoundView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoundContract.View> create(FoundModule module) {
        return new FoundModule_ProvideFoundViewFactory(module);
    }
}
