/*
 * Declares an int-valued annotation that limits marked values to three picture-count category
 * constants, 0 to 2.
 */
package com.zalnonix.palmtranslator.model.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention keeps the annotation out of compiled code, so it only guides lint and IDE
 * checks.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    //工地常用物料统计
    PictureCountCategory.ConstructionSiteCommon,
    //生活常用统计
    PictureCountCategory.CommonLife,
    //总体统计
    PictureCountCategory.GeneralStatistics
)
annotation class PictureCountCategory {
    companion object {
        /**
         * 工地常用物料统计
         */
        const val ConstructionSiteCommon = 0

        /**
         * 生活常用统计
         */
        const val CommonLife = 1

        /**
         * 总体统计
         */
        const val GeneralStatistics = 2
    }
}
