/*
 * A non-cancelable dialog that loops a Lottie loading animation. Each show restarts the animation,
 * hides the close button, and schedules `hideCloseTask`, which makes the button visible 30 seconds
 * later. `onDismiss` stops both the animation and the pending task.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zalnonix.frame.R

class LoadingDialog(context: Context) :
    BaseDialog<LoadingDialogBinding>(context, LayoutInflater.from(context).inflate(R.layout.better_dialog_loading,null),false) {



    /**
     * A no-argument Handler uses the looper of the thread that constructs the dialog.
     */
    private val handler = Handler()

    private val hideCloseTask = Runnable {
        setCloseVisible(true)
    }

    init {
        // The animation's images are loaded from the `loading/` assets folder, and the animation
        // repeats until it is cancelled.
        binding.lvLoading.setCacheComposition(false)
        binding.lvLoading.cancelAnimation()
        binding.lvLoading.setImageAssetsFolder("loading/")
        binding.lvLoading.setAnimation(R.raw.corver)
        binding.lvLoading.setRepeatCount(LottieDrawable.INFINITE)

        binding.tvClose.setOnClickListener {
            // `onDismiss` is called explicitly before `dismiss` so that the animation stops and
            // the timer is cleared.
            onDismiss()
            this.dismiss()
        }
    }
    override fun onShow() {
        super.onShow()
        val loadingView: LottieAnimationView = binding.lvLoading
        // Any running pass is stopped before the animation is started again.
        if(loadingView.isAnimating()) {
            binding.lvLoading.cancelAnimation()
        }
        binding.lvLoading.playAnimation()

        setCloseVisible(false)
        // Removing the task before posting keeps only one pending reveal, timed from the most
        // recent show.
        handler.removeCallbacks(hideCloseTask)
        handler.postDelayed(hideCloseTask,30*1000)
    }

    override fun onDismiss() {
        binding.lvLoading.cancelAnimation()
        handler.removeCallbacks(hideCloseTask)
    }

    fun setCloseVisible(value:Boolean){
        binding.tvClose.visibility = if(value) View.VISIBLE else View.GONE
    }



    override fun onViewClick(view: View) {
        when(view){
            binding.tvClose->{
                onDismiss()
                this.dismiss()
            }
        }
    }
}
