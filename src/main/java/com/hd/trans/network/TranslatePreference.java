/*
 * Declares the stored translation settings and usage counters as annotated interface methods:
 * language choices per feature, voice options, a token, and per-feature counts. Each getter names
 * its key in @Get, usually with a default, and its setter names the same key in @Set. The store
 * itself is named by @FileName. Some methods also take a @KeyExtension String alongside the fixed
 * key.
 */
package com.hd.trans.network;

import com.hd.trans.network.annotation.FileName;
import com.hd.trans.network.annotation.Get;
import com.hd.trans.network.annotation.KeyExtension;
import com.hd.trans.network.annotation.Param;
import com.hd.trans.network.annotation.Set;

@FileName("preference.translate.v2")
public interface TranslatePreference {

    /**
     * The getter and setter refer to one constant, so changing the key string changes both at
     * once.
     */
    @Get(defaultString = Default.VOICE_FL_TAG, value = TranslatePreference.VOICE_FL_TAG)
    String getVoiceFLTag();

    @Set(TranslatePreference.VOICE_FL_TAG)
    void saveVoiceFLTag(String voiceFLTag);

    @Get(defaultString = Default.VOICE_CN_TAG, value = TranslatePreference.VOICE_CN_TAG)
    String getVoiceCNTag();

    @Set(TranslatePreference.VOICE_CN_TAG)
    void saveVoiceCNTag(String voiceCNTag);

    @Get(defaultBoolean = Default.VOICE_AUTO, value = TranslatePreference.VOICE_AUTO)
    boolean getVoiceAuto();

    @Set(TranslatePreference.VOICE_AUTO)
    void saveVoiceAuto(boolean auto);

    @Get(defaultInt = Default.VOICE_TIMES, value = TranslatePreference.VOICE_TIMES)
    int getVoiceTimes();

    @Set(TranslatePreference.VOICE_TIMES)
    void saveVoiceTimes(int voiceTimes);


    @Get(defaultString = Default.VOICE_GENDER, value = TranslatePreference.VOICE_GENDER)
    String getVoiceGender();

    @Set(TranslatePreference.VOICE_GENDER)
    void saveVoiceGender(String voiceGender);

    @Get(defaultInt = Default.VOICE_SPEED, value = TranslatePreference.VOICE_SPEED)
    int getVoiceSpeed();

    @Set(TranslatePreference.VOICE_SPEED)
    void saveVoiceSpeed(int voiceSpeed);

    /**
     * The index defaults differ: the CN index starts at 1, the FL index at 0.
     */
    @Get(defaultInt = 1, value = TranslatePreference.VOICE_CN_TAG_INDEX)
    int getVoiceCNTagIndex();

    @Set(TranslatePreference.VOICE_CN_TAG_INDEX)
    void saveVoiceCNTagIndex(int index);

    @Get(defaultInt = 0, value = TranslatePreference.VOICE_FL_TAG_INDEX)
    int getVoiceFLTagIndex();

    @Set(TranslatePreference.VOICE_FL_TAG_INDEX)
    void saveVoiceFLTagIndex(int index);

    /**
     * Language defaults are display names, English as source and Simplified Chinese as target. The
     * same pair repeats for the text, file, voice and word features, each under its own key, so
     * changing one feature's choice leaves the others unchanged.
     */
    @Get(defaultString = "英语", value = TranslatePreference.TRANS_FROM_LANGUAGE)
    String getTansFromLanguage();

    @Set(TranslatePreference.TRANS_FROM_LANGUAGE)
    void saveTansFromLanguage(String fromLanguage);

    @Get(defaultString = "中文（简体）", value = TranslatePreference.TRANS_TO_LANGUAGE)
    String getTansToLanguage();

    @Set(TranslatePreference.TRANS_TO_LANGUAGE)
    void saveTansToLanguage(String toLanguage);

    @Get(defaultString = "英语", value = TranslatePreference.FILE_FROM_LANGUAGE)
    String getFileFromLanguage();

    @Set(TranslatePreference.FILE_FROM_LANGUAGE)
    void saveFileFromLanguage(String fileFromLanguage);

    @Get(defaultString = "中文（简体）", value = TranslatePreference.FILE_TO_LANGUAGE)
    String getFileToLanguage();

    @Set(TranslatePreference.FILE_TO_LANGUAGE)
    void saveFileToLanguage(String fileToLanguage);

    @Get(defaultString = "英语", value = TranslatePreference.VOICE_FROM_LANGUAGE)
    String getVoiceFromLanguage();

    @Set(TranslatePreference.VOICE_FROM_LANGUAGE)
    void saveVoiceFromLanguage(String voiceFromLanguage);

    @Get(defaultString = "中文（简体）", value = TranslatePreference.VOICE_TO_LANGUAGE)
    String getVoiceToLanguage();

    @Set(TranslatePreference.VOICE_TO_LANGUAGE)
    void saveVoiceToLanguage(String voiceToLanguage);

    /**
     * These counters use literal key strings instead of constants. The getter and setter literals
     * must match exactly for a saved count to be read back.
     */
    @Get(defaultInt = 0, value = "VOICE_TRANSLATE_USE_COUNT")
    int getVoiceTranslateUseCount();

    @Set("VOICE_TRANSLATE_USE_COUNT")
    void saveVoiceTranslateUseCount(@Param int useCount);

    /**
     * FUNC_FREE_COUNT defaults to 1, unlike the use counters around it, which default to 0.
     */
    @Get(defaultInt = 1, value = "FUNC_FREE_COUNT")
    int getFuncFreeCount();

