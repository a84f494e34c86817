/*
 * Starts speech recognition for a source language, reporting through RecognitionCallBack, and
 * stops it.
 */
package com.hd.trans.ui.component;

import com.hd.trans.db.bean.SolneRoLanguage;

public interface RecognitionComponent {
    void voiceRecognition(SolneRoLanguage languageFrom, RecognitionCallBack call);
    void stopRecognition();
}
