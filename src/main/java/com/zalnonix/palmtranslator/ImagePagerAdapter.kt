/*
 * Gives a ViewPager a fresh ImageView for each picked image. Each page's view doubles as its key
 * object, so instantiateItem returns the view and destroyItem removes it.
 */
package com.zalnonix.palmtranslator

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zalnonix.album.bean.MediaItem

/** The preview's pages: each picked image whole, loaded from its content uri (or its path). */
class ImagePagerAdapter(private val images: List<MediaItem>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val item = images[position]
        // The content uri is used when present; only a null uri falls back to the file path.
        ImageLoader.with(imageView).load(item.uri ?: item.path).into(imageView)
        // -1 is MATCH_PARENT, so each page fills the pager in both directions.
        container.addView(imageView, ViewGroup.LayoutParams(-1, -1))
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
