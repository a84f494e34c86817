/*
 * Decodes the whole GIF once in the constructor and keeps only the current frame bitmap, which
 * draw scales to the bounds. start schedules showNextFrame after each frame's delay, and
 * showNextFrame reschedules itself while running is true. pause clears the flag and the pending
 * call.
 */
package com.zalnonix.palmtranslator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.StandardGifDecoder

/**
 * An animated GIF read from [loader], drawn frame by frame (Glide's GIF decoder) between [start] and [pause].
 * A missing or unreadable GIF draws nothing.
 */
class AnimatedFrameDrawable(loader: AssetLoader) : Drawable() {
    /**
     * Every bitmap and buffer is newly allocated and release does nothing, leaving them to the
     * garbage collector.
     */
    private val decoder = StandardGifDecoder(object : GifDecoder.BitmapProvider {
        override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
        override fun release(bitmap: Bitmap) {}
        override fun obtainByteArray(size: Int) = ByteArray(size)
        override fun release(bytes: ByteArray) {}
        override fun obtainIntArray(size: Int) = IntArray(size)
        override fun release(array: IntArray) {}
    })
    private val readable: Boolean
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var frame: Bitmap? = null
    private var running = false
    private val nextFrame = Runnable { showNextFrame() }

    init {
        val bytes = loader.readBytes()
        // readable needs some bytes, a clean decode and at least one frame; otherwise nothing is
        // drawn and the intrinsic size is -1.
        readable = bytes.isNotEmpty() && decoder.read(bytes) == GifDecoder.STATUS_OK && decoder.frameCount > 0
        if (readable) {
            // Moves to the first frame so a still picture shows before start; running is false, so
            // nothing is scheduled.
            showNextFrame()
        }
    }

    fun start() {
        // A single-frame GIF is never scheduled: it has nothing to advance to.
        if (running || !readable || decoder.frameCount < 2) return
        running = true
        // scheduleSelf goes through the drawable's callback, so frames advance only once the
        // drawable is attached to a view.
        scheduleSelf(nextFrame, SystemClock.uptimeMillis() + decoder.nextDelay)
    }

    fun pause() {
        running = false
        unscheduleSelf(nextFrame)
    }

    private fun showNextFrame() {
        // advance wraps to frame 0 after the last, so with 3 frames the order is 0, 1, 2, 0.
        decoder.advance()
        frame = decoder.nextFrame
        invalidateSelf()
        if (running) {
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + decoder.nextDelay)
        }
    }

    override fun draw(canvas: Canvas) {
        frame?.let { canvas.drawBitmap(it, null, bounds, paint) }
    }

    override fun getIntrinsicWidth(): Int = if (readable) decoder.width else -1

    override fun getIntrinsicHeight(): Int = if (readable) decoder.height else -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
