/*
 * Click handler for a row's name. It joins the trimmed name text and the second ticket text with
 * CRLF and passes the result to the binder's listener.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.IDViewHolder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import kotlin.jvm.internal.Lambda

internal class OnBindNameClick(
    val holder: IDViewHolder,
    val binder: RCIDListFragment.IdItemBinder,
    val data: RCOcrRecordBean,
    val dataPosition: Int
) : Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override operator fun invoke() {
        // Only the name is trimmed; the ticket text is used as shown. For example, name " abc "
        // and ticket "A1" give "abc\r\nA1".
        binder.listener?.onNameChanged(
            "${holder.tvName.text.toString().trim()}\r\n${holder.tvTicket2.text}"
        )
    }
}
