package app.data;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.valvivex.florist.QYFApplication;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiClient provide method to get retrofit api instance.
 */

public final class ApiClient {

    /**
     * Callers reach the shared client through this holder, via Companion.getInstance().
     */
    public static final ApiClientHolder Companion = new ApiClientHolder(null);
    public static final kotlin.Lazy instance;

    static {
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        ApiClientFactory factory = ApiClientFactory.INSTANCE;
        if (mode == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("mode");
            throw null;
        }
        // ApiClientFactory.INSTANCE supplies the ApiClient that instance returns from getValue().
        instance = kotlin.LazyKt.lazy(mode, factory);
    }

    /**
     * SharedPrefsCookiePersistor stores cookies in the application's SharedPreferences, so a
     * session outlives the process. Field initializers run before the constructor body, so the jar
     * is already set when HttpClientInit reads it.
     */
    public ClearableCookieJar cookieJar =
            new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(QYFApplication.getInstance()));

    public final kotlin.Lazy api;
    public final kotlin.Lazy client;

    /**
     * Builds Retrofit over the shared client and returns a FloristApi proxy from it.
     */
    final class FloristApiInit extends kotlin.jvm.internal.Lambda<FloristApi> implements Function0<FloristApi> {
        // Builds the Retrofit instance and creates the API proxy.
        @Override
        public FloristApi invoke() {
            // The base URL is the setting florist.baseUrl (tests and local runs point it at the
            // backend replacement).
            // The base URL must end in '/', which means its last path segment is empty. For
            // example, "/v1/" gives segments ["v1", ""] and passes, while "/v1" gives ["v1"] and
            // throws.
            String baseUrl = System.getProperty("florist.baseUrl", "https://api.example/");
            Gson gson = new Gson();
            LiveDataCallAdapterFactory liveDataFactory = new LiveDataCallAdapterFactory();
            // The HTTP client comes from this.client, so client must already be assigned when this
            // runs.
            OkHttpClient client = (OkHttpClient) ApiClient.this.client.getValue();
            // FloristApi must be a plain interface that extends nothing. Either breach throws
            // here, each time this initializer runs.
            if (!FloristApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            if (FloristApi.class.getInterfaces().length > 0) {
                throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            }
            // The two call adapter factories added here are listed ahead of the platform's own.
            return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(liveDataFactory)
                    .build().create(FloristApi.class);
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
        this.api = kotlin.LazyKt.lazy(new FloristApiInit());
        this.client = kotlin.LazyKt.lazy(new HttpClientInit());
    }


    final class HttpClientInit extends kotlin.jvm.internal.Lambda<OkHttpClient> implements Function0<OkHttpClient> {
        @Override
        public OkHttpClient invoke() {
            // Messages go to HttpLogger, which drops them.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());

            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;

            interceptor.setLevel(level);

            // The builder gets one 15-second timeout and two 100-second timeouts.
            // Every client built here uses this persistent jar. A null jar throws rather than
            // building a client without cookies.
            ClearableCookieJar cookieJar = ApiClient.this.cookieJar;
            return new OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(100L, TimeUnit.SECONDS)
                    .writeTimeout(100L, TimeUnit.SECONDS)
                    .addNetworkInterceptor(interceptor)
                    .cookieJar(cookieJar)
                    .build();
        }

        public HttpClientInit() {
            super(0);
        }
    }

    public final FloristApi getApi() {
        return (FloristApi) api.getValue();
    }

    public final class HttpLogger implements HttpLoggingInterceptor.Logger {

        // Log messages are discarded.
        @Override
        public void log(String message) {
            if (message == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("message");
                throw null;
            }
        }
    }

    public static final class ApiClientHolder {

        /**
         * Returns the ApiClient held by the static instance field.
         */
        public final ApiClient getInstance() {
            kotlin.Lazy lazy = instance;
            ApiClientHolder apiClientHolder = Companion;
            return (ApiClient)lazy.getValue();
        }

        public ApiClientHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }


    }

}
