/*
 * Shows the result of a video-to-audio conversion record. The record passed in the arguments is
 * replaced by each value the shared RecordViewModel publishes to recordDataLive. Each value fills
 * the name field, sets up the audio player from the result's download file, and sets up the video
 * player and its poster from the original file. A two-tab toggle swaps which player is visible,
 * pauses the hidden one if it is playing, and stores the choice in videoSelected for sharing.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.activityViewModels

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FileOpener
import com.zalnonix.palmtranslator.FragmentBinding4
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.PermissionHelper

/**
 * Registered under this route path so the router can open the fragment by path.
 */
@Route(path = "/app/PATH_VIDEO_TO_AUDIO_RESULT")
class VideoToAudioResultFragment : BaseBindingFragment<FragmentBinding4>() {

    /**
     * Scoped to the host activity, so the rename dialog and share action use the same instance
     * that feeds the observer.
     */
    private val viewModel: RecordViewModel by activityViewModels()
    /**
     * Set in initArgs and then overwritten by each recordDataLive emission; initView reads its id,
     * so initArgs must run first or the lateinit access throws.
     */
    private lateinit var record: RCOcrRecordBean
    /**
     * False while the left tab is active and true after the right tab is chosen; shareOriginFile
     * receives it to choose which file to share.
     */
    private var videoSelected = false

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // If the argument is missing, the non-null assertion throws; if it is another Parcelable
        // type, the cast throws.
        record = args.getParcelable<Parcelable>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!! as RCOcrRecordBean
        args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_to_audio_result

    override fun needShowStatus(): Boolean = true

    override fun initView(binding: FragmentBinding4) {
        mDataBinding.run {
            this.click = this@VideoToAudioResultFragment
            ViewUtils.setVisible(tbGoFromAudio, true)
            tbGoFromAudio.setLeftText(getString(R.string.video))
            tbGoFromAudio.setRightText(getString(R.string.audio))

            // A null firstResult updates only the name. An empty or null downloadFile leaves the
            // audio player unset, and an empty originalFile leaves the video player unset.
            observe(viewModel.recordDataLive) {
                record = it
                val editText = mDataBinding.etRecordName
                editText.setText(record.recordName)
                val firstResult = record.firstResult
                if (firstResult != null) {
                    val downloadUrl = firstResult.downloadFile
                    if (!downloadUrl.isNullOrEmpty()) {
                        FileOpener.open(mActivity, downloadUrl)
                        // Uses the system media engine with an empty title and index 0.
                        mDataBinding.jzAudioPlayer.setUp(downloadUrl, "", 0, JZMediaSystem::class.java)
                    }
                    val extraContent = firstResult.originalFile
                    if (extraContent.isNotEmpty()) {
                        FileOpener.open(mActivity, extraContent)
                        // The same original-file path feeds both the poster image and the video
                        // player setup.
                        ImageLoader.with(this@VideoToAudioResultFragment.mDataBinding.jzVideoPlayer.posterImageView).load(extraContent)
                            .into(this@VideoToAudioResultFragment.mDataBinding.jzVideoPlayer.posterImageView)
                        this@VideoToAudioResultFragment.mDataBinding.jzVideoPlayer.setUp(extraContent, "", 0, JZMediaSystem::class.java)
                    }
                }
            }
            // The left tab shows the audio player, the right tab the video player
            tbGoFromAudio.setTabChange { tab ->
                val shouldShow = tab == CustomToggleButton.Tab.LEFT
                // Example: choosing RIGHT gives shouldShow false, so videoSelected becomes true,
                // the audio player hides and the video player shows.
                videoSelected = !shouldShow
                val isPlaying2 = videoSelected
                val customAudioPlayer2 = jzAudioPlayer
                ViewUtils.setVisible(customAudioPlayer2, shouldShow)
                val jzVideoPlayer2 = jzVideoPlayer
                ViewUtils.setVisible(jzVideoPlayer2, isPlaying2)
                if (shouldShow) {
                    val customVideoPlayer = jzVideoPlayer
                    // Pausing is done by simulating a tap on the start button, and only when the
                    // hidden player reports STATE_PLAYING.
                    if (customVideoPlayer.state == Jzvd.STATE_PLAYING) {
                        customVideoPlayer.startButton.performClick()
                    }
                    val translateButton = tvTranslate
                    translateButton.setText(getString(R.string.translate_video))
                } else {
                    val customAudioPlayer = jzAudioPlayer
                    if (customAudioPlayer.state == Jzvd.STATE_PLAYING) {
                        customAudioPlayer.startButton.performClick()
                    }
                    val translateButton = tvTranslate
                    translateButton.setText(getString(R.string.translate_audio))
                }
            }

            // Called after the observer is registered, using the id taken from the arguments.
            viewModel.getRecordById(record.id)
        }
    }

    override fun onPause() {
        super.onPause()
        // Halt video playback while the fragment is paused
        Jzvd.goOnPlayOnPause()
    }

    override fun onViewClick(view: View) {
        mDataBinding.run {
            if (view == ivBack) {
                mActivity.finish()
            } else if (view == tvEdit) {
                // Once the dialog runs this callback, it copies record.recordName back into the
                // name field.
                RenameDialog2(mActivity, record, viewModel) {
                    this@VideoToAudioResultFragment.mDataBinding.etRecordName.setText(record.recordName)
                }.show()
            } else if (view == ivShare) {
                // The file path returned by the view model is shared only if requestManageStorage
                // runs its callback.
                viewModel.shareOriginFile(record, videoSelected) { filePath ->
                    PermissionHelper.requestManageStorage(
                        mActivity,
                        {
                            ViewUtils.shareFile(mActivity, filePath)
                        }
                    )
                }
            } else if (view == tvRetry) {
                // Navigates with a false flag and position 0, then finishes this activity.
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), VideoToAudioResultFragment.DEFAULT_POSITION)
                    .navigation(mActivity)
                mActivity.finish()
            }
        }
    }

    companion object {
        /**
         * Position sent with the retry navigation.
         */
        private const val DEFAULT_POSITION = 0
    }
}
