/*
 * Squares the image view by handing the width's measure spec to both axes in onMeasure.
 */
package com.zalnonix.frame.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Image view whose height always equals its width. */
class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
