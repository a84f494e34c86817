/*
 * Right button of the confirmation dialog: while a download is running it refuses with a toast,
 * and otherwise it starts removing packages on a new executor.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.widget.TextView
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction
import java.util.concurrent.Executors

class TitleDVmRightAction(
    val outer: TitleDVmClickHandler,
    val view: TextView
) : ZeroArgFunction<Unit> {
    override fun invoke() {
        if (outer.outer.outer.downloading) {
            view.isEnabled = true
            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            outer.outer.outer.executor?.shutdown()
            // Two threads are needed, because the download task blocks on its latch while the
            // latch task it queues runs beside it.
            outer.outer.outer.executor = Executors.newFixedThreadPool(2)
            outer.outer.outer.executor?.execute(TitleDVmDownloadTask(this))
        }
    }
}
