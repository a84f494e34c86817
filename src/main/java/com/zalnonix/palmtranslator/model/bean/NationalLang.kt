/*
 * Immutable parcelable record for one language: its code, country, flag icon resource,
 * descriptions, greetings and profile text.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NationalLang(
    val code: String,
    val wAnchor: String,
    val mAnchor: String,
    val country: String,
    val flagIcon: Int,
    val desc: String,
    val greeting: String,
    val greeting2: String,
    val profile: String
) : Parcelable
