package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCSign

/** The signatures drawn for PDF signing. */
interface HistoryDao {
    /**
     * Suspends, so it must be called from a coroutine; it stores one drawn signature.
     */
    suspend fun insertSign(sign: RCSign)

    suspend fun deleteSign(sign: RCSign)

    suspend fun getAllSigns(): List<RCSign>
}
