package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//创作分类数据
@Parcelize
data class AiWritingList(
    val id: String,
    val name: String,
    val desc: String,
    val color: String?,
    val desc_color: String?,
    val pict_url: String,
    val data_url: String,
    val state: Int,
    val create_at: Long
):Parcelable
