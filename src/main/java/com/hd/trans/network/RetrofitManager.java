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
import com.zalnonix.palmtranslator.HttpCache;
import com.zalnonix.palmtranslator.HttpClient2;
import com.zalnonix.palmtranslator.InstanceProvider;
import com.zalnonix.palmtranslator.JsonConverterFactory;
import com.zalnonix.palmtranslator.RequestOptions;
import com.zalnonix.palmtranslator.RxCallAdapterFactory;
import com.zalnonix.palmtranslator.TransitionConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Retrofit管理类
 */
public class RetrofitManager {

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

    private InstanceProvider retrofit, configRetrofit, transitionRetrofit, transitionNewRetrofit, speechRetrofit;
    /**
     * One shared builder for every non-translation client. Each HttpClient2 is built from it, so
     * anything added to it after construction reaches only clients built afterwards.
     */
    private HttpClient2.HttpClientBuilder okHttpBuilder = new HttpClient2.HttpClientBuilder();
    private HttpClient2.HttpClientBuilder translationOkhttp;


    private static RetrofitManager instance;

    private RetrofitManager() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs complete request and response bodies, including large audio or file
        // payloads.
        httpLoggingInterceptor.Lkdkmcs(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.addInterceptor(httpLoggingInterceptor);
        okHttpBuilder.addInterceptor(new HeaderInterceptor(true));

        // Without an application context the clients run with no disk cache and no persisted
        // cookies. Because the singleton is built only once, calling getInstance before TransInit
        // has a context leaves them that way for the life of the process.
        if (TransInit.getTransApplicationContext() != null) {
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(TransInit.getTransApplicationContext()));
            // Disk cache capped at 100 MiB: 1024 * 1024 * 100 = 104,857,600 bytes, stored under
            // cacheDir/HttpCache.
            HttpCache cache = new HttpCache(new File(TransInit.getTransApplicationContext().getCacheDir(), "HttpCache"), 1024L * 1024L * 100L);
            okHttpBuilder.cache = cache;
            okHttpBuilder.cookieJar = cookieJar;
        }

        okHttpBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        // Failed connections are retried automatically, so a non-idempotent request may reach the
        // server more than once.
        okHttpBuilder.retryOnConnectionFailure = true;
        InstanceProvider.RetrofitBuilder retrofitBuilder = new InstanceProvider.RetrofitBuilder();
        retrofitBuilder.client(new HttpClient2(okHttpBuilder));
        retrofitBuilder.converterFactories.add(JsonConverterFactory.create());
        retrofitBuilder.callAdapterFactories.add(RxCallAdapterFactory.create());
        retrofitBuilder.baseUrl(UrlConstant.getBaseUrl());
        retrofit = retrofitBuilder.build();
        apiService = retrofit.create(ApiService.class);


        InstanceProvider.RetrofitBuilder configRetrofitBuilder = new InstanceProvider.RetrofitBuilder();
        configRetrofitBuilder.client(new HttpClient2(okHttpBuilder));
        configRetrofitBuilder.converterFactories.add(JsonConverterFactory.create());
        configRetrofitBuilder.callAdapterFactories.add(RxCallAdapterFactory.create());
        configRetrofitBuilder.baseUrl(UrlConstant.getBaseConfigUrl());
        configRetrofit = configRetrofitBuilder.build();
        configService = configRetrofit.create(ConfigService.class);

        InstanceProvider.RetrofitBuilder retrofitBuilderV4Api = new InstanceProvider.RetrofitBuilder();
        retrofitBuilderV4Api.client(new HttpClient2(okHttpBuilder));
        retrofitBuilderV4Api.converterFactories.add(JsonConverterFactory.create());
        retrofitBuilderV4Api.callAdapterFactories.add(RxCallAdapterFactory.create());
        retrofitBuilderV4Api.baseUrl(UrlConstant.getV4ApiUrl());
        v4ApiService = retrofitBuilderV4Api.build().create(V4ApiService.class);


