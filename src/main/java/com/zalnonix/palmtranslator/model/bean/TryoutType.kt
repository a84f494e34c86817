package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

/**
 * Features outside RCOcrType that a non-member may try a counted number of times; des names the
 * feature on the membership page.
 */
enum class TryoutType(val des: String) {
    /**
     * Every des is decoded once, at first use of the enum class. A failing decode there breaks
     * every constant.
     */
    FROM_LANG_CAMERA_TRANS(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    TO_LANG_CAMERA_TRANS(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    COPY_VOICE_TRANS(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    EDIT_VOICE_TRANS(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    SHARE_VOICE_TRANS(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
