/*
 * Upload request with per-file slice details, slice size, output extension and conversion options.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCUploadparBean(
    val fileinfo: ArrayList<RCUploadparBeanFileInfo>,
    val slicesize: Int,
    val outext: String,
    val tasktype: String = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    ),
    val limitsize: Int = 51200,
    val convertparm: RCConvertparm = RCConvertparm()
) : RCBaseRequestBean()
