/*
 * Removes one entry from the saved search history and makes source show the stored list.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.HotItemSource
import com.zalnonix.palmtranslator.ZeroArgFunction

class SearchHistoryRemoveAction(
    val source: HotItemSource,
    private val data: String,
) : ZeroArgFunction<Unit> {
    override fun invoke() {
        val prefs = AppPreferences
        val list = prefs.historyList
        // Writes back only if the term was present; source is still updated and refreshed either
        // way.
        if (list.remove(data)) {
            prefs.historyList = list
        }
        source.updateHistory(prefs.historyList)
        source.refresh()
    }
}
