package com.hd.trans.network.component;

/**
 * 文本翻译结果回调
 */
public interface TranslateCallback {

    /**
     * The callers here always pass true in status; failures arrive through onTranslateFailed
     * instead.
     */
    void onTranslateCompleted(String data, String fromLangCode, String toLangCode, boolean status);

    /** With the bilingual (original and translation) text; by default it is dropped. */
    default void onTranslateCompleted(String data, String bilingual, String fromLangCode, String toLangCode, boolean status) {
        onTranslateCompleted(data, fromLangCode, toLangCode, status);
    }

    void onTranslateFailed(int code, String errorInfo);
}
