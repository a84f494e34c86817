/*
 * Shows the image of an OCR result. It shows either the stored display image or an image rebuilt
 * from the original file with the chosen filter. setData stores the result and its filter and
 * loads the display image. After that, setFilter rebuilds from the original. Both calls go through
 * handlerFilter, which posts the work to the view's queue and runs it in the view tree lifecycle
 * owner's coroutine scope, keeping the outcome in bitmap.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.imageview.ShapeableImageView
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import kotlinx.coroutines.launch

class FilterView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
  : ShapeableImageView(context, attr, defStyle) {
  var bitmap: Bitmap? = null
  var ocrResult: RCOcrResultBean? = null
  /**
   * Stays Original until setData copies the result's filter over it.
   */
  private var filter: RCFilter = RCFilter.Original

  fun setFilter(filter: RCFilter) {
    this.filter = filter
    // With no result yet, only the field changes, and a later setData overwrites it with
    // data.filter.
    ocrResult?.let { handlerFilter(true, it) }
  }

  fun setData(data: RCOcrResultBean) {
    ocrResult = data
    filter = data.filter
    handlerFilter(false, data)
  }

  // With useOriginal the original file is rotated, cropped and filtered again; otherwise the display image is shown
  private fun handlerFilter(useOriginal: Boolean, data: RCOcrResultBean) {
    post {
      // If no lifecycle owner is found when the posted block runs, nothing is loaded.
      val lifecycle = findViewTreeLifecycleOwner()
      lifecycle?.let {
        it.lifecycleScope.launch {
          try {
            if (useOriginal) {
              bitmap = BitmapUtils.getBitmapFromPath(data.originalFile)
              bitmap?.also {
                // Rotation comes before cropping, so the crop points are applied to the rotated
                // bitmap.
                bitmap = BitmapUtils.rotateBitmap(it, data.rotate)
                val points = BitmapUtils.getCropPoints(bitmap!!, data.isCropAll, data.points)
                bitmap = BitmapUtils.cropBitmap(bitmap!!, points!!)
                bitmap = BitmapUtils.filterBitmap(filter, bitmap!!)
              }
            } else {
              bitmap = BitmapUtils.getBitmapFromPath(data.displayImage)
            }
            // If the original file gives no bitmap, this passes null and clears the image.
            setImageBitmap(bitmap)
          } catch (e: Throwable) {
            // Any throwable, including one from the non-null assertions above, is only logged, and
            // the view keeps its previous image.
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
          }
        }
      }
    }
  }
}
