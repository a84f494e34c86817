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
import com.zalnonix.palmtranslator.BaseBindingFragment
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
class RCAddImageFragment : BaseBindingFragment<FragmentAddImageBinding>() {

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
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int = R.layout.fragment_add_image



    override val statusBarColor: Int
        get() = getColor(R.color.theme_color)
    override val titleConfig: TitleConfig?
        get() {
            return mTitleConfig
        }

    override fun initView(binding: FragmentAddImageBinding) {
        binding.click = this

        cameraFragment = CameraFragment()
        childFragmentManager.beginTransaction().replace(R.id.cl_fragment, cameraFragment).commit()
        cameraFragment.callback = cameraListener

        AppPreferences.cameraLightMode.let { lightMode ->
            cameraFragment.setLightMode(lightMode)
            updateLightIcon(lightMode)
        }

        ViewUtils.setButtonTextAndState(byteArrayOf(), byteArrayOf(), mDataBinding.btnCameraScan, mDataBinding.btnCameraScan, true)
        ViewUtils.setConstraintLayoutPair(byteArrayOf(), byteArrayOf(), mDataBinding.clCameraScan, mDataBinding.clCameraScan, false)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // 获取返回的图片列表
            val resultImages = data.getStringArrayListExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: arrayListOf()
            // 更新图片列表
            cameraImages.clear()
            cameraImages.addAll(resultImages)

            // 更新视图
            mDataBinding.btnCameraScan.setVisible(cameraImages.isEmpty()) // 有图片时隐藏按钮
            mDataBinding.clCameraScan.setVisible(cameraImages.isNotEmpty())
            if (cameraImages.isNotEmpty()) {
                val path = cameraImages[cameraImages.size - DEFAULT_INDEX - 1]
                ImageLoader.loadImage(mDataBinding.ivCameraThumbnail, path, R.mipmap.default_icon_4ask) // 替换图标为新的图片路径
                mDataBinding.tvAlbumSelectCount.text = cameraImages.size.toString() // 显示数量
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraFragment.callback = null
        handler.removeCallbacksAndMessages(null)
        Log.d(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.ivTakePhoto -> { // 打开相机，拍照
                cameraFragment.takePicture(FileUtils.getDocumentDirectory())
            }
            mDataBinding.btnCameraScan -> { // 从相册进入
                startPop()
            }
            mDataBinding.clCameraScan -> { // 点击列表icon
                RouterUtils.startOcr(mActivity, cameraImages, ocrType, true)
            }
        }
    }

    override fun rightClick() {
        // 闪光灯
        mCameraLightPop.showAt(this.mTitleRootView)
    }

    private fun startPop() {
        RouterUtils.startAlbum(mActivity, 50) { activity, images ->
            RouterUtils.startOcr(activity, images, ocrType, true)
        }
    }


    private val cameraListener = object : CameraCallback {
        override fun onImageSaved(path: String, uri: Uri) {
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
        cameraImages.add(path)

        ViewUtils.setButtonTextAndState(byteArrayOf(), byteArrayOf(), mDataBinding.btnCameraScan, mDataBinding.btnCameraScan, false)
        ViewUtils.setConstraintLayoutPair(byteArrayOf(), byteArrayOf(), mDataBinding.clCameraScan, mDataBinding.clCameraScan, true) // 显示缩略图
        ImageLoader.loadImage(mDataBinding.ivCameraThumbnail, path, R.mipmap.default_icon_4ask) // 替换图标为新的图片路径
        mDataBinding.tvAlbumSelectCount.text = buildString { append(cameraImages.size) } // 显示数量


    }


    /**
     * 闪光灯设置
     */
    private fun updateLightIcon(mode: CameraLightMode) {
        when (mode.ordinal) {
            0 -> {
                mTitleConfig.setRightIcon(R.mipmap.icon_auto_42ek)
            }

            1 -> {
                mTitleConfig.setRightIcon(R.mipmap.icon_light_on_1gpb)
            }

            2 -> {
                mTitleConfig.setRightIcon(R.mipmap.icon_light_off_8gf6)
            }

            3 -> {
                mTitleConfig.setRightIcon(R.mipmap.icon_light_on)
            }
        }
    }

    private val mCameraLightPop by lazy {
        // 闪光灯设置
        CameraLightPopup(mActivity) {
            cameraFragment.setLightMode(it)
            AppPreferences.cameraLightMode = it
            updateLightIcon(it)
        }
    }

     private val mTitleConfig by lazy {
        TitleConfigBuilder(R.mipmap.back_icon_jgec, null, 0, null, null, null, R.mipmap.icon_light_title, null).build()
    }

}