    @Set("FUNC_FREE_COUNT")
    void saveFuncFreeCount(@Param int count);

    @Get(defaultInt = 0, value = "DOC_TRANSLATE_USE_COUNT")
    int getDocTranslateUseCount();

    @Set("DOC_TRANSLATE_USE_COUNT")
    void saveDocTranslateUseCount(@Param int useCount);

    @Get(defaultInt = 0, value = "SAME_VOICE_USE_COUNT")
    int getSameVoiceUseCount();

    @Set("SAME_VOICE_USE_COUNT")
    void saveSameVoiceUseCount(@Param int useCount);

    @Get(defaultInt = 0, value = "TAKE_PHOTO_USE_COUNT")
    int getTakePhotoUseCount();

    @Set("TAKE_PHOTO_USE_COUNT")
    void saveTakePhotoUseCount(@Param int useCount);

    /**
     * The literal here equals the ALI_TOKEN constant, so either names the same entry. No default
     * is given.
     */
    @Get("ali_token")
    String getAliToken();

    @Set("ali_token")
    void saveAliToken(String token);

    @Get(TEXT_USED_COUNT)
    int getTextUsedCount(@KeyExtension String key);

    @Set(TEXT_USED_COUNT)
    void saveTextUsedCount(@KeyExtension String key, @Param int count);

    @Get(PHOTO_USED_COUNT)
    int getPhotoUsedCount(@KeyExtension String key);

    @Set(PHOTO_USED_COUNT)
    void savePhotoUsedCount(@KeyExtension String key, @Param int count);

    @Get(VOICE_USED_COUNT)
    int getVoiceUsedCount(@KeyExtension String key);

    @Set(VOICE_USED_COUNT)
    void saveVoiceUsedCount(@KeyExtension String key, @Param int count);

    @Get(TRANSLATE_AFTER_CASHIER_COUNT)
    int getTranslateAfterCashierCount(@KeyExtension String key);

    @Set(TRANSLATE_AFTER_CASHIER_COUNT)
    void saveTranslateAfterCashierCount(@KeyExtension String key, @Param int count);

    /**
     * Same pattern for a boolean flag, with the default set explicitly to false.
     */
    @Get(defaultBoolean = false, value = CASHIER_FORCED_SHOWED)
    boolean isCashierForcedShowed(@KeyExtension String key);

    @Set(CASHIER_FORCED_SHOWED)
    void saveCashierForced(@KeyExtension String key, @Param boolean isShowed);

    @Get(defaultString = "英语", value = TranslatePreference.WORD_TRANS_FROM_LANGUAGE)
    String getWorTransFromLanguage();

    @Set(TranslatePreference.WORD_TRANS_FROM_LANGUAGE)
    void saveWorTransFromLanguage(String fromLanguage);

    @Get(defaultString = "中文（简体）", value = TranslatePreference.WORD_TRANS_TO_LANGUAGE)
    String getWorTransToLanguage();

    @Set(TranslatePreference.WORD_TRANS_TO_LANGUAGE)
    void saveWorTransToLanguage(String toLanguage);

    /**
     * Unlike the language-name entries, the word-translation code defaults to the short code "zh".
     */
    @Get(defaultString = "zh", value = TranslatePreference.WORD_TRANS_CODE)
    String getWorTransCode();

    @Set(TranslatePreference.WORD_TRANS_CODE)
    void saveWorTransCode(String transCode);

    /**
     * Interface fields are implicitly public static final. Annotation values must be compile-time
     * constants, so every key and default referenced above is a literal or one of these fields.
     * Each value must stay unique so that no two settings share an entry.
     */
    String VOICE_FL_TAG = "voice_fl_tag", VOICE_CN_TAG = "voice_CN_tag", VOICE_AUTO = "voice_auto", VOICE_TIMES = "voice_times"
            , VOICE_GENDER = "voice_gender", VOICE_SPEED = "voice_speed", VOICE_FL_TAG_INDEX = "voice_fl_tag_index", VOICE_CN_TAG_INDEX = "voice_CN_tag_index",
            FILE_FROM_LANGUAGE = "file_from_language", FILE_TO_LANGUAGE = "file_to_language", VOICE_FROM_LANGUAGE = "voice_from_language",
            VOICE_TO_LANGUAGE = "voice_to_language", TRANS_FROM_LANGUAGE = "trans_from_language", TRANS_TO_LANGUAGE = "trans_to_language",
            WORD_TRANS_FROM_LANGUAGE = "word_trans_from_language", WORD_TRANS_TO_LANGUAGE = "word_trans_to_language", WORD_TRANS_CODE = "word_trans_code",
            ALI_TOKEN = "ali_token", TEXT_USED_COUNT = "text_used_count", PHOTO_USED_COUNT =
                    "photo_used_count", VOICE_USED_COUNT = "voice_used_count", TRANSLATE_AFTER_CASHIER_COUNT = "translate_after_cashier_count",
            CASHIER_FORCED_SHOWED = "cashier_forced_showed";


    /**
     * Nested in an interface, this class is implicitly public and static. It supplies the default
     * values named by the voice getters above.
     */
    class Default {

        public static final boolean VOICE_AUTO = false;
        public static final int VOICE_TIMES = 1, VOICE_VALUE = 100, VOICE_SPEED = 5;
        public static final String VOICE_GENDER = "ar-EG-Hoda&2", VOICE_FL_TAG = "Halen&2", VOICE_CN_TAG = "Sijia&2";
    }
}
