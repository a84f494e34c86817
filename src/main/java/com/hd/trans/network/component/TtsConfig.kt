/*
 * Holds text-to-speech settings built through createConfig and chained setters. Each setter stores
 * one value and returns the same instance. Pitch defaults to 1 and the other fields to null.
 */
package com.hd.trans.network.component

import com.hd.trans.network.bean.UserInfoBean

/**
 * The private constructor leaves createConfig as the only way to obtain an instance.
 */
class TtsConfig private constructor() {
    var ttsCode:String?=null
    var pitch:Float = 1f
    var type:String?=null
    var userInfoBean: UserInfoBean? =null

    companion object {
        fun createConfig():TtsConfig{
            return TtsConfig()
        }
    }

    fun setPitch(pitch:Float):TtsConfig{
        this.pitch = pitch
        return this
    }
    fun setTtsCode(code:String):TtsConfig{
        this.ttsCode = code
        return this
    }
    fun setType(suffix:String):TtsConfig{
        this.type = suffix
        return this
    }
    fun setUserInfoBean(bean: UserInfoBean?):TtsConfig{
        this.userInfoBean = bean
        return this
    }

}
