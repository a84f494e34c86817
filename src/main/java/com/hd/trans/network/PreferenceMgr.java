/*
 * Gives the app one shared access point to its stored settings. Two interface-typed preference
 * objects are built through PreferenceProxy, and most methods simply forward to the common one. A
 * few methods add logic on top: a server clock offset turned into timestamps, a translation
 * counter with an initial value and a floor at zero, a user profile kept as JSON, and a
 * notification flag derived from a saved time. Callers reach it through getInstance, which builds
 * it on first use.
 */
package com.hd.trans.network;

import app.common.util.time.DateFormatter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hd.trans.network.bean.UserInfoBean;
import com.hd.trans.ui.base.TransInit;

import java.util.Calendar;
import java.util.Date;

public class PreferenceMgr {
    /**
     * Lazily created singleton, assigned only inside the synchronized init.
     */
    private static PreferenceMgr mInstance;
    private CommonPreference commonPreference;
    private TranslatePreference translatePreference;

    /**
     * Both proxies get the application context of the given context, so the stored objects
     * reference it rather than a shorter-lived caller context such as an Activity.
     */
    public PreferenceMgr(Context context) {
        if (commonPreference == null) {
            commonPreference = new PreferenceProxy().create(context.getApplicationContext(), CommonPreference.class);
            translatePreference = new PreferenceProxy().create(context.getApplicationContext(), TranslatePreference.class);
        }
    }

    /**
     * The null test here is not synchronized, but init repeats it under the class lock, so
     * concurrent first calls still construct a single instance. When init was never called
     * explicitly, TransInit must already have an application context.
     */
    public static PreferenceMgr getInstance() {
        if (mInstance == null) {
            init(TransInit.getTransApplicationContext());
        }
        return mInstance;
    }

    /**
     * Once an instance exists, later calls are ignored, so the first context passed is the one
     * used.
     */
    public static synchronized void init(Context context) {
        if (mInstance == null) {
            mInstance = new PreferenceMgr(context);
        }


    }

    public int getAppVersion() {
        return commonPreference.getAppVersion();
    }

    public CommonPreference getCommonPreference() {
        return commonPreference;
    }

    /**
     * Formats the server-adjusted time from getServerTimeStamp, not the raw device clock.
     */
    public String getCurDate() {
        return DateFormatter.format(getServerTimeStamp());
    }

    public int getDaoVersion() {
        return commonPreference.getDaoVersion();
    }

    /*
     * 计算给定时间与服务器当前时间的年份差
     * */
    public int getDateDifference(Long time) {

        // Only the calendar-year fields are compared, in the device's default time zone, ignoring
        // month and day. The result is the given year minus the server year: a time three years
        // before the server year gives -3, and a future year gives a positive number. A null time
        // fails when it is unboxed for new Date.
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date(getServerTimeStamp()));
        int nowYear = nowCalendar.get(Calendar.YEAR);

        Calendar agoCalendar = Calendar.getInstance();
        agoCalendar.setTime(new Date(time));
        int agoYear = agoCalendar.get(Calendar.YEAR);

