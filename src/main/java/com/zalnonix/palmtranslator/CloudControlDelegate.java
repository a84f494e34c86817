/*
 * Serves cloud-control requests by passing each one directly to the ApiClient given at
 * construction, with no caching, mapping or error handling of its own.
 */
package com.zalnonix.palmtranslator;


import kotlin.coroutines.Continuation;
import com.zalnonix.palmtranslator.model.bean.CloudControlModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 云控代理类 - 实现 CloudControlRepository 接口
 *
 * 将云控请求委托给 ApiClient 执行。
 */
public final class CloudControlDelegate implements CloudControlRepository {

    @NotNull
    public ApiClient apiClient;

    public CloudControlDelegate(@NotNull ApiClient apiClient) {
        NullChecks.checkNotNull(apiClient, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.apiClient = apiClient;
    }

    /**
     * The trailing Continuation and the Object return follow Kotlin's continuation-passing form
     * for suspending calls, so whatever ApiClient returns, a result or a suspension marker, comes
     * back unchanged.
     */
    @Nullable
    @Override
    public Object getCloudControl(@NotNull String param, @NotNull Continuation<? super CloudControlModel> continuation) {
        return apiClient.getCloudControl(param, continuation);
    }

    @Nullable
    @Override
    public Object getCloudList(@NotNull String param, @NotNull Continuation<? super List<String>> continuation) {
        // This is the same pass-through as getCloudControl, for the string list request.
        return apiClient.getCloudList(param, continuation);
    }
}
