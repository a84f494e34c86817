package com.zalnonix.palmtranslator

import androidx.viewpager2.widget.ViewPager2
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment

/** Marks the tab of the page shown and keeps it as [MainFragment.selectedTab] (the simultaneous page has no tab). */
class MainPageChangeCallback(private val fragment: MainFragment, private val binding: FragmentMainBinding) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val tabs = arrayOf(binding.tabHome, binding.tabFiles, binding.tabTools, binding.tabProfile)
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
        // Position 4, the simultaneous page, selects no tab and keeps selectedTab as it was.
        if (position < tabs.size) {
            fragment.selectedTab = position
        }
    }
}
