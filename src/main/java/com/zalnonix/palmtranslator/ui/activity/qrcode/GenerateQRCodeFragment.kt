/*
 * Turns text the user types (at most 1200 characters) into a QR code bitmap and lets them share it
 * or save it to the gallery. onViewClick sends each button press to the activity-scoped
 * CreateQRCodeViewModel. The view model posts the generated bitmap into LiveData, and the observer
 * in initView reveals and fills the image view. Sharing and saving both write that bitmap to a
 * file on the IO dispatcher first, so they do nothing until a code has been generated.
 */
package com.zalnonix.palmtranslator.ui.activity.qrcode

import android.app.Activity
import android.graphics.Bitmap
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FragmentQRCodeBinding
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.ImageUtil
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/createQRCode")
class GenerateQRCodeFragment : BaseBindingFragment<FragmentQRCodeBinding>() {

    companion object {
        const val defaultId = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_q_r_code

    lateinit var toast: QuickToast

    /**
     * Scoped to the host activity, so the bitmap outlives recreation of this fragment while the
     * activity lives.
     */
    val viewModel by activityViewModels<CreateQRCodeViewModel>()

    override fun initView(binding: FragmentQRCodeBinding) {
        SensorsReporter.trackView(pageName = getString(R.string.qr_code))
        binding.apply {
            setSendClickListener(this@GenerateQRCodeFragment)
            setInputText(getString(R.string.qr_code))
        }
        viewModel.apply {
            observe(this)
            // Fires for each new bitmap: the background turns white, the hidden container and icon
            // are shown, and the in-memory bitmap is loaded without disk caching or a fade.
            observe(bitmap) {
                binding.containerLayout.setBackgroundColor(
                    resources.getColor(R.color.color_white, null))
                binding.linearContainer.isVisible = true
                binding.ivIcon.isVisible = true
                ImageLoader.with(binding.ivIcon).asBitmap().load(it)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).dontAnimate()
                    .into(binding.ivIcon)
            }
        }
        // Caps input at 1200 characters, so createQRCode never receives longer text.
        binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(1200))
    }

    /**
     * Branches on view identity against the binding's views.
     */
    override fun onViewClick(view: View) {
        when (view) {
            // Acts as back: the keyboard is hidden before the activity finishes so it does not
            // linger.
            mDataBinding.itemBinding.ivAudioPlay -> {
                ViewUtils.hideKeyboard(mActivity)
                mActivity.finish()
            }
            // Clears only the input; any bitmap already generated stays on screen.
            mDataBinding.tvSecond -> mDataBinding.inputEditText.setText(null)
            mDataBinding.tvFirst -> {
                // Trimmed first, so input of only whitespace counts as empty and shows the error
                // toast.
                val content = mDataBinding.inputEditText.text.toString().trim()
                //生成二维码之前只要检验是否为空就行
                if (TextUtils.isEmpty(content)) {
                    val text = getString(R.string.qr_code_error)
                    toast.show(text)
                } else {
                    ViewUtils.hideKeyboard(mActivity)
                    // Usage is decremented inside the login-checked block, before generation
                    // starts, whatever its outcome.
                    RouterUtils.checkLoginThen(mActivity, RCOcrType.CreateQRCode) {
                        Config.instance.decrementUsage(RCOcrType.CreateQRCode)
                        viewModel.createQRCode(content)
                    }
                }
            }
            mDataBinding.tvFourth -> {
                viewModel.shareQRCode(mActivity)
            }
            mDataBinding.tvThird -> {
                // The save runs inside the callback handed to the storage permission request; the
                // success toast comes from the view model's callback.
                PermissionHelper.requestManageStorage(mActivity, {
                    viewModel.saveToAlbum { toast.showText(R.string.save_success) }
                })
            }
        }
    }

    class CreateQRCodeViewModel : BaseViewModel() {

        /**
         * Written only here; the fragment reads the exposed read-only LiveData.
         */
        private val mutableBitmap = MutableLiveData<Bitmap>()
        val bitmap: LiveData<Bitmap> = mutableBitmap

        fun createQRCode(text: String) {
            // Returns before launching a coroutine, so empty text neither shows progress nor posts
            // a point event.
            if (text.isEmpty()) return
            launch {
                call(true) {
                    // postValue can be called from any thread, and the observer receives it on the
                    // main thread.
                    mutableBitmap.postValue(ViewUtils.createQrCode(text, 400))
                }.onSuccess {
                    // 生成成功后通知消耗的点数
                    val type = RCOcrType.CreateQRCode
                    // Sent only when the call succeeds, carrying this type's points and
                    // description on the event bus.
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.PointConsumption(type.points, type.des))
                }
            }
        }

        fun shareQRCode(activity: Activity) {
            // Without a generated bitmap, nothing happens.
            if (bitmap.value != null) {
                launch {
                    call(true) {
                        var path: String? = null
                        // If saveBitmap returns null, path stays null and nothing is shared.
                        ViewUtils.withIo {
                            path = FileUtils.saveBitmap(
                                bitmap.value!!, false,
                                outputFileName = LocalHelper.insertTimestamp(
                                    RCOcrType.CreateQRCode.des,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            )
                        }
                        path?.let { savePath ->
                            ViewUtils.shareFile(activity, savePath)
                        }
                    }
                }
            }
        }

        /**
         * Writes a temporary file, copies it to the gallery, then deletes it, calling block only
         * if the file was written.
         */
        fun saveToAlbum(block: () -> Unit) {
            if (bitmap.value != null) {
                launch {
                    call(true) {
                        var path: String? = null
                        ViewUtils.withIo {
                            path = FileUtils.saveBitmap(
                                bitmap.value!!, false,
                                outputFileName = LocalHelper.insertTimestamp(
                                    RCOcrType.CreateQRCode.des,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            )
                        }
                        // Deletion follows the gallery copy, so the copy never reads a missing
                        // file, and block runs last, after both.
                        path?.let { savePath ->
                            ImageUtil.save2Gallery(arrayOf(savePath))
                            //由于不需要留存临时图片文件，故在保存后，可以删除掉这些临时分享图片
                            FileUtils.deleteFile(savePath)
                            block()
                        }
                    }
                }
            }
        }
    }

}
