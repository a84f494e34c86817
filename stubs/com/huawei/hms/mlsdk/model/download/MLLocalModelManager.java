// Stand-in for HMS ML Kit's model manager (model downloads from HMS servers, not served): no model is on the device and none can be downloaded.
package com.huawei.hms.mlsdk.model.download;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel;

import java.util.Collections;
import java.util.Set;

public final class MLLocalModelManager {
    private static final MLLocalModelManager INSTANCE = new MLLocalModelManager();

    public static MLLocalModelManager getInstance() {
        return INSTANCE;
    }

    public <T> Task<Set<T>> getModels(Class<T> modelType) {
        return Task.success(Collections.<T>emptySet());
    }

    public Task<Void> deleteModel(MLLocalTranslatorModel model) {
        return Task.success(null);
    }

    public Task<Void> downloadModel(MLLocalTranslatorModel model) {
        return Task.failure(new IllegalStateException("model download not available: " + model.getLanguageCode()));
    }
}
