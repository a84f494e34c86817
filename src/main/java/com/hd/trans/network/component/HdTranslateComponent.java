/*
 * Every overload ends in the five-argument method. It builds a TranslationParam, posts it through
 * the HTTP service and routes the reply through a NetDisposableObserver to the caller's
 * TranslateCallback. Each observer is kept in one CompositeDisposable, and destroy clears it on
 * ON_DESTROY, once the instance is registered as a lifecycle observer.
 */
package com.hd.trans.network.component;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.bean.TranslationResponse;
import com.hd.trans.ui.component.TranslateComponent;
import com.hd.trans.ui.service.NetDisposableObserver;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 文本翻译（在线）：结果与失败都在主线程回调；页面销毁时取消未完成的请求
 */
public class HdTranslateComponent implements TranslateComponent, LifecycleObserver {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The context is not kept, and construction does no work.
     */
    public HdTranslateComponent(Context context) {
    }

    @Override
    public void translationText(String oriWord, String langFrom, String langTo, TranslateCallback callback) {
        translationText(oriWord, langFrom, langTo, false, callback);
    }

    /**
     * context and isVoice are ignored; this overload behaves the same as the four-argument one.
     */
    public void translationText(Context context, String oriWord, String langFrom, String langTo, boolean isVoice,
                                TranslateCallback callback) {
        translationText(oriWord, langFrom, langTo, false, callback);
    }

    /** Offline translation is not wired here: the text always goes to the translation server. */
    public void translationText(String oriWord, String langFrom, String langTo, boolean isOpenOffline,
                                TranslateCallback callback) {
        ParamJson.TranslationParam param = new ParamJson.TranslationParam();
        param.content = oriWord;
        param.from = langFrom;
        param.to = langTo;
        NetDisposableObserver<TranslationResponse> observer = new NetDisposableObserver<>(
                new NetDisposableObserver.NetCallBack<TranslationResponse>() {
                    @Override
                    public void onResponse(TranslationResponse datas) {
                        // The translated text is passed on as data, and status is always true on
                        // this path.
                        callback.onTranslateCompleted(datas.getData(), langFrom, langTo, true);
                    }

                    @Override
                    public void onTokenInvalid(String error) {
                        // A token failure is reported as code 401, the same value as
                        // DataResponse.CODE_TOKEN_INVALID, through the same failure callback.
                        callback.onTranslateFailed(401, error);
                    }

                    @Override
                    public void onError(int code, String error) {
                        callback.onTranslateFailed(code, error);
                    }
                });
        RetrofitManager.getInstance().getHttpService().translationText(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
        // Kept so that clearing the container stops pending replies from reaching the callback.
        disposables.add(observer);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Uses clear rather than dispose, so the same instance can still start new translations
        // afterwards.
        disposables.clear();
    }
}
