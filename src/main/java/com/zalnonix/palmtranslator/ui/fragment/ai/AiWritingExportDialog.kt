/*
 * Runs a four-tab export picker: the user picks a tab, and the option string stored for it goes to
 * the callback. initView selects DEFAULT_TAB first and then wires each tab's click to selectTab.
 * selectTab rewrites selectedText and toggles which tab is selected and which content view shows.
 * The confirm click passes selectedText to callback and dismisses, while closeButton dismisses
 * without calling it.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zalnonix.palmtranslator.AiWritingExportBinding
import com.zalnonix.palmtranslator.AnimatedBindingFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.setOnClick

class AiWritingExportDialog(context: FragmentActivity, val callback: (result: String) -> Unit) : AnimatedBindingFragment<AiWritingExportBinding>(R.layout.ai_writing_export) {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Read only by the confirm click; initView resets it through selectTab(DEFAULT_TAB) before any
     * click can run.
     */
    var selectedText = StringDecoder.decode(byteArrayOf(),byteArrayOf())

    // Stores the export option for the tab and shows only that tab as selected.
    fun selectTab(position: Int) { selectedText = when (position) {
        0 -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
        1 -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
        2 -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
        3 -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
        else -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }
         // Each tab is selected only when position matches it, so a position outside 0..3 leaves
         // all four unselected.
         dataBinding.run { needRefreshOnResume.isSelected = position == 0
             tabLayout1.isSelected = position == 1
             tabLayout2.isSelected = position == 2
             tabLayout3.isSelected = position == 3
             // Exactly one content view is VISIBLE for positions 0..3; for position 5, all four
             // are GONE.
             mineViewModel.visibility = if (position==0){View.VISIBLE}else{View.GONE}
             cashierViewModel.visibility = if (position==1){View.VISIBLE}else{View.GONE}
             mmkv.visibility = if (position==2){View.VISIBLE}else{View.GONE}
             needRefreshUserInfo.visibility = if (position==3){View.VISIBLE}else{View.GONE}
         }
    }

    override fun initView() { selectTab(DEFAULT_TAB)
        // callback runs before dismiss, so it receives the selectedText of the currently chosen
        // tab.
        dataBinding.run { countDownTimer.setOnClick { callback(selectedText); dismiss() }
                          closeButton.setOnClick { dismiss() }
                          needRefreshOnResume.setOnClick { selectTab(0) }
                          tabLayout1.setOnClick { selectTab(1) }
                          tabLayout2.setOnClick { selectTab(2) }
                          tabLayout3.setOnClick { selectTab(3) }
        }
    }
}
