// Stand-in for HMS ML Kit's offline translation model descriptor (HMS Core, not served).
package com.huawei.hms.mlsdk.translate.local;

public final class MLLocalTranslatorModel {
    private final String languageCode;

    private MLLocalTranslatorModel(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public static final class Factory {
        private final String languageCode;

        public Factory(String languageCode) {
            this.languageCode = languageCode;
        }

        public MLLocalTranslatorModel create() {
            return new MLLocalTranslatorModel(languageCode);
        }
    }
}
