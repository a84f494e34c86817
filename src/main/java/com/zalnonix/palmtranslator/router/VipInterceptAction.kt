/*
 * Gates a feature, either running block or opening the cashier screen. The checks run in a fixed
 * order: an explicit pass, then three OCR types that always run, then VIP users, whose points
 * decide. For other users, simultaneous interpretation depends on a stored sync time. Other types
 * first spend a per-entrance use counter in Config.prefs and then fall back to
 * Config.instance.hasUsage. When access is refused, the cashier opens with entrance, or with the
 * OCR type's name if entrance is empty.
 */
package com.zalnonix.palmtranslator.router

import android.content.Context

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType

internal class VipInterceptAction(
    private val allowPass: Boolean,
    private val ocrType: RCOcrType,
    private val block: () -> Unit,
    private val entrance: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (allowPass) {
            block.invoke()
        } else if (ocrType == RCOcrType.CameraScan || ocrType == RCOcrType.PapersIdForeground || ocrType == RCOcrType.ImageCount) {
            block.invoke()
        } else {
            val user = AppPreferences.currentUser
            if (user.isVip) {
                if (user.hasEnoughPoints(ocrType)) {
                    block.invoke()
                } else RouterUtils.openCashier(context, entrance.ifEmpty { CashierInfo.getTypeName(ocrType) })
                // Returning here keeps VIP users out of the non-VIP checks below.
                return
            }

            if (ocrType == RCOcrType.SimultaneousInterpretation) {
                if (AppPreferences.getLastSyncTime2() > 0) {
                    block.invoke()
                } else {
                    RouterUtils.openCashier(context, entrance.ifEmpty { CashierInfo.getTypeName(ocrType) })
                }
            } else {
                // The counter key joins entrance and the stored shareTitle int, so "scan" with
                // shareTitle 2 gives "scan-2", and "scan--1" if none is stored. The counter only
                // counts while usageKey is true.
                val usage1 = Config.prefs.getBoolean(Config.usageKey, false) && Config.prefs.getInt(
                    entrance + "-" + Config.prefs.getInt(Config.shareTitle, -1),
                    0
                ) > 0

                if (usage1) {
                    // Consume one of the uses stored for this entrance
                    if (Config.prefs.getBoolean(Config.usageKey, false)) {
                        val key = entrance + "-" + Config.prefs.getInt(Config.shareTitle, -1)
                        val times = Config.prefs.getInt(key, 0)
                        if (Config.prefs.getBoolean(Config.usageKey, false) && times > 0) {
                            // commit writes synchronously, so a count of 2 is stored as 1 before
                            // block runs.
                            Config.prefs.edit().putInt(key, times - 1).commit()
                        }
                    }
                    block.invoke()
                } else {
                    if (Config.instance.hasUsage(ocrType)) {
                        block.invoke()
                    } else {
                        RouterUtils.openCashier(context, entrance.ifEmpty { CashierInfo.getTypeName(ocrType) })
                    }
                }
            }
        }
    }
}
