/*
 * Serves a fixed list of fragments to a ViewPager and titles page i with titles[i]; only the page
 * on screen is resumed, and the others stop at started.
 */
package com.zalnonix.palmtranslator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of tabbed screens: one fragment per tab, titled by [titles]. */
class ModelPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * titles needs an entry for every fragment index, or this lookup throws.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
