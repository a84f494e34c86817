/*
 * Shows a list of OCR results as full-screen, zoomable pages, one SubsamplingScaleImageView per
 * page. Each page's image width is read from EXIF tags, and a bounds-only bitmap decode is used
 * when that yields zero. The width sets a starting scale that fits the image to the screen width,
 * and zoom goes up to 2.5 times that scale. Tapping a page triggers the activity's back action.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.ExifInterface
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import androidx.viewpager.widget.PagerAdapter
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.click
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class FullImagePageAdapter(list: List<RCOcrResultBean>, var activity: AppCompatActivity) : PagerAdapter() {
    /**
     * Copies the given list, so later changes to the caller's list do not alter the page count.
     */
    private val items = ArrayList<RCOcrResultBean>()
    /**
     * Keyed by page position, each entry holds the width at index 0 and the height at index 1.
     */
    private val sizeCache: HashMap<Int, IntArray> = HashMap()

    init {
        items.clear()
        items.addAll(list)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val iv = SubsamplingScaleImageView(container.context)
        val uri = items[position].displayImage
        val imageSource = ImageSource.uri(uri)
        var size = sizeCache[position]
        if (size == null) {
            size = IntArray(2)
            try {
                val exif = ExifInterface(uri)
                // Missing tags read as 1, not 0, so the decode fallback below runs only when the
                // EXIF read throws before assigning.
                val width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1)
                val height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1)
                size[0] = width
                size[1] = height
                // 有可能无效
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (size[0] == 0 || size[1] == 0) {
                size = IntArray(2)
                try {
                    val opts = BitmapFactory.Options()
                    // Only outWidth and outHeight are filled in, and no pixels are allocated.
                    opts.inJustDecodeBounds = true
                    val bm: Bitmap? = BitmapFactory.decodeFile(uri, opts)
                    size[0] = opts.outWidth
                    size[1] = opts.outHeight
                    // bm可能是null
                    bm?.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val width = size[0]
        // For example, a 1080-pixel screen and a 2160-pixel-wide image give a scale of 0.5, so
        // zoom runs from 0.5 to 1.25.
        val scale = 1.0f * DensityUtils.screenWidth / width
        iv.minScale = scale
        iv.maxScale = scale * 2.5f
        iv.isZoomEnabled = true
        // The custom type makes the view use the minScale set above as its minimum zoom.
        iv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        iv.setImage(
            imageSource, ImageViewState(
                scale,
                PointF(0F, 0F),
                SubsamplingScaleImageView.ORIENTATION_0
            )
        )
        iv.click {
            activity.onBackPressed()
        }
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return iv
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * instantiateItem returns the page view itself, so comparing by identity matches pages, and
     * destroyItem can cast the object back to View.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }


}
