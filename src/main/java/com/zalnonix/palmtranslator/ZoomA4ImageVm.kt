package com.zalnonix.palmtranslator

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/**
 * The card page's second page: the record's A4 picture (without its watermark) with the watermark being set
 * shown over it; while moving is enabled a drag moves the picture (off while the watermark is edited).
 */
class ZoomA4ImageVm : BindingAdapter(R.layout.item_ticket_a4) {

    private var moveEnabled = true

    /**
     * The list starts with one empty record so that setRecord can always replace index 0 and never
     * has to add.
     */
    init {
        items.add(RCOcrRecordBean())
    }

    fun setRecord(record: RCOcrRecordBean) {
        items[0] = record
        refresh(0)
    }

    /** Draws page [index] again (after its watermark changed). */
    fun showPage(index: Int, payload: String) {
        notifyItemChanged(index, payload)
    }

    fun setMoveEnabled(enabled: Boolean) {
        moveEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val page = binding as TicketPageBinding
        val a4Image = (data as RCOcrRecordBean).a4Image
        // The picture without the watermark is preferred, and imagePath is used when that path is
        // empty. When both are empty the image is cleared (null bitmap) and no file is read.
        val path = a4Image.imagePathNoMask.ifEmpty { a4Image.imagePath }
        page.image.setImageBitmap(if (path.isEmpty()) null else BitmapFactory.decodeFile(path))
        val mask = a4Image.mask
        page.watermark.visibility = if (mask == null) View.GONE else View.VISIBLE
        if (mask != null) {
            page.watermark.text = mask.text
            page.watermark.setTextColor(mask.textColor)
            page.watermark.alpha = mask.alpha
            page.watermark.textSize = mask.textSize
        }
        // These are kept per bind and read only by this listener. Raw screen coordinates are used
        // because event.x and event.y are relative to the view, and the view itself moves as it is
        // dragged.
        var lastX = 0f
        var lastY = 0f
        page.image.setOnTouchListener { view, event ->
            if (!moveEnabled) return@setOnTouchListener false
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                view.translationX += event.rawX - lastX
                view.translationY += event.rawY - lastY
            }
            // This runs on every event, including the press, so the first move is measured from
            // where the finger went down.
            lastX = event.rawX
            lastY = event.rawY
            true
        }
    }
}
