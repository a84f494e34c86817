/*
 * Opens a routed page for one item, passing the current record's asLite() form and the item's
 * position.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

class ItemNavigationAction(private val outer: InitViewLambda3, private val dataPosition: Int) : ZeroArgFunction<Unit> {
    override fun invoke() {
        // The route and both extra keys come from decoded strings, and currentRecord must be
        // non-null.
        Router2
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), outer.owner.currentRecord!!.asLite())
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataPosition)
            .navigation(outer.owner.mActivity)
    }
}
