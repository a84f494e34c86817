package com.zalnonix.palmtranslator.ui.fragment.scancount

import com.google.gson.reflect.TypeToken

/**
 * 缩略图本地路径的 Gson 类型
 */
class ThumbPathStringTypeToken :TypeToken<String>()
