/*
 * Configures and starts the translation module. A nested builder writes each setting straight into
 * static fields, which the rest of the module reads through static getters. Constructing TransInit
 * from the builder runs startup: it requests the remote language list, then rebuilds the local
 * language table from the response or from the bundled languages.json. Startup also loads language
 * tips in the background and then either tests domains or starts the network task service. State
 * is shared only through these statics, so a setter called after build() still changes what
 * getters return, and getters that use the context need one stored first.
 */
package com.hd.trans.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.framework.rom.IOUtils;
import com.hd.trans.framework.tools.ThreadPoolWrapper;
import com.hd.trans.homefun.HomeFun;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.apiService.UrlConstant;
import com.hd.trans.network.bean.UserInfoBean;
import com.hd.trans.network.bean.trans.LanguageResponse;
import com.hd.trans.track.TrackerListener;
import com.hd.trans.ui.component.RecordFileCallback;
import com.hd.trans.ui.service.NetDisposableObserver;
import com.hd.trans.ui.service.NetworkTaskService;
import com.hd.trans.utils.DomainManager;
import com.hd.trans.utils.ToastUtils;
import androidx.core.app.ActivityOptionsCompat;
import com.zalnonix.palmtranslator.DomainTestTask;
import com.zalnonix.palmtranslator.LanguageTableUpdater;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.zalnonix.palmtranslator.SensitiveWordStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

public class TransInit {

    /**
     * Every setter writes a static field of TransInit at once instead of buffering on the builder,
     * so values apply even if build() is never called and stay for every later instance.
     */
    public static class Builde {

        public Builde(Context context){
            // Keeps the application context, not the caller's, and overwrites any context stored
            // earlier, unlike setTransApplicationContext, which only fills an empty slot.
            mContext = context.getApplicationContext();
        }

        public TransInit build() {
            // Construction runs the whole startup sequence, so settings that startup reads, such
            // as the domain switch flag and the disabled languages, must be set before this call.
            return new TransInit(this);
        }

        /**
         * 设置用户的androidId
         * @param androidId 用户的androidId
         */
        public Builde setAndroidId(String androidId) {
            TransInit.setAndroidId(androidId);
            return this;
        }

        /**
         * 是否启用域名动态切换机制
         * @param openDomainSwitch true表示开启, false表示关闭
         */
        public Builde setIsOpenDomainSwitch(boolean openDomainSwitch) {
            isOpenDomainSwitch = openDomainSwitch;
            return this;
        }

        public Builde setAppVersion(int appVersion) {
            // Returned by getAppVersion and compared by initDB with the stored app version, so
            // changing it between launches forces a language table rebuild.
            TransInit.appVersion = appVersion;
            return this;
        }

        public Builde setAppVersionName(String appVersionName) {
            TransInit.appVersionName = appVersionName;
            return this;
        }

        @Deprecated
        public Builde setIsOpenHuaweiService(boolean openHuaweiService) {
            isOpenHuaweiService = openHuaweiService;
            return this;
        }

        /**
         * 设置回调
         */
        public Builde setRecordFileCallback(RecordFileCallback recordFileCallback) {
            TransInit.recordFileCallback = recordFileCallback;
            return this;
        }

        public Builde setDisableLanguages(List<String> languages) {
            // Replaces rather than appends. The list must not be null, because addAll rejects
            // null. The shared list is read by DisabledLanguageFilter and by the asset path of
            // initDB when it drops entries.
            disableLanguages.clear();
            disableLanguages.addAll(languages);
            return this;
        }

        @Deprecated
        public Builde setHomeFunListener(HomeFun listener){
            homeFunListener = listener;
            return this;
        }

        public Builde setTrackerListener(TrackerListener listener){
            trackerListener = listener;
            return this;
        }

