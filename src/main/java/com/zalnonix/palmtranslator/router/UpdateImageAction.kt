/*
 * Navigates from the given activity to a route whose path comes from StringDecoder.decode, using
 * Router2's build-then-navigation chain.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.Router2

internal class UpdateImageAction(private val context: AppCompatActivity) : ZeroArgFunction<Unit> {
    override fun invoke() {
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(context)
    }
}
