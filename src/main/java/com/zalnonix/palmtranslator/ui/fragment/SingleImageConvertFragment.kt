/*
 * Lets the user pick one image, preview it, enter settings for the conversion type passed in the
 * arguments, and start the conversion through the activity-scoped SingleImageConvertViewModel. The
 * type's imageConvertType value chooses the path: 2 reads the file size and asks for a target size
 * in KB, 4 reads the pixel dimensions and keeps the width and height fields in proportion, 9 picks
 * through selectRawImage and hides the size label, and other types send the chosen format string.
 * initView sets up the fields and watches progress; when progress reaches 100 it opens the next
 * route with the same type info and finishes the activity. loadImage runs for the argument path at
 * start and again after each album pick, and the ViewModel's convertType and retryCount fields
 * carry the loaded image's width and height between loadImage, the text watchers and the convert
 * click.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zalnonix.album.AlbumHelper
import com.zalnonix.palmtranslator.IntRangeInputFilter
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SingleImageConvertBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.PictureConvertTypeInfo
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.ImageTypeDialog
import com.zalnonix.palmtranslator.utils.QuickToast
import com.zalnonix.palmtranslator.CashierInfo
import java.io.File

/**
 * Registered with ARouter under the shown path so it can be opened by route.
 */
@Route(path = "/app/singleImageConvert")
class SingleImageConvertFragment : BaseBindingFragment<SingleImageConvertBinding>() {

    lateinit var quickToast: QuickToast

    /**
     * Path of the chosen image. It is filled from the arguments, replaced by each album pick and
     * set to null by the clear button, which makes the convert button show the input tip.
     */
    private var imagePath: String? = null

    /**
     * Size of the loaded file in whole KB (bytes / 1024, truncated). It is set only for type 2,
     * and the convert click refuses a target equal to it.
     */
    private var fileSizeKb: Int = 0

    /**
     * Format label chosen in ImageTypeDialog. It is lowercased and sent as the format argument for
     * types other than 2 and 4.
     */
    private var selectedType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** 选择的图片类型*/
    private val imageTypeInfo: PictureConvertTypeInfo? by lazy { arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }

    /**
     * Guard flag that is false while code itself writes a width or height field, so the watchers
     * ignore that write instead of rescaling the other field back and forth.
     */
    private var isUpdatingSize = true

    private var canConvert = true

    /**
     * Shared with the host activity through activityViewModels, so values such as convertType and
     * retryCount belong to the activity rather than to this fragment.
     */
    private val viewModel: SingleImageConvertViewModel by activityViewModels()

