/*
 * Routes each main page click to one of three actions: scrolling the pager to a tab view through
 * fragment.scrollToTab, opening the cashier through RouterUtils, or showing the interpretation
 * page. The private openCashier returns early for a VIP user, checking AppPreferences.currentUser
 * at click time. The files and tools tabs also report the click to SensorsReporter before
 * scrolling.
 */
package com.zalnonix.palmtranslator

import androidx.core.view.isVisible
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment

/**
 * The clicks of the main page: the tabs switch pages, the VIP entry, offer banner, countdowns and upgrade entry
 * open the cashier (not for a VIP), the interpretation button shows the simultaneous page without the tab bar.
 */
class MainClickHandler(
    private val binding: FragmentMainBinding,
    private val fragment: MainFragment,
    private val dataBinding: FragmentMainBinding
) : MainFragment.ClickHandler {

    override fun onHomeTabClick() {
        fragment.scrollToTab(binding.tabHome)
    }

    override fun onFilesTabClick() {
        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        fragment.scrollToTab(binding.tabFiles)
    }

    override fun onToolsTabClick() {
        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        fragment.scrollToTab(binding.tabTools)
    }

    override fun onProfileTabClick() {
        fragment.scrollToTab(binding.tabProfile)
    }

    override fun onVipEntryClick() {
        openCashier()
    }

    override fun onVipBannerClick() {
        openCashier()
    }

    /**
     * Unlike the entries that go through openCashier, this one calls RouterUtils directly, with no
     * VIP check.
     */
    override fun onUpgradeClick() {
        RouterUtils.openCashier(fragment.mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onCountdownClick() {
        openCashier()
    }

    /**
     * The guide target runs the same steps as the interpretation button.
     */
    override fun onGuideTargetClick() {
        onSimultaneousClick()
    }

    override fun onSimultaneousClick() {
        // Both tab bar views are hidden, then page 4 is shown without a smooth scroll. The four
        // tabs cover only pages 0 to 3.
        binding.tabBarLayout.isVisible = false
        binding.tabBarContainer.isVisible = false
        binding.viewPager.setCurrentItem(4, false)
    }

    override fun onOrderCountdownClick() {
        openCashier()
    }

    override fun onCloseBannerClick() {
        binding.vipBannerLayout.isVisible = false
    }

    private fun openCashier() {
        if (AppPreferences.currentUser.isVip) return
        RouterUtils.openCashier(fragment.mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
