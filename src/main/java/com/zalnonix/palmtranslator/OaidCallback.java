/*
 * Forwards received ids to the config's handler as message 17, but only while the stored config
 * has no "oaid" entry.
 */
package com.zalnonix.palmtranslator;

import java.util.Map;

/**
 * 处理OAID获取成功后的回调
 */
public class OaidCallback implements IdCallback {

    /**
     * 保存配置的引用
     */
    public ConfigHost config;

    /**
     * 配置中尚无"oaid"时，把获取到的标识以消息17发给处理器。
     *
     * @param ids 获取到的标识，可能为null
     */
    public void onIdsReady(Map<String, String> ids) {
        // Nothing is sent when countDownTimer() returns null.
        if (config.mmkv.countDownTimer() != null
                && config.mmkv.countDownTimer().opt("oaid") == null) {
            // A null map is dropped, so the handler never receives message 17 with a null payload.
            if (ids != null)
                config.handler.obtainMessage(17, ids).sendToTarget();
        }
    }

}
