/*
 * Builds the Retrofit service interfaces the app uses to reach its HTTP backends, once per
 * process, and hands them out through getters on a lazily created singleton. The constructor sets
 * up one OkHttp builder with logging, headers, timeouts and, when an application context exists, a
 * cookie jar and disk cache. It then builds five Gson and RxJava2 services from that builder. The
 * translation and speech services use a second builder with no cache or cookies, which
 * initTranslationOKHTTP must fill before they are built.
 */
package com.hd.trans.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.hd.trans.network.apiService.ApiService;
import com.hd.trans.network.apiService.CloudControlService;
import com.hd.trans.network.apiService.ConfigService;
import com.hd.trans.network.apiService.SpeechRecognitionApi;
import com.hd.trans.network.apiService.TextToSpeechService;
import com.hd.trans.network.apiService.TransitionApi;
import com.hd.trans.network.apiService.TransitionNewApi;
import com.hd.trans.network.apiService.UrlConstant;
import com.hd.trans.network.apiService.V4ApiService;
import com.hd.trans.ui.base.TransInit;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Retrofit管理类
 */
public class RetrofitManager {

    /**
     * Timeouts in seconds, applied to both OkHttp builders: 15 s to connect, 30 s for each read or
     * write.
     */
    private final static long CONNECT_TIMEOUT = 15L;
    private final static long READ_TIMEOUT = 30L;
    private final static long WRITE_TIMEOUT = 30L;

    private ApiService apiService;
    private V4ApiService v4ApiService;
    private ConfigService configService;
    private CloudControlService cloudControlService;
    private TransitionApi transitionApi;
    private TransitionNewApi transitionNewApi;
    private SpeechRecognitionApi speechRetrofitApi;
    private TextToSpeechService ttsService;

    /**
     * The v4, TTS and cloud Retrofit objects are not stored; only the services created from them
     * are kept.
     */
    private Retrofit retrofit, configRetrofit, transitionRetrofit, transitionNewRetrofit, speechRetrofit;
    /**
     * One shared builder for every non-translation client. Each OkHttpClient is built from it, so
     * anything added to it after construction reaches only clients built afterwards.
     */
    private OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
    /**
     * Separate builder for the translation and speech clients. It is null until
     * initTranslationOKHTTP runs.
     */
    private OkHttpClient.Builder translationOkhttp;


    /**
     * Set once by getInstance and never cleared, so every caller gets the same services.
     */
    private static RetrofitManager instance;

    /**
     * Order matters: interceptors, cache and timeouts go on okHttpBuilder before its first
     * build(), because each build() takes the builder's settings as they are at that moment.
     */
    private RetrofitManager() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full request and response bodies of every call made
        // through these clients.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.addInterceptor(httpLoggingInterceptor);
        okHttpBuilder.addInterceptor(new HeaderInterceptor(true));

