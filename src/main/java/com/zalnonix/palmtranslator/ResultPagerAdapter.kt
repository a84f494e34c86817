package com.zalnonix.palmtranslator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.fragment.RCCropImageInnerFragment

/** The crop pager's pages: one inner crop page for each picture. */
class ResultPagerAdapter(fm: FragmentManager, val results: ArrayList<RCOcrResultBean>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val pageCount: Int
        get() = results.size

    /**
     * The count is read from the list itself, so a change made to the list by its other holders
     * shows after notifyDataSetChanged.
     */
    override fun getCount(): Int = results.size

    /** Puts the remade picture [image] in place of page [position]'s, with its crop undone. */
    fun replace(position: Int, image: String) {
        // A position outside the list is ignored.
        if (position !in results.indices) return
        results[position].originalFile = image
        // An empty point list leaves the new picture with no crop.
        results[position].points = ArrayList()
        // getItemPosition returns POSITION_NONE, so every page is rebuilt, not only the replaced
        // one.
        notifyDataSetChanged()
    }

    // Pages are made again after a page is removed or replaced
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun getItem(position: Int): Fragment = RCCropImageInnerFragment().apply {
        arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to results[position])
    }
}
