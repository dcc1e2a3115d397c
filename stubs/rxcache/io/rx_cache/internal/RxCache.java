// Stand-in for RxCache 1 (io.rx_cache.internal.RxCache): using(Providers.class) makes the providers
// interface; each method (Observable<T> loader, DynamicKey key, EvictProvider evict) returns an
// Observable<Reply<T>> with the record for (method, key) from memory or from the cache folder (Gson JSON)
// while it is younger than the method's @LifeCache, else runs the loader and stores what it emits.
package io.rx_cache.internal;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;
import io.rx_cache.Source;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public final class RxCache {
    private final File cacheDirectory;
    private final Gson gson = new Gson();
    private final Map<String, Record> memory = new ConcurrentHashMap<>();

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                return provide(method, args == null ? new Object[0] : args);
            }
        });
    }

    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        EvictProvider evict = null;
        for (Object a : args) {
            if (a instanceof Observable) loader = (Observable<?>) a;
            else if (a instanceof DynamicKey) dynamicKey = ((DynamicKey) a).getDynamicKey();
            else if (a instanceof EvictProvider) evict = (EvictProvider) a;
        }
        final String key = method.getName() + "$" + dynamicKey;
        if (evict != null && evict.evict()) {
            if (evict instanceof EvictDynamicKey) {
                remove(key);
            } else {
                for (String k : memory.keySet()) if (k.startsWith(method.getName() + "$")) remove(k);
                File[] files = cacheDirectory == null ? null : cacheDirectory.listFiles();
                if (files != null) for (File f : files) if (f.getName().startsWith(fileName(method.getName() + "$"))) f.delete();
            }
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        final long lifeMillis = life == null ? 0 : life.timeUnit().toMillis(life.duration());
        Record cached = memory.get(key);
        Source source = Source.MEMORY;
        if (cached == null) {
            cached = readDisk(key, dataType(method));
            source = Source.PERSISTENCE;
        }
        if (cached != null && (lifeMillis == 0 || System.currentTimeMillis() - cached.time < lifeMillis)) {
            memory.put(key, cached);
            // isEncrypted is always false: unlike RxCache, this stub ignores @Encrypt and writes
            // its files as plain JSON.
            return Observable.just(new Reply<>(cached.data, source, false));
        }
        if (loader == null) return Observable.error(new IllegalStateException("no data for " + key));
        return loader.doOnNext(new Action1<Object>() {
            @Override
            public void call(Object data) {
                if (data == null) return;
                Record r = new Record(data, System.currentTimeMillis());
                memory.put(key, r);
                writeDisk(key, r);
            }
        }).map(new Func1<Object, Reply<Object>>() {
            @Override
            public Reply<Object> call(Object data) {
                return new Reply<>(data, Source.CLOUD, false);
            }
        });
    }

    /** T of Observable<Reply<T>>. */
    private static Type dataType(Method method) {
        Type t = method.getGenericReturnType();
        for (int i = 0; i < 2 && t instanceof ParameterizedType; i++) t = ((ParameterizedType) t).getActualTypeArguments()[0];
        return t;
    }

    private void remove(String key) {
        memory.remove(key);
        if (cacheDirectory != null) new File(cacheDirectory, fileName(key)).delete();
    }

    private static String fileName(String key) {
        return key.replaceAll("[^A-Za-z0-9._$-]", "_");
    }

    private Record readDisk(String key, Type type) {
        if (cacheDirectory == null) return null;
        File f = new File(cacheDirectory, fileName(key));
        if (!f.isFile()) return null;
        try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            Object data = gson.fromJson(r, type);
            return data == null ? null : new Record(data, f.lastModified());
        } catch (Exception e) {
            f.delete();
            return null;
        }
    }

    private void writeDisk(String key, Record record) {
        if (cacheDirectory == null) return;
        cacheDirectory.mkdirs();
        File f = new File(cacheDirectory, fileName(key));
        try (Writer w = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
            gson.toJson(record.data, w);
        } catch (Exception e) {
            f.delete();
            return;
        }
        f.setLastModified(record.time);
    }

    private static final class Record {
        final Object data;
        final long time;

        Record(Object data, long time) {
            this.data = data;
            this.time = time;
        }
    }

    public static final class Builder {
        /** Records are also kept as JSON files in this folder. */
        public RxCache persistence(File cacheDirectory) {
            return new RxCache(cacheDirectory);
        }
    }
}
