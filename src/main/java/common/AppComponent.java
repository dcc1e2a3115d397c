/*
 * Declares the seven shared objects that the application graph hands to screen components: the
 * application, the service and cache managers, Gson, the Rx error handler, the image loader and
 * the activity manager. They are built from the six listed modules.
 */
package common;

import android.app.Application;

import com.belvirio.gkwx.di.module.CacheModule;
import com.belvirio.gkwx.di.module.ServiceModule;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Singleton;

import dagger.Component;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application-wide graph. Every screen component depends on it and takes these shared objects
 * from it; WEApplication builds it once (DaggerAppComponent).
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ServiceModule.class, ImageModule.class,
        CacheModule.class, GlobeConfigModule.class})
public interface AppComponent {
    Application Application();

    // In DaggerAppComponent this is a single instance per component, combining the common and user
    // services over one Retrofit.
    ServiceManager serviceManager();

    CacheManager cacheManager();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    // Like every accessor here, this is a singleton within the component.
    ImageLoader imageLoader();

    AppManager appManager();
}
