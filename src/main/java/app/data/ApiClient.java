package app.data;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.valvivex.florist.QYFApplication;

import e.e.c.j;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import o.p.b.a;

import q.t_2;
import q.x;

import t.a0;
import t.e0;
import t.f0;
import t.j0;

/**
 * ApiClient provide method to get retrofit api instance.
 */

public final class ApiClient {

    /**
     * Callers reach the shared client through this holder, via Companion.getInstance().
     */
    public static final ApiClientHolder Companion = new ApiClientHolder(null);
    public static final o.c instance;

    static {
        o.d mode = o.d.SYNCHRONIZED;
        ApiClientFactory factory = ApiClientFactory.INSTANCE;
        if (mode == null) {
            o.p.c.h.a("mode");
            throw null;
        }
        // ApiClientFactory.INSTANCE supplies the ApiClient that instance returns from getValue().
        instance = new o.h<>(factory, null, 2);
    }

    /**
     * SharedPrefsCookiePersistor stores cookies in the application's SharedPreferences, so a
     * session outlives the process. Field initializers run before the constructor body, so the jar
     * is already set when HttpClientInit reads it.
     */
    public ClearableCookieJar cookieJar =
            new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(QYFApplication.getInstance()));

    public final o.c api;
    public final o.c client;

    /**
     * Assembles the Retrofit pieces one by one and returns a FloristApi proxy over them.
     */
    final class FloristApiInit extends o.p.c.i implements a<FloristApi> {
        // Builds the Retrofit instance by hand and creates the API proxy.
        @Override
        public Object invoke() {
            a0 platform = a0.a;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            j0.a("https://api.example", "baseUrl == null");
            t_2.a urlBuilder = new t_2.a();
            urlBuilder.a(null, "https://api.example");
            t_2 baseUrl = urlBuilder.a();
            j0.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.f;
            // The base URL must end in '/', which means its last path segment is empty. For
            // example, "/v1/" gives segments ["v1", ""] and passes, while "/v1" gives ["v1"] and
            // throws.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            j gson = new j();
            t.l0.a.a converterFactory = new t.l0.a.a(gson);
            j0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            t.k0.a.h callAdapterFactory = new t.k0.a.h(null, false);
            j0.a(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            LiveDataCallAdapterFactory liveDataFactory = new LiveDataCallAdapterFactory();
            j0.a(liveDataFactory, "factory == null");
            callAdapterFactories.add(liveDataFactory);
            // The HTTP client comes from this.client, so client must already be assigned when this
            // runs.
            x client = (x) ApiClient.this.client.getValue();
            j0.a(client, "client == null");
            j0.a(client, "factory == null");
            Executor executor = platform.a();
            // The two call adapter factories added above are listed ahead of the platform's own.
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.addAll(platform.a(executor));
            // The +1 counts the t.a added first below. With the single Gson factory,
            // converterCount is 2 and capacity is platform.c() + 2.
            int converterCount = converterFactories.size() + 1;
            int capacity = platform.c() + converterCount;
            ArrayList converters = new ArrayList<>(capacity);
            converters.add(new t.a());
            converters.addAll(converterFactories);
            converters.addAll(platform.b());
            List converterList = Collections.unmodifiableList(converters);
            List adapterList = Collections.unmodifiableList(adapterFactories);
            f0 retrofit = new f0(client, baseUrl, converterList, adapterList, executor, false);
            // FloristApi must be a plain interface that extends nothing. Either breach throws
            // here, each time this initializer runs.
            if (!FloristApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            if (FloristApi.class.getInterfaces().length > 0) {
                throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            }
            if (retrofit.f) {
                a0 currentPlatform = a0.a;
                for (Method method : FloristApi.class.getDeclaredMethods()) {
                    if (!currentPlatform.a(method) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.a(method);
                    }
                }
            }
            // Every call on the returned proxy is handled by an e0 built with this retrofit
            // instance and FloristApi.class.
            return (FloristApi) Proxy.newProxyInstance(FloristApi.class.getClassLoader(),
                    new Class[]{FloristApi.class}, new e0(retrofit, FloristApi.class));
        }

        public FloristApiInit() {
            super(0);
        }
    }

    /**
     * api's initializer reads this.client when it runs, and client is assigned on the line after
     * api. Nothing may read api before both assignments are done.
     */
    public ApiClient() {
        this.api = l.b0.t_2.a(new FloristApiInit());
        this.client = l.b0.t_2.a(new HttpClientInit());
    }


    final class HttpClientInit extends o.p.c.i implements a<x> {
        @Override
        public Object invoke() {
            // Messages go to HttpLogger, which drops them.
            q.l0.a interceptor = new q.l0.a(new HttpLogger());

            q.l0.a.a_2 level = q.l0.a.a_2.BODY;
            if (level == null) {
                throw new NullPointerException("level == null. Use Level.NONE instead.");
            }

            interceptor.b = level;

            x.b builder = new x.b();
            // The builder gets one 15-second timeout and two 100-second timeouts.
            builder.x_2 = q.k0.c.a("timeout", 15L, TimeUnit.SECONDS);
            builder.z = q.k0.c.a("timeout", 100L, TimeUnit.SECONDS);
            builder.y = q.k0.c.a("timeout", 100L, TimeUnit.SECONDS);
            builder.f.add(interceptor);
            // Every client built here uses this persistent jar. A null jar throws rather than
            // building a client without cookies.
            ClearableCookieJar cookieJar = ApiClient.this.cookieJar;
            if (cookieJar != null) {
                builder.i = cookieJar;
                return new x(builder);
            } else {
                throw new NullPointerException("cookieJar == null");
            }
        }

        public HttpClientInit() {
            super(0);
        }
    }

    public final FloristApi getApi() {
        return (FloristApi) api.getValue();
    }

    public final class HttpLogger implements q.l0.a.b {

        // Log messages are discarded.
        @Override
        public void a(String message) {
            if (message == null) {
                o.p.c.h.a("message");
                throw null;
            }
        }
    }

    public static final class ApiClientHolder {

        /**
         * Returns the ApiClient held by the static instance field.
         */
        public final ApiClient getInstance() {
            o.c lazy = instance;
            ApiClientHolder apiClientHolder = Companion;
            return (ApiClient)lazy.getValue();
        }

        public ApiClientHolder(o.p.c.f marker) {
        }


    }

}
