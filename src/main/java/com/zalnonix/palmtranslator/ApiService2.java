package com.zalnonix.palmtranslator;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import com.zalnonix.palmtranslator.global.VipPackage;
import com.zalnonix.palmtranslator.model.bean.AbCashier;
import com.zalnonix.palmtranslator.model.bean.BasicUserInfo;
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage;
import com.zalnonix.palmtranslator.model.bean.RCApiData;
import com.zalnonix.palmtranslator.model.bean.RCApiUser;
import com.zalnonix.palmtranslator.model.bean.RCPayTypeBean;
import com.zalnonix.palmtranslator.model.bean.RCPayWay;
import com.zalnonix.palmtranslator.model.bean.RCWeChatAppId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApiService2 {

    @Nullable
    Object fetchApiData(@NotNull String endpoint,
                                  @NotNull String token,
                                  @NotNull Continuation<? super RCApiData> callback);

    @Nullable
    Object fetchProductOrders(@Nullable String accountId,
                                    @Nullable String orderId,
                                    int userId,
                                    int page,
                                    @NotNull Continuation<? super ProductOrderPage> callback);

    @Nullable
    Object fetchWeChatAppId(@NotNull Continuation<? super RCWeChatAppId> callback);

    @Nullable
    Object registerUser(@NotNull String username,
                                    @NotNull String email,
                                    @Nullable String password,
                                    @NotNull Continuation<? super RCApiUser> callback);

    @Nullable
    Object fetchUserByToken(@NotNull String token,
                                        @NotNull Continuation<? super RCApiUser> callback);

    @Nullable
    Object fetchUserWithCode(@NotNull String phone,
                                      @NotNull String password,
                                      int code,
                                      @NotNull Continuation<? super RCApiUser> callback);

    @Nullable
    Object fetchUserByIndex(@NotNull String accountId,
                                    int index,
                                    @NotNull Continuation<? super RCApiUser> callback);

    @Nullable
    Object fetchCashier(@NotNull Continuation<? super AbCashier> callback);

    @Nullable
    Object fetchBitmap(@NotNull Continuation<? super Bitmap> callback);

    @Nullable
    Object fetchUserByName(@NotNull String userName,
                                   @NotNull Continuation<? super RCApiUser> callback);

    @Nullable
    Object fetchSettings(@NotNull Continuation<? super Unit> callback);

    @Nullable
    Object fetchApiDataPaged(@NotNull String endpoint,
                                     @NotNull String token,
                                     int page,
                                     @NotNull Continuation<? super RCApiData> callback);

    @Nullable
    Object fetchApiDataByKeys(@NotNull String key,
                                     @NotNull String token,
                                     @NotNull String endpoint,
                                     @NotNull Continuation<? super RCApiData> callback);

    @Nullable
    Object fetchPayType(@NotNull VipPackage vipPackage,
                              @NotNull RCPayWay payWay,
                              @NotNull Continuation<? super RCPayTypeBean> callback);

    @Nullable
    Object fetchUserByCount(@NotNull String userName,
                                   int editCount,
                                   @NotNull Continuation<? super RCApiUser> callback);

    @Nullable
    Object fetchBasicUserInfo(@NotNull String phone,
                                   @NotNull Continuation<? super BasicUserInfo> callback);

    @Nullable
    Object fetchApiDataByName(@NotNull String filename,
                                    @NotNull Continuation<? super RCApiData> callback);

    @Nullable
    Object fetchUserByPhone(@NotNull String userToken,
                                    @NotNull Continuation<? super RCApiUser> callback);

    @Nullable
    Object fetchVipPackage(@NotNull Continuation<? super VipPackage> callback);

    @Nullable
    Object fetchUserByEmail(@NotNull String endpoint,
                                   @NotNull String token,
                                   @Nullable String password,
                                   @NotNull Continuation<? super RCApiUser> callback);

    @Nullable
    Object fetchUserByCredentials(@NotNull String credential,
                                  @NotNull String password,
                                  @NotNull Continuation<? super RCApiUser> callback);
}
