/*
 * Receives speech recognition events: volume range, partial text, failure and final text.
 */
package com.hd.trans.ui.component;

public interface RecognitionCallBack {
    void onVoiceChanged(int minV, int maxV);
    //识别变化
    void onRecognitionChanged(String text,int code, boolean islast,String langto);

    void onRecognitionFailed(String error,int code);

    void onRecognitionCompleted(String text,int code);
}
