/*
 * Fetches the server time and a token through getAlitoken, and keeps the token refreshed. start
 * requests the server time first and, once that call ends in any way, requests the token if it is
 * not yet held. Each successful token reply stores the token and arms a timer that requests it
 * again. The isTimeOk and isAliTokenOk flags make start do nothing after both calls have
 * succeeded, and getInstance shares this state through one instance.
 */
package com.hd.trans.ui.service;

import android.os.CountDownTimer;
import android.util.Log;

import com.hd.trans.common.interf.Callback;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.bean.AliTokenResponse;
import com.hd.trans.network.bean.TimeResponse;
import com.zalnonix.palmtranslator.AppLog;

/**
 * 网络任务后台服务
 */
public class NetworkTaskService {

    private static NetworkTaskService mInstance;
    private CountDownTimer timer;
    private boolean isTimeOk = false;
    private boolean isAliTokenOk = false;

    private void actionTimer(long millisInFuture) {
        if (timer != null) {
            timer.cancel();
        }
        // Interval and total are both millisInFuture, so only onFinish matters; any earlier timer
        // is cancelled first, so only one refresh is pending.
        timer = new CountDownTimer(millisInFuture, millisInFuture) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                requestAliToken(); // 定时时间到了， 再次刷新
            }
        };

        timer.start();
    }

    public static NetworkTaskService getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkTaskService();
        }
        return mInstance;
    }

    /**
     * 获取ali 标识
     */
    private void requestAliToken() {
        RetrofitManager.getInstance().getHttpService().getAlitoken(new ParamJson.CommonParam())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new NetDisposableObserver<>(new NetDisposableObserver.NetCallBack<AliTokenResponse>() {
            @Override
            public void onResponse(AliTokenResponse o) {
                if (o != null) {
                    Log.i("NetworkTaskService", o.toString());
                    isAliTokenOk = true;
                    PreferenceMgr.getInstance().getTranslatePreference().saveAliToken(o.getTasktoken()); // 存储新ali标识

                    // The delay in seconds is timestamp minus uploadtime, with a floor of 60; e.g.
                    // 3600 and 600 give 3000 seconds, which are then multiplied by 1000 for the
                    // timer's milliseconds.
                    long nextTime = Math.max(60L, o.getTimestamp() - o.getUploadtime()); // 至少一分钟
                    NetworkTaskService.this.actionTimer(nextTime * 1000L); // 开始倒计时
                }
            }

            @Override
            public void onTokenInvalid(String error) {

            }

            @Override
            public void onError(int code, String error) {
                // A failed refresh clears the flag and arms no new timer, so refreshes stop until
                // start is called again.
                isAliTokenOk = false;
                String message = "NetworkTaskService :code" + code + " msg:" + error;
                Object[] args = new Object[0];
                AppLog.instance.log(message, args);
            }
        }));
    }

    private void requestServiceTime(Callback callback) {
        RetrofitManager.getInstance().getHttpService().getServiceTime()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new NetDisposableObserver<>(new NetDisposableObserver.NetCallBack<TimeResponse>() {
            @Override
            public void onResponse(TimeResponse o) {
                if (o != null) {
                    Log.i("NetworkTaskService", o.toString());
                    isTimeOk = true;
                    // utctime is in seconds and is stored as milliseconds.
                    PreferenceMgr.getInstance().saveServerTimeStamp(o.getUtctime() * 1000L); // 存储服务器时间戳
                }
                // The callback runs on every outcome (success, token invalid or error), so the
                // token step in start goes ahead even when the time request fails.
                callback.onCallback();
            }

            @Override
            public void onTokenInvalid(String error) {
                callback.onCallback();
            }

            @Override
            public void onError(int code, String error) {
                String message = "NetworkTaskService :code " + code + " msg: " + error;
                Object[] args = new Object[0];
                AppLog.instance.log(message, args);
                callback.onCallback();
            }
        }));
    }

    public void start() {
        // 如果成功了，不再获取
        if (isTimeOk && isAliTokenOk) {
            return;
        }

        // 服务器时间
        requestServiceTime(() -> {
            // The flag is read when the time request ends, not when start was called, so a token
            // obtained in between is not fetched again.
            if (!isAliTokenOk) {
                requestAliToken();
            }
        });

    }


}
