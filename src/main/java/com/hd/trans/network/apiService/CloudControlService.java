/*
 * Fetches a JSON file for each app and version as FreeTime. appId fills both placeholders, so
 * appId a with versionCode 5 requests android_cloud_json/a/a_5.json.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.FreeTime;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Path;

public interface CloudControlService {

    @GET("android_cloud_json/{appId}/{appId}_{versionCode}.json")
    Observable<FreeTime> getCloudControlState(@Path("appId") String appId,
                                               @Path("versionCode") String versionCode);
}
