/*
 * Runs one batch picture convert whose kind comes from the PictureConvertTypeInfo in the
 * arguments. initView sets the title, the button text and the optional rows from that info, and
 * fills a three-column grid held by an ImagePickerViewModel. Tapping an empty cell opens the album
 * picker, and the type chip opens ImageTypeDialog. The convert button, behind openVipIntercept,
 * rebuilds the grid data with the chosen percentage and runs ConvertBlock in the activity-scoped
 * ImageConvertViewModel. When that model's progress reaches 100, the fragment routes on with the
 * same info and finishes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.album.AlbumHelper
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.ImageConvertBinding
import com.zalnonix.palmtranslator.ImagePickerViewModel
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.PictureConvertInfo
import com.zalnonix.palmtranslator.model.bean.PictureConvertTypeInfo
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.ImageTypeDialog
import com.zalnonix.palmtranslator.utils.QuickToast

/** The batch image convert page (route /app/imageConvert): up to nine pictures compressed, scaled or converted together. */
@Route(path = "/app/imageConvert")
class ImageConvertFragment : BaseBindingFragment<ImageConvertBinding>() {

    /**
     * Must be assigned before convert is tapped with an empty grid, because reading it unassigned
     * throws.
     */
    lateinit var quickToast: QuickToast

    /**
     * Read once. When it is absent, initView finishes the activity and onViewClick ignores every
     * click.
     */
    private val imageTypeInfo: PictureConvertTypeInfo? by lazy { arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }

    private val viewModel: ImageConvertViewModel by activityViewModels()

    /**
     * Created in initView, so the click handlers work only after initView has run.
     */
    private lateinit var pictures: ImagePickerViewModel

    /**
     * The target format picked in ImageTypeDialog, lowercased on convert.
     */
    private var selectedType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun getLayoutId(): Int = R.layout.fragment_image_convert

    override fun initView(binding: ImageConvertBinding) {
        val info = imageTypeInfo
        if (info == null) {
            mActivity.finish()
            return
        }
        SensorsReporter.trackView(null, null, getString(info.titleRes), null)
        binding.titleText.text = getString(info.titleRes)
        binding.btnConvert.setText(info.startTextRes)
        // Types 1, 3 and 5 show the middle row, and type 1 and types 6 upward show the bottom row.
        // Type 3 shows only the middle row, and type 7 only the bottom row.
        ViewUtils.setVisible(binding.rlMiddle, info.imageConvertType == 1 || info.imageConvertType == 3 || info.imageConvertType == 5)
        ViewUtils.setVisible(binding.rlBottom, info.imageConvertType == 1 || info.imageConvertType >= 6)
        pictures = ImagePickerViewModel(info.imageConvertType)
        // A cell whose item has no path opens the picker; a cell with a path does nothing.
        pictures.setOnItemClickListener(BindingAdapter.OnItemClickListener { _, position, _ ->
            if ((pictures.getItems()[position] as PictureConvertInfo).path == null) pickImages()
        })
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        binding.recyclerView.adapter = RecordAdapter(pictures)
        // A missing list gives an empty grid; scale and percent stay null until convert.
        pictures.setData(arguments?.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: arrayListOf(), null, null)
        binding.setHandler(this)
        observe(viewModel)
        // Only exactly 100 routes on; smaller values are ignored.
        observe(viewModel.progress) {
            if (it == 100) {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
                    .navigation(mActivity)
                mActivity.finish()
            }
        }
    }

    private fun pickImages() {
        val paths = ArrayList(pictures.items.mapNotNull { it.path })
        // The current paths go in with a cap of nine, and the picked list replaces the whole grid.
        RouterUtils.selectNonRawImages(mActivity, paths, 9) { activity, images ->
            AlbumHelper.exitWithResult(activity)
            pictures.setData(images, null, null)
        }
    }

    override fun onViewClick(view: View) {
        val info = imageTypeInfo ?: return
        when (view) {
            mDataBinding.ivBack -> mActivity.finish()
            mDataBinding.tvAction -> {
                // Only types 8 and 9 hand the dialog a type; every other type passes null.
                val dialogType = when (info.imageConvertType) {
                    8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> null
                }
                ImageTypeDialog(mDataBinding.tvAction.text.toString(), dialogType) {
                    mDataBinding.tvAction.text = it
                    selectedType = it
                }.show(mActivity.supportFragmentManager, null)
            }
            mDataBinding.btnConvert -> {
                // The same type drives both the membership check and ConvertBlock.
                val ocrType = when (info.imageConvertType) {
                    3 -> RCOcrType.SingleCompress
                    5 -> RCOcrType.SingleSizeModify
                    else -> RCOcrType.RawToOther
                }
                RouterUtils.openVipIntercept(mActivity, ocrType, getString(info.titleRes)) {
                    if (pictures.items.isEmpty()) {
                        quickToast.showText(info.inputTipRes)
                        return@openVipIntercept
                    }
                    // Blank or non-numeric text gives 100. "150" clamps to 100, "0" clamps to 1,
                    // and "40" yields scale 0.4 with percent 40.
                    val percent = (mDataBinding.etPercent.text.toString().toIntOrNull() ?: 100).coerceIn(1, 100)
                    // Items without a path are dropped here.
                    pictures.setData(ArrayList(pictures.items.mapNotNull { it.path }), percent / 100f, percent)
                    val type = selectedType.lowercase()
                    viewModel.launch {
                        ConvertBlock(viewModel, pictures.items, info.imageConvertType, type, type, ocrType).run(this)
                    }
                }
            }
        }
    }
}
