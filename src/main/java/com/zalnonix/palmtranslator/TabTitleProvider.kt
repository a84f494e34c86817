package com.zalnonix.palmtranslator

import android.content.Context

/** Default titles of the home screen's tabs, in their order. */
object TabTitleProvider {
    /**
     * Each call returns a new mutable list, in the resource array's order.
     */
    @JvmStatic
    fun getTabTitles(context: Context): ArrayList<String> =
        ArrayList(context.resources.getStringArray(R.array.home_tab_titles).toList())
}
