package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.dialog.ClearWaterMarkDialog;
import com.zalnonix.palmtranslator.ui.fragment.RCV550PuzzleFragment;

public final class WatermarkDialogCallback implements ClearWaterMarkDialog.DialogActionListener {
    public final _mClearWaterMarkDialog$2 owner;

    public WatermarkDialogCallback(_mClearWaterMarkDialog$2 puzzleFragment$_mClearWaterMarkDialog$2) {
        this.owner = puzzleFragment$_mClearWaterMarkDialog$2;
    }

    @Override
    public void clear() {
        RCV550PuzzleFragment.updateWatermarkState(this.owner.this$0, false);
        ((FragmentBinding) this.owner.this$0.mDataBinding).countDownTimer.setShowWaterMark(false);
        ((FragmentBinding) this.owner.this$0.mDataBinding).countDownTimer.refresh();
    }

    @Override
    public void edit() {
        RCV550PuzzleFragment fragment = this.owner.this$0;
        int state = RCV550PuzzleFragment.sState;
        fragment.showWaterMarkDialog();
    }
}
