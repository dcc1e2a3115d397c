/*
 * Supplies the forgot-password view to Dagger: each get() asks the held ForgotPasswordModule for
 * its view, and Preconditions.checkNotNull throws a NullPointerException rather than returning
 * null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.ForgotPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideForgotPasswordViewFactory implements Factory<ForgotPasswordContract.View> {
    private final ForgotPasswordModule module;

    public ForgotPasswordModule_ProvideForgotPasswordViewFactory(ForgotPasswordModule module) {
        this.module = module;
    }

    @Override
    public ForgotPasswordContract.View get() {
        // Nothing is cached here, so every call reads the module again and returns whatever view
        // the module holds at that moment.
        return Preconditions.checkNotNull(module.provideForgotPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgotPasswordContract.View> create(ForgotPasswordModule module) {
        return new ForgotPasswordModule_ProvideForgotPasswordViewFactory(module);
    }
}
