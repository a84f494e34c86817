/*
 * Builds two HTTP clients and, from each, one API service proxy: TransitionNewApi for translation
 * and AiTransService for the v4 endpoint. initServices runs from the constructor, so an instance
 * is ready as soon as it exists. The shared copy is reached through SingletonHolder.INSTANCE. Each
 * client gets its own builder with a base URL, a converter and an Rx call adapter before its
 * service is created.
 */
package app.network;

import com.hd.trans.network.GPTConverterFactory;
import com.hd.trans.network.HeaderInterceptor;
import com.hd.trans.network.apiService.AiTransService;
import com.hd.trans.network.apiService.TransitionNewApi;
import com.hd.trans.network.apiService.UrlConstant;
import com.zalnonix.palmtranslator.HttpClient2;
import com.zalnonix.palmtranslator.InstanceProvider;
import com.zalnonix.palmtranslator.JsonConverterFactory;
import com.zalnonix.palmtranslator.RxCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClientManager {
    public InstanceProvider translationRetrofit;
    public InstanceProvider v4Retrofit;
    public TransitionNewApi transitionApi;
    public AiTransService aiTransService;

    /**
     * Holder-class singleton: INSTANCE is built when this nested class is first touched, and JVM
     * class initialization runs that exactly once even with concurrent callers.
     */
    public static class SingletonHolder {
        public static final ApiClientManager INSTANCE = new ApiClientManager();
    }


    public ApiClientManager() {
        initServices();
    }

    public final void initServices() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full payloads, and only the translation client gets this
        // interceptor.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        HttpClient2.HttpClientBuilder transBuilder = new HttpClient2.HttpClientBuilder();
        transBuilder.addInterceptor(interceptor);
        transBuilder.addInterceptor(new HeaderInterceptor(false));
        transBuilder.retryOnConnectionFailure = true;//是否自动重连
        transBuilder.connectTimeout(30, TimeUnit.SECONDS);
        transBuilder.readTimeout(30, TimeUnit.SECONDS);
        transBuilder.writeTimeout(30, TimeUnit.SECONDS);
        HttpClient2 transitionClient = new HttpClient2(transBuilder);

        HttpClient2.HttpClientBuilder v4Builder = new HttpClient2.HttpClientBuilder();
        v4Builder.addInterceptor(new HeaderInterceptor(false,true));
        v4Builder.retryOnConnectionFailure = true;//是否自动重连
        v4Builder.connectTimeout(30, TimeUnit.SECONDS);
        // The read timeout here is 180 seconds against 30 elsewhere, so a slow response on this
        // client can hold its caller for up to three minutes.
        v4Builder.readTimeout(180, TimeUnit.SECONDS);
        v4Builder.writeTimeout(30, TimeUnit.SECONDS);
        HttpClient2 v4Client = new HttpClient2(v4Builder);
        InstanceProvider.RetrofitBuilder builder = new InstanceProvider.RetrofitBuilder();
        builder.client(transitionClient);
        // The base URL is read once here, so a later change in UrlConstant only applies if
        // initServices runs again.
        builder.baseUrl(UrlConstant.getTranslationApiUrl());
        builder.converterFactories.add(JsonConverterFactory.create());
        builder.callAdapterFactories.add(RxCallAdapterFactory.create());
        translationRetrofit = builder.build();

        transitionApi = translationRetrofit.create(TransitionNewApi.class);

        InstanceProvider.RetrofitBuilder v4RetrofitBuilder = new InstanceProvider.RetrofitBuilder();
        v4RetrofitBuilder.client(v4Client);
        v4RetrofitBuilder.baseUrl(UrlConstant.getV4ApiUrl());
        v4RetrofitBuilder.addConverterFactory(GPTConverterFactory.create());
        v4RetrofitBuilder.callAdapterFactories.add(RxCallAdapterFactory.create());
        v4Retrofit = v4RetrofitBuilder.build();
        aiTransService = v4Retrofit.create(AiTransService.class);
    }

}