        InstanceProvider.RetrofitBuilder retrofitBuilderTtsr = new InstanceProvider.RetrofitBuilder();
        retrofitBuilderTtsr.client(new HttpClient2(okHttpBuilder));
        retrofitBuilderTtsr.converterFactories.add(JsonConverterFactory.create());
        retrofitBuilderTtsr.callAdapterFactories.add(RxCallAdapterFactory.create());
        retrofitBuilderTtsr.baseUrl(UrlConstant.getTtsUrl());
        ttsService = retrofitBuilderTtsr.build().create(TextToSpeechService.class);

        InstanceProvider.RetrofitBuilder cloudRetrofitBuilder = new InstanceProvider.RetrofitBuilder();
        cloudRetrofitBuilder.client(new HttpClient2(okHttpBuilder));
        cloudRetrofitBuilder.converterFactories.add(JsonConverterFactory.create());
        cloudRetrofitBuilder.callAdapterFactories.add(RxCallAdapterFactory.create());
        cloudRetrofitBuilder.baseUrl(UrlConstant.getCloudServiceUrl());
        cloudControlService = cloudRetrofitBuilder.build().create(CloudControlService.class);


        // Must run before the three translation builders below, which read translationOkhttp; if
        // called afterwards it would still be null there.
        initTranslationOKHTTP();
        InstanceProvider.RetrofitBuilder transitionBuilder = new InstanceProvider.RetrofitBuilder();
        transitionBuilder.client(new HttpClient2(translationOkhttp));
        // This client uses its own converter and registers no Rx call adapter, so TransitionApi
        // methods cannot return Rx types unless a default adapter covers them.
        transitionBuilder.converterFactories.add(new TransitionConverterFactory(new RequestOptions(new RequestOptions.RequestOptionsBuilder()), false, false, false));
        // Same base URL as apiService, but sent through the separate translation client with a
        // different converter.
        transitionBuilder.baseUrl(UrlConstant.getBaseUrl());
        transitionRetrofit = transitionBuilder.build();
        transitionApi = transitionRetrofit.create(TransitionApi.class);

        InstanceProvider.RetrofitBuilder transitionNewBuilder = new InstanceProvider.RetrofitBuilder();
        transitionNewBuilder.client(new HttpClient2(translationOkhttp));
        transitionNewBuilder.converterFactories.add(JsonConverterFactory.create());
        transitionNewBuilder.callAdapterFactories.add(RxCallAdapterFactory.create());
        transitionNewBuilder.baseUrl(UrlConstant.getTranslationApiUrl());
        transitionNewRetrofit = transitionNewBuilder.build();
        transitionNewApi = transitionNewRetrofit.create(TransitionNewApi.class);

        InstanceProvider.RetrofitBuilder speechRetrofitBuilder = new InstanceProvider.RetrofitBuilder();
        // Speech recognition goes through the translation client, so it gets no cache and no
        // cookie jar.
        speechRetrofitBuilder.client(new HttpClient2(translationOkhttp));
        speechRetrofitBuilder.converterFactories.add(JsonConverterFactory.create());
        speechRetrofitBuilder.callAdapterFactories.add(RxCallAdapterFactory.create());
        speechRetrofitBuilder.baseUrl(UrlConstant.getVoiceUrlUrl());
        speechRetrofit = speechRetrofitBuilder.build();
        speechRetrofitApi = speechRetrofit.create(SpeechRecognitionApi.class);
    }

    /**
     * Lazy singleton with double-checked locking. The field is not volatile, so another thread may
     * observe a reference to a partly built instance.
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
     * Returns false when there is no active network. A non-null result only means the network is
     * available, not that a server can be reached. context must not be null.
     */
    public static Boolean isNetworkReachable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo current = cm.getActiveNetworkInfo();
        if (current == null) {
            return false;
        }
        return current.isAvailable();
    }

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
     * Replaces translationOkhttp on each call. Clients already built keep the builder they were
     * given, and only later builds pick up the new one. It adds no cache or cookie jar, unlike
     * okHttpBuilder.
     */
    public void initTranslationOKHTTP() {
        translationOkhttp = new HttpClient2.HttpClientBuilder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.Lkdkmcs(HttpLoggingInterceptor.Level.BODY);
        translationOkhttp.addInterceptor(httpLoggingInterceptor);
        translationOkhttp.addInterceptor(new HeaderInterceptor(true));

        translationOkhttp.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        translationOkhttp.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        translationOkhttp.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        translationOkhttp.retryOnConnectionFailure = true;
    }


}
