package com.zalnonix.palmtranslator

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

@SuppressLint("")
@Route(path = "/app/PATH_ADVERTISING")
class AdvertisementFragment : BaseDataBindingFragment() {
    var shouldFinish = false

    var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_advertisement
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        shouldFinish = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(binding: ViewDataBinding) {
        AppPreferences.trueFlagFour = false
        DensityUtils.setStatusBarLightMode(mActivity, false)

        val advertisementBinding = mDataBinding as ActivityAdvertisementBinding
        // Set click listener for the fragment itself.
        advertisementBinding.setClick(this)

        // Get the video path from the cache.
        val cachedVideoPath = PalmTranslatorApp.getVideoCache(mActivity!!)
            .getProxyUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Set the cached video path to the VideoView.
        advertisementBinding.videoView.setVideoPath(cachedVideoPath)
        advertisementBinding.videoView.start()
        advertisementBinding.videoView.findFocus()
        // React to the video being prepared.
        advertisementBinding.videoView.setOnPreparedListener(VideoPreparedListener(advertisementBinding, this))
    }

    /**
     * Handles back press action.
     * Closes the advertisement screen when the back button is pressed.
     *
     * @return true if the back press is handled, false otherwise.
     */
    override fun onBackPressed(): Boolean {
        closeAd()
        return true
    }

    /**
     * Handles view click events for the fragment.
     *
     * @param view The clicked view.
     */
    override fun onViewClick(view: View) {
        // Close the advertisement when the close button (skip text) is clicked.
        if (view == (mDataBinding as ActivityAdvertisementBinding).tvSkip) {
            closeAd()
        }
    }

    /**
     * Closes the advertisement screen.
     * Stops video playback, cancels the countdown timer, navigates to another route if necessary,
     * and finishes the current activity.
     */
    fun closeAd() {
        // Stop the video playback if it is currently playing.
        if ((mDataBinding as ActivityAdvertisementBinding).videoView.isPlaying) {
            (mDataBinding as ActivityAdvertisementBinding).videoView.stopPlayback()
        }

        // If shouldFinish is false, navigate to another route.
        if (!shouldFinish) {
            val route =
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            route.navigation(mActivity!!)
        }

        // Cancel the countdown timer.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        // Finish the current activity.
        mActivity!!.finish()
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
