/*
 * Keeps the translation language table and a network-type check. When the class loads, each code
 * in transCodes is looked up through DataBaseMgr and the result is appended to languages. The two
 * lists therefore share order and size, and the database manager must be ready before this class
 * is first touched. getNetworkType maps the active connection to one of the NET_TYPE constants.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageConfig {
    public static MLLocalModelManager modelManager = null;

    public static ArrayList<String> languageCache = new ArrayList<>();
    /**
     * The order here sets the order of languages, since the static block walks this list front to
     * back.
     */
    public static final List<String> transCodes = new ArrayList<>(
            Arrays.asList("en", "zh", "ko", "de", "ja", "hi", "pt", "lv", "hr", "hu", "uk",
                    "id", "ur", "mk", "ms", "el", "mt", "is", "it", "my", "es", "et",
                    "ar", "vi", "fa", "ro", "nl", "no", "ru", "fi", "bg", "fr", "bn",
                    "bs", "ka", "sk", "sl", "ca", "sr", "km","sv","ta", "cs","th","tl"
            ,"pl","da","he","tr"));

    public static final List<SolneRoLanguage> languages = new ArrayList<>();

    static {
        // This runs after transCodes is assigned because static initializers run in textual order.
        // Moving the block above that field would loop over null and fail class initialization.
        for (String lang : transCodes
        ) {
            languages.add(DataBaseMgr.getInstance().getLanguageByTransCode(lang));
        }
    }

    /**
     * Returns NET_TYPE_NONE when there is no active network, when it is unavailable or not
     * connected, or when the lookup throws. A connected network that is neither Wi-Fi nor mobile,
     * such as Ethernet, also yields NET_TYPE_NONE because netType is never changed for it.
     */
    public static int getNetworkType(Context context){
        int netType = NET_TYPE_NONE;
        // getActiveNetworkInfo describes only the default network, so other connected networks are
        // not considered.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
            } else {
                int nType = networkInfo.getType();
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    netType = NET_TYPE_WIFI;
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    netType = NET_TYPE_MOBILE;
                }
            }
        } catch (Exception e) {
        }

        return netType;
    }

    /**
     * 没有网络连接
     */
    public static final int NET_TYPE_NONE = 0x01;
    /**
     * Wifi
     */
    public static final int NET_TYPE_WIFI = 0x02;
    /**
     * Mobile
     */
    public static final int NET_TYPE_MOBILE = 0x03;

    // 未被使用的语言列表
    static {
        new ArrayList<>(Arrays.asList(
                "Chinese (Simplified)",
                "Chinese (Traditional)",
                "English",
                "Spanish",
                "German",
                "Russian",
                "French",
                "Italian",
                "Portuguese",
                "Thai",
                "Arabic",
                "Turkish",
                "Japanese",
                "Danish",
                "Polish",
                "Finnish",
                "Korean",
                "Swedish",
                "Vietnamese",
                "Malaysian",
                "Norwegian",
                "Indonesian",
                "Czech",
                "Hebrew",
                " Greek",
                "Hindi",
                "Filipino",
                "Serbian",
                "Romanian",
                "Tamil",
                "Hungarian",
                "Netherlands",
                "Persian",
                "Slovak",
                "Estonian",
                "Latvian",
                "Khmer"
        ));

        new ArrayList<>(Arrays.asList("中文（简体）","中文（繁体）","英语","西班牙语","德语","俄语","法语","意大利","葡萄牙",
                "泰语","阿拉伯","土耳其","日语","丹麦语","波兰语","芬兰语","韩语","瑞典语","越南语","马来西亚语","挪威语","印尼语",

                "捷克语","希伯来语","希腊语","印地语","菲律宾语","塞尔维亚语","罗马尼亚语","泰米尔语","匈牙利语","荷兰语","波斯语","斯洛伐克语","爱沙尼亚语","拉脱维亚语","高棉语"));

        new ArrayList<>(Arrays.asList("en","zh","es","de","ru","fr","it","pt","th","ar","tr","ja","da","pl"
        ,"fi","ko","sv","vi","ms","no","id","cs","he","el","hi","tl","sr","ro","ta","hu","nl","fa","sk","et","lv","km"));
    }
}
