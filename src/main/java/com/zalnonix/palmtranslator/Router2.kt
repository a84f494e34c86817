package com.zalnonix.palmtranslator

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard

/** Routes by path on the app's router, and the small helpers the router's callers share. */
object Router2 {
    /**
     * Every builder below returns this same postcard unchanged, except buildGreenChannel.
     */
    @JvmStatic
    fun build(path: String): Postcard = ARouterInitializer.build(path)

    /** A route that skips the interceptors. */
    @JvmStatic
    fun buildGreenChannel(path: String): Postcard = build(path).greenChannel()

    @JvmStatic
    fun buildRoute(path: String): Postcard = build(path)

    @JvmStatic
    fun buildLoginRoute(path: String): Postcard = build(path)

    @JvmStatic
    fun getPostcard(path: String): Postcard = build(path)

    @JvmStatic
    fun router(path: String): Postcard = build(path)

    /**
     * True for null as well as for empty text.
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils.isEmpty(text)

    /** Writes each entry of [values] into the preferences file [prefName]. */
    @JvmStatic
    fun saveString(context: Context, prefName: String, values: Map<String, String>) {
        // One editor holds all entries, so they are saved together. apply writes in the
        // background, and an empty map writes nothing.
        val editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
        values.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
    }
}
