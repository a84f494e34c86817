package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.view.GraffitiView

/** Keeps the signature page's buttons in step with the pad: confirm, undo and clear need a stroke, redo an undone one. */
class SignPathChangeListener(private val binding: CreateSignBinding) : GraffitiView.OnPathChangeListener {
    override fun onPathChanged(pathCount: Int, undoneCount: Int) {
        // An alpha of 0.4 only dims a button; it stays clickable.
        binding.confirmButton.alpha = if (pathCount > 0) 1f else 0.4f
        binding.undoButton.alpha = if (pathCount > 0) 1f else 0.4f
        binding.clearButton.alpha = if (pathCount > 0) 1f else 0.4f
        // Redo depends only on undone strokes, so it can be bright while the pad is empty.
        binding.redoButton.alpha = if (undoneCount > 0) 1f else 0.4f
    }
}
