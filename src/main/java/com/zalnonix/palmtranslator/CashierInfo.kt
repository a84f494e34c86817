package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrType

/** The cashier's entrance for the reports: which function opened the VIP page, and under what name. */
object CashierInfo {
    /** The name under which a function type opens the cashier and is shown in its prompts. */
    @JvmStatic
    fun getTypeName(type: RCOcrType): String = OcrTypeMapper.map(type)

    /** The cashier now open, named by where the user came from (set by RouterUtils.openCashier). */
    @JvmStatic
    fun cashierName(): String = SensorsReporter.fromWhere

    /** The entrance's extra, reported as the cashier's sub-item. */
    @JvmStatic
    fun cashierSubitem(): String = SensorsReporter.fromExtra
}
