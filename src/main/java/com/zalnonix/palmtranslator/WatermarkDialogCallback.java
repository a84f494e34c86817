/*
 * Listener for ClearWaterMarkDialog actions on a puzzle fragment. clear turns the watermark off in
 * the fragment and in its puzzle layout and removes it, while edit opens the fragment's watermark
 * dialog again.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.dialog.ClearWaterMarkDialog;
import com.zalnonix.palmtranslator.ui.fragment.RCV550PuzzleFragment;

public final class WatermarkDialogCallback implements ClearWaterMarkDialog.DialogActionListener {
    public final RCV550PuzzleFragment owner;

    public WatermarkDialogCallback(RCV550PuzzleFragment puzzleFragment$_mClearWaterMarkDialog$2) {
        this.owner = puzzleFragment$_mClearWaterMarkDialog$2;
    }

    @Override
    public void clear() {
        // After the fragment's own state, the binding is cast to FragmentBinding to hide and clear
        // the watermark on puzzleLayout. The cast fails if the fragment holds another binding
        // type.
        this.owner.updateWatermarkState(false);
        ((FragmentBinding) this.owner.mDataBinding).puzzleLayout.setShowWaterMark(false);
        ((FragmentBinding) this.owner.mDataBinding).puzzleLayout.clearWatermark();
    }

    @Override
    public void edit() {
        RCV550PuzzleFragment fragment = this.owner;
        fragment.showWaterMarkDialog();
    }
}
