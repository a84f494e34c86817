package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCFileBean

/** The folders and files of one directory of the records' file tree. */
interface FileListDao {
    /**
     * Suspends while the directory at path is read.
     */
    suspend fun listRecordFiles(path: String): ArrayList<RCFileBean>
}
