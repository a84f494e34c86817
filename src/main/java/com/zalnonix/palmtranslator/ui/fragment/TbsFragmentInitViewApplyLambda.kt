/*
 * Reacts to a tab change on a CustomToggleButton. The left tab and the right frame's visibility
 * are set from the selected tab, and any playing audio or video is stopped by a click on its play
 * button. The result layouts are then switched by record type: audio and video layouts get true on
 * the left tab and false on the right, and the image layout gets the opposite. Finally, if the
 * right frame ends up visible, tab switching is disabled on the fragment and the soft keyboard is
 * hidden.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.inputmethod.InputMethodManager
import com.zalnonix.palmtranslator.IndirectCalls
import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TbsFragmentBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton

internal class TbsFragmentInitViewApplyLambda(private val record: RCOcrRecordBean, private val thisApply: TbsFragmentBinding, private val fragment: TbsFragment, private val dataBinding: TbsFragmentBinding): OneArgFunction<CustomToggleButton.Tab, Unit> {
    /**
     * For example, LEFT with an Image2Word record gives isLeft true, so imageLayout receives
     * false. RIGHT gives isLeft false, so imageLayout receives true.
     */
    override operator fun invoke(it: CustomToggleButton.Tab) {
        val isLeft = it == CustomToggleButton.Tab.LEFT
        // leftFrame is handed to IndirectCalls with the isLeft flag, while rightFrame gets the
        // opposite visibility.
        IndirectCalls.setFrameLayoutPair(byteArrayOf(), byteArrayOf(), thisApply.leftFrame, thisApply.leftFrame, isLeft)
        ViewUtils.setVisible(thisApply.rightFrame, !isLeft)
        if (isLeft) {
            with(thisApply) {
                // performClick goes through the same handler as a user tap, so the player's own
                // state handling runs. The check on isPlaying means a paused player is not
                // started.
                if (audioPlayer.isPlaying) {
                    audioPlayer.playButton.performClick()
                }
                if (videoPlayer.isPlaying) {
                    videoPlayer.playButton.performClick()
                }
            }

            // 音频识别
            if (record.ocrType == RCOcrType.ImportAudio2Text || record.ocrType == RCOcrType.VideoVoice2Text) {
                // Records of the other types leave these layouts unchanged.
                IndirectCalls.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), dataBinding.audioLayout, dataBinding.audioLayout, true)
                IndirectCalls.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), dataBinding.videoLayout, dataBinding.videoLayout, true)
            }
            // 图片识别
            if (record.ocrType == RCOcrType.Image2Word || record.ocrType == RCOcrType.Image2Excel) {
                IndirectCalls.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), dataBinding.imageLayout, dataBinding.imageLayout, false)
            }
        } else {
            // 音频识别
            if (record.ocrType == RCOcrType.ImportAudio2Text || record.ocrType == RCOcrType.VideoVoice2Text) {
                IndirectCalls.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), dataBinding.audioLayout, dataBinding.audioLayout, false)
                IndirectCalls.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), dataBinding.videoLayout, dataBinding.videoLayout, false)
            }
            // 图片识别
            if (record.ocrType == RCOcrType.Image2Word || record.ocrType == RCOcrType.Image2Excel) {
                IndirectCalls.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), dataBinding.imageLayout, dataBinding.imageLayout, true)
            }
        }

        // Hide the soft keyboard while the right frame is shown
        if (ViewUtils.isVisible(thisApply.rightFrame)) {
            // The flag is cleared before the keyboard is hidden and is never set back to true
            // here.
            fragment.tabEnabled = false
            val inputMethodManager = fragment.mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            // The window token of the activity's decor view hides the keyboard for whichever view
            // has focus. A flags value of 0 passes no extra options.
            inputMethodManager.hideSoftInputFromWindow(
                fragment.mActivity.window.decorView.windowToken,
                0
            )
        }
    }
}
