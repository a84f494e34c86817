/*
 * Carries one message as either a text with an int code, a sentence with a finished flag, or a
 * pair of byte counts. Each constructor fills only its own group of fields, and the rest keep Java
 * defaults (null, 0, false) until a setter changes them.
 */
package com.hd.trans.ui.bean;

public class HandlerMsgBean {
    private String msg;
    private int code;
    private boolean sentenceOver;
    private String sentence;

    private int waveBytes;
    private int readBytes;

    public HandlerMsgBean(String msg, int code, boolean sentenceOver, String sentence) {
        this.msg = msg;
        this.code = code;
        this.sentenceOver = sentenceOver;
        this.sentence = sentence;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getReadBytes() {
        return readBytes;
    }

    public String getSentence() {
        return sentence;
    }

    public int getWaveBytes() {
        return waveBytes;
    }

    public boolean isSentenceOver() {
        return sentenceOver;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReadBytes(int readBytes) {
        this.readBytes = readBytes;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setSentenceOver(boolean sentenceOver) {
        this.sentenceOver = sentenceOver;
    }

    public void setWaveBytes(int waveBytes) {
        this.waveBytes = waveBytes;
    }

    /**
     * Leaves sentenceOver false and sentence null, so readers of this kind of message should rely
     * only on msg and code.
     */
    public HandlerMsgBean(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    /**
     * Leaves msg and sentence null, code 0 and sentenceOver false, so only the two byte counts
     * carry meaning here.
     */
    public HandlerMsgBean(int waveBytes, int readBytes) {
        this.waveBytes = waveBytes;
        this.readBytes = readBytes;
    }
}
