package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.SearchHistoryVm
import com.zalnonix.palmtranslator.ZeroArgFunction

class SearchHistoryRemoveAction(
    val source: SearchHistoryVm,
    private val data: String,
) : ZeroArgFunction<Unit> {
    override fun invoke() {
        val prefs = AppPreferences
        val list = prefs.historyList
        if (list.remove(data)) {
            prefs.searchHistory = list
        }
        source.updateHistory(prefs.historyList)
        source.refresh()
    }
}
