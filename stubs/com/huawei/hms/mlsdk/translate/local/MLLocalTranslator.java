// Stand-in for HMS ML Kit's offline translator (on-device engine, not served): no model is ever on this device, so every translation fails.
package com.huawei.hms.mlsdk.translate.local;

import com.huawei.hmf.tasks.Task;

public final class MLLocalTranslator {
    private final MLLocalTranslateSetting setting;

    public MLLocalTranslator(MLLocalTranslateSetting setting) {
        this.setting = setting;
    }

    public Task<String> asyncTranslate(String text) {
        return Task.failure(new IllegalStateException(
                "offline model not downloaded: " + setting.sourceLangCode + "-" + setting.targetLangCode));
    }

    public void stop() {
    }
}
