/*
 * Holds the settings of an AI sparring session. They are set on a Builder and copied into the
 * config once, when build is called. The constructor is private, so Builder is the only way to
 * make one. Each property keeps its Builder default when its setter is not called.
 */
package com.hd.trans.network.component

import com.hd.trans.network.bean.UserInfoBean

/** What an AI sparring session uses: voice, language, the partner's profile, engine and model, and the user. */
class AiSparingConfig private constructor(builder: Builder) {
    /**
     * The only var here, so it alone can be changed after build. The other properties are fixed
     * once built.
     */
    var ttsCode: String = builder.ttsCode
    val lang = builder.lang
    val aiSetting = builder.aiSetting
    val engine = builder.engine
    val voice = builder.voice
    val type = builder.type
    val aiAnchor = builder.aiAnchor
    val userInfoBean = builder.userInfoBean
    val aiSparing = builder.aiSparing
    val mediaType = builder.mediaType
    val aiModel = builder.aiModel

    /**
     * Each setter returns the builder through apply, so calls chain. Each build call makes a new
     * config from the current values, so one builder can produce several configs.
     */
    class Builder {
        internal var ttsCode = ""
        internal var lang = ""
        internal var aiSetting = ""
        /**
         * engine defaults to 0, the strings default to empty, aiSparing defaults to true and
         * mediaType to Audio.
         */
        internal var engine = 0
        internal var voice = ""
        internal var type = ""
        internal var aiAnchor = AiSparringManager.AiAnchor.W1_0
        /**
         * Stays null unless setUserInfoBean is called, so the config's userInfoBean is nullable.
         */
        internal var userInfoBean: UserInfoBean? = null
        internal var aiSparing = true
        internal var mediaType = AiSparringManager.MediaType.Audio
        internal var aiModel = ""

        fun setTtsCode(ttsCode: String) = apply { this.ttsCode = ttsCode }
        fun setLang(lang: String) = apply { this.lang = lang }
        fun setAiSetting(aiSetting: String) = apply { this.aiSetting = aiSetting }
        fun setEngine(engine: Int) = apply { this.engine = engine }
        fun setVoice(voice: String) = apply { this.voice = voice }
        fun setType(type: String) = apply { this.type = type }
        fun setAiAnchor(aiAnchor: AiSparringManager.AiAnchor) = apply { this.aiAnchor = aiAnchor }
        fun setUserInfoBean(userInfoBean: UserInfoBean) = apply { this.userInfoBean = userInfoBean }
        fun setAiSparing(aiSparing: Boolean) = apply { this.aiSparing = aiSparing }
        fun setMediaType(mediaType: AiSparringManager.MediaType) = apply { this.mediaType = mediaType }
        fun setAiModel(aiModel: String) = apply { this.aiModel = aiModel }
        fun build() = AiSparingConfig(this)
    }
}
