/*
 * Wires the application graph by hand from six modules. Builder collects the modules, and build
 * rejects a missing AppModule or GlobeConfigModule and creates the others with their defaults. The
 * constructor then chains lazy providers in initialize. Nothing is built until an accessor calls
 * get(). For example, serviceManager() pulls the services, then Retrofit, then the client,
 * interceptor and handler, then the base URL and Gson. cacheManager() pulls the common cache, then
 * RxCache, then the cache file, then the application.
 */
package common;

import android.app.Application;

import com.belvirio.gkwx.di.module.CacheModule;
import com.belvirio.gkwx.di.module.CacheModule_ProvideCommonServiceFactory;
import com.belvirio.gkwx.di.module.ServiceModule;
import com.belvirio.gkwx.di.module.ServiceModule_ProvideCommonServiceFactory;
import com.belvirio.gkwx.di.module.ServiceModule_ProvideUserServiceFactory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CommonCache;
import com.belvirio.gkwx.mvp.model.api.service.CommonService;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager_Factory;
import com.belvirio.gkwx.mvp.model.api.service.UserService;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application graph, in the shape Dagger generates for AppComponent. Every provider is a
 * singleton of this component (DoubleCheck): the first get() builds the object, later ones reuse it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  /**
   * Read once: the first Retrofit build fixes the root that every service shares.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * Unlike most providers, this one and the error listener's pass the module's value on without a
   * null check.
   */
  private Provider<GlobeHttpHandler> provideGlobeHttpHandlerProvider;

  private Provider<Interceptor> provideInterceptProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<RxCache> provideRxCacheProvider;

  private Provider<CommonCache> provideCommonCacheProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ResponseErroListener> provideResponseErroListenerProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<AppManager> provideAppManagerProvider;

  /**
   * Only Builder.build reaches this, after every module is present.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is handed to the ones created after it, so the order follows the dependencies:
   * Retrofit needs the client, the base url and Gson; the services need Retrofit.
   */
  private void initialize(final Builder builder) {
    // The modules are copied into final locals so the anonymous factories below can capture them.
    // The service and cache modules are instead handed to their factory classes.
    final AppModule appModule = builder.appModule;
    final ClientModule clientModule = builder.clientModule;
    final GlobeConfigModule globeConfigModule = builder.globeConfigModule;
    final ImageModule imageModule = builder.imageModule;
    // Shared by the cache file and the error handler below.
    this.provideApplicationProvider = DoubleCheck.provider(new Factory<Application>() {
      @Override
      public Application get() {
        // A null from the module throws NullPointerException with this message at the first get(),
        // not at build time.
        return Preconditions.checkNotNull(appModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.provideBaseUrlProvider = DoubleCheck.provider(new Factory<HttpUrl>() {
      @Override
      public HttpUrl get() {
        return Preconditions.checkNotNull(globeConfigModule.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // The handler may be absent; the interceptor then passes calls through untouched.
    this.provideGlobeHttpHandlerProvider = DoubleCheck.provider(new Factory<GlobeHttpHandler>() {
      @Override
      public GlobeHttpHandler get() {
        return globeConfigModule.provideGlobeHttpHandler();
      }
    });
    // Wraps the possibly null handler from the provider above.
    this.provideInterceptProvider = DoubleCheck.provider(new Factory<Interceptor>() {
      @Override
      public Interceptor get() {
        return Preconditions.checkNotNull(clientModule.provideIntercept(provideGlobeHttpHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // The OkHttpClient carries only this one interceptor from the graph.
    this.provideClientProvider = DoubleCheck.provider(new Factory<OkHttpClient>() {
      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNull(clientModule.provideClient(provideInterceptProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.provideGsonProvider = DoubleCheck.provider(new Factory<Gson>() {
      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // The first get() here builds the client, the base URL and Gson, if they do not exist yet.
    this.provideRetrofitProvider = DoubleCheck.provider(new Factory<Retrofit>() {
      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(clientModule.provideRetrofit(provideClientProvider.get(), provideBaseUrlProvider.get(), provideGsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Both services are created from the same Retrofit, so they share its client and base URL.
    this.provideCommonServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCommonServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUserServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    // Depends on both service providers, so the first serviceManager() call triggers the whole
    // network chain.
    this.serviceManagerProvider = DoubleCheck.provider(ServiceManager_Factory.create(provideCommonServiceProvider, provideUserServiceProvider));
    // The cache folder comes from GlobeConfigModule and depends on the Application.
    this.provideCacheFileProvider = DoubleCheck.provider(new Factory<File>() {
      @Override
      public File get() {
        return Preconditions.checkNotNull(globeConfigModule.provideCacheFile(provideApplicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // RxCache is rooted in that folder; the common cache below reads through it.
    this.provideRxCacheProvider = DoubleCheck.provider(new Factory<RxCache>() {
      @Override
      public RxCache get() {
        return Preconditions.checkNotNull(clientModule.provideRxCache(provideCacheFileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Produces the CommonCache that the cache manager wraps.
    this.provideCommonCacheProvider = DoubleCheck.provider(CacheModule_ProvideCommonServiceFactory.create(builder.cacheModule, provideRxCacheProvider));
    this.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create(provideCommonCacheProvider));
    // May yield null; it is passed on unchecked to the error handler.
    this.provideResponseErroListenerProvider = DoubleCheck.provider(new Factory<ResponseErroListener>() {
      @Override
      public ResponseErroListener get() {
        return globeConfigModule.provideResponseErroListener();
      }
    });
    // Needs the Application and the listener, so both are built first.
    this.proRxErrorHandlerProvider = DoubleCheck.provider(new Factory<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(clientModule.proRxErrorHandler(provideApplicationProvider.get(), provideResponseErroListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Has no dependencies; built on first use.
    this.provideImageLoaderProvider = DoubleCheck.provider(new Factory<ImageLoader>() {
      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(imageModule.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Has no dependencies on other providers.
    this.provideAppManagerProvider = DoubleCheck.provider(new Factory<AppManager>() {
      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appModule.provideAppManager(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  /**
   * The first call builds Retrofit and everything beneath it.
   */
  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public CacheManager cacheManager() {
    return cacheManagerProvider.get();
  }

  /**
   * Returns the same Gson instance that Retrofit uses, because both come from provideGsonProvider.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * The handler is built with whatever listener the config module gave, null included.
   */
  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return provideImageLoaderProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  /**
   * Collects the modules; every setter rejects null at once, and calling a setter again replaces
   * the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private ServiceModule serviceModule;

    private ImageModule imageModule;

    private CacheModule cacheModule;

    private GlobeConfigModule globeConfigModule;

    private Builder() {
    }

    /**
     * Modules with a no-argument constructor are made here when not set. AppModule and
     * GlobeConfigModule carry the application and its settings, so they must be set.
     */
    public AppComponent build() {
      // AppModule is checked first, so when both required modules are missing, the error names
      // AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The client, service, image and cache modules fall back to no-argument instances.
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      // GlobeConfigModule has no default and must be passed in.
      if (globeConfigModule == null) {
        throw new IllegalStateException(GlobeConfigModule.class.getCanonicalName() + " must be set");
      }
      // Providers are only wired here; no module method runs until an accessor is called.
      return new DaggerAppComponent(this);
    }

    /**
     * Required: build throws IllegalStateException without it.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * Required: it supplies the base URL, the cache file, the handler and the error listener.
     */
    public Builder globeConfigModule(GlobeConfigModule globeConfigModule) {
      this.globeConfigModule = Preconditions.checkNotNull(globeConfigModule);
      return this;
    }
  }
}