        /**
         * 离线翻译功能开关
         * @param isOpenOfflineTrans true表示开启, false表示关闭
         */
        @Deprecated
        public Builde setIsOpenOfflineTrans(boolean isOpenOfflineTrans) {
            PreferenceMgr.getInstance().setOpenOfflineTrans(isOpenOfflineTrans);
            return this;
        }

        public Builde setCredits(String credits) {
            TransInit.xCredits = credits;
            return this;
        }

        public Builde setChannel(String channel) {
            TransInit.channel = channel;
            return this;
        }

        public Builde setProductId(int productId) {
            TransInit.productId = productId;
            return this;
        }

        public Builde setProductInfo(String productInfo) {
            TransInit.productInfo = productInfo;
            return this;
        }

        public Builde setAppIconResourceId(int appIconResourceId){
            // Only -1 is ignored; 0 and other negatives are stored, and getAppIconResourceId then
            // falls back for any value not above zero.
            if(appIconResourceId != -1){
                AppIconResourceId = appIconResourceId;
            }
            return this;
        }

        /**
         * 设置主题色，格式不符时保持原值
         * @param color 颜色值，例如“#0084ff”或“#ff0084ff”
         */
        public Builde setThemeColor(String color) {
            if (!TextUtils.isEmpty(color)) {
                // Example: #0084ff and #ff0084ff match, while #084ff with five digits or 0084ff
                // without the hash fails the pattern, and PrimaryColor keeps its previous value.
                String primaryColorRegular = color.trim();
                String reg = "^#([a-fA-F\\d]{6}|[a-fA-F\\d]{8})$";
                if (primaryColorRegular.matches(reg)) {
                    PrimaryColor = Color.parseColor(color);
                }
            }
            return this;
        }



        /**
         * 设置调试模式
         */
        public Builde setDebug(boolean debug){
            // Only read back through isDebug; the builder itself does not use it.
            useTest = debug;
            return this;
        }


    }

    /**
     * Shared module context, null until a builder is created or setTransApplicationContext is
     * called; getters such as getAppPackgeName depend on it.
     */
    private static Context mContext;
    private static int PrimaryColor = Color.parseColor("#0084ff");//默认颜色值
    /**
     * Stays 0 unless set, which getAppIconResourceId treats as unset.
     */
    private static int AppIconResourceId;
    private static RecordFileCallback recordFileCallback;
    private static TrackerListener trackerListener;
    private static String androidId;//用户的androidId
    private static String productInfo = "YOUR_PRODUCT_INFO";
    private static int productId = 489;

    private static String channel = "HuaWei";
    private static String xCredits = "YOUR_CREDITS";
    private static int appVersion = 0;
    private static String appVersionName = "1.13.0.0";
    private static boolean useTest = false;
    private static boolean isOpenHuaweiService = false;
    private static HomeFun homeFunListener;
    /**
     * Read by initialize at build time to choose between domain testing and starting the task
     * service, and exposed through isOpenDomainSwitch.
     */
    private static boolean isOpenDomainSwitch;//是否采用域名切换功能
    /**
     * Assigned by getLanguageTips on a pool thread, so it is null until that task runs and stays
     * null if reading the asset fails.
     */
    private static HashMap<String, LanguageTips> languageTipsMap;
    /**
     * Package-private so DisabledLanguageFilter can read it; starts empty and is refilled in place
     * by setDisableLanguages.
     */
    static List<String> disableLanguages = new ArrayList<>();

    private TransInit() {}

    public TransInit(Builde builde) {
        initialize(builde);
    }

    public static Builde Builder(Context context) {
        // Toast utilities are initialised with the caller's context as passed, before the builder
        // exists.
        ToastUtils.init(context);
        return new Builde(context);
    }

