/*
 * Shows the photo from a passed OCR result with its pixel size and a grid of three enlargement
 * scales, then enlarges the photo at the chosen scale. Tapping a grid cell moves the selection,
 * and tapping the title view sends the selected scale to a view model shared with the host
 * activity. The view model enlarges the photo through the OCR repository, saves a new record and
 * publishes it on LiveData. The fragment observes that LiveData to open the result page and finish
 * the activity. The adapter's selectedPosition holds the chosen scale and is read both when
 * binding cells and when handling the click.
 */
package com.zalnonix.palmtranslator.ui.fragment.picture

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.ItemTabBinding
import com.zalnonix.palmtranslator.ListBinding
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.router.RouterUtils
import kotlinx.coroutines.launch

@Route(path = "/app/enlargedPhotoSetScale")
class EnlargedPhotoSetScaleFragment : BaseDataBindingFragment() {

    /**
     * Read once, on first access. It stays null when arguments or the parcel are missing; initView
     * then stops after setting the label, and a title click does nothing.
     */
    private val ocrResult by lazy {
        arguments?.getParcelable<RCOcrResultBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    class ScaleAdapter : BindingAdapter(R.layout.item_tab) {
        init {
            // The items are the scale factors themselves, and bindItem labels any value other than
            // 2 or 3 as x4.
            setItems(listOf(2, 3, 4))
        }

        override fun bindItem(itemDataBinding: ViewDataBinding,
                             item: Any,
                             position: Int, itemViewType: Int) {
            val tmb = itemDataBinding as ItemTabBinding
            val scale = item as Int
            tmb.textView.text = when (scale) {
                2 -> tmb.textView.context.getString(R.string.scale_x2)
                3 -> tmb.textView.context.getString(R.string.scale_x3)
                else -> tmb.textView.context.getString(R.string.scale_x4)
            }
            // Only the cell whose position equals selectedPosition is marked selected, so the list
            // must be refreshed after that field changes.
            tmb.root.isSelected = selectedPosition == position
        }

        /**
         * Matches the three items and the three columns given to GridLayoutManager in initView.
         */
        fun getSpanCount(): Int {
            return 3
        }

        /**
         * Starts at 0, so scale 2 is preselected. onViewClick indexes items with it, so it must
         * stay between 0 and 2.
         */
        var selectedPosition = 0
    }

    private val adapter by lazy { ScaleAdapter() }

    class EnlargedViewModel(var mLocalRepository: LocalRepository,
                            var mOcrRepository: OcrRepository) : BaseViewModel() {

        val mutableResult = MutableLiveData<RCOcrRecordBean>()
        val result: LiveData<RCOcrRecordBean> = mutableResult

        // Scales the photo, stores it as a new record and then publishes that record
        fun enlargedPhoto(scale: Int, ocrResultBean: RCOcrResultBean) {
            launch {
                call(true) {
                    mOcrRepository.enlargedPhoto(scale, ocrResultBean)
                    // The record is built after the enlargement call, so its cover takes the
                    // bean's displayImage as it is after that call.
                    val newRecord = RCOcrRecordBean(
                            recordName = LocalHelper.insertTimestamp(ocrResultBean.ocrType.des),
                            ocrType = ocrResultBean.ocrType,
                            cover = ocrResultBean.displayImage,
                            childSize = 1
                    )
                    // The bean is passed as the single vararg element, which matches childSize =
                    // 1.
                    mLocalRepository.insertOrUpdateRecord(newRecord, true, true, *mutableListOf(ocrResultBean).toTypedArray())
                    // Publishing makes the fragment's observer open the result page and close the
                    // activity.
                    mutableResult.value = newRecord
                }
            }
        }
    }

    /**
     * Scoped to the activity, so the fragment shares the instance held there.
     */
    private val viewModel by activityViewModels<EnlargedViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.list_fragment
    }

    override fun initView(binding: ViewDataBinding) {
        binding as ListBinding

        SensorsReporter.trackView(pageName = getString(R.string.reset))

        binding.setClickListener(this)
        binding.setLabel(getString(R.string.enlarge_image))

        val ocrResult = ocrResult ?: return
        val imagePath = ocrResult.displayImage
        ImageLoader.with(binding.iconView)
                .load(imagePath)
                .into(binding.iconView)
        // Runs in lifecycleScope, so the size lookup is cancelled with the view's owner.
        lifecycleScope.launch {
            val options = BitmapUtils.getBitmapOptions(true, imagePath)
            binding.footerView.text = getString(R.string.image_size, options.outWidth, options.outHeight)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        binding.recyclerView.adapter = RecordAdapter(adapter)

        binding.recyclerView.addItemDecoration(GridSpacingDecoration(
                adapter,
                resources.getDimensionPixelSize(R.dimen.space_8),
                0
        ).apply {
            // Both colours are zero, so the decoration only adds space between cells.
            dividerColor = 0
            paint.color = 0
        })

        adapter.setOnItemClickListener { _, i, _ ->
            adapter.selectedPosition = i
            // Rebinds the cells so the selection highlight follows the tap.
            adapter.refresh()
        }

        observe(viewModel)
        observe(viewModel.result) {
            RouterUtils.openResult(mActivity, it)
            mActivity.finish()
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            (mDataBinding as ListBinding).headerView.ivAudioPlay -> {
                mActivity.finish()
            }
            (mDataBinding as ListBinding).titleView -> {
                val ocrResult = ocrResult ?: return
                // For example, selectedPosition 1 gives item 3, which requests a threefold
                // enlargement.
                val scale = adapter.items[adapter.selectedPosition] as Int
                viewModel.enlargedPhoto(scale, ocrResult)
            }
            else -> {}
        }
    }
}
