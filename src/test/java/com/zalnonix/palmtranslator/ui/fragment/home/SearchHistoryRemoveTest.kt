/*
 * Clicking a search word's delete button should remove that word from both the stored history and
 * the list the adapter shows. The test seeds AppPreferences.historyList and loads it into a
 * HotItemSource. It binds one inflated row through ScreenDataBinderMapper and clicks the button,
 * then reads the preference and the adapter's items again.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.view.LayoutInflater
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.HotItemSource
import com.zalnonix.palmtranslator.ItemSearchWordBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ScreenDataBinderMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tools search: a searched word's delete button takes it out of the saved history and of the list shown. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryRemoveTest {
    @Test
    fun deleteButtonRemovesTheWord() {
        // The expected list after the click is read back from this same preference, so it is
        // seeded before the adapter is filled from it.
        AppPreferences.historyList = arrayListOf("pdf", "scan")
        val words = HotItemSource().apply { setItems(AppPreferences.historyList) }
        val row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_search_word, null)
        val binding = ScreenDataBinderMapper().getDataBinder(null, row, R.layout.item_search_word) as ItemSearchWordBinding
        // Binds position 0 to "pdf", so the click targets that word and leaves "scan" in both
        // lists.
        words.bindItem(binding, "pdf", 0, 0)

        binding.btnRemoveWord.performClick()

        assertEquals(listOf("scan"), AppPreferences.historyList)
        assertEquals(listOf("scan"), words.items)
    }
}
