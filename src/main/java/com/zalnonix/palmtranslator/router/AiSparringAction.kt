/*
 * Navigates to a routed screen when invoked, choosing which extras to send by whether a language
 * was supplied.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.Gender
import com.zalnonix.palmtranslator.model.bean.NationalLang

class AiSparringAction(
    private val nationalLang: NationalLang?,
    val gender: Gender,
    private val activity: AppCompatActivity
):ZeroArgFunction<Any>{
    override fun invoke(): Any {
        // With a language, three extras go out: a flag fixed to true, a flag that is true only for
        // Gender.WOMAN (so MAN gives false), and the language as a Parcelable.
        if (nationalLang != null) {
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withBoolean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true
            ).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), gender == Gender.WOMAN)
                .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), nationalLang)
                .navigation(activity)
        } else {
            // Without a language, only the fixed true flag is sent and gender is ignored.
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    true
                ).navigation(activity)
        }
        return Unit
    }
}
