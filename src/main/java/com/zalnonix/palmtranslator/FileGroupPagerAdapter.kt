package com.zalnonix.palmtranslator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalnonix.palmtranslator.ui.fragment.FileGroupFragment

/** The file list pages of the scan page, one per tab. */
class FileGroupPagerAdapter(fm: FragmentManager, private val fragments: List<FileGroupFragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    /**
     * The order of the list is the order of the tabs.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
