/*
 * Hosts a camera as a child fragment and gathers image paths from shutter captures and from a
 * returned result list. It shows the newest image as a thumbnail with the total count, and hands
 * the list to RouterUtils.startMulti together with ocrType. The flash mode is read from
 * AppPreferences in initView and applied to both the camera and the title-bar icon. The popup
 * later changes all three and saves the choice. initView must run before onViewClick, rightClick
 * or onDestroy, because cameraFragment is lateinit and is only set there.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.album.camerax.CameraFragment
import com.zalnonix.album.camerax.CameraLightMode
import com.zalnonix.palmtranslator.AppPreferences
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.BaseTitleFragment
import com.zalnonix.palmtranslator.CameraCallback
import com.zalnonix.palmtranslator.CameraLightPopup
import com.zalnonix.palmtranslator.FragmentAddImageBinding
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.utils.FileUtils
import java.util.ArrayList

/**
 * 功能简述：添加图片
 */
@Route(path = "/app/AddImage")
class RCAddImageFragment : BaseTitleFragment() {

    /** Camera处理 */
    private lateinit var cameraFragment: CameraFragment

    /** 拍照或相册选择的图片路径 */
        private val cameraImages by lazy { arrayListOf<String>() }

    /** 主线程回调 */
    private val handler = Handler()

    /** 默认传CameraScan  如果Arguments中有对应参数则从中获取*/
        private val ocrType: RCOcrType by lazy {
        (arguments?.getSerializable(StringDecoder.decode(byteArrayOf(),byteArrayOf())) as RCOcrType?) ?: RCOcrType.CameraScan
    }

