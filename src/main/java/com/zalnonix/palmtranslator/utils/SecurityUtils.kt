/*
 * Builds in-app web page URLs for the user agreement, privacy policy, third-party,
 * personal-information and abstract pages, opens them through RouterUtils.openWeb, and gathers the
 * device details that some of those URLs carry. Each URL starts from AppConstants.apiBaseUrl or
 * appInfoBaseUrl, and StringDecoder supplies the remaining segments. The personal-information and
 * abstract pages append the query built by buildEncryptedDeviceInfo. That query calls isEmulator,
 * getSystemProperty, getOperatorName and getNetworkType, then serializes the results with Gson.
 * Lazy fields put off decoding until first use.
 */
package com.zalnonix.palmtranslator.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.zalnonix.palmtranslator.AppConstants
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.InfosBean
import com.zalnonix.palmtranslator.model.bean.PersonalInformationBean
import com.zalnonix.palmtranslator.model.bean.UserBean
import com.zalnonix.palmtranslator.router.RouterUtils

import java.net.URLEncoder

object SecurityUtils {

    /**
     * Each of the three base URLs is built once, on first access. With lazy's default synchronized
     * mode, concurrent first reads still compute it only once.
     */
    private val personInfoBaseUrl by lazy {
        buildString {
            append(AppConstants.apiBaseUrl)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private val abstractBaseUrl by lazy {
        buildString {
            append(AppConstants.apiBaseUrl)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private val thirdYsUrl by lazy {
        buildString {
            append(AppConstants.apiBaseUrl)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Declared with "= lazy" rather than "by lazy", so this field is a Lazy<String> and callers
     * must read icpUrl.value.
     */
    val icpUrl = lazy {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Reads ViewUtils.appContext on first access, so appContext must be set before
     * buildEncryptedDeviceInfo first runs.
     */
    private val appName by lazy {
        ViewUtils.appContext.resources.getString(R.string.app_name)
    }

    private val assetUser by lazy {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val assetPrivacy by lazy {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Looks up a class and its one-String-argument method by reflection and invokes it with the
     * decoded key. Any throwable becomes null, including a missing class or method, or a null or
     * non-String result failing the cast. An empty result also becomes null, and the elvis turns
     * null into "", so callers always get a non-null String.
     */
    private fun getSystemProperty(): String {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return try {
            val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val method = clazz.getDeclaredMethod(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                String::class.java
            )
            (method.invoke(clazz, key) as String).takeUnless { TextUtils.isEmpty(it) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: ""
    }

    /**
     * The first call here resolves the thirdYsUrl lazy.
     */
    fun openThirdParty(context: Context) {
        val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        RouterUtils.openWeb(context, thirdYsUrl, title = title)
    }

    /**
     * Rebuilt on every call with no caching. The app name comes from the given context's resources
     * and sits between decoded segments.
     */
    fun buildAppInfoUrl(context: Context): String {
        return buildString {
            append(AppConstants.appInfoBaseUrl)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.getString(R.string.app_name))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Same shape as buildAppInfoUrl, with only the decoded segments able to differ.
     * openPrivacyPolicy uses this method, not icpUrl.
     */
    fun buildIcpUrl(context: Context): String {
        return buildString {
            append(AppConstants.appInfoBaseUrl)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.getString(R.string.app_name))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Returns "" when there is no active network, it is not connected, or its type is neither 0
     * nor 1. Type 1 gives one fixed decoded label, and type 0 is refined by subtype.
     */
    fun getNetworkType(context: Context): String {
        var result = ""
        var subName: String
        val manager = context.getSystemService(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as ConnectivityManager
        manager.activeNetworkInfo?.let { info ->
            if (info.isConnected) {
                result = when (info.type) {
                    0 -> {
                        subName = info.subtypeName
                        // these values are computed but never used
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val subtype = info.subtype
                        // Listed subtypes map to one of four decoded labels. Any other subtype
                        // falls back to subtypeName: it is replaced by a fixed label if it equals
                        // one of three decoded names ignoring case, and otherwise returned as is.
                        // For example, subtype 17 with subtypeName "X" that matches none of them
                        // returns "X".
                        val typeName = when (subtype) {
                            20 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            1, 2, 4, 7, 11 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            3, 5, 6, 8, 9, 10, 12, 14, 15 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            13 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> if (subName.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true)
                                || subName.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true)
                                || subName.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true)) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                subName
                            }
                        }
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        subtype.toString()
                        // Only a block's last expression becomes the when-branch value, so result
                        // receives typeName.
                        typeName
                    }
                    1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> ""
                }
            }
        }
        val utilTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val currentNetwork = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return result
    }

    /**
     * Calls a public no-argument method by reflection and compares its string form with a decoded
     * value, ignoring case. A null result or any throwable yields false, so a failed check reads
     * as "not an emulator".
     */
    fun isEmulator(): Boolean = try {
        val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val method = clazz.getMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        method.invoke(clazz)?.toString()?.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) ?: false
    } catch (_: Throwable) {
        false
    }

    /**
     * The cast is non-nullable, so a null service throws here. A null or empty simOperatorName
     * falls back to a decoded default.
     */
    fun getOperatorName(context: Context): String {
        val manager = context.getSystemService(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as TelephonyManager
        return manager.simOperatorName?.takeIf {
            it.isNotEmpty()
        } ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * The page URL comes from buildIcpUrl, and the lazily decoded assetPrivacy is passed as dburl.
     */
    fun openPrivacyPolicy(context: Context) {
        RouterUtils.openWeb(context, buildIcpUrl(context), title = context.getString(R.string.app_privacy), dburl = assetPrivacy)
    }

    /**
     * The context parameter is nullable, but !! throws NullPointerException on null, so callers
     * must pass a real context.
     */
    fun openUserAgreement(context: Context?) {
        RouterUtils.openWeb(context!!, buildAppInfoUrl(context), title = context.getString(R.string.app_user_agreement), dburl = assetUser)
    }

    /**
     * Device info is rebuilt on each call, so the URL reflects the current network and operator.
     */
    fun openPersonalInfoPage(context: Context) {
        val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val url = personInfoBaseUrl + buildEncryptedDeviceInfo()
        RouterUtils.openWeb(context, url, title = title)
    }

    fun openWebPage(context: Context) {
        val url = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Opens with an empty title, unlike the other openers.
        RouterUtils.openWeb(context, url, title = "")
    }

    // Collects device details and returns them as a URL-encoded Base64 JSON query part
    private fun buildEncryptedDeviceInfo(): String {
        // user is the shared UserBean.instance, so whatever state it holds at call time is what
        // gets serialized.
        val info = PersonalInformationBean()
        info.user = UserBean.instance
        
        val devices = info.infos
        // Seven entries follow, added in a fixed order. Each has a decoded first argument, a value
        // and two decoded trailing arguments.
        devices.add(InfosBean.getInstance(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Build.BRAND,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ))
        
        devices.add(InfosBean.getInstance(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Build.MODEL,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ))

        // Emulators report a decoded prefix plus getSystemProperty, which may be "". Other devices
        // report a different decoded prefix plus Build.VERSION.RELEASE.
        devices.add(InfosBean.getInstance(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (isEmulator()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getSystemProperty() else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Build.VERSION.RELEASE.toString(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ))

        // Width and height are joined by a decoded separator. For example, 1080 and 2400 give
        // "1080", then the separator, then "2400".
        devices.add(InfosBean.getInstance(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "${DensityUtils.screenWidth}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${DensityUtils.screenHeight}",
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ))

        // Uses ViewUtils.application, so a missing telephony service throws from getOperatorName
        // and aborts the whole build.
        devices.add(InfosBean.getInstance(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getOperatorName(ViewUtils.application),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ))

        devices.add(InfosBean.getInstance(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getNetworkType(ViewUtils.application),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ))

        // The cached id is used when it is non-empty. Otherwise AppHelper.INSTANCE.deviceId is
        // read.
        devices.add(InfosBean.getInstance(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            AppHelper.deviceIdCache.takeIf { it.isNotEmpty() }
                ?: AppHelper.INSTANCE.deviceId,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ))

        // These strings are concatenated as clientId, appVersion, encodedParam, clientName, so any
        // separators between query parts must come from the decoded values themselves.
        val clientId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val clientName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appName
        val appVersion = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        
        // Pipeline: JSON, then UTF-8 bytes, then Base64 with NO_WRAP so no line breaks enter the
        // URL, then URL-encoding so "+", "/" and "=" survive as a query value. For example, "{}"
        // becomes "e30=" and then "e30%3D". URLEncoder throws UnsupportedEncodingException if the
        // decoded charset name is unknown.
        val jsonInfo = Gson().toJson(info).toByteArray(Charsets.UTF_8)
        val encodedData = URLEncoder.encode(
            Base64.encodeToString(jsonInfo, Base64.NO_WRAP),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val encodedParam = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + encodedData
        
        return clientId + appVersion + encodedParam + clientName
    }

    /**
     * Works like openPersonalInfoPage but starts from abstractBaseUrl.
     */
    fun openAbstractPage(context: Context) {
        val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val url = abstractBaseUrl + buildEncryptedDeviceInfo()
        RouterUtils.openWeb(context, url, title = title)
    }

}
