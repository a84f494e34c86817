/*
 * Handles a tab change on the custom toggle button. Choosing LEFT hides the content container,
 * pauses any playing audio or video and resets the right layout. Any other tab shows the container
 * and hides the soft keyboard, and it also clears the fragment's display-only flag when a
 * permission check passes. Views come from thisApply and the activity comes from fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.inputmethod.InputMethodManager
import com.zalnonix.palmtranslator.FragmentBinding2
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton

class InitViewApplyLambda6 (private val thisApply: FragmentBinding2, private val fragment: RCTranslationResultFragment, private val mBinding: FragmentBinding2) : (CustomToggleButton.Tab) -> Unit {

    override fun invoke(tab: CustomToggleButton.Tab) {
        // True only for the LEFT tab, and it drives both the layout switching and the container
        // visibility below.
        val text = tab == CustomToggleButton.Tab.LEFT
        MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), thisApply.leftLayout, thisApply.leftLayout, text)
        ViewUtils.setVisible(thisApply.contentContainer, !text)
        // 显示语音转文字视图时, 当音视频正在播放, 则暂停播放
        if (text) {
            // Clicking the toggle, rather than stopping the player directly, lets the player's own
            // click handling do the pause.
            if (thisApply.audioPlayer.playing) {
                // 模拟点击事件来终止语音播放
                thisApply.audioPlayer.toggleView.performClick()
            }

            if (thisApply.videoPlayer.playing) {
                thisApply.videoPlayer.toggleView.performClick()
            }

            // 切换正常的氛围
            MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), thisApply.rightLayout, thisApply.rightLayout, false)
        }

        // This reads the view's visibility back instead of reusing text, so the branch follows
        // what the container actually shows.
        if (ViewUtils.isVisible(thisApply.contentContainer)) {
            // 切换正常的氛围
            MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), thisApply.rightLayout, thisApply.rightLayout, true)
            val imm = fragment.mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            val view1 = fragment.mActivity.window.decorView
            // Flag 0 means no conditions, so the keyboard is hidden using the decor view's window
            // token.
            imm.hideSoftInputFromWindow(view1.windowToken, 0)
        }
        // 切换到文字翻译结果视图时, 若权限已授予, 则切换成普通氛围渲染
        if (ViewUtils.isVisible(
                thisApply.contentContainer
            ) && ViewUtils.hasPermission(fragment.mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            // Cleared only when the permission is also held; otherwise isDisplayOnly keeps its
            // earlier value.
            fragment.isDisplayOnly = false
            // 切换正常的氛围
            MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), thisApply.rightLayout, thisApply.rightLayout, true)
            val imm = fragment.mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            val view1 = fragment.mActivity.window.decorView
            imm.hideSoftInputFromWindow(view1.windowToken, 0)
        }
    }
}
