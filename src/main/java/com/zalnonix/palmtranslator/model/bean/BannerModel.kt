/*
 * Plain holder for a banner's Int image value, title and subtitle.
 */
package com.zalnonix.palmtranslator.model.bean

data class BannerModel(
    val imageRes: Int,
    val title: String,
    val subtitle: String
)
