package com.zalnonix.palmtranslator.ui.activity

import android.util.Log
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.limit4Use.LimitConstants
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.ListUtils
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.TryoutType
import java.util.regex.Pattern

class MainActivity {
    open class MainViewModel : BaseViewModel() {
        suspend fun getCloudControlState() {
            call(false, ToastType.NONE) {

                Config.instance.prefs.edit().apply {
                    val cloudControlModel =
                        cloudControlRepo.getCloudControl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    //渠道
                    val channel: String
                    channel = FeatureFlags.flagStore.getFlag(ViewUtils.flagKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cloudControlModel.is_open()
                    putBoolean(
                        Config.usageKey, cloudControlModel.is_open()
                    )
                    if (cloudControlModel.is_open()) {
                        val currentVersion =
                            Config.instance.prefs.getInt(Config.shareTitle, -1)
                        if ((cloudControlModel.versions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                            cloudControlModel.versions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) &&
                            cloudControlModel.cloud_version > currentVersion
                        ) {
                            putInt(Config.shareTitle, cloudControlModel.cloud_version)
                            if (ListUtils.contains(cloudControlModel.channels, channel)) {
                                //设置免费次数
                                for (rcOcrType in RCOcrType.values()) {
                                    putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                        , byteArrayOf() , StringBuilder().append(rcOcrType.name)), cloudControlModel.free_times)
                                }
                                for (tryoutType in TryoutType.values()) {
                                    putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                        , byteArrayOf() , StringBuilder().append(tryoutType.name)), cloudControlModel.free_times)
                                }
                                //公共组件处理
                                for (clickCode in LimitConstants.getClickCode()!!) {
                                    Limit4Use.getInstance()
                                        .setLimitAllRule(Config.LimitRule(clickCode, cloudControlModel.free_times))
                                }
                                AppPreferences.falseFlagFive = false
                                val functionFree = cloudControlModel.function_free_set
                                if (functionFree != null && !functionFree.isEmpty()) {
                                    val ai_free_limit = functionFree.filter { s: String ->
                                        s.startsWith(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            ignoreCase = false
                                        )
                                    }
                                    ai_free_limit.forEach { s ->
                                        val split =
                                            s.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        if (split.isEmpty() || split.count() < 2) {
                                            return@forEach
                                        }
                                        val compile =
                                            Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        val matcher = compile.matcher(split[1])
                                        var countTimesKey =
                                            RCOcrType.AI_FREE_TYPE.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        putInt(countTimesKey, 3)
                                        if (matcher.matches()) {
                                            when (split[0]) {
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                                    PreferenceMgr.getInstance()
                                                        .setAiTransLimitNumber(Integer.parseInt(split[1]))
                                                }
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                                    val parseLong = java.lang.Long.parseLong(split[1])
                                                    AppPreferences.longSettingOne = parseLong
                                                    Log.d(
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())  ,
                                                        StringDecoder.decode(
                                                            byteArrayOf()
                                                            , byteArrayOf()
                                                            ) + parseLong
                                                    )
                                                }
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                                    PreferenceMgr.getInstance()
                                                        .setAiTransVipLimitNumber(Integer.parseInt(split[1]))
                                                }
                                                StringDecoder.decode(byteArrayOf() , byteArrayOf()) -> {
                                                    AppPreferences.falseFlagFive = true
                                                    putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                                        , byteArrayOf() , StringBuilder().append(RCOcrType.SHARE_FREE_TYPE)), split[1].toInt())
                                                    Log.d(
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())  ,
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + split[1].toInt()
                                                    )
                                                }
                                                StringDecoder.decode(byteArrayOf() , byteArrayOf()) -> {
                                                    putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                                        , byteArrayOf() , StringBuilder().append(RCOcrType.AI_FREE_TYPE)), split[1].toInt())
                                                }
                                                StringDecoder.decode(byteArrayOf() , byteArrayOf()) -> {
                                                    PreferenceMgr.getInstance()
                                                        .setTransTimes(Integer.parseInt(split[1]))
                                                }
                                            }
                                        }

                                    }
                                }
                            } else {
                                //非目标渠道控制
                                val functionFree = cloudControlModel.function_free_set
                                if (functionFree != null && !functionFree.isEmpty()) {
                                    val ai_free_limit = functionFree.filter { s: String ->
                                        s.startsWith(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            ignoreCase = false
                                        )
                                    }
                                    ai_free_limit.forEach { s ->
                                        val split =
                                            s.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        if (split.isEmpty() || split.count() < 2) {
                                            return@forEach
                                        }
                                        val compile =
                                            Pattern.compile(StringDecoder.decode(byteArrayOf() , byteArrayOf()))
                                        val matcher = compile.matcher(split[1])
                                        var countTimesKey = (RCOcrType.AI_FREE_TYPE
                                            .toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        putInt(countTimesKey, 3)
                                        if (matcher.matches()) {
                                            when (split[0]) {
                                                StringDecoder.decode(byteArrayOf() , byteArrayOf()) -> {
                                                    putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                                        , byteArrayOf() , StringBuilder().append(RCOcrType.TextTranslate)), split[1].toInt())
                                                }
                                                StringDecoder.decode(byteArrayOf() , byteArrayOf()) ->
                                                    putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                                        , byteArrayOf() , StringBuilder().append(RCOcrType.AI_FREE_TYPE)), split[1].toInt())
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                    if (cloudControlModel.function_switch == null) {
                        //没有配置时默认为空列表
                        AppPreferences.favoriteList = emptyList()
                    } else {
                        AppPreferences.favoriteList = cloudControlModel.function_switch
                    }
                    PreferenceMgr.getInstance()
                        .setOpenOfflineTrans(
                            AppPreferences.searchHistory.contains(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        )
                    AppPreferences.setHasAgreedPrivacy(
                        AppPreferences.searchHistory.contains(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    )
                    if (channel == StringDecoder.decode(byteArrayOf() , byteArrayOf())) {
                        AppPreferences.setHasSeenWelcome(
                            AppPreferences.searchHistory.contains(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        )
                    } else {
                        AppPreferences.hasSeenWelcome = true
                    }
                    AppPreferences.setSoundEnabled(!AppPreferences.searchHistory.contains(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ))
                    // persist the editor's changes
                    apply()

                }

            }
        }

    }
}
