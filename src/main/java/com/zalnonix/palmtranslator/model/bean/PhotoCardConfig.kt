/*
 * Holds photo card settings; specInfo is set to OneInchSpecInfo on construction but may be
 * reassigned.
 */
package com.zalnonix.palmtranslator.model.bean

/**
 * 证件照配置类
 */
class PhotoCardConfig {
    /**
     * 证件照类型,确定证件照尺寸
     */
    var specInfo: SpecInfo? = null

    init {
        specInfo = OneInchSpecInfo
    }
}
