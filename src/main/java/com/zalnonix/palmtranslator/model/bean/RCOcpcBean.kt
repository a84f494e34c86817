package com.zalnonix.palmtranslator.model.bean

/**
 * ocpc相关数据类
 */
data class RCOcpcBean(val hd_utm_source: String)
