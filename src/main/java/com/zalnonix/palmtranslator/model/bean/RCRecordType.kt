package com.zalnonix.palmtranslator.model.bean

/** What a record row is: a file, a folder or a folder of ID cards. */
enum class RCRecordType(val value: Int) {
    /**
     * value is stored in record rows, so keep the numbers fixed when adding kinds.
     */
    FILE(0), FOLDER(1), IDFOLDER(2)
}
