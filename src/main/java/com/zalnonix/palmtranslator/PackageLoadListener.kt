package com.zalnonix.palmtranslator

/** The offline language packs on the device and those still to download. */
interface PackageLoadListener {
    fun onSuccess(downloadedModelList: List<ItemData>, notDownloadedModelList: List<ItemData>)
    /**
     * e may be null, and then only errorCode tells what failed.
     */
    fun onError(errorCode: String, e: Exception?)
}
