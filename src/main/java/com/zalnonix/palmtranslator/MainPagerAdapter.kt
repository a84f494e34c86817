package com.zalnonix.palmtranslator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment

/** The pages of [fragment] (home, files, tools, profile, simultaneous interpretation) in its view pager. */
class MainPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragment: MainFragment,
    private val binding: FragmentMainBinding
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Page count and order come straight from fragmentList; position 4 is the simultaneous page.
     */
    override fun getItemCount(): Int = fragment.fragmentList.size

    override fun createFragment(position: Int): Fragment = fragment.fragmentList[position]
}
