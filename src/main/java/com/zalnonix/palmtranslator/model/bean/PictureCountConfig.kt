/*
 * Holds one nullable, process-wide ModelBean that any caller may set or read.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.imagecount.ModelManager

object PictureCountConfig {
    //region 字段；

    var modelBean: ModelManager.ModelBean? = null

    //endregion
}
