/*
 * Hosts a camera inside a titled screen so the user can retake a photo or pick one from the album,
 * then hands the image path back and closes. initView adds the CameraFragment, sets cameraListener
 * as its callback, and restores the saved light mode, which also sets the title's right icon. The
 * title's right click opens a popup that applies, saves and shows a new light mode. The shutter
 * path and the album path both end in postRemakeEvent. onDestroy clears the callback and any
 * pending handler posts.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.view.View

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.album.AlbumHelper
import com.zalnonix.album.camerax.CameraFragment
import com.zalnonix.album.camerax.CameraLightMode
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseTitleFragment
import com.zalnonix.palmtranslator.CameraCallback
import com.zalnonix.palmtranslator.CameraLightPopup
import com.zalnonix.palmtranslator.TransactionRecord
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RemakeCameraBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.FileUtils

@Route(path = "/app/UpdateImage")
class RCReMakeCameraFragment : BaseTitleFragment() {

    /**
     * Built once; getTitleConfig and applyLightModeTitle both reach it through requireTitleConfig,
     * so icon changes mutate the same instance the title was given.
     */
    private val titleConfigLazy by lazy {
        TitleConfigBuilder(2131624099, null).build().apply { rightIcon = 2131624118 }
    }
    private val cameraLightPopLazy by lazy {
        // Applies the mode to the camera, saves it so the next initView restores it, then updates
        // the icon; it reads the lateinit cameraFragment, so initView must have run.
        CameraLightPopup(mActivity) { cameraLightMode ->
            cameraFragment.setLightMode(cameraLightMode)
            AppPreferences.cameraLightMode = cameraLightMode
            applyLightModeTitle(cameraLightMode)
        }
    }

    override fun getLayoutId(): Int = 2131493148

    override fun getStatusBarColor() = getColor(2131099710)

    override fun getTitleConfig(): TitleConfig? = requireTitleConfig()

    override fun initView(viewDataBinding: ViewDataBinding) {
        (viewDataBinding as RemakeCameraBinding).apply {
            click = this@RCReMakeCameraFragment
        }
        // Assigned before the callback and light mode below use it; a new camera is created on
        // each initView.
        cameraFragment = CameraFragment()
        TransactionRecord(childFragmentManager).apply {
            addFragment(R.id.fl_container, cameraFragment, null)
            commit()
        }
        cameraFragment.callback = cameraListener
        // Restores the saved mode on both the camera and the title icon.
        AppPreferences.cameraLightMode.let {
            cameraFragment.setLightMode(it)
            applyLightModeTitle(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraFragment.callback = null
        // A null token drops every runnable still queued by cameraListener, so postRemakeEvent
        // cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewClick(viewClick: View) {
        when(viewClick){
            (mDataBinding as RemakeCameraBinding).btnTakePhoto -> {
                // The result arrives later through cameraListener.onImageSaved.
                cameraFragment.takePicture(FileUtils.getDocumentDirectory())
            }
            (mDataBinding as RemakeCameraBinding).btnAlbum -> {
                // Asks the picker for one image; cnc gets the picker activity and the result list.
                RouterUtils.toSelectPhoto(
                    mActivity,
                    1,
                    cnc = { activity, result ->
                        //把中间页面关掉
                        AlbumHelper.exitWithResult(activity)
                        if (result.isNotEmpty()) {
                            //回到编辑图片重新拍摄
                            result.first()?.also {
                                val resultPath = it.toString()
                                //编辑图片重新拍摄完毕，回调
                                postRemakeEvent(resultPath)
                            }
                        }
                    })
            }
        }
    }

    override fun rightClick() {
        // The popup is anchored below the title root view.
        cameraLightPopLazy.showAsDropDown(mTitleRootView)
    }

    val cameraListener = object : CameraCallback {
        override fun onImageSaved(photoFilePath: String, photoUri: Uri) {
            // Reposted to the handler, so the event and the back navigation run on the handler's
            // looper rather than the callback's thread.
            handler.post {
                postRemakeEvent(photoFilePath)
            }
        }

        override fun onImageError(exception: Exception) {
            handler.post {
            }
        }

        override fun onImageCropped(croppedImagePath: String, photoUri: Uri, rotate: Int, corners: ArrayList<PointF>) {
        }
    }

    // The ordinal of the light mode selects the title's right icon
    fun applyLightModeTitle(cameraLightMode: CameraLightMode) {
        // Ordinals 0 to 3 each pick one icon, e.g. ordinal 2 gives 2131624117; any other ordinal
        // leaves the icon unchanged.
        when (cameraLightMode.ordinal) {
            0 -> requireTitleConfig().rightIcon = 2131624116
            1 -> requireTitleConfig().rightIcon = 2131624119
            2 -> requireTitleConfig().rightIcon = 2131624117
            3 -> requireTitleConfig().rightIcon = 2131624115
        }
    }

    fun requireTitleConfig(): TitleConfig = titleConfigLazy

    private fun postRemakeEvent(path: String) {
        // Posts before going back, so the listener on the earlier screen receives the path.
        LiveEventBus
            .get<RCEvent.RemakeImage>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.RemakeImage(path))
        mActivity.onBackPressed()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    /**
     * Read by onViewClick, onDestroy and the popup, all of which need initView to have run first.
     */
    lateinit var cameraFragment: CameraFragment
}
