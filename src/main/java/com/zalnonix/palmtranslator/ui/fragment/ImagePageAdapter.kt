/*
 * Feeds a ViewPager with one full-size ImageView per OCR result, loading each result's display
 * image with a placeholder drawable. Tapping a page starts a shared-element transition to a routed
 * screen and passes the whole result list and the tapped index. Callers replace results with
 * resetData or update them with updateResult. Both trigger a full redraw, because getItemPosition
 * reports every page as changed.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.app.ActivityOptions
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zalnonix.palmtranslator.CameraTransConfig
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class ImagePageAdapter(var activity: Activity) : PagerAdapter() {
    /**
     * This list backs the pages: pager position i shows resultBeans[i].
     */
    val resultBeans: ArrayList<RCOcrResultBean> = ArrayList()

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    /**
     * The returned ImageView itself is the page key, which is why isViewFromObject compares by
     * equality and destroyItem casts the key back to a View.
     */
    override fun instantiateItem(group: ViewGroup, i: Int): Any {
        val view = ImageView(group.context)
        ImageLoader.loadImage(view, resultBeans[i].displayImage, R.drawable.shape_000000_14)
        group.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setOnClickListener {
            val zt = CameraTransConfig.TransitionOptionsWrapper(
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    view,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resultBeans)
                .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), i)
                .withOptionsCompat(zt)
                .navigation(activity, 1000)
        }
        return view
    }

    override fun destroyItem(group: ViewGroup, i: Int, o: Any) {
        group.removeView(o as View)
    }

    /**
     * Returns null for any index outside 0 until count, for example -1 or count itself.
     */
    fun getResultBean(selectIndex: Int): RCOcrResultBean? {
        return if (selectIndex < 0 || selectIndex >= getCount()) null
        else resultBeans[selectIndex]
    }

    override fun getCount(): Int {
        return resultBeans.size
    }

    override fun getItemPosition(obj: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged destroys and rebuilds every
        // page instead of keeping existing views.
        return -2
    }

    fun resetData(results: List<RCOcrResultBean>) {
        resultBeans.clear()
        resultBeans.addAll(results)
        notifyDataSetChanged()
    }

    fun updateResult(resultBean: RCOcrResultBean) {
        // Matching relies on the bean's equality. A bean not found in the list is ignored, with no
        // redraw.
        val index = resultBeans.indexOf(resultBean)
        if (index == -1) return
        resultBeans[index] = resultBean
        notifyDataSetChanged()
    }
}
