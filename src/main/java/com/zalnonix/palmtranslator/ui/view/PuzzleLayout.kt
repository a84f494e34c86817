/*
 * Arranges decoded images into A4-shaped PageViews stacked vertically, with rows × columns images
 * per page set by the chosen Mode. setData decodes the image files, and setting mode or calling
 * reapplySelectedLayout rebuilds all pages from the same bitmaps. Each rebuild copies the
 * watermark settings of the old first page onto every new page. Tapping a page makes it the single
 * selected page, which draws a blue frame. The watermark setters change only the pages that exist
 * at the time of the call.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * 拼图：按所选版式把图片排进 A4 比例的页面，页数随图片数与追加的空白页变化；各页可叠加水印。
 */
class PuzzleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** 版式：每页的行数与列数。 */
    enum class Mode(val rows: Int, val columns: Int) {
        ONE(1, 1), TWO_ROWS(2, 1), TWO_COLUMNS(1, 2), THREE_ROWS(3, 1), FOUR(2, 2), SIX(3, 2), NINE(3, 3);

        /**
         * For example, SIX gives 3 × 2 = 6 images per page.
         */
        val cells: Int get() = rows * columns
    }

    private val bitmaps = mutableListOf<Bitmap>()
    val pageViews = mutableListOf<PageView>()

    var mode: Mode = Mode.ONE
        set(value) {
            // isEdited is set only when the mode really changes, but the pages are rebuilt even
            // when the same mode is set again.
            if (field != value) isEdited = true
            field = value
            reapplySelectedLayout(value)
        }
    var isEdited = false
    var pageCountChanged = false
    var extraPageCount = 0
    var showWaterMark = false
    private var selectedPage: PageView? = null

    /** 多格版式才能追加空白页。 */
    val isBorderEnabled: Boolean get() = mode.cells > 1

    init {
        orientation = VERTICAL
    }

    fun setData(paths: List<String>) {
        bitmaps.clear()
        // Files that fail to decode give null and are dropped, so images after them move up one
        // slot.
        paths.mapNotNullTo(bitmaps) { decode(it) }
        reapplySelectedLayout(mode)
    }

    fun currentLayout(): Mode = mode

    /** 按版式重新分页。 */
    fun reapplySelectedLayout(layout: Mode) {
        // Once pageCountChanged is true, every later rebuild marks the layout as edited.
        if (pageCountChanged) isEdited = true
        // Ceiling division plus the added blank pages. For example, 5 images in FOUR give (5 + 3)
        // / 4 = 2 pages, and with extraPageCount 1 that makes 3 pages.
        val pageCount = (bitmaps.size + layout.cells - 1) / layout.cells + extraPageCount
        // Saved before the views are removed so its watermark values survive the rebuild. With no
        // old page, new pages keep PageView's defaults.
        val old = pageViews.firstOrNull()
        removeAllViews()
        pageViews.clear()
        // At least one page is built, so with no images and no extra pages a single blank page
        // still shows.
        for (page in 0 until maxOf(pageCount, 1)) {
            val from = page * layout.cells
            // In the 5-image FOUR example, page 1 takes subList(4, 5), and page 2 starts at 8 ≥ 5
            // and gets an empty list as a blank page.
            val images = if (from < bitmaps.size) bitmaps.subList(from, minOf(from + layout.cells, bitmaps.size)) else emptyList()
            // toList copies the subList view, so a later bitmaps.clear() in setData does not reach
            // into pages already built.
            val view = PageView(context, layout, images.toList())
            old?.let { view.setWaterMark(it.text, it.color, it.alpha2, it.size) }
            view.isShowWaterMark = showWaterMark
            // Clearing the previous page first keeps at most one page selected.
            view.setOnClickListener { clearSelection(); selectedPage = view; view.isSelected = true }
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // The margins are raw pixels, not dp.
            params.setMargins(24, 24, 24, 0)
            addView(view, params)
            pageViews.add(view)
        }
    }

    fun clearSelection() {
        selectedPage?.isSelected = false
        selectedPage = null
    }

    /**
     * The value is stored on each page, and the first page is where a rebuild copies it from, so
     * it outlives repagination. Whether it shows still depends on isShowWaterMark.
     */
    fun setWatermarkText(text: String) = pageViews.forEach { it.text = text; it.invalidate() }

    fun setWatermarkTextColor(color: Int) = pageViews.forEach { it.color = color; it.invalidate() }

    fun setWatermarkTextSize(size: Float) = pageViews.forEach { it.size = size; it.invalidate() }

    fun setWatermarkAlpha(alpha: Float) = pageViews.forEach { it.alpha2 = alpha; it.invalidate() }

    fun clearWatermark() {
        showWaterMark = false
        // The text, colour, size and alpha stay stored on the pages; only their display is turned
        // off.
        pageViews.forEach { it.isShowWaterMark = false; it.invalidate() }
    }

    private fun decode(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Halves the decode size until both sides are at most 1200 px. For example, 4000 × 3000
        // tries sample 2 (2000 × 1500, too big) and then 4 (1000 × 750), so it decodes at a
        // quarter of the size.
        while (bounds.outWidth / sample > 1200 || bounds.outHeight / sample > 1200) sample *= 2
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** 一页拼图：白底 A4 比例，图片居中放入各格，水印斜铺整页。 */
    class PageView(context: Context, private val layout: Mode, private val images: List<Bitmap>) : View(context) {
        var text = ""
        var color = Color.GRAY
        var alpha2 = 0.5f
        var size = 16f
        var isShowWaterMark = false
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        fun setWaterMark(text: String, color: Int, alpha: Float, size: Float) {
            this.text = text
            this.color = color
            this.alpha2 = alpha
            this.size = size
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // The height follows the A4 ratio 297:210, so a width of 1000 gives a height of 1414.
            // The height spec is ignored.
            setMeasuredDimension(width, (width * 297f / 210f).toInt())
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.WHITE)
            val cellWidth = width / layout.columns.toFloat()
            val cellHeight = height / layout.rows.toFloat()
            images.forEachIndexed { index, bitmap ->
                val cell = RectF((index % layout.columns) * cellWidth, (index / layout.columns) * cellHeight, 0f, 0f)
                // Fits the image within the cell minus 16 px, keeping its aspect ratio. Small
                // images are scaled up to fill the cell as well.
                val scale = minOf((cellWidth - 16) / bitmap.width, (cellHeight - 16) / bitmap.height)
                val w = bitmap.width * scale
                val h = bitmap.height * scale
                cell.left += (cellWidth - w) / 2
                cell.top += (cellHeight - h) / 2
                cell.right = cell.left + w
                cell.bottom = cell.top + h
                canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), cell, null)
            }
            if (isSelected) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 4f
                paint.color = Color.BLUE
                // Inset by half the stroke width so the 4 px frame stays fully inside the page.
                canvas.drawRect(2f, 2f, width - 2f, height - 2f, paint)
            }
            if (isShowWaterMark && text.isNotEmpty()) {
                paint.style = Paint.Style.FILL
                paint.color = color
                paint.alpha = (alpha2 * 255).toInt()
                // size is in sp and is turned into pixels with the font scale.
                paint.textSize = size * resources.displayMetrics.scaledDensity
                canvas.save()
                // The text is tiled from -½ to 1.5 × the page in both directions, so after the
                // -30° turn about the centre the rotated rows still cover the page's corners.
                canvas.rotate(-30f, width / 2f, height / 2f)
                // Four times the text size is used both as the gap between repeats in a row and as
                // the spacing between rows.
                val step = paint.textSize * 4
                var y = -height / 2f
                while (y < height * 1.5f) {
                    var x = -width / 2f
                    while (x < width * 1.5f) {
                        canvas.drawText(text, x, y, paint)
                        x += paint.measureText(text) + step
                    }
                    y += step
                }
                canvas.restore()
            }
        }
    }
}
