package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.ConfigResponse;
import com.zalnonix.palmtranslator.MethodTag;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.QueryMap;

import java.util.Map;

public interface ConfigService {
    /**
     * The trailing slash stays part of the path; params are added as the query string.
     */
    @MethodTag("wap_pay/ab_test/")
    Observable3<ConfigResponse> getConfigInfo(@QueryMap Map<String, Object> params);
}
