package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.CloudControlModel

/** The server's remote switches: the free-use settings and the named word lists (e.g. sensitive words). */
interface CloudControlRepository {
    /**
     * Both calls suspend, so they run from a coroutine or another suspend function.
     */
    suspend fun getCloudControl(param: String): CloudControlModel

    suspend fun getCloudList(param: String): List<String>
}
