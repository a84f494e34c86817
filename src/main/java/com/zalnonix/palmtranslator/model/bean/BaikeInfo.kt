package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//百科数据
@Parcelize
data class BaikeInfo(
    val baike_url: String?,
    val description: String?,
    val image_url: String?
):Parcelable
