/*
 * Wraps API calls with a server clock offset in milliseconds, kept in AppPreferences.longSetting.
 * apiCall makes sure an offset exists, runs the request block and returns results coded 10000 or
 * 11000. On 11108 or 11120 it refetches the offset and retries once before throwing ApiException.
 */
package com.zalnonix.palmtranslator.model.repository

import android.util.Log
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ApiClientProvider
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCApiData
import com.zalnonix.palmtranslator.model.bean.RCRCApiServerTime
import com.zalnonix.palmtranslator.model.ex.ApiException

open class BaseRepository(val apiService: ApiClientProvider) {
    suspend fun sureDiffTime(force: Boolean) {
        // A stored offset of exactly 0 counts as unset, so it is fetched again.
        if (AppPreferences.longSetting != 0L && !force) {
            return
        }
        val time: RCRCApiServerTime = apiService.getServerTime()
        if (time.isSuccess()) {
            // utctime is in seconds and is scaled to milliseconds: utctime 1000 against a local
            // clock of 999500 gives dt 500.
            val dt = time.utctime * 1000 - System.currentTimeMillis()
            AppPreferences.longSetting = dt
        }
    }

    /**
     * Like sureDiffTime(true), but it also logs the response.
     */
    suspend fun updateDiffTime() {
        val time: RCRCApiServerTime = apiService.getServerTime()
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time
        )
        if (time.isSuccess()) {
            val dt = time.utctime * 1000 - System.currentTimeMillis()
            AppPreferences.longSetting = dt
        }
    }

    suspend fun <T : RCApiData> apiCall(
        force: Boolean = true,
        block: suspend () -> T
    ): T {
        sureDiffTime(false)
        val data = block()

        // These values are evaluated but not used.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        data.requestUrl
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        data.code
        if (data.code == 10000 || data.code == 11000) {
            return data
        }
        if (data.code == 11108 || data.code == 11120) {
            sureDiffTime(true)
            if (force) {
                // The retry passes force false, so if these codes come back again it throws
                // instead of recursing.
                return apiCall(false, block)
            } else {
                throw ApiException(data.requestUrl, data.code)
            }
        }
        // Any other code throws at once, without refreshing the offset.
        throw ApiException(data.requestUrl, data.code)
    }
}
