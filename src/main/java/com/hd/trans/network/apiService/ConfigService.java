/*
 * Fetches configuration as ConfigResponse with a GET whose query string is built from the entries
 * of the supplied map.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.ConfigResponse;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface ConfigService {
    @GET("wap_pay/ab_test/")
    Observable<ConfigResponse> getConfigInfo(@QueryMap Map<String, Object> params);
}
