/*
 * Describes one file in an upload request: its name, its size and how many slices it spans.
 */
package com.zalnonix.palmtranslator.model.bean

data class RCUploadparBeanFileInfo(
    val filename: String,
    val slicecount: Int,
    val filesize: Long
)
