/*
 * RxJava observer for any result type that passes every non-null item to NetCallBack.onResponse
 * and converts stream errors into a code and message for NetCallBack.onError. Because T has no
 * bound, no response fields are checked, and callers judge success themselves.
 */
package com.hd.trans.ui.service;

import android.util.Log;

import com.hd.trans.network.bean.MyHttpException;
import io.reactivex.observers.DisposableObserver;
import com.zalnonix.palmtranslator.ViewStringHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class NetDisposableObserver3<T> extends DisposableObserver<T> {
    /**
     * This tag is shared with the other observers, so their log lines cannot be told apart by tag.
     */
    private static final String TAG = "NetDisposableObserver";
    private NetCallBack<T> netCallBack;

    public NetDisposableObserver3(NetCallBack<T> netCallBack) {
        this.netCallBack = netCallBack;
    }

    @Override
    public void onComplete() {
        Log.i(TAG, "onComplete.............................");
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof SocketTimeoutException) {
                netCallBack.onError(8989, "请求超时");
            } else if (e instanceof ConnectException) {
                netCallBack.onError(8989, "网络连接超时");
            } else if (e instanceof SSLHandshakeException) {
                netCallBack.onError(500, "安全证书异常");
            } else if (e instanceof MyHttpException) {
                // An already-parsed MyHttpException passes its code and message through unchanged;
                // a raw retrofit HttpException is parsed first and falls back to its status code.
                MyHttpException exception = (MyHttpException) e;
                netCallBack.onError(exception.code(), exception.message());
            } else if (e instanceof HttpException) {
                boolean mustNeededCatchInfo = true;
                try {
                    MyHttpException exception = new MyHttpException(((HttpException) e).response());
                    netCallBack.onError(exception.code(), exception.message());
                } catch (Exception ignored) {
                    mustNeededCatchInfo = false;
                }

                if (!mustNeededCatchInfo) {
                    int code = ((HttpException) e).code();
                    // The fallback keeps the HTTP status as the code, e.g. a 504 reaches the
                    // callback as 504 with the network-check text.
                    if (code == 504) {
                        netCallBack.onError(code, "网络异常，请检查您的网络状态");
                    } else if (code == 404) {
                        netCallBack.onError(code, "请求的地址不存在");
                    }else{
                        netCallBack.onError(code, "服务器异常");
                    }
                }
            } else if (e instanceof UnknownHostException) {
                netCallBack.onError(500, "域名解析失败");
            } else {
                netCallBack.onError(500, "error:" + e.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            Log.e(TAG, ViewStringHelper.newBuilder("error:").append(e.getMessage()).toString());
        }
    }

    @Override
    public void onNext(T o) {
        try {
            // A null item yields code 110 here, unlike the 500 the other observers use, so code
            // checks written for those will not match.
            if (o != null) {
                netCallBack.onResponse(o);
            } else {
                netCallBack.onError(110, "数据解析失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onTokenInvalid is never invoked by this class.
     */
    public interface NetCallBack<T> {
        /**
         * 请求成功
         *
         * @param datas
         */
        void onResponse(T datas);

        /**
         * Token失效
         *
         * @param error
         */
        void onTokenInvalid(String error);

        /**
         * 请求错误
         *
         * @param code
         * @param error
         */
        void onError(int code, String error);
    }

}