        // Without an application context the clients get no cookie jar or cache. Because the
        // singleton is built only once, a getInstance call made before TransInit holds a context
        // leaves them that way for the whole process.
        if (TransInit.getTransApplicationContext() != null) {
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(TransInit.getTransApplicationContext()));
            // Disk cache capped at 1024 × 1024 × 100 = 104,857,600 bytes (100 MiB), in the
            // HttpCache folder under the app cache directory.
            Cache cache = new Cache(new File(TransInit.getTransApplicationContext().getCacheDir(), "HttpCache"), 1024L * 1024L * 100L);
            okHttpBuilder.cache(cache);
            okHttpBuilder.cookieJar(cookieJar);
        }

        okHttpBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.retryOnConnectionFailure(true);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Each build() yields a new OkHttpClient, but the five clients built here share the same
        // interceptor, cache and cookie jar objects held by okHttpBuilder.
        retrofitBuilder.client(okHttpBuilder.build());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The base URL is read from UrlConstant here, at construction; a later change there does
        // not reach this service.
        retrofitBuilder.baseUrl(UrlConstant.getBaseUrl());
        retrofit = retrofitBuilder.build();
        apiService = retrofit.create(ApiService.class);


        Retrofit.Builder configRetrofitBuilder = new Retrofit.Builder();
        configRetrofitBuilder.client(okHttpBuilder.build());
        configRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        configRetrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        configRetrofitBuilder.baseUrl(UrlConstant.getBaseConfigUrl());
        configRetrofit = configRetrofitBuilder.build();
        configService = configRetrofit.create(ConfigService.class);

        Retrofit.Builder retrofitBuilderV4Api = new Retrofit.Builder();
        retrofitBuilderV4Api.client(okHttpBuilder.build());
        retrofitBuilderV4Api.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilderV4Api.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilderV4Api.baseUrl(UrlConstant.getV4ApiUrl());
        v4ApiService = retrofitBuilderV4Api.build().create(V4ApiService.class);


        Retrofit.Builder retrofitBuilderTtsr = new Retrofit.Builder();
        retrofitBuilderTtsr.client(okHttpBuilder.build());
        retrofitBuilderTtsr.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilderTtsr.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilderTtsr.baseUrl(UrlConstant.getTtsUrl());
        ttsService = retrofitBuilderTtsr.build().create(TextToSpeechService.class);

        Retrofit.Builder cloudRetrofitBuilder = new Retrofit.Builder();
        cloudRetrofitBuilder.client(okHttpBuilder.build());
        cloudRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        cloudRetrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        cloudRetrofitBuilder.baseUrl(UrlConstant.getCloudServiceUrl());
        cloudControlService = cloudRetrofitBuilder.build().create(CloudControlService.class);


        // Must run before translationOkhttp.build() below; otherwise that call dereferences a null
        // field.
        initTranslationOKHTTP();
        Retrofit.Builder transitionBuilder = new Retrofit.Builder();
        transitionBuilder.client(translationOkhttp.build());
        // This client uses Moshi and registers no call adapter. TransitionApi methods can
        // therefore use only Retrofit's built-in return types such as Call, not RxJava types, even
        // though the service shares apiService's base URL.
        transitionBuilder.addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()));
        transitionBuilder.baseUrl(UrlConstant.getBaseUrl());
        transitionRetrofit = transitionBuilder.build();
        transitionApi = transitionRetrofit.create(TransitionApi.class);

        Retrofit.Builder transitionNewBuilder = new Retrofit.Builder();
        transitionNewBuilder.client(translationOkhttp.build());
        transitionNewBuilder.addConverterFactory(GsonConverterFactory.create());
        transitionNewBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        transitionNewBuilder.baseUrl(UrlConstant.getTranslationApiUrl());
        transitionNewRetrofit = transitionNewBuilder.build();
        transitionNewApi = transitionNewRetrofit.create(TransitionNewApi.class);

        Retrofit.Builder speechRetrofitBuilder = new Retrofit.Builder();
        speechRetrofitBuilder.client(translationOkhttp.build());
        speechRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        speechRetrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        speechRetrofitBuilder.baseUrl(UrlConstant.getVoiceUrlUrl());
        speechRetrofit = speechRetrofitBuilder.build();
        speechRetrofitApi = speechRetrofit.create(SpeechRecognitionApi.class);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from building two managers.
     */
    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false when there is no active network; otherwise returns whether that network
     * reports itself available. The context must be non-null, since the system service is looked
     * up on it directly.
     */
    public static Boolean isNetworkReachable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo current = cm.getActiveNetworkInfo();
        if (current == null) {
            return false;
        }
        return current.isAvailable();
    }

    /**
     * These getters return the services built in the constructor; none are rebuilt afterwards.
     */
    public CloudControlService getCloudControlService() {
        return cloudControlService;
    }

    public ConfigService getConfigService() {
        return configService;
    }

    public ApiService getHttpService() {
        return apiService;
    }

    public SpeechRecognitionApi getSpeechRecognitionApi() {
        return speechRetrofitApi;
    }

    public TextToSpeechService getTextToSpeechService() {
        return ttsService;
    }

    public TransitionApi getTransitionApi() {
        return transitionApi;
    }

    public TransitionNewApi getTransitionNewApi() {
        return transitionNewApi;
    }

    public V4ApiService getV4ApiService() {
        return v4ApiService;
    }

    /**
     * Each call replaces translationOkhttp with a fresh builder. Services already created keep the
     * clients built from the old builder, so a call after construction changes nothing they use.
     * Unlike okHttpBuilder, this builder gets no cookie jar or cache.
     */
    public void initTranslationOKHTTP() {
        translationOkhttp = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        translationOkhttp.addInterceptor(httpLoggingInterceptor);
        translationOkhttp.addInterceptor(new HeaderInterceptor(true));

        translationOkhttp.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        translationOkhttp.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        translationOkhttp.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        translationOkhttp.retryOnConnectionFailure(true);
    }


}
