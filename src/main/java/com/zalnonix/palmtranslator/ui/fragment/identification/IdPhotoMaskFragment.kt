/*
 * Hosts a child MenuListFragment of ID-photo menu entries and reacts to taps on them. The first
 * four entry kinds each swap the spec object on photoCardConfig and refresh the screen, while the
 * others navigate away through Router2. The current spec decides both the highlighted menu row,
 * through computeTabIndex, and which of two preview images is visible. photoCardConfig is lateinit
 * and is read during initView and onResume, so it must be assigned before the view is initialised.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FragmentIdPhotoMaskBinding
import com.zalnonix.palmtranslator.MenuListFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.model.bean.CETSpecInfo
import com.zalnonix.palmtranslator.model.bean.Menu
import com.zalnonix.palmtranslator.model.bean.OneInchSpecInfo
import com.zalnonix.palmtranslator.model.bean.PhotoCardConfig
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.ResumeSpecInfo
import com.zalnonix.palmtranslator.model.bean.TwoInchSpecInfo
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.utils.QuickToast

class IdPhotoMaskFragment : BaseBindingFragment<ViewDataBinding>() {

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        args.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType? ?: RCOcrType.IdPhotoOneInch
        menuList.forEachIndexed { _, menu -> menu.ocrType }
    }

    /**
     * The instance is created once and reused, so refreshSpecVisibility selects rows on the same
     * fragment that initView attached.
     */
    val menuFragment by lazy { MenuListFragment() }
    /**
     * The same entries are handed to the menu fragment in its arguments.
     */
    val menuList: List<Menu> = UIDataProvider.idPhotoMenu
    lateinit var photoCardConfig: PhotoCardConfig
    lateinit var quickToast: QuickToast

    override fun initView(binding: ViewDataBinding) {
        val transaction = childFragmentManager.beginTransaction()
        // The initial selected position comes from the current spec, so the menu opens with the
        // matching row highlighted.
        menuFragment.arguments = bundleOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to menuList,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to computeTabIndex()
        )
        // Menu entries are matched by the ordinal of their RCOcrType
        menuFragment.itemClickListener = { item, _ ->
            when (item.ocrType.ordinal) {
                // Ordinals 40 to 43 each swap in one fixed spec object and update the highlight
                // and preview at once, staying on this screen.
                40 -> {
                    photoCardConfig.specInfo = OneInchSpecInfo
                    refreshSpecVisibility()
                }
                41 -> {
                    photoCardConfig.specInfo = TwoInchSpecInfo
                    refreshSpecVisibility()
                }
                42 -> {
                    photoCardConfig.specInfo = ResumeSpecInfo
                    refreshSpecVisibility()
                }
                43 -> {
                    photoCardConfig.specInfo = CETSpecInfo
                    refreshSpecVisibility()
                }
                44 -> {
                    // Ordinals 44 to 47 each open a route with an int extra of 0, 1, 2 and 3
                    // respectively.
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                        .navigation(mActivity)
                }
                45 -> {
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
                        .navigation(mActivity)
                }
                46 -> {
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
                        .navigation(mActivity)
                }
                47 -> {
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
                        .navigation(mActivity)
                }
                48 -> {
                    // Ordinal 48 navigates without an extra, and any other ordinal is ignored.
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
                }
                else -> {
                }
            }
        }
        // Using replace rather than add leaves a single menu fragment in the container if initView
        // runs again.
        transaction.replace(R.id.menuContainerView, menuFragment).commit()
    }

    /**
     * Keeps the menu highlight and the preview in step with photoCardConfig.specInfo. It runs
     * after each spec change from the menu and on every resume.
     */
    fun refreshSpecVisibility() {
        menuFragment.adapter.selectPosition(computeTabIndex())
        (mDataBinding as FragmentIdPhotoMaskBinding).apply {
            // The two images are exact opposites. The second shows only when the spec's name
            // equals the three-inch string, and otherwise the first shows, so exactly one is ever
            // visible.
            firstImage.setVisible(photoCardConfig.specInfo?.name != getString(R.string.photo_card_type_three_inch))
            secondImage.setVisible(photoCardConfig.specInfo?.name == getString(R.string.photo_card_type_three_inch))
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the highlight and images each time the fragment resumes.
        refreshSpecVisibility()
    }

    /**
     * Maps the current spec to a menu row. A tab above 1 goes straight to tab + 2, so tab 2 gives
     * row 4 and tab 3 gives row 5. Otherwise the spec name picks row 0 to 3 for the four fixed
     * specs, and any other name gets DEFAULT_INDEX.
     */
    fun computeTabIndex(): Int {
        var index: Int
        // specInfo must be non-null here, because the !! throws otherwise.
        if (photoCardConfig.specInfo?.tab!! > 1) {
            index = photoCardConfig.specInfo?.run { tab + 2 } ?: DEFAULT_INDEX
        } else {
            index = when (photoCardConfig.specInfo?.name) {
                OneInchSpecInfo.name -> 0
                TwoInchSpecInfo.name -> 1
                ResumeSpecInfo.name -> 2
                CETSpecInfo.name -> 3
                else -> DEFAULT_INDEX
            }
        }
        return index
    }


    override fun getLayoutId(): Int = R.layout.fragment_id_photo_mask

    fun getStatusBarColor(): Int = 0

    companion object {
        /**
         * This is the fallback row for unmatched spec names. It equals the one-inch row, so an
         * unknown spec highlights that entry.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun needShowStatus(): Boolean = false
}
