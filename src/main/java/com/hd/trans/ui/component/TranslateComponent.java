/*
 * Translates text between two languages and reports the result through a TranslateCallback.
 */
package com.hd.trans.ui.component;

import com.hd.trans.network.component.TranslateCallback;

public interface TranslateComponent {
    /**
     * 翻译文本
     */
    void translationText(String oriWord, String langFrom,String langTo, TranslateCallback callback);
}
