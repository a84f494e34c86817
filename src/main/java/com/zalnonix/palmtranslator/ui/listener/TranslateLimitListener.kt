/*
 * A single shared Limit4UseListenner maps feature codes to usage rules, paywall routing and
 * permission requests. rule decides whether a use passes. intercept opens the cashier screen
 * labelled with the feature type. interceptPermission requests the permission that matches the
 * code and passes callback.doNext as the continuation.
 */
package com.zalnonix.palmtranslator.ui.listener

import androidx.appcompat.app.AppCompatActivity
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.utils.PermissionCallback
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper

class TranslateLimitListener private constructor(): Limit4UseListenner {

    companion object {
        /**
         * Created lazily on first access, and SYNCHRONIZED ensures that concurrent first calls
         * share one instance.
         */
        val instance: TranslateLimitListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslateLimitListener()
        }
    }

    override fun success(code: Int, index: Int, value: Long) {

    }

    /**
     * 非VIP提示会员
     */
    override fun rule(code: Int): Boolean {
        when (code) {
            // For these codes only VIP users pass. For example, rule(1046) is false for a non-VIP
            // user, while rule(1033) returns true for everyone.
            1027, 1037, 1046, 1047, 1048, 1049 -> return AppPreferences.currentUser.isVip
            else -> return true
        }
    }

    override fun intercept(code: Int, extra1: String?, extra2: String?, extra3: String?) {
        val type = when (code) {
            1027 -> CashierInfo.getTypeName(RCOcrType.VoiceTranslate)
            1033 -> CashierInfo.getTypeName(RCOcrType.SimultaneousInterpretation)
            1037 -> CashierInfo.getTypeName(RCOcrType.DocumentsTranslate)
            1046 -> CashierInfo.getTypeName(RCOcrType.CameraTranslate)
            1047 -> CashierInfo.getTypeName(RCOcrType.AiTranslate)
            // Both codes use the AI translate type name with a decoded suffix appended, so they
            // reach a cashier label distinct from code 1047.
            1048, 1049 -> StringBuilder().append(CashierInfo.getTypeName(RCOcrType.AiTranslate))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
            else -> CashierInfo.getTypeName(RCOcrType.VoiceTranslate)
        }
        // Opens the cashier with the application context rather than an activity.
        RouterUtils.openCashier(ViewUtils.application, type)
    }

    override fun interceptPermission(
        activity: AppCompatActivity,
        code: Int,
        permissions: Array<String>,
        callback: PermissionCallback?
    ) {
        when (code) {
            1027, 1033 -> {
                PermissionHelper.requestRecordAudio(activity, { callback?.doNext() })
            }
            1040, 1041 -> {
                PermissionHelper.requestManageStorage(activity, { callback?.doNext() })
            }
            1050 -> {
                PermissionHelper.requestOverlayPermission(activity, { callback?.doNext() })
            }
            else -> {
                // Unlisted codes request exactly the permissions the caller supplied, and the
                // callback is null-safe, so a null callback simply skips doNext.
                PermissionHelper.requestPermissions(activity, permissions, { callback?.doNext() }, null)
            }
        }
    }

}
