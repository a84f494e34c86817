package com.zalnonix.palmtranslator

/** Fades the language dialog's dimmed background in. */
class BindingFadeRunnable(private val binding: LanguageDialogBinding) : Runnable {
    override fun run() {
        // Fades from the background's current alpha to fully opaque over 200 ms.
        binding.background.animate().alpha(1f).setDuration(200).start()
    }
}
