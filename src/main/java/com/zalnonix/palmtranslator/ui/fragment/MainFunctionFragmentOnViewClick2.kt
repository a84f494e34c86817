/*
 * Waits one second, then opens camera-word OCR on a one-item list holding the example image, hides
 * the fragment's panel and sets the notifications preference to false, in that order.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.Dispatchers
import com.zalnonix.palmtranslator.delay
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.FileUtils

/**
 * 先在 IO 线程执行，再回到主线程用示例图片打开拍照取词识别
 */
class MainFunctionFragmentOnViewClick2(private val mainFragment: MainFunctionFragment) {

    /**
     * Does no work besides a 1000 ms suspension on the IO dispatcher; invokeSuspend awaits it
     * before any UI step runs.
     */
    private suspend fun run() {
        CoroutineLauncher.withContext(Dispatchers.IO) {
            delay(1000)
        }
    }

    suspend fun invokeSuspend() {
        run()
        CoroutineLauncher.withContext(Dispatchers.Main) {
            RouterUtils.openOcr(
                mainFragment.mActivity,
                arrayListOf(FileUtils.instance.getExampleImage()),
                RCOcrType.CameraWords, true
            )
            // Runs only after openOcr has been called, inside the same main-dispatcher block.
            mainFragment.setPanelState(false)
            AppPreferences.notificationsEnabled = false
        }
    }

}
