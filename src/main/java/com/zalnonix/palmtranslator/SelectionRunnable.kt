package com.zalnonix.palmtranslator

/** Puts the keyboard on the records search box once the page shows. */
class SelectionRunnable(private val binding: SearchFragmentBinding) : Runnable {
    override fun run() {
        // Runs once the page shows, because the keyboard needs the box attached and visible.
        ViewUtils.showSoftInput(binding.searchEdit)
    }
}