    companion object {
        /**
         * Offset counted back from the end of cameraImages: with 0 and three images the index is 3
         * - 0 - 1 = 2, the last entry.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_image



    override fun getStatusBarColor(): Int = getColor(R.color.theme_color)

    /**
     * Returns the lazy config; by the time the title is built, initView has usually already
     * swapped its right icon through updateLightIcon.
     */
    override fun getTitleConfig(): TitleConfig? {
        return mTitleConfig
    }

    override fun initView(viewDataBinding: ViewDataBinding) {
        val binding = viewDataBinding as FragmentAddImageBinding
        binding.click = this

        cameraFragment = CameraFragment()
        // The child camera replaces whatever sits in cl_fragment; the callback is set right after
        // commit, which runs asynchronously, so it is in place before the camera can save an
        // image.
        childFragmentManager.beginTransaction().replace(R.id.cl_fragment, cameraFragment).commit()
        cameraFragment.callback = cameraListener

        // Applying the stored mode to the camera and the icon together keeps them in agreement
        // from the first frame.
        AppPreferences.cameraLightMode.let { lightMode ->
            cameraFragment.setLightMode(lightMode)
            updateLightIcon(lightMode)
        }

        (mDataBinding as FragmentAddImageBinding).btnCameraScan.setVisible(true)
        (mDataBinding as FragmentAddImageBinding).clCameraScan.setVisible(false)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 1 that carries data is handled; anything else
        // leaves the list and views untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // 获取返回的图片列表
            val resultImages = data.getStringArrayListExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: arrayListOf()
            // 更新图片列表
            cameraImages.clear()
            // The returned list replaces the current one, so captures taken earlier are dropped
            // unless the result includes them.
            cameraImages.addAll(resultImages)

            // 更新视图
            (mDataBinding as FragmentAddImageBinding).btnCameraScan.setVisible(cameraImages.isEmpty()) // 有图片时隐藏按钮
            (mDataBinding as FragmentAddImageBinding).clCameraScan.setVisible(cameraImages.isNotEmpty())
            if (cameraImages.isNotEmpty()) {
                // Picks the newest path for the thumbnail, as traced at DEFAULT_INDEX.
                val path = cameraImages[cameraImages.size - DEFAULT_INDEX - 1]
                ImageLoader.loadImage((mDataBinding as FragmentAddImageBinding).ivCameraThumbnail, path, R.mipmap.ic_image_placeholder) // 替换图标为新的图片路径
                (mDataBinding as FragmentAddImageBinding).tvAlbumSelectCount.text = cameraImages.size.toString() // 显示数量
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the callback and clearing queued runnables stops a late save from touching
        // views after destruction.
        cameraFragment.callback = null
        handler.removeCallbacksAndMessages(null)
        Log.d(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun onViewClick(view: View) {
        when (view) {
            (mDataBinding as FragmentAddImageBinding).ivTakePhoto -> { // 打开相机，拍照
                // The file lands in the document directory, and the path comes back through
                // cameraListener.onImageSaved.
                cameraFragment.takePicture(FileUtils.getDocumentDirectory())
            }
            (mDataBinding as FragmentAddImageBinding).btnCameraScan -> { // 从相册进入
                // Opens the album picker, whose result goes straight to startMulti instead of
                // through cameraImages.
                startPop()
            }
            (mDataBinding as FragmentAddImageBinding).clCameraScan -> { // 点击列表icon
                // Sends the accumulated paths and the ocrType from the arguments, which defaults
                // to CameraScan.
                RouterUtils.startMulti(mActivity, cameraImages, ocrType, true)
            }
        }
    }

    override fun rightClick() {
        // 闪光灯
        mCameraLightPop.showAsDropDown(this.mTitleRootView)
    }

    private fun startPop() {
        RouterUtils.toSelectPhoto(mActivity, 50) { activity, images ->
            RouterUtils.startMulti(activity, images, ocrType, true)
        }
    }


    private val cameraListener = object : CameraCallback {
        override fun onImageSaved(path: String, uri: Uri) {
            // The handler is tied to the thread that built the fragment, normally the main thread,
            // so the views are updated there whatever thread the callback arrives on.
            handler.post {
                handleCameraScanResult(path)
            }
        }

        override fun onImageCropped(s: String, uri: Uri, i: Int, list: ArrayList<PointF>) {
        }

        override fun onImageError(e: Exception) {
            // 回调失败
            handler.post {
            }
        }
    }

    private fun handleCameraScanResult(path: String) {
        // Appending keeps earlier shots, so the count grows by one and the thumbnail shows the
        // latest capture.
        cameraImages.add(path)

        (mDataBinding as FragmentAddImageBinding).btnCameraScan.setVisible(false)
        (mDataBinding as FragmentAddImageBinding).clCameraScan.setVisible(true) // 显示缩略图
        ImageLoader.loadImage((mDataBinding as FragmentAddImageBinding).ivCameraThumbnail, path, R.mipmap.ic_image_placeholder) // 替换图标为新的图片路径
        (mDataBinding as FragmentAddImageBinding).tvAlbumSelectCount.text = buildString { append(cameraImages.size) } // 显示数量


    }


    /**
     * 闪光灯设置
     */
    private fun updateLightIcon(mode: CameraLightMode) {
        // Ordinals 0 to 3 each map to one icon; any other ordinal leaves the current icon as it
        // is.
        when (mode.ordinal) {
            0 -> {
                mTitleConfig.rightIcon = R.mipmap.ic_light_auto
            }

            1 -> {
                mTitleConfig.rightIcon = R.mipmap.ic_light_open
            }

            2 -> {
                mTitleConfig.rightIcon = R.mipmap.ic_light_close
            }

            3 -> {
                mTitleConfig.rightIcon = R.mipmap.ic_light_always
            }
        }
    }

    /**
     * Built on first tap; each choice is applied to the camera, saved and mirrored in the icon,
     * the same three steps initView performs.
     */
    private val mCameraLightPop by lazy {
        // 闪光灯设置
        CameraLightPopup(mActivity) {
            cameraFragment.setLightMode(it)
            AppPreferences.cameraLightMode = it
            updateLightIcon(it)
        }
    }

     private val mTitleConfig by lazy {
        // ic_light_title is only the starting icon, and updateLightIcon replaces it during
        // initView.
        TitleConfigBuilder(R.mipmap.ic_camera_back, null).build().apply { rightIcon = R.mipmap.ic_light_title }
    }

}
