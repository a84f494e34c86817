/*
 * Exposes one voice endpoint through a Retrofit client. The endpoint posts a parameter object as a
 * JSON body and returns the reply as an RxJava 2 Observable, which sends nothing until it is
 * subscribed. The static services instance holds an Api whose voice service is built when that Api
 * is constructed, so the base URL is read from UrlConstant at that moment.
 */
package app.core.base.network;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.apiService.UrlConstant;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * The services of the voice server; the text-to-speech download streams raw PCM.
 */
public final class ApiProvider {

    public static final ApiProvider services = new ApiProvider();

    public final Api api = new Api();

    public interface VoiceService {
        /** The counterpart of the speech server's "api/wav2text". */
        @Streaming
        @POST("api/text2wav")
        Observable<ResponseBody> downloadVoice(@Body ParamJson.DownloadVoiceParam param);
    }

    public static final class Api {
        /**
         * Gson turns the parameter object into the request body, and OkHttp retries the request
         * when the connection fails.
         */
        public final VoiceService voice = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().retryOnConnectionFailure(true).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(UrlConstant.getVoiceUrlUrl())
                .build()
                .create(VoiceService.class);
    }
}
