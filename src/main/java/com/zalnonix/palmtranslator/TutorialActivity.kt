/*
 * Shows a swipeable tutorial of four images with a dot indicator that tracks the current page.
 * BannerAdapter creates one full-size ImageView per page and removes it when the pager discards
 * that page. The indicator is configured and moved to page 0 first. After that, a page-change
 * listener forwards every pager callback to the indicator, so dots and pages stay in step.
 */
package com.zalnonix.palmtranslator

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/tutorial")
class TutorialActivity : BaseDataBindingFragment() {

    /**
     * The order of this array sets the page order, and its size sets both the page count and the
     * number of indicator dots.
     */
    private val bannerImages = intArrayOf(R.mipmap.tutorial_1, R.mipmap.tutorial_2, R.mipmap.tutorial_3, R.mipmap.tutorial_4)



    override fun getStatusBarColor(): Int {
        return getColor(R.color.colorSecondary)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, resources.getString(R.string.tutorial)).build()
    }

    override fun getTopBgImage(): Int {
        return R.mipmap.top_bg_tran
    }

    override fun initView(binding: ViewDataBinding) {
        binding as TutorialBinding

        binding.pager.adapter = BannerAdapter(bannerImages)
        binding.indicator.setPaddingRelative(0,0,0,20)
        // indicator dot drawables: unselected, selected
        binding.indicator.dotRes = intArrayOf(R.drawable.gray_dot, R.drawable.blue_dot)
        binding.indicator.refresh()
        // The indicator receives the same list as the adapter, so it shows one dot per image.
        binding.indicator.setmDatas(bannerImages.toList())
        // Selects the first dot by hand, because no page-selected callback has fired yet when the
        // pager first shows page 0.
        binding.indicator.onPageSelected(0)

        // Each callback is passed straight through, so the indicator can animate dots during a
        // drag as well as on settle.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                binding.indicator.onPageScrolled(position, offset, offsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(spinnerPosition: Int) {
                binding.indicator.onPageSelected(spinnerPosition)
            }

        })
    }

    class BannerAdapter : PagerAdapter {

        constructor(imageIds:IntArray) {
            this.imageIds = imageIds
        }

        val imageIds: IntArray

        override fun getCount(): Int {
            return imageIds.size
        }

        /**
         * instantiateItem returns the ImageView itself as the page key, so a page belongs to a
         * view only when they are the same object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Keeps the index inside the array, but getCount equals the array size, so positions 0
            // to 3 map to themselves, e.g. 2 % 4 = 2.
            val realPosition = position % imageIds.size
            val imageView = ImageView(container.context)
            ImageLoader.load(imageView, imageIds[realPosition], R.mipmap.material_default)
            // Both -1 arguments are MATCH_PARENT, so each image fills the pager in width and
            // height.
            container.addView(imageView, -1, -1)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes exactly the view created in instantiateItem for this page.
            container.removeView(`object` as View)
        }
    }
}
