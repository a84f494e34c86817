/*
 * Callback that takes an optional string and sets up the MdidSdkHelper identifier SDK with it. A
 * missing value is replaced by text read from an asset. The SDK certificate is initialized only if
 * it is not yet set, a 5-second global timeout is applied, and InitSdk is then called with a
 * CipherUtil as its listener. The result code decides what gets logged. Each SDK call catches
 * Error, so a failure in one step does not stop the ones after it.
 */
package com.zalnonix.palmtranslator.utils

import android.content.Context
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.zalnonix.palmtranslator.CipherUtil
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder

class TrackerInitAction(private val context: Context) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        var oaid = value
        val cipherUtil = CipherUtil(SensorsReporter.oaidListener)
        // A null or empty argument falls back to reading an asset; whichever value results is
        // passed to InitCert.
        if (oaid.isNullOrEmpty()) oaid = CipherUtil.readAsset(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cId = context
        if (!cipherUtil.initialized) {
            try {
                // The boolean from InitCert becomes the flag; a thrown Error leaves it false,
                // which triggers the warning below.
                cipherUtil.initialized = MdidSdkHelper.InitCert(cId, oaid)
            } catch (e: Error) {
                e.printStackTrace()
            }
            if (!cipherUtil.initialized) {
                Log.w(CipherUtil.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // Stays 0 if InitSdk throws, and 0 matches no listed code, so it reaches the final branch,
        // which logs it.
        var errCode = 0
        try {
            // 5000 milliseconds.
            MdidSdkHelper.setGlobalTimeout(5000L)
        } catch (e: Error) {
            e.printStackTrace()
        }
        try {
            errCode = MdidSdkHelper.InitSdk(cId, true, true, true, true, cipherUtil)
        } catch (e: Error) {
            e.printStackTrace()
        }
        // For codes 1008616, 1008612, 1008613, 1008611 and 1008615, the listener gets onSupport
        // with this newly created IdSupplierImpl.
        val impl = IdSupplierImpl()
        // result codes returned by MdidSdkHelper.InitSdk
        if (errCode == 1008616) {
            Log.w(CipherUtil.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipherUtil.onSupport(impl)
        } else if (errCode == 1008612) {
            Log.w(CipherUtil.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipherUtil.onSupport(impl)
        } else if (errCode == 1008613) {
            Log.w(CipherUtil.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipherUtil.onSupport(impl)
        } else if (errCode == 1008611) {
            Log.w(CipherUtil.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipherUtil.onSupport(impl)
        } else if (errCode == 1008615) {
            Log.w(CipherUtil.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipherUtil.onSupport(impl)
        } else if (errCode == 1008614) {
            // Codes 1008614 and 1008610 only log at info level and do not call onSupport.
            Log.i(CipherUtil.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (errCode == 1008610) {
            Log.i(CipherUtil.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            Log.w(
                CipherUtil.TAG,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errCode
            )
        }
    }
}