        return agoYear - nowYear;
    }

    public long getExampleCreateTime() {
        return commonPreference.getExampleCreateTime();
    }

    public int getLanguageVersion() {
        return commonPreference.getLanguageVersion();
    }

    public long getMainActivityDate() {
        return commonPreference.getMainActivityDate();
    }

    public long getMainActivityShowTime() {
        return commonPreference.getMainActivityShowTime();
    }

    public long getMainActivityTime() {
        return commonPreference.getMainActivityTime();
    }

    /*
     * 获取服务器时间差
     * */
    public long getServerDiffTime() {
        // The offset written by saveServerTimeStamp, as server time minus device time.
        return commonPreference.getTimeDistance();
    }

    /**
     * Reapplies the saved offset to the current device clock. If the server reported 1,000,500
     * while the device read 1,000,000, the offset is 500, and a later device reading of 2,000,000
     * yields 2,000,500.
     */
    public long getServerTimeStamp() {
        return getServerDiffTime() + System.currentTimeMillis();
    }

    /**
     * The first read stores the initial count. After that the value is non-negative, so
     * setTransTimes stops writing.
     */
    public long getTransTimes() {

        if (commonPreference.getTransTimes() < 0) { // 未设置时默认3次
            commonPreference.saveTransTimes(3);
        }

        return commonPreference.getTransTimes();
    }

    public TranslatePreference getTranslatePreference() {
        return translatePreference;
    }

    /**
     * The profile is stored as a JSON string, and a null or empty string yields null. Otherwise
     * Gson builds a new UserInfoBean on every call, so edits to a returned object are not stored
     * until setUserInfo is called.
     */
    public UserInfoBean getUserInfo() {

        if (TextUtils.isEmpty(commonPreference.getUserInfo())) {
            return null;
        } else {
            return new Gson().fromJson(commonPreference.getUserInfo(), UserInfoBean.class);
        }
    }

    public boolean getWordTransDemoStatus() {
        return commonPreference.getWordTransDemoStatus();
    }

    public boolean isAllowSaveChecked() {
        return commonPreference.isAllowSaveChecked();
    }

    public boolean isExperienced() {
        return commonPreference.isExperienced();
    }

    public boolean isExperiencedClose() {
        return commonPreference.isExperiencedClose();
    }

    public boolean isNeverShowThisTips() {
        return commonPreference.isNeverShowThisTips();
    }

    /**
     * True only while the stored last-shown time is 0. Once saveNotificationDialogTime stores the
     * current time, this reports false.
     */
    public boolean isNotificationDialogEnable() {
        return commonPreference.notificationDialogLastTime() == 0;
    }

    public boolean isOpenOfflineTrans() {
        return commonPreference.isOpenOfflineTrans();
    }

    public boolean isShowNewOval() {
        return commonPreference.isShowNewOval();
    }

    public boolean isTongNewTip() {
        return commonPreference.isTongNewTip();
    }

    public void saveDaoVersion(int daoVersion) {
        commonPreference.saveDaoVersion(daoVersion);
    }

    public void saveExampleCreateTime(long time) {
        commonPreference.saveExampleCreateTime(time);
    }

    public void saveMainActivityDate(int lastDate) {
        commonPreference.saveMainActivityDate(lastDate);
    }

    public void saveMainActivityShowTime(long time) {
        commonPreference.saveMainActivityShowTime(time);
    }

    public void saveMainActivityTime(long time) {
        commonPreference.saveMainActivityTime(time);
    }

    /**
     * Stores the device time, not the server-adjusted time.
     */
    public void saveNotificationDialogTime() {
        commonPreference.saveNotificationDialogTime(System.currentTimeMillis());
    }

    /**
     * Only the difference is stored, so getServerTimeStamp stays aligned with the server as the
     * device clock advances.
     */
    public void saveServerTimeStamp(long serverTime) {
        commonPreference.saveTimeDistance(serverTime - System.currentTimeMillis());
    }

    /**
     * Counts down one use per call and stops at 0, so this method never drives the counter
     * negative. A negative, unset count is left untouched.
     */
    public void saveTransTimes() {

        if (commonPreference.getTransTimes() > 0) {
            commonPreference.saveTransTimes(commonPreference.getTransTimes() - 1);
        }
    }

    public void saveWordTransDemoStatus(boolean status) {
        commonPreference.saveWordTransDemoStatus(status);
    }

    public void setAiPrefix(String aiPrefix) {
        commonPreference.setAiPrefix(aiPrefix);
    }

    public void setAiSuffix(String aiSuffix) {
        commonPreference.setAiSuffix(aiSuffix);
    }

    public void setAiTransLimitDate(long time) {
        commonPreference.setAiTransLimitDate(time);
    }

    public void setAiTransLimitNumber(int aiTransLimitNumber) {
        commonPreference.setAiTransLimitNumber(aiTransLimitNumber);
    }

    public void setAiTransRemainderLimitNumber(int aiTransLimitNumber) {
        commonPreference.setAiTransRemainderLimitNumber(aiTransLimitNumber);
    }

    public int getAiTransLimitNumber() {
        return commonPreference.getAiTransLimitNumber();
    }

    public int getAiTransRemainderLimitNumber() {
        return commonPreference.getAiTransRemainderLimitNumber();
    }

    public void setAiTransVipLimitNumber(int aiTransLimitNumber) {
        commonPreference.setAiTransVipLimitNumber(aiTransLimitNumber);
    }

    public int getAiTransVipLimitNumber() {
        return commonPreference.getAiTransVipLimitNumber();
    }


    public String getAiPrefix() {
        return commonPreference.getAiPrefix();
    }

    public String getAiSuffix() {
        return commonPreference.getAiSuffix();
    }

    public long getAiTransLimitDate() {
        return commonPreference.getAiTransLimitDate();
    }

    public void setAllowSaveChecked(boolean allowSaveChecked) {
        commonPreference.setAllowSaveChecked(allowSaveChecked);
    }

    public void setAppVersion(int version) {
        commonPreference.setAppVersion(version);
    }

    public void setExperienced(boolean experienced) {
        commonPreference.setExperienced(experienced);
    }

    public void setExperiencedClose(boolean experiencedClose) {
        commonPreference.setExperiencedClose(experiencedClose);
    }

    public void setLanguageVersion(int languageVersion) {
        commonPreference.setLanguageVersion(languageVersion);
    }

    public void setNeverShowThisTips(boolean neverShowThisTips) {
        commonPreference.setNeverShowThisTips(neverShowThisTips);
    }

    public void setOpenOfflineTrans(boolean openOfflineTrans) {
        commonPreference.setOpenOfflineTrans(openOfflineTrans);
    }

    public void setShowNewOVal(boolean state) {
        commonPreference.setShowNewOval(state);
    }

    public void setTongNewTip(boolean state) {
        commonPreference.setTongNewTip(state);
    }

    /**
     * Once getTransTimes has stored its initial value, calls here have no effect.
     */
    public void setTransTimes(int transTimes) {

        if (commonPreference.getTransTimes() < 0) { // 仅在未设置时写入
            commonPreference.saveTransTimes(transTimes);
        }
    }

    /**
     * Serializes the bean to JSON with Gson. A null bean passes null on to the common preference.
     */
    public void setUserInfo(UserInfoBean userInfo) {

        if (userInfo != null) {
            commonPreference.setUserInfo(new Gson().toJson(userInfo));
        } else {
            commonPreference.setUserInfo(null);
        }
    }
}
