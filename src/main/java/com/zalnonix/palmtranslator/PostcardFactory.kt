/*
 * Both functions pass the path unchanged to ARouterInitializer.build; @JvmStatic lets Java call
 * them without the object instance.
 */
package com.zalnonix.palmtranslator

import com.alibaba.android.arouter.facade.Postcard

/** Builds routes on the app's router. */
object PostcardFactory {
    @JvmStatic
    fun buildPostcard(path: String): Postcard = ARouterInitializer.build(path)

    @JvmStatic
    fun newPostcard(path: String): Postcard = ARouterInitializer.build(path)
}
