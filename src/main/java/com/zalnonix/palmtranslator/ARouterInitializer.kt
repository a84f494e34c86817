/*
 * Every builder passes its path unchanged to build, so they all return the same kind of Postcard;
 * build first checks that RouterHolder has an instance, then asks Router for the route.
 */
package com.zalnonix.palmtranslator

import com.alibaba.android.arouter.facade.Postcard

/** Builds routes on the app's router. */
object ARouterInitializer {
    @JvmStatic
    fun build(path: String): Postcard {
        // Throws NullPointerException when RouterHolder.getInstance() returns null, before Router
        // is touched.
        java.util.Objects.requireNonNull(RouterHolder.getInstance())
        return Router.getInstance().build(path)
    }

    @JvmStatic
    fun buildRoute(path: String): Postcard = build(path)

    @JvmStatic
    fun buildLoginRoute(path: String): Postcard = build(path)

    @JvmStatic
    fun buildPostcard(path: String): Postcard = build(path)

    @JvmStatic
    fun buildTopPostcard(path: String): Postcard = build(path)

    @JvmStatic
    fun buildForScan(path: String): Postcard = build(path)
}
