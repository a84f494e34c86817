package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.FreeTime;
import com.zalnonix.palmtranslator.MethodTag;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.Path;

public interface CloudControlService {

    /**
     * appId is substituted twice, as the folder and as the file name prefix, e.g. "x" and "12"
     * give "android_cloud_json/x/x_12.json".
     */
    @MethodTag("android_cloud_json/{appId}/{appId}_{versionCode}.json")
    Observable3<FreeTime> getCloudControlState(@Path("appId") String appId,
                                               @Path("versionCode") String versionCode);
}
