package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/** The card page's first page: the record's recognized fields and the fields added by hand, one "title: value" line each. */
class PagesContentVm : BindingAdapter(R.layout.item_ticket_info) {

    /** The field shown first (scrolled to). */
    var selectedPage = 0

    init {
        // A blank record makes row 0 exist before setRecord, which replaces it rather than adding.
        items.add(RCOcrRecordBean())
    }

    fun setRecord(record: RCOcrRecordBean) {
        items[0] = record
        refresh(0)
    }

    fun selectPage(index: Int) {
        selectedPage = index
        refresh(0)
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val page = binding as TicketPageBinding
        val fields = (data as RCOcrRecordBean).a4Image.getTicketInfo()
        page.content.text = fields.joinToString("\n") { it.title + ": " + it.content }
        // The scroll is posted because the text has no layout until the next pass; a null layout
        // skips it.
        page.content.post {
            val layout = page.content.layout ?: return@post
            val line = selectedPage.coerceIn(0, maxOf(0, layout.lineCount - 1))
            page.root.scrollTo(0, layout.getLineTop(line))
        }
    }
}
