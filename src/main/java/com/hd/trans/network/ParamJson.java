/*
 * Request bodies for the translation server, sent as JSON. Every parameter class extends
 * CommonParam, so product, channel, version and device info go with each request. TranslationParam
 * and LanguageParam add the text and the languages, and DownloadVoiceParam is filled through its
 * Builder.
 */
package com.hd.trans.network;

import com.hd.trans.ui.base.TransInit;

/**
 * 请求参数（以 JSON 提交）
 */
public class ParamJson {

    /**
     * 每个请求都带的产品与设备信息
     */
    public static class CommonParam {
        /**
         * These initializers run in each constructor, so a param object keeps the TransInit values
         * from the moment it is created, and a later change in TransInit does not reach it.
         */
        public int productId = TransInit.getProductId();
        public String productInfo = TransInit.getProductInfo();
        public String channel = TransInit.getChannel();
        public int version = TransInit.getAppVersion();
        public String deviceId = TransInit.getAndroidId();
    }

    public static class TranslationParam extends CommonParam {
        public String content;
        public String from;
        public String to;
    }

    public static class LanguageParam extends CommonParam {
        public String content;

        public LanguageParam(String content) {
            this.content = content;
        }
    }

    public static class DownloadVoiceParam extends CommonParam {
        public String audiotype;
        public int speed;
        public String text;
        public String textlanguage;
        public String voicetag;
        public String voicegender;

        public static class Builder {
            /**
             * The builder holds a single instance. build returns it without copying, so a setter
             * called after build changes the object already returned, and two build calls give the
             * same object.
             */
            private final DownloadVoiceParam param = new DownloadVoiceParam();

            public Builder audiotype(String audiotype) {
                param.audiotype = audiotype;
                return this;
            }

            /**
             * Stays 0 when speed is never called, because the field is a primitive int.
             */
            public Builder speed(int speed) {
                param.speed = speed;
                return this;
            }

            public Builder text(String text) {
                param.text = text;
                return this;
            }

            public Builder textlanguage(String textlanguage) {
                param.textlanguage = textlanguage;
                return this;
            }

            public Builder voicetag(String voicetag) {
                param.voicetag = voicetag;
                return this;
            }

            public Builder voicegender(String voicegender) {
                param.voicegender = voicegender;
                return this;
            }

            public DownloadVoiceParam build() {
                return param;
            }
        }
    }
}
