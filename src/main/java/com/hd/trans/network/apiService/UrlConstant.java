/*
 * Supplies the base address for each backend service. Most getters choose a test or release
 * address from TransInit.isDebug(), then pass it through onThisMachine, which swaps scheme and
 * host for the palmtranslator.server setting and keeps the path. Nothing is cached, so every call
 * rereads the fields it uses and the system property.
 */
package com.hd.trans.network.apiService;

import android.util.Log;

import com.hd.trans.ui.base.TransInit;

public final class UrlConstant {

    /**
     * 测试域名
     */
    private static final String BASE_URL_TEST = "http://203.0.113.10:8992/";
    /**
     * 正式域名
     */
    public static final String BASE_URL_PRODUCTION_MAIN = "https://app.convert-main.example/";
    public static final String BASE_URL_PRODUCTION_SPARE = "https://app2.backup-host.example/";
    /**
     * getBaseUrl reads this field on every release call. Assigning BASE_URL_PRODUCTION_SPARE here
     * redirects later lookups, which onThisMachine still rewrites.
     */
    public static String BASE_URL_PRODUCTION = BASE_URL_PRODUCTION_MAIN;


    /**
     * 语音服务配置
     */
    private static final String BASE_VOICE_URL_TEST = "http://203.0.113.20:9001/";
    private static final String BASE_VOICE_URL_MAIN = "http://203.0.113.20:9001/";
    private static final String BASE_VOICE_URL_SPARE =  "http://203.0.113.20:9001/";
    /**
     * getVoiceUrlUrl reads this field only in release mode. Debug mode uses BASE_VOICE_URL_TEST.
     */
    public static  String BASE_VOICE_URL = BASE_VOICE_URL_MAIN;

    /**
     * TTS服务配置
     */
    public static String TTS_URL_RELEASE = "https://api.primary-host.example";
    public static String TTS_URL_DEBUG = "https://api.primary-host.example";

    /**
     * v4转换服务 配置
     */
    public static String V4_API_URL_RELEASE = "https://convert-api.image-host.example/";

    public static String V4_API_URL_DEBUG = "http://convert.test-host.example/";


    //测试翻译服务配置
    public static String TRANSLATION_API_URL_DEBUG = "https://translate.primary-host.example/";
    //备用翻译服务配置
    public static String TRANSLATION_API_URL_SPARE = "https://translate.backup-host.example/";
    //正式翻译服务配置
    public static String BASE_TRANSLATION_API_URL = "https://translate.primary-host.example/";
    public static String TRANSLATION_API_URL = BASE_TRANSLATION_API_URL;

    /**
     * 配置的服务
     * 固定
     */
    private static final String BASE_CONFIG_URL_TEST  = "http://config.test-host.example/";
    private static final String BASE_CONFIG_URL_PRODUCTION  = "https://h5.config-host.example/";


    /**
     * The servers cannot be reached from here: every address keeps its path and goes to the host
     * named by the "palmtranslator.server" setting, this machine unless set.
     */
    static String onThisMachine(String url) {
        // The default applies when the property is unset. A value that ends in a slash yields two
        // slashes, because the kept path starts with one.
        String server = System.getProperty("palmtranslator.server", "http://127.0.0.1:8080");
        return url.replaceFirst("^https?://[^/]+", server);
    }

    public static String getBaseUrl() {
        String url;
        if (TransInit.isDebug()){
            url = BASE_URL_TEST;
        }else {
            url =  BASE_URL_PRODUCTION;
        }
        // Logs the configured address before the rewrite, so the logged host can differ from the
        // one returned.
        Log.d("TestingServer", "getBaseUrl()=" + url);

        return onThisMachine(url);
    }

    public static String getBaseConfigUrl() {
        String url;
        if (TransInit.isDebug()){
            url = BASE_CONFIG_URL_TEST;
        }else {
            url =  BASE_CONFIG_URL_PRODUCTION;
        }

        return onThisMachine(url);
    }

    /**
     * 获取文件转换V4服务base url
     */
    public static String getV4ApiUrl() {
        String url = TransInit.isDebug() ?  V4_API_URL_DEBUG : V4_API_URL_RELEASE;
        return onThisMachine(url);
    }

    /**
     * 获取TTS服务base url
     */
    public static String getTtsUrl() {
        String url = TransInit.isDebug() ?  TTS_URL_DEBUG : TTS_URL_RELEASE;
        return onThisMachine(url);
    }

    /**
     * 获取云服务base url
     */
    public static String getCloudServiceUrl() {
        // There is no debug branch, so both modes rewrite the same fixed address.
        String url = "https://oss.cloud-host.example/" ;
        return onThisMachine(url);
    }


    /**
     * 获取翻译服务base url
     */
    public static String getTranslationApiUrl() {
        String url;
        if (TransInit.isDebug()){
            url = TRANSLATION_API_URL_DEBUG;
        }else {
            url = BASE_TRANSLATION_API_URL;
        }
        return onThisMachine(url);
    }



    /**
     * 获取语音服务base url
     */
    public static String getVoiceUrlUrl() {
        String url = TransInit.isDebug() ?  BASE_VOICE_URL_TEST : BASE_VOICE_URL;
        return onThisMachine(url);
    }
}
