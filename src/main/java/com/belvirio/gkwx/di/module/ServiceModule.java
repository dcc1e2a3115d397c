/*
 * Turns Retrofit service interfaces into working HTTP clients by calling Retrofit.create on the
 * Retrofit instance the graph injects.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.model.api.service.CommonService;
import com.belvirio.gkwx.mvp.model.api.service.UserService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ServiceModule {

    @Singleton
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    //在此提供其他 ApiService
    @Singleton
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}
