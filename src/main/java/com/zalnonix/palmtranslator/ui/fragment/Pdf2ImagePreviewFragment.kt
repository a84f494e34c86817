/*
 * Shows a record's images in a six-column grid and handles share, rename and back through
 * PdfPreviewCallbacks. The record comes from the fragment arguments, and initView asks the
 * activity-scoped view model to reload it by id. Each recordDataLive emission updates the name
 * label, rebuilds the grid and requests that record's image list, which then becomes previewVM's
 * items. back and onBackPressed send the same route with the same extras.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.PreviewFragmentBinding
import com.zalnonix.palmtranslator.PreviewViewModel
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.PdfPreviewCallbacks
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

@Route(path = "/app/pdf2ImagePreview")
class Pdf2ImagePreviewFragment : BaseBindingFragment<PreviewFragmentBinding>(),
    PdfPreviewCallbacks {
    /**
     * Scoped to the activity, so its data outlives this fragment's view.
     */
    val previewViewModel: Pdf2ImagePreviewViewModel by activityViewModels()
    /**
     * Created directly rather than through a ViewModel provider; it serves as the item source for
     * both the adapter and the spacing decoration.
     */
    val previewVM by lazy { PreviewViewModel() }
    /**
     * Stays null until initArgs finds a parcelable, so share and editName do nothing until then.
     */
    private var record: RCOcrRecordBean? = null

    override fun share() {
        this.record?.let {
            previewViewModel.shareFile(it) { path: String ->
                ViewUtils.shareFile(mActivity, path)
            }

        }

    }

    override fun editName() {
        this.record?.let {
            RenameDialog2(
                mActivity,it,previewViewModel){
                // The dialog hands back the renamed record, so later share calls use the new name.
                this.record = it
                mDataBinding.nameText.text = it.recordName

            }.show()


        }


    }


    override fun back() {
        // Builds the route from decoded strings and adds a false boolean extra and a zero int
        // extra.
        ARouterInitializer
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                .navigation(mActivity)


    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The key is decoded at runtime; if nothing is stored under it, record stays null and
        // nothing loads.
        record = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId() = R.layout.preview_fragment

    override fun initView(binding: PreviewFragmentBinding) {
        // Lets the layout call this fragment's callback methods.
        binding.self = this

        observe(previewViewModel)

        observe(previewViewModel.recordDataLive) { record ->
            this.record = record
            mDataBinding.nameText.text = record.recordName

            mDataBinding.recyclerView.let {
                it.layoutManager = GridLayoutManager(mActivity, 6)
                it.adapter = RecordAdapter(previewVM)
                val decoration = GridSpacingDecoration(previewVM,
                        resources.getDimensionPixelSize(R.dimen.default_margin), 0).apply {
                    setSpacingMode(0)
                }
                it.addItemDecoration(decoration)
            }
            // A null or empty result clears the grid instead of leaving the previous images.
            observe(previewViewModel.images) { list ->
                if (!list.isNullOrEmpty()) {

                    previewVM.setItems(list)
                } else {

                    previewVM.setItems(emptyList<String>())
                }
            }
            this.record?.let {
                previewViewModel.getImagesList(it)

            }

        }
        // Starts the load chain: the fetched record arrives through recordDataLive above.
        record?.let {
            previewViewModel.getRecordById(it.id)
        }


    }

    /**
     * Returns true after navigating so the press counts as handled.
     */
    override fun onBackPressed() =
            ARouterInitializer
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()),false)
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()),0)
                    .navigation(mActivity).run { true }

    companion object {
        const val DEFAULT_POSITION = 0

    }

}
