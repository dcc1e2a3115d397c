// Stand-in for MVPArms (com.jess.arms): builds the app's OkHttp 3 client and Retrofit 2 (Gson converter,
// RxJava 1 call adapter) on the configured base url, with the GlobeHttpHandler around every call; also
// the RxCache in the cache folder and the RxErrorHandler that hands request errors to the app's listener.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.GlobeHttpHandler;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ClientModule {
    private static final int TIME_OUT_SECONDS = 10;

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, HttpUrl baseUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    public OkHttpClient provideClient(Interceptor intercept) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(intercept)
                .build();
    }

    /**
     * Lets the handler replace the request (a null answer keeps it), then shows it the answer's body
     * text and hands on the response it returns. The body stays readable for Retrofit.
     */
    @Singleton
    @Provides
    public Interceptor provideIntercept(final GlobeHttpHandler handler) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (handler != null) {
                    Request replaced = handler.onHttpRequestBefore(chain, request);
                    if (replaced != null) request = replaced;
                }
                Response response = chain.proceed(request);
                if (handler == null) return response;
                ResponseBody body = response.peekBody(Long.MAX_VALUE);
                return handler.onHttpResultResponse(body.string(), chain, response);
            }
        };
    }

    @Singleton
    @Provides
    public RxCache provideRxCache(File cacheDir) {
        File dir = new File(cacheDir, "RxCache");
        if (!dir.exists()) dir.mkdirs();
        return new RxCache.Builder().persistence(dir);
    }

    @Singleton
    @Provides
    public RxErrorHandler proRxErrorHandler(Application application, ResponseErroListener listener) {
        return RxErrorHandler.builder().with(application).responseErroListener(listener).build();
    }
}