    /**
     * The language list request goes out first and completes asynchronously, so its callbacks may
     * run after the later steps have started. Tip loading also runs on a pool thread. In the
     * domain-switch branch the task service is not started here; refreshDomainUrls starts it after
     * assigning the base URLs.
     */
    private void initialize(Builde builde){
        //优先获取远程翻译语言列表
        getAliLanguageList();
        //设置HuaWeiService Apikey
        if (isOpenHuaweiService) {
            setApiKey();
        }

        //加载翻译提示的语言
        getLanguageTips();

        //开启域名切换时先检测域名，否则直接启动任务服务
        if(isOpenDomainSwitch){
            testUrl();
        }else{
            startTaskService();
        }
    }

    /**
     * 设置敏感词
     */
    public static void setSensitiveWords(List<String> sensitiveWordsList){
        SensitiveWordStore.words.clear();
        // A null list just empties the store, so passing null clears all sensitive words.
        if(sensitiveWordsList != null){
            SensitiveWordStore.words.addAll(sensitiveWordsList);
        }
    }

    public static List<String> getSensitiveWords(){
        // Returns the store's own list rather than a copy, so changes made by the caller alter the
        // shared words.
        return SensitiveWordStore.words;
    }

    /**
     * 设置全局Context对象
     */
    public static void setTransApplicationContext(Context context){
        // Only the first call made while no context is stored takes effect, including no call
        // after a builder was created. The context is kept as passed and is not converted to the
        // application context.
        if(mContext == null){
            mContext = context;
        }
    }

    /**
     * 获取全局Context对象
     */
    public static Context getTransApplicationContext(){
        return mContext;
    }

    //是否已设置全局Context
    public static Boolean noneInvalid() {
        // Returns TRUE once any context is stored and FALSE while mContext is null.
        if (mContext == null) return Boolean.FALSE;
        return Boolean.TRUE;
    }

