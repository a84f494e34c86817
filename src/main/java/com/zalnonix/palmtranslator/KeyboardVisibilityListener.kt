/*
 * Watches layout changes of the fragment's activity window to tell whether the soft keyboard is
 * shown, keeping that state in fragment.isTabEnabled. When the keyboard goes from shown to hidden,
 * and the record's first result is an audio-to-text import that has a download file, the edited
 * text is saved to that file through the view model. The save only happens when the text differs
 * from fragment.pageTitle.
 */
package com.zalnonix.palmtranslator

import android.graphics.Rect
import android.text.TextUtils
import android.view.ViewTreeObserver

import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.fragment.TbsFragment

class KeyboardVisibilityListener(val fragment: TbsFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        val decorView = fragment.mActivity.window.decorView
        decorView.getWindowVisibleDisplayFrame(r)
        // The difference is the screen height minus the visible frame's height. For example, a
        // 2000 px screen with a 1100 px visible frame gives 900, which counts as keyboard shown;
        // anything under 200 counts as no keyboard.
        val heightDiff: Int = DensityUtils.screenHeight - (r.bottom - r.top)
        if (heightDiff < 200) { //无键盘
            // Acting only on the shown-to-hidden change keeps the save from repeating on every
            // layout pass while no keyboard is shown.
            if (fragment.isTabEnabled) { //之前软键盘为弹出状态
                fragment.isTabEnabled = false

                fragment.record?.apply {
                    this.firstResult?.apply {
                        if (this.ocrType == RCOcrType.ImportAudio2Text) {//音频转文字
                            if (this.downloadFile != null) {
                                //把修改的内容拿过来  把文本对话框的内容写到txt文件中去
                                val viewInput =
                                    fragment.mDataBinding.etContent
                                val currentText = viewInput.text.toString() //当前输入框里的文本
                                if (!TextUtils.equals(
                                        fragment.pageTitle,
                                        currentText
                                    )
                                ) { //当前输入框文本和上次的文本不相同, 则需要保存
                                    // pageTitle is updated before saving, so a later hide with
                                    // unchanged text writes nothing.
                                    fragment.pageTitle = currentText
                                    val viewModel = fragment.viewModel
                                    val downloadFile = this.downloadFile!!
                                    viewModel.saveStr2Txt(downloadFile, currentText)
                                }
                            }
                        }
                    }
                }
            }
        } else { //有键盘  软键盘为弹出状态
            fragment.isTabEnabled = true
        }
    }
}
