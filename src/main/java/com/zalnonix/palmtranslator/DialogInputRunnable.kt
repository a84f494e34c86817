package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.dialog.RCCreateNewFolderDialog

/** Puts the keyboard on the name input of a just-shown new-folder dialog. */
class DialogInputRunnable(private val dialog: RCCreateNewFolderDialog) : Runnable {
    override fun run() {
        ViewUtils.showSoftInput(dialog.binding.searchInput)
    }
}