    private void getAliLanguageList(){
        // The result is observed on the main thread, so both initDB variants start there. Errors,
        // an invalid token and any response code other than 10000 all fall back to the bundled
        // asset list; only code 10000 passes the response keys to the online path.
        RetrofitManager.getInstance().getHttpService()
                .getAliAppKey(new ParamJson.CommonParam())
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetDisposableObserver<LanguageResponse>(new NetDisposableObserver.NetCallBack<LanguageResponse>() {
                    @Override
                    public void onError(int code, String msg) {
                        initDB();
                    }

                    @Override
                    public void onTokenInvalid(String s) {
                        initDB();
                    }

                    @Override
                    public void onResponse(LanguageResponse bean) {
                        if (bean.getCode() == 10000) {
                            initDB(bean.getKeys());
                        }else {
                            initDB();
                        }
                    }
                }));
    }

    public static boolean isDebug(){
        return useTest;
    }

    /**
     * 更新用户信息
     */
    public static void updateUserInfo(UserInfoBean userInfo) {
        PreferenceMgr.getInstance().setUserInfo(userInfo);
    }

    /**
     * Rebuilds from the bundled asset only when the table is empty or the stored dao, language or
     * app version differs from 8, 16 or getAppVersion(). Example: stored 8 and 16 with app version
     * 3 while getAppVersion() returns 4 triggers a rebuild; all matching with rows present changes
     * nothing.
     */
    private void initDB(){
        DataBaseMgr.init(mContext);
        int daoVersion = PreferenceMgr.getInstance().getDaoVersion();
        int languageVersion = PreferenceMgr.getInstance().getLanguageVersion();
        int appVersion = PreferenceMgr.getInstance().getAppVersion();
        List<SolneRoLanguage> allLanguage = DataBaseMgr.getInstance().getAllLanguages(true);
        if (allLanguage.isEmpty() || daoVersion != 8 || languageVersion != 16 || appVersion != getAppVersion()) {
            // The versions are saved synchronously, before the background load runs, so they are
            // recorded even if the asset read fails later.
            PreferenceMgr.getInstance().saveDaoVersion(8);
            PreferenceMgr.getInstance().setLanguageVersion(16);
            PreferenceMgr.getInstance().setAppVersion(getAppVersion());
            // The table rewrite runs on the pool, so the new rows may not exist yet when initDB
            // returns, while the default selections below are saved on the current thread at once.
            ThreadPoolWrapper.getInstance().excuseThread(() -> {
                InputStream open = null;
                try {
                    open = mContext.getAssets().open("languages.json");
                    String temp = IOUtils.toString(open);
                    List<SolneRoLanguage> solneRoLanguages = new Gson().fromJson(temp, new TypeToken<List<SolneRoLanguage>>() {
                    }.getType());
                    // When rows already existed, each asset entry takes the id of the stored row
                    // with the same translate code, so ids stay the same across the delete and
                    // reinsert; unmatched entries keep the id parsed from the asset.
                    if (!allLanguage.isEmpty()) {
                        for (SolneRoLanguage solneRoLanguage : solneRoLanguages) {
                            SolneRoLanguage hdl = DataBaseMgr.getInstance().getLanguageByTransCode(solneRoLanguage.getTranslateCode());
                            if (hdl != null) {
                                solneRoLanguage.setId(hdl.getId());
                            }
                        }
                        Log.d("TransInit", "数据库版本不一致，更新了语言数据库表格");
                    }
                    // removeIf exists only from API 24, so on older devices the disabled languages
                    // stay in the table.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        solneRoLanguages.removeIf(new Predicate<SolneRoLanguage>() {
                            @Override
                            public boolean test(SolneRoLanguage solneRoLanguage) {
                                // Same test as DisabledLanguageFilter: a language is dropped when
                                // its translate code is listed.
                                if (disableLanguages != null) {
                                    return disableLanguages.contains(solneRoLanguage.getTranslateCode());
                                } else {
                                    return false;
                                }
                            }
                        });
                    }
                    //保存初始化的语言
                    DataBaseMgr.getInstance().deleteAllLanguages();
                    // Inserted after the preceding delete, so the filtered asset list replaces the
                    // previous rows.
                    DataBaseMgr.getInstance().addLanguages(solneRoLanguages);

                    // Japanese is looked up by translate code, but Chinese and English by name, so
                    // the first depends on the code matching and the other two on the name
                    // matching.
                    SolneRoLanguage jaLanguage = DataBaseMgr.getInstance().getLanguageByTransCode("ja");
                    SolneRoLanguage cnLanguage = DataBaseMgr.getInstance().getLanguageByName("zh");
                    SolneRoLanguage usLanguage = DataBaseMgr.getInstance().getLanguageByName("en");

                    // Each of the three languages is recorded once with true and once with false,
                    // in the order ja, en, zh.
                    DataBaseMgr.getInstance().addLanguageRecord(jaLanguage, true);
                    DataBaseMgr.getInstance().addLanguageRecord(usLanguage, true);
                    DataBaseMgr.getInstance().addLanguageRecord(cnLanguage, true);
                    DataBaseMgr.getInstance().addLanguageRecord(jaLanguage, false);
                    DataBaseMgr.getInstance().addLanguageRecord(usLanguage, false);
                    DataBaseMgr.getInstance().addLanguageRecord(cnLanguage, false);
                } catch (IOException ex) {
                    // Only an IOException from opening or reading the asset is caught here; the
                    // stream is closed either way.
                    ex.printStackTrace();
                }finally {
                    IOUtils.closeQuietly(open);
                }
            });
            //保存默认选择的语言
            PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage("英语");
            // Together with the line above, the text, file and voice pairs are all reset to
            // English into simplified Chinese, stored by display name rather than by code.
            PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage("中文（简体）");
            PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage("英语");
            PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage("中文（简体）");
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage("英语");
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage("中文（简体）");
        }
    }

    /**
     * The online path always rewrites the versions, but resets the selected languages only when
     * the local table is empty or out of date.
     */
    private void initDB(List<SolneRoLanguage> onlineLanguages){
        DataBaseMgr.init(mContext);
        List<SolneRoLanguage> allLanguage =  DataBaseMgr.getInstance().getAllLanguages(true);
        // Computed before the versions are overwritten below; if the order were reversed, the
        // comparison would see 8, 16 and the current app version and would reset only on an empty
        // table.
        boolean resetSelection = allLanguage.isEmpty()
                || PreferenceMgr.getInstance().getDaoVersion() != 8
                || PreferenceMgr.getInstance().getLanguageVersion() != 16
                || PreferenceMgr.getInstance().getAppVersion() != getAppVersion();

        PreferenceMgr.getInstance().saveDaoVersion(8);
        PreferenceMgr.getInstance().setLanguageVersion(16);
        PreferenceMgr.getInstance().setAppVersion(getAppVersion());
        // The table update is handed to LanguageTableUpdater on the pool, with this instance, the
        // rows read above and the online list, so it completes after initDB returns.
        ThreadPoolWrapper.getInstance().excuseThread(new LanguageTableUpdater(this, allLanguage, onlineLanguages));

        //保存默认选择的语言
        if (resetSelection) {
            PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage("英语");
            PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage("中文（简体）");
            PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage("英语");
            PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage("中文（简体）");
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage("英语");
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage("中文（简体）");
        }
    }

    @Deprecated
    public static void releaseNlsClient() {
    }

    @Deprecated
    public static void resetNlsClient() {
    }

    private void setApiKey() {
    }

    private void startTaskService() {
        NetworkTaskService.getInstance().start();
    }

    private void testUrl(){
        // Domain testing runs on a pool thread with this instance passed in, so initialize returns
        // without waiting for it.
        ThreadPoolWrapper.getInstance().excuseThread(new DomainTestTask(this));
    }

    /**
     * Points the three shared base URL fields at the current domains from DomainManager. Each
     * takes pair.first and appends a slash, so a first of abc becomes abc/, and pair.second is not
     * used. The task service starts only after all three are assigned.
     */
    public void refreshDomainUrls(){
        Pair pair = null;
        pair = DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.app_xunjiepdf_com);
        UrlConstant.BASE_URL_PRODUCTION = new StringBuilder().append((String) pair.first).append("/").toString();
        Log.i("DomainManager", new StringBuilder().append("旧翻译接口地址：").append(UrlConstant.BASE_URL_PRODUCTION).toString());
        pair = DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.xiaomaai_zalnonix_com);
        UrlConstant.BASE_TRANSLATION_API_URL = new StringBuilder().append((String) pair.first).append("/").toString();
        Log.i("DomainManager", new StringBuilder().append("新翻译接口地址：").append(UrlConstant.BASE_TRANSLATION_API_URL).toString());
        pair = DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.api_xunjietupian_com);
        UrlConstant.V4_API_URL_RELEASE = new StringBuilder().append((String) pair.first).append("/").toString();
        Log.i("DomainManager", new StringBuilder().append("V4_API_URL：").append(UrlConstant.V4_API_URL_RELEASE).toString());

        startTaskService();
    }

    /**
     * 设置是否开启离线翻译服务
     */
    public static void setIsOpenOfflineTrans(boolean isOpenOfflineTrans) {
        // Stored through PreferenceMgr instead of a static field, in the same setting that the
        // deprecated builder setter writes and isOpenOfflineTrans reads.
        PreferenceMgr.getInstance().setOpenOfflineTrans(isOpenOfflineTrans);
    }

    private void getLanguageTips(){
        // Runs on a pool thread. Keys are tip names, so a later tip with the same name replaces an
        // earlier one, and clear() empties only the parsed list, not the map.
        ThreadPoolWrapper.getInstance().excuseThread(()->{
            InputStream open = null;
            try {
                open = mContext.getAssets().open("languages_tips.json");
                String temp = IOUtils.toString(open);
                List<LanguageTips> languageTips = new Gson().fromJson(temp, new TypeToken<List<LanguageTips>>(){}.getType());
                languageTipsMap = new HashMap<>();
                for (LanguageTips tip : languageTips) {
                    languageTipsMap.put(tip.getName(), tip);
                }
                languageTips.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                IOUtils.closeQuietly(open);
            }
        });
    }

    /**
     * @return 用户的androidId
     */
    public static String getAndroidId() {
        return androidId;
    }

    /**
     * 设置用户的androidId
     * @param androidId 用户的androidId
     */
    public static void setAndroidId(String androidId) {
        TransInit.androidId = androidId;
    }

    public static boolean isOpenDomainSwitch() {
        return isOpenDomainSwitch;
    }

    /**
     * 是否开启离线翻译
     */
    public static boolean isOpenOfflineTrans() {
        return PreferenceMgr.getInstance().isOpenOfflineTrans();
    }

    public static String getProductInfo() {
        return productInfo;
    }

    public static int getProductId() {
        return productId;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getCredits() {
        return xCredits;
    }

    public static int getAppVersion() {
        return appVersion;
    }

    public static String getAppVersionName() {
        return appVersionName;
    }

    public static String getAppPackgeName() {
        // Requires a stored context; with mContext null, this call throws a NullPointerException.
        return mContext.getPackageName();
    }

    public static int getAppIconResourceId() {
        // Falls back to the launcher icon when the stored id is not positive, including an id
        // never set, which stays 0.
        return AppIconResourceId <= 0 ? R.mipmap.ic_launcher : AppIconResourceId;
    }

    public static int getPrimaryColor() {
        return PrimaryColor;
    }

    public static HomeFun getHomeFunListener() {
        // Without a registered listener, a new default is built on each call and never stored,
        // unlike getTrackerListener, which caches its default. The default ignores funType,
        // answers isVip with true, and relaunches the app's launch intent with
        // FLAG_ACTIVITY_CLEAR_TOP for both navigation methods.
        if(homeFunListener == null){
            return new HomeFun() {
                @Override
                public void funType(Context context, FunType type) {

                }

                @Override
                public void clickType(Context context, FunType type) {
                    Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mainIntent);
                }

                @Override
                public void startActivity(Activity activity, ActivityOptionsCompat cjpl, FunType type) {
                    // The options argument is not applied; the launch intent is started plainly.
                    Intent mainIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(mainIntent);
                }

                @Override
                public boolean isVip() {
                    return true;
                }
            };
        }
        return homeFunListener;
    }

    public static TrackerListener getTrackerListener() {
        // The logging default is created once and stored, so later calls return the same instance,
        // and a listener set afterwards through the builder replaces it.
        if (trackerListener == null) {
            trackerListener = new TrackerListener() {
                @Override
                public void view(String name) {
                    Log.e("TrackerListener", "视图事件: " + name);
                }

                @Override
                public void click(String title, String name) {
                    Log.e("TrackerListener", "点击事件: title=" + title + ", name=" + name);
                }

                @Override
                public void count(String title, String name) {
                    Log.e("TrackerListener", "统计事件: title=" + title + ", name=" + name);
                }

                @Override
                public void click(String title, String tableName, String name) {
                    Log.e("TrackerListener", "点击事件: title=" + title + ", tableName=" + tableName + ", name=" + name);
                }
            };
        }
        return trackerListener;
    }


    public static RecordFileCallback getRecordFileCallback() {
        // While none is set, each call returns a fresh no-op callback that is not stored, so
        // recordFileCallback stays null.
        if (recordFileCallback == null) {
            return new RecordFileCallback() {
                @Override
                public void createRecordFile(String fileName) {
                }

                @Override
                public void writeByteToFile(byte[] data) {
                }

                @Override
                public void savePcmToWav(String fileName) {
                }
                @Override
                public void saveRecord(String from, String to, String fromLang, String toLang, String name) {
                }
            };
        }
        return recordFileCallback;
    }

    public static HashMap<String, LanguageTips> getLanguageTipsMap() {
        // Null until the background tip load completes, and still null if the asset read failed,
        // so callers must check it before use.
        return languageTipsMap;
    }

}
