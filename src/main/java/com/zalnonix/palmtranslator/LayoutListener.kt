package com.zalnonix.palmtranslator

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.zalnonix.palmtranslator.ui.fragment.ai.AiWriterFragmentResult

/** While the soft keyboard covers the AI writer's result, the space under the text gives way to it. */
class LayoutListener(
    private val binding: AiWriterBinding,
    private val fragment: AiWriterFragmentResult
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = binding.root
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // More than a quarter of the root height hidden below the visible frame counts as the
        // keyboard: height 2000, visible bottom 1200 hides 800, more than 500.
        val keyboardShown = root.rootView.height - visible.bottom > root.rootView.height / 4
        binding.spaceDownEdit.setVisible(!keyboardShown)
    }
}
