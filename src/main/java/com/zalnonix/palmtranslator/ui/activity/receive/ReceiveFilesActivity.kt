/*
 * Stores a received file path as the pending import, then opens either a routed page or the launch
 * page, and closes itself so only the page that follows stays open.
 */
package com.zalnonix.palmtranslator.ui.activity.receive

import android.content.Intent
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ImportItem
import com.zalnonix.palmtranslator.PendingImport
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity

class ReceiveFilesActivity : BaseReceiveActivity() {

    override fun openFile(path: String) {
        // Set before any navigation so the next page can read it; the second value is left empty.
        PendingImport.file = ImportItem(path, "")
        // The route is used only when both flags are true; otherwise the launch page opens.
        if (AppPreferences.soundEnabled && AppFlags.initialized) {
            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                .navigation(this)
        } else {
            startActivity(Intent(this, LaunchPageActivity::class.java))
        }
        // Runs on both branches, so this activity never stays on the back stack.
        finish()
    }
}
