/*
 * Builds CourseKnowledgePointModel instances for dependency injection. Each get() pulls a
 * ServiceManager, CacheManager, Gson and Application from their providers and passes them to the
 * model's constructor. It then runs the members injector over the new object. Nothing is cached
 * here, so every get() returns a separate model unless a provider or the surrounding scope reuses
 * one. create is the static entry point that takes the injector and the four providers.
 */
package com.belvirio.gkwx.mvp.presenter.model.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseKnowledgePointModel_Factory implements Factory<CourseKnowledgePointModel> {
    private final MembersInjector<CourseKnowledgePointModel> courseKnowledgePointModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CourseKnowledgePointModel_Factory(MembersInjector<CourseKnowledgePointModel> courseKnowledgePointModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.courseKnowledgePointModelMembersInjector = courseKnowledgePointModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseKnowledgePointModel get() {
        // Constructor injection runs before member injection, so the model's constructor has
        // already read its preferences before any injected fields are set.
        return MembersInjectors.injectMembers(courseKnowledgePointModelMembersInjector, new CourseKnowledgePointModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<CourseKnowledgePointModel> create(MembersInjector<CourseKnowledgePointModel> courseKnowledgePointModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CourseKnowledgePointModel_Factory(courseKnowledgePointModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
