/*
 * A test screen of buttons that start OCR-related flows. Most buttons open the photo selector
 * through RouterUtils.toSelectPhoto, and several callbacks pass the returned paths to
 * RouterUtils.startMulti with an RCOcrType, sometimes after handleCameraPaths or handleImagePath
 * first processes them. Clicks reach onViewClick because initView registers the fragment as the
 * binding's click handler. The view model is scoped to the hosting activity, not to this fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RcTestOcrBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.handleCameraPaths
import com.zalnonix.palmtranslator.handleImagePath
import com.zalnonix.palmtranslator.handlePickedPaths
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils

/**
 * Registers the fragment with ARouter under this path so the router can build it by path.
 */
@Route(path = "/app/testOcr")
class RCTestOcrFragment : BaseDataBindingFragment() {

    /**
     * activityViewModels returns the instance owned by the activity, so it outlives this fragment
     * and is shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<TestViewModule>()

    override fun initView(binding: ViewDataBinding) {
        // The cast smart-casts binding for the rest of the method and throws ClassCastException if
        // the inflated layout does not generate RcTestOcrBinding.
        binding as RcTestOcrBinding
        binding.setClick(this)
    }

    /**
     * handleCameraPaths runs before navigation, so the list is handled before startMulti receives
     * the whole list with the CameraWords type.
     */
    fun openCameraWords(path: ArrayList<String>, type: Int) {
        handleCameraPaths(path)
        RouterUtils.startMulti(
            mActivity,
            path,
            RCOcrType.CameraWords,
            false,
        )
    }

    fun onImagesPicked(path: ArrayList<String>, type: Int) {
        // Only hands the paths over; unlike the other two handlers it starts no screen.
        handlePickedPaths(path)
    }

    /**
     * Wraps the single path in a one-element list because startMulti takes a list.
     */
    fun openImageResult(path: String, tpe: Int) {
        handleImagePath(path)
        RouterUtils.startMulti(
            mActivity,
            arrayListOf(path),
            RCOcrType.CameraWords,
            false,
        )
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.btnOpenAuth -> {
                RouterUtils.toOcr(
                    mActivity
                )
            }

            R.id.btnCloseAuth -> {
                RouterUtils.toSelectPhoto(mActivity, 2) { activity: Activity, path: ArrayList<String> ->
                }
            }

            R.id.btnIm2We -> {//拍照识词
                // return@toSelectPhoto leaves only the callback, so an empty selection launches
                // nothing and the fragment stays as it is.
                RouterUtils.toSelectPhoto(mActivity, 1) { activity: Activity, path: ArrayList<String> ->
                    val string = path.firstOrNull() ?: return@toSelectPhoto
                    RouterUtils.startMulti(
                        mActivity,
                        arrayListOf(string),
                        RCOcrType.Image2Word,
                        false,
                    )
                }
            }

            R.id.btnIm2Ex -> {//拍照识表
                RouterUtils.toSelectPhoto(mActivity, 1) { activity: Activity, path: ArrayList<String> ->
                    val string = path.firstOrNull() ?: return@toSelectPhoto
                    RouterUtils.startMulti(
                        mActivity,
                        arrayListOf(string),
                        RCOcrType.Image2Excel,
                        false,
                    )
                }
            }

            R.id.btnCamWe -> {//相机识词
                // The full path list goes to openCameraWords, not only its first entry.
                RouterUtils.toSelectPhoto(mActivity, 30) { activity: Activity, path: ArrayList<String> ->
                    this.openCameraWords(path, 1)
                }
            }

            R.id.btnCamEr -> {
                RouterUtils.toSelectPhoto(mActivity, 30) { activity: Activity, path: ArrayList<String> ->
                    onImagesPicked(path, 1)
                }
            }

            R.id.btnIm2ExShow -> {
                // Same empty-selection guard as above; only the first path reaches
                // openImageResult.
                RouterUtils.toSelectPhoto(mActivity, 1) { activity: Activity, path: ArrayList<String> ->
                    val string = path.firstOrNull() ?: return@toSelectPhoto
                    openImageResult(string, 1)
                }
            }

            R.id.btnImTrans -> {//拍照翻译
                RouterUtils.toSelectPhoto(mActivity, 1) { activity: Activity, path: ArrayList<String> ->
                    val string = path.firstOrNull() ?: return@toSelectPhoto
                    RouterUtils.startMulti(
                        mActivity,
                        arrayListOf(string),
                        RCOcrType.CameraTranslate,
                        false,
                    )
                }
            }

            R.id.btnCamDchat -> {
                RouterUtils.toSelectPhoto(mActivity, 30) { activity: Activity, path: ArrayList<String> ->
                }
            }

            R.id.btnCamDchatTrans -> {
                RouterUtils.toSelectPhoto(mActivity, 30) { activity: Activity, path: ArrayList<String> ->

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs after the base teardown, with a tag and message both produced by StringDecoder.
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Must stay the layout whose generated binding is RcTestOcrBinding, or the cast in initView
     * fails.
     */
    override fun getLayoutId(): Int {
        return R.layout.rc_test_ocr
    }
}
