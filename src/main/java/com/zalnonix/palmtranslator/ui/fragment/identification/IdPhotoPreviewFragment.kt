/*
 * Shows a source photo for one ID-photo type, has a view model turn it into a result image, and
 * lets the user save both to the gallery. initView loads the source image, attaches an observer to
 * the view model's result, then starts processing; the result arrives later and fills the second
 * image view. Saving runs inside the callbacks of a storage-permission request and a membership
 * check, and uses the latest result value. A successful save lowers the usage count, shows a toast
 * and posts a point-consumption event.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.BaseFragment5
import com.zalnonix.palmtranslator.IdPhotoRepository
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.PhotoPreviewBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.PhotoCardConfig
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.ImageUtil
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/idPhotoPreview")
class IdPhotoPreviewFragment : BaseFragment5<PhotoPreviewBinding>() {

    /**
     * Scoped to the host activity, so fragments in the same activity share this instance and its
     * result.
     */
    val viewModel: IdPhotoPreviewViewModel by activityViewModels()

    /**
     * Source image path read from the arguments under a decoded key; an empty string when the
     * arguments or the entry are absent.
     */
    val imagePath: String by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    /**
     * Falls back to IdPhotoOneInch when the argument is missing or null.
     */
    private val ocrType: RCOcrType by lazy {
        arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType?
            ?: RCOcrType.IdPhotoOneInch
    }

    /**
     * Must be assigned before initView runs, or reading it throws; initView also throws if its
     * specInfo is null.
     */
    lateinit var photoCardConfig: PhotoCardConfig

    /**
     * Must be assigned before the save button is used, or reading it throws.
     */
    lateinit var quickToast: QuickToast

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo_preview
    }

    override fun initView(binding: PhotoPreviewBinding) {
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val specInfo = photoCardConfig.specInfo!!
        binding.setFragment(this)
        binding.setTitle(specInfo.name)

        ImageLoader.with(binding.photoImage).load(imagePath).into(binding.photoImage)

        observe(viewModel)
        // The observer is attached before makePrintIdPhoto starts, so the posted result reaches
        // the result image view.
        observe(viewModel.result) {
            ImageLoader.with(binding.resultImage).asBitmap().load(it).into(binding.resultImage)
        }
        viewModel.makePrintIdPhoto(imagePath)
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.toolbar.backButton -> {
                mActivity.finish()
            }
            mDataBinding.routeButton -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    .navigation(mActivity)
            }
            mDataBinding.saveButton -> {
                PermissionHelper.requestManageStorage(mActivity, {
                    RouterUtils.openVipIntercept(
                        mActivity,
                        ocrType,
                    ) {
                        // With no result yet, the save is skipped without any message.
                        val r = viewModel.result.value ?: return@openVipIntercept
                        // The vararg receives the source path and the result value, so both are
                        // saved.
                        viewModel.save2Album(imagePath, r) {
                            Config.instance.decrementUsage(ocrType)
                            quickToast.showText(R.string.uploaded_to_gallery)
                            ocrType.let { type ->
                                val event = RCEvent.PointConsumption(type.points, type.des)
                                LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(event)
                            }
                        }
                    }
                })
            }
        }
    }

    class IdPhotoPreviewViewModel(val repo: IdPhotoRepository) : BaseViewModel() {

        private val mutableResult = MutableLiveData<String>()
        val result: LiveData<String> = mutableResult

        /**
         * Only a non-null value is posted; a null leaves result unchanged, and saving then does
         * nothing.
         */
        fun makePrintIdPhoto(path: String) {
            launch {
                call(true) {
                    repo.resolveImageUrl(path)?.let {
                        mutableResult.postValue(it)
                    }
                }
            }
        }

        /**
         * block runs right after save2Gallery returns, so an exception thrown there skips the
         * success steps.
         */
        fun save2Album(vararg paths: String, block: () -> Unit) {
            launch {
                call(true) {
                    ImageUtil.save2Gallery(arrayOf(*paths))
                    block()
                }
            }
        }
    }
}
