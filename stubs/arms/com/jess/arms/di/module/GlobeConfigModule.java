// Stand-in for MVPArms (com.jess.arms): the app's settings for the HTTP client: the API base url, the
// GlobeHttpHandler around every call, the listener of request errors and
// the cache folder (the application's).
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.http.GlobeHttpHandler;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;

/**
 * Serves the values its Builder collected: build throws without a base url, and baseurl throws on
 * text HttpUrl.parse rejects; the error listener may also stay null.
 */
@Module
public class GlobeConfigModule {
    private final HttpUrl mApiUrl;
    private final GlobeHttpHandler mHandler;
    private final ResponseErroListener mErroListener;

    private GlobeConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mErroListener = builder.erroListener;
    }

    public static Builder buidler() {
        return new Builder();
    }

    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    /** May be null: the client then passes requests and answers through untouched. */
    @Singleton
    @Provides
    public GlobeHttpHandler provideGlobeHttpHandler() {
        return mHandler;
    }

    @Singleton
    @Provides
    public ResponseErroListener provideResponseErroListener() {
        return mErroListener;
    }

    @Singleton
    @Provides
    public File provideCacheFile(Application application) {
        return application.getCacheDir();
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobeHttpHandler handler;
        private ResponseErroListener erroListener;

        private Builder() {
        }

        public Builder baseurl(String baseurl) {
            this.apiUrl = HttpUrl.parse(baseurl);
            if (apiUrl == null) throw new IllegalArgumentException("not an http(s) url: " + baseurl);
            return this;
        }

        public Builder globeHttpHandler(GlobeHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.erroListener = listener;
            return this;
        }

        public GlobeConfigModule build() {
            if (apiUrl == null) throw new IllegalStateException("baseurl is required");
            return new GlobeConfigModule(this);
        }
    }
}
