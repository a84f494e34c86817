package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.utils.CertDownloader
import java.security.MessageDigest

/** Fetches the analytics certificate in the background and hands it on; names a certificate by its digest. */
object TrackerInitializer {
    @JvmStatic
    fun executeDownloadAndReadCert(callback: (String) -> Unit) {
        // Returns at once; the callback runs later from the launched coroutine.
        CoroutineLauncher.launch {
            CertDownloader.executeDownloadAndReadCert(callback)
        }
    }

    @JvmStatic
    fun fingerprint(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02X".format(it) }
}