    /**
     * Reads the starting image path from the arguments; initView calls loadImage on it when it is
     * present.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        imagePath = arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_image_convert
    }

    override fun initView(binding: SingleImageConvertBinding) {
        // Without a type there is nothing to set up, so the host activity is finished and no views
        // are configured.
        if (imageTypeInfo == null) {
            mActivity.finish()
        } else {
            SensorsReporter.trackView(null, null, getString(R.string.single_image_convert, getString(imageTypeInfo!!.titleRes)), null)

            imagePath?.let { loadImage(it) }

            binding.title = getString(imageTypeInfo!!.titleRes)
            binding.btnConvert.setText(imageTypeInfo!!.startTextRes)

            // Both rows are first passed false; the when below then passes true for rlTop on type
            // 2 or for rlBottom on type 9.
            MismatchMessageBuilder.setRelativeLayoutPair(byteArrayOf(), byteArrayOf(), binding.rlTop, binding.rlTop, false)
            MismatchMessageBuilder.setRelativeLayoutPair(byteArrayOf(), byteArrayOf(), binding.rlBottom, binding.rlBottom, false)

            // The middle row stays hidden unless the type falls to the else branch, which shows it
            // and attaches the proportional size watchers.
            ViewUtils.setVisible(binding.rlMiddle, false)
            when (imageTypeInfo!!.imageConvertType) {
                2 -> MismatchMessageBuilder.setRelativeLayoutPair(byteArrayOf(), byteArrayOf(), binding.rlTop, binding.rlTop, true)
                9 -> MismatchMessageBuilder.setRelativeLayoutPair(byteArrayOf(), byteArrayOf(), binding.rlBottom, binding.rlBottom, true)
                else -> {
                    ViewUtils.setVisible(binding.rlMiddle, true)
                    var newWidth = 0
                    var newHeight = 0
                    binding.etWidth.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        // Rescales the height from a new width using the original ratio held in
                        // viewModel, with convertType as width and retryCount as height. Example:
                        // original 400×300, user types 800, scale = 300/400 = 0.75, so the height
                        // field becomes 600. Nothing happens if either field is empty, and if the
                        // width equals the original the height is left as typed.
                        override fun afterTextChanged(s: Editable) {
                            if (!isUpdatingSize) return
                            val originWidth = viewModel.convertType
                            val originHeight = viewModel.retryCount
                            val textWidth = s.toString()
                            val btnText = binding.etHeight.text.toString()
                            if (TextUtils.isEmpty(textWidth) || TextUtils.isEmpty(btnText)) return
                            canConvert = true
                            if (!TextUtils.isEmpty(textWidth)) {
                                val width = textWidth.toInt()
                                if (width != originWidth) {
                                    val scale = originHeight / originWidth.toFloat()
                                    newWidth = textWidth.toInt()
                                    newHeight = (newWidth * scale).toInt()
                                    // Setting the height fires the height watcher, so the flag is
                                    // cleared first to stop it from recomputing the width.
                                    isUpdatingSize = false
                                    binding.etHeight.setText(newHeight.toString())
                                    isUpdatingSize = true
                                } else {
                                    newWidth = width
                                    newHeight = btnText.toInt()
                                    canConvert = false
                                }
                            }
                        }
                    })
                    binding.etHeight.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        // Mirror of the width watcher. Example: original 400×300, typing height
                        // 150 gives scale 400/300 ≈ 1.333 and width (150 × 1.333).toInt() = 200.
                        override fun afterTextChanged(s: Editable) {
                            if (!isUpdatingSize) return
                            val originWidth = viewModel.convertType
                            val originHeight = viewModel.retryCount
                            val textHeight = s.toString()
                            val btnText = binding.etWidth.text.toString()
                            if (TextUtils.isEmpty(textHeight) || TextUtils.isEmpty(btnText)) return
                            canConvert = true
                            if (!TextUtils.isEmpty(textHeight)) {
                                val height = textHeight.toInt()
                                if (height != originHeight) {
                                    val scale = originWidth / originHeight.toFloat()
                                    newHeight = textHeight.toInt()
                                    newWidth = (newHeight * scale).toInt()
                                    isUpdatingSize = false
                                    binding.etWidth.setText(newWidth.toString())
                                    isUpdatingSize = true
                                } else {
                                    canConvert = false
                                    newWidth = btnText.toInt()
                                    newHeight = height
                                }
                            }
                        }
                    })
                }
            }
            binding.handler = this
            observe(viewModel)
            // Progress 100 counts as done: the next route opens with the same type info, and the
            // activity finishes so that going back does not return here.
            observe(viewModel.progress) {
                if (it == 100) {
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imageTypeInfo!!)
                        .navigation(mActivity)
                    mActivity.finish()
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.tvAction -> {
                // Only types 8 and 9 pass a dialog type string; other types pass null. The dialog
                // receives the current label text, and its callback updates both the label and
                // selectedType.
                val dialogType = when (imageTypeInfo!!.imageConvertType) {
                    8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> null
                }
                val dialog = ImageTypeDialog(mDataBinding.tvAction.text.toString(), dialogType) {
                    mDataBinding.tvAction.text = it
                    this.selectedType = it
                }
                dialog.show(mActivity.supportFragmentManager, null)
            }
            mDataBinding.titleBar.ivBack -> {
                mActivity.finish()
            }
            // Returns the preview area to the pick state and sets imagePath to null. fileSizeKb
            // and the ViewModel's stored dimensions keep their last values until another image
            // loads.
            mDataBinding.ivClear -> {
                mDataBinding.ivPreview.visibility = View.INVISIBLE
                mDataBinding.tvSize.visibility = View.INVISIBLE
                MismatchMessageBuilder.setAppCompatImageViewPair(byteArrayOf(), byteArrayOf(), mDataBinding.ivPick, mDataBinding.ivPick, true)
                MismatchMessageBuilder.setAppCompatImageViewPair(byteArrayOf(), byteArrayOf(), mDataBinding.ivClear, mDataBinding.ivClear, false)
                imagePath = null
            }
            mDataBinding.btnConvert -> {
                // Conversion runs only inside the openVipIntercept callback; the run block lets
                // return@run leave early when no image is chosen.
                RouterUtils.openVipIntercept(mActivity, RCOcrType.OCR_ALL, getString(imageTypeInfo!!.titleRes)) {
                    run {
                        if (imagePath == null) {
                            quickToast.showText(imageTypeInfo!!.inputTipRes)
                            return@run
                        }
                        when (imageTypeInfo!!.imageConvertType) {
                            2/*压缩*/ -> {
                                // For type 2 the size the user typed in KB is sent as bytes
                                // (×1024L). For example, typing 400 sends 409600, with width,
                                // height and format set to zero or empty.
                                val match = mDataBinding.etFileSize.text.toString()
                                when {
                                    TextUtils.isEmpty(match) -> quickToast.showText(R.string.input_compress_size)
                                    match.toInt() == fileSizeKb -> quickToast.showText(R.string.same_size_can_not_convert)
                                    else -> viewModel.convert(imagePath!!, match.toInt() * 1024L, 0, 0, "", imageTypeInfo!!.imageConvertType)
                                }
                            }
                            4/*改尺寸*/ -> {
                                val width = mDataBinding.etWidth.text.toString().trim()
                                val height = mDataBinding.etHeight.text.toString().trim()
                                if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
                                    quickToast.showText(R.string.input_width_or_height)
                                } else {
                                    val targetWidth = width.toInt()
                                    val targetHeight = height.toInt()
                                    when {
                                        // A target equal to the original in either dimension is
                                        // refused with the same-dimension toast. Otherwise both
                                        // targets are sent with size 0 and an empty format.
                                        targetWidth == viewModel.convertType || targetHeight == viewModel.retryCount -> quickToast.showText(R.string.same_dimension_can_not_convert)
                                        else -> {
                                            viewModel.convert(imagePath!!, 0, targetWidth, targetHeight, "", imageTypeInfo!!.imageConvertType)
                                        }
                                    }
                                }
                            }
                            else -> viewModel.convert(imagePath!!, 0, 0, 0, selectedType.lowercase(), imageTypeInfo!!.imageConvertType)
                        }
                    }
                }
            }
            // The current image, if any, is passed as the preselected list. Type 9 uses
            // selectRawImage, and other types use selectNonRawImages with 1 as the last argument.
            // Each callback takes the first returned path and reloads the preview.
            mDataBinding.ivPick -> {
                val paths = arrayListOf<String>()
                imagePath?.let { paths.add(it) }
                when {
                    imageTypeInfo!!.imageConvertType == 9 -> {
                        RouterUtils.selectRawImage(mActivity, paths) { activity, images ->
                            AlbumHelper.exitWithResult(activity)
                            imagePath = images[0]
                            loadImage(images[0])
                        }
                    }
                    else -> {
                        RouterUtils.selectNonRawImages(mActivity, paths, 1) { activity, images ->
                            AlbumHelper.exitWithResult(activity)
                            imagePath = images[0]
                            loadImage(images[0])
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches the pick area to preview mode and loads the bitmap with Glide, fit-centred and with
     * a placeholder. It then fills in the size information for the current type.
     */
    fun loadImage(path: String) {
        MismatchMessageBuilder.setAppCompatImageViewPair(byteArrayOf(), byteArrayOf(), mDataBinding.ivPick, mDataBinding.ivPick, false)
        MismatchMessageBuilder.setAppCompatImageViewPair(byteArrayOf(), byteArrayOf(), mDataBinding.ivPreview, mDataBinding.ivPreview, true)
        MismatchMessageBuilder.setAppCompatImageViewPair(byteArrayOf(), byteArrayOf(), mDataBinding.ivClear, mDataBinding.ivClear, true)
        MismatchMessageBuilder.setAppCompatTextViewPair(byteArrayOf(), byteArrayOf(), mDataBinding.tvSize, mDataBinding.tvSize, true)
        Glide.with(mDataBinding.ivPreview)
            .asBitmap()
            .load(path)
            .placeholder(R.drawable.ic_placeholder)
            .fitCenter()
            .into(mDataBinding.ivPreview)

        when (imageTypeInfo!!.imageConvertType) {
            2 -> {
                val srcFile = File(path)
                var fileSize: Long = 0
                // A missing file or an empty path leaves the size at 0, so fileSizeKb becomes 0.
                if (!TextUtils.isEmpty(path) && srcFile.exists()) {
                    fileSize = File(path).length()
                }
                fileSizeKb = (fileSize / 1024).toInt()
                mDataBinding.tvSize.text = getString(R.string.file_size, fileSizeKb)
                // Input is limited to 1..fileSizeKb and prefilled with 80% of it, truncated. A 500
                // KB file gives the range 1..500 and a default of 400, while a 1 KB file gives a
                // default of 0.
                mDataBinding.etFileSize.filters = arrayOf(IntRangeInputFilter(1, fileSizeKb))
                val targetSize = fileSizeKb * 0.8f
                mDataBinding.etFileSize.setText(targetSize.toInt().toString())
            }
            4 -> {
                // convertType and retryCount receive the width and height here, and the watchers
                // and the convert click read them back as the original dimensions. The flag is
                // cleared while both fields are written so that neither watcher rescales.
                viewModel.getImageSize(path) { width, height ->
                    viewModel.convertType = width
                    viewModel.retryCount = height
                    mDataBinding.tvSize.text = getString(R.string.image_size_format, width, height)
                    isUpdatingSize = false
                    mDataBinding.etWidth.setText(width.toString())
                    mDataBinding.etHeight.setText(height.toString())
                    isUpdatingSize = true
                }
            }
            9 -> {
                // Type 9 passes false for the size label, so no size is shown for it.
                MismatchMessageBuilder.setAppCompatTextViewPair(byteArrayOf(), byteArrayOf(), mDataBinding.tvSize, mDataBinding.tvSize, false)
            }
            else -> {}
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
