package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.SpecInfo

/** The ID photo sizes kept on the device. */
interface NotificationDao {
    suspend fun insertAll(specs: Array<SpecInfo>)

    suspend fun getAll(): List<SpecInfo>

    /**
     * Returns a list, because more than one spec may match a name.
     */
    suspend fun findByName(name: String): List<SpecInfo>
}
