/*
 * Declares the keys of one preference store named by @FileName. Each @Get method pairs with a @Set
 * method through the same key string and value type. Values cover app, data and language versions,
 * timestamps and a time offset, usage counts, one-off flags for tips and dialogs, user info text,
 * and AI translation text and limits. Only signatures are declared here, and reading and writing
 * are left to an implementation driven by the annotations.
 */
package com.hd.trans.network;

import com.hd.trans.network.annotation.FileName;
import com.hd.trans.network.annotation.Get;
import com.hd.trans.network.annotation.Set;

/**
 * 通用设置（版本号、服务器时间差、使用次数、AI 翻译限额等）
 */
@FileName("preference.common")
public interface CommonPreference {

    /**
     * The key string is the only link between a getter and its setter. Renaming it on one side
     * cuts that side off from the stored value.
     */
    @Get("app_version")
    int getAppVersion();

    @Set("app_version")
    void setAppVersion(int value);

    @Get("dao_version")
    int getDaoVersion();

    /**
     * Setter names use either save or set, and getters use get or is. The method name carries no
     * meaning; the key pairs them.
     */
    @Set("dao_version")
    void saveDaoVersion(int value);

    @Get("example_create_time")
    long getExampleCreateTime();

    @Set("example_create_time")
    void saveExampleCreateTime(long value);

    @Get("language_version")
    int getLanguageVersion();

    @Set("language_version")
    void setLanguageVersion(int value);

    @Get("main_activity_date")
    long getMainActivityDate();

    @Set("main_activity_date")
    void saveMainActivityDate(long value);

    @Get("main_activity_show_time")
    long getMainActivityShowTime();

    @Set("main_activity_show_time")
    void saveMainActivityShowTime(long value);

    @Get("main_activity_time")
    long getMainActivityTime();

    @Set("main_activity_time")
    void saveMainActivityTime(long value);

    @Get("time_distance")
    long getTimeDistance();

    @Set("time_distance")
    void saveTimeDistance(long value);

    /**
     * This is the only getter here that declares a default, -1. Every other getter gives none in
     * its annotation.
     */
    @Get(defaultLong = -1, value = "trans_times")
    long getTransTimes();

    @Set("trans_times")
    void saveTransTimes(long value);

    /**
     * One of three String keys, with ai_prefix and ai_suffix. Unlike primitive getters, these can
     * return null.
     */
    @Get("user_info")
    String getUserInfo();

    @Set("user_info")
    void setUserInfo(String value);

    @Get("word_trans_demo_status")
    boolean getWordTransDemoStatus();

    @Set("word_trans_demo_status")
    void saveWordTransDemoStatus(boolean value);

    @Get("allow_save_checked")
    boolean isAllowSaveChecked();

    @Set("allow_save_checked")
    void setAllowSaveChecked(boolean value);

    @Get("experienced")
    boolean isExperienced();

    @Set("experienced")
    void setExperienced(boolean value);

    @Get("experienced_close")
    boolean isExperiencedClose();

    @Set("experienced_close")
    void setExperiencedClose(boolean value);

    @Get("never_show_this_tips")
    boolean isNeverShowThisTips();

    @Set("never_show_this_tips")
    void setNeverShowThisTips(boolean value);

    /**
     * Breaks the get/is pattern, and its setter is named differently. The two still pair through
     * notification_dialog_time.
     */
    @Get("notification_dialog_time")
    long notificationDialogLastTime();

    @Set("notification_dialog_time")
    void saveNotificationDialogTime(long value);

    @Get("open_offline_trans")
    boolean isOpenOfflineTrans();

    @Set("open_offline_trans")
    void setOpenOfflineTrans(boolean value);

    @Get("show_new_oval")
    boolean isShowNewOval();

    @Set("show_new_oval")
    void setShowNewOval(boolean value);

    @Get("tong_new_tip")
    boolean isTongNewTip();

    @Set("tong_new_tip")
    void setTongNewTip(boolean value);

    @Get("ai_prefix")
    String getAiPrefix();

    @Set("ai_prefix")
    void setAiPrefix(String value);

    @Get("ai_suffix")
    String getAiSuffix();

    @Set("ai_suffix")
    void setAiSuffix(String value);

    /**
     * The four ai_trans keys are one long date and three int counts, each stored under its own
     * key. Nothing here ties them together, so a caller that changes one must update the others
     * itself.
     */
    @Get("ai_trans_limit_date")
    long getAiTransLimitDate();

    @Set("ai_trans_limit_date")
    void setAiTransLimitDate(long value);

    @Get("ai_trans_limit_number")
    int getAiTransLimitNumber();

    @Set("ai_trans_limit_number")
    void setAiTransLimitNumber(int value);

    @Get("ai_trans_remainder_limit_number")
    int getAiTransRemainderLimitNumber();

    @Set("ai_trans_remainder_limit_number")
    void setAiTransRemainderLimitNumber(int value);

    @Get("ai_trans_vip_limit_number")
    int getAiTransVipLimitNumber();

    @Set("ai_trans_vip_limit_number")
    void setAiTransVipLimitNumber(int value);
}
