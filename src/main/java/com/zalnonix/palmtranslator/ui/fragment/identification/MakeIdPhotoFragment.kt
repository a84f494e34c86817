/*
 * Shows a user's photo as an ID photo of a given spec, has the view model build one image per
 * background colour, and lets the user pick a colour and continue. initView reads the image path
 * and spec, fills a six-column swatch grid from the spec's colours and starts getMask. The view
 * model posts a map from colour to local file path, and the observer, the swatch clicks and the
 * confirm button all read from that one map by colour key. The view model is activity-scoped.
 * photoCardConfig is lateinit and must be set before initView runs or the loading dialog is first
 * built.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.ColorGradients
import com.zalnonix.palmtranslator.FragmentMakeIdPhotoBinding
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.IdPhotoRepository
import com.zalnonix.palmtranslator.ItemColorBinding
import com.zalnonix.palmtranslator.LoadingDialog2
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.PhotoCardConfig
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.AppPreferences
import java.util.LinkedHashMap

@Route(path = "/app/makeIdPhoto")
class MakeIdPhotoFragment : BaseBindingFragment<FragmentMakeIdPhotoBinding>() {

    companion object {
        /**
         * The first preview after a result arrives uses this colour index, which matches the
         * adapter's starting selectedIndex of 0.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the hosting activity, so the result map is shared with other fragments of that
     * activity.
     */
    private val viewModel: MakeIdPhotoViewModel by activityViewModels()
    /**
     * Read without a check in initView and in the loading dialog; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var photoCardConfig: PhotoCardConfig
    /**
     * Null when there are no arguments or the key is absent; initView then returns early and no
     * mask request is made.
     */
    private val imagePath by lazy {
        arguments?.getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
    /**
     * Falls back to IdPhotoOneInch when the argument is absent; the value is only forwarded on
     * confirm.
     */
    private val ocrType by lazy {
        arguments?.getSerializable(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as RCOcrType? ?: RCOcrType.IdPhotoOneInch
    }
    private val colorVm by lazy { ColorAdapter() }
    /**
     * Built on first use, so specInfo must be non-null by then; both progress hooks share this one
     * dialog.
     */
    private val loading by lazy {
        LoadingDialog2(getString(2131821326, photoCardConfig.specInfo!!.name), getString(R.string.please_wait_msg))
    }

    override fun showProgress() {
        loading.show(mActivity)
    }

    override fun dismissProgress() {
        loading.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_make_id_photo
    }

    override fun initView(binding: FragmentMakeIdPhotoBinding) {
        binding as FragmentMakeIdPhotoBinding
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Leaves the page unbound: no title, swatches or observers.
        if (imagePath == null) {
            return
        }
        val cardSpec = photoCardConfig.specInfo!!
        binding.fragment = this
        binding.title = cardSpec.name
        ImageLoader.with(binding.photoView)
            .load(imagePath!!)
            .into(binding.photoView)
        // Six columns, the same count getSpanCount returns.
        binding.colorList.layoutManager = GridLayoutManager(mActivity, 6)
        binding.colorList.adapter = RecordAdapter(getColorAdapter())

        // The order of the spec's colours fixes each swatch's position, and that position is used
        // to look up the colour key.
        getColorAdapter().setItems(photoCardConfig.specInfo!!.colors)
        getColorAdapter().setOnItemClickListener { adapter, position, view ->
            val previousSelectedIndex = getColorAdapter().selectedIndex
            if (previousSelectedIndex != position) {
                getColorAdapter().apply {
                    this.previousIndex = previousSelectedIndex
                    selectedIndex = position
                    notifyItemChanged(
                        previousSelectedIndex,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    notifyItemChanged(
                        selectedIndex,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
            //显示用户选中的底色照片
            if (viewModel.result.value.isNullOrEmpty().not()) {
                // Runs even when the tapped swatch was already selected; a colour missing from the
                // map yields a null path.
                val localResultPath = viewModel.result.value!![adapter.getItems()[position] as String]
                ImageLoader.with(binding.photoView)
                    .load(localResultPath)
                    .into(binding.photoView)
            }
        }

        binding.specName.text = cardSpec.name
        // Size is shown in millimetres and pixel text in pixels, both from the same spec.
        val size = getString(R.string.make_id_photo_size, cardSpec.width_mm, cardSpec.height_mm)
        binding.sizeText.text = size
        val pixel = getString(R.string.make_id_photo_pixel, cardSpec.width, cardSpec.height)
        binding.pixelText.text = pixel

        // Each posted map shows the first spec colour's image.
        observe(viewModel.result) {
            val localResultPath = it[cardSpec.colors[DEFAULT_INDEX]]
            ImageLoader.with(binding.photoView)
                .load(localResultPath)
                .into(binding.photoView)
        }

        observe(viewModel)
        // Starts the mask request each time the view is set up with a valid path.
        viewModel.getMask(imagePath!!, cardSpec)

    }

    override fun onBackPressed(): Boolean {
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            .navigation(mActivity)
        // Returning true marks the back press as handled after navigating away.
        return true
    }

    override fun onViewClick(view: View) {


        val binding = mDataBinding as FragmentMakeIdPhotoBinding

        when (view) {
            binding.titleBar.backButton -> {
                onBackPressed()
            }
            binding.confirmButton -> {
                // Uses the adapter's current selection; before a result has been posted, or if the
                // colour has no entry, the lookup is null and nothing happens.
                val selectedColor = getColorAdapter().getItems()[getColorAdapter().selectedIndex] as String
                val localImagePath = viewModel.result.value?.get(selectedColor)

                if (localImagePath != null) {
                    Router2.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), localImagePath)
                        .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
                        .navigation(mActivity)
                }
            }
        }
    }

    fun getColorAdapter() = colorVm

    /**
     * Holds the selection state; only selectedIndex drives binding, previousIndex is written on
     * each change.
     */
    class ColorAdapter : BindingAdapter(R.layout.item_color) {
        var selectedIndex = 0
        var previousIndex = 0

        override fun bindItem(binding: ViewDataBinding, item: Any?, adapterPosition: Int, itemViewType: Int) {
            binding as ItemColorBinding
            item as String
            // Picks the swatch icon by matching the colour string against fixed keys; any other
            // colour gets the last icon.
            val drawable: Int = when (item) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    2131231319
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    2131231321
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    2131231318
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    2131231323
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    2131231322
                }
                else -> {
                    2131231320
                }
            }
            // The label comes from ColorGradients rather than the raw key.
            binding.nameText.text = ColorGradients.displayName(item)
            binding.checkIcon.setImageResource(drawable)
            binding.checkIcon.isSelected = selectedIndex == adapterPosition
        }

        /**
         * Used for the partial refreshes sent on selection change, so only the check state is
         * rebound.
         */
        override fun bindItemPayloads(
                binding: ViewDataBinding,
                item: Any?,
                adapterPosition: Int,
                itemViewType: Int,
                payloads: MutableList<Any>
        ) {
            binding as ItemColorBinding
            item as String
            binding.checkIcon.isSelected = selectedIndex == adapterPosition
        }

        /**
         * Matches the grid's column count.
         */
        fun getSpanCount(): Int {
            return 6
        }
    }

    class MakeIdPhotoViewModel(
            val idPhotoRepo: IdPhotoRepository,
            val localRepo: LocalRepository,
            val ocrRepository: OcrRepository
    ) : BaseViewModel() {
        /**
         * Maps colour key to local image path; LinkedHashMap keeps the order in which localRepo
         * fills it.
         */
        private val mutableResult = MutableLiveData<LinkedHashMap<String,String>>()
        val result: LiveData<LinkedHashMap<String,String>> = mutableResult

        /**
         * Requests a mask for the photo, checks the returned file, turns it into the per-colour
         * map and posts it; any error thrown inside the block ends in a toast.
         */
        fun getMask(path: String, specInfo: SpecInfo) {
            launch {

                call(true, ToastType.NONE) {

                    // Custom sizes are cut by width and height, preset ones by their spec number
                    val maskResultPath = if (specInfo.name == ViewUtils.appContext.getString(R.string.id_photo_self_define) || specInfo.spec == 0) {
                        val access_key = AppPreferences.currentUser.username
                        val token = AppPreferences.currentUser.usertoken
                        // Spec 0 gives tailor type 1; a self-defined name with a nonzero spec,
                        // e.g. 5, gives 2.
                        val tailorType = if (specInfo.spec == 0) 1 else 2
                        idPhotoRepo.getCustomMask(access_key, token, path, specInfo.width, specInfo.height, tailorType)
                    } else {
                        val access_key = AppPreferences.currentUser.username
                        val token = AppPreferences.currentUser.usertoken
                        // A preset spec is sent as text, e.g. spec 12 becomes "12", along with its
                        // pixel size.
                        val specification = specInfo.spec.toString()
                        idPhotoRepo.getMask(access_key, token, path, specification, specInfo.width, specInfo.height)
                    }

                    // An unusable mask file is turned into an OcrException so it takes the same
                    // error path as a failed request.
                    if (!FileUtils.isFileValid(maskResultPath)) {
                        throw OcrException(20020)
                    }

                    val localResultMap = localRepo.getSpecFields(maskResultPath, specInfo)
                    // postValue lets the map be set from a background thread; observers get it on
                    // the main thread.
                    mutableResult.postValue(localResultMap)
                }.onError {
                    ViewUtils.showToast(ViewUtils.appContext.getString(R.string.tip_make_id_photo_error))
                }
            }
        }
    }

}
